/*
 * Gives typed access to the views of R.layout.fragment_live_detail, which is one RecyclerView, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads
 * end in ViewDataBinding.bind. When the caller gives no component, the default binding component
 * is passed. The concrete subclass fills the view field through the protected constructor.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Holds the description list of a live room. It has no variables.
 */
public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
    /**
     * The subclass sets this once, from slot 1 of its mapped views, which it keys by the
     * info_description_list id.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView infoDescriptionList;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and the subclass
     * passes 0 here.
     */
    protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView infoDescriptionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoDescriptionList = infoDescriptionList;
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Root may be null, and
        // then the layout gets no parent layout params.
        return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
    }
    public static FragmentLiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_live_detail layout for this cast to hold.
        return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
    }
}
