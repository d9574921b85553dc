/*
 * Gives typed access to the fragment_inner_dir layout: its RecyclerView rcPrimary and a bindable
 * InnerDirViewModel slot. Callers get an instance from a static inflate method, or attach to an
 * existing view with bind. Every overload ends in ViewDataBinding with
 * R.layout.fragment_inner_dir, and the overloads without a component pass DataBindingUtil's
 * default one. The concrete subclass supplies setViewModel, and getViewModel reads the field that
 * setter writes.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Holds a directory of the inner sources. It has no variables.
 */
public abstract class FragmentInnerDirBinding extends ViewDataBinding {
    /**
     * Non-null list view that the subclass locates and hands to the constructor; it is final, so
     * it stays the same for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcPrimary;
    /**
     * The last view model passed to setViewModel, and the value getViewModel returns; it is null
     * until a view model is set.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.innerSource.fragments.InnerDirViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it goes straight
     * to the ViewDataBinding constructor.
     */
    protected FragmentInnerDirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcPrimary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcPrimary = rcPrimary;
    }

    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.innerSource.fragments.InnerDirViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.innerSource.fragments.InnerDirViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentInnerDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInnerDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInnerDirBinding>inflateInternal(inflater, R.layout.fragment_inner_dir, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentInnerDirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInnerDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInnerDirBinding>inflateInternal(inflater, R.layout.fragment_inner_dir, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_inner_dir; the cast in the two-argument form
     * assumes the view came from that layout.
     */
    public static FragmentInnerDirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInnerDirBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInnerDirBinding)bind(component, view, R.layout.fragment_inner_dir);
    }
}
