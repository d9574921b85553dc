/*
 * Gives typed access to R.layout.popup_alread, whose one named view is the RecyclerView
 * rcAlreadyIn. The inflate methods create the layout, and the bind methods wrap a root view
 * already inflated from it. All of them go through ViewDataBinding helpers with the layout id, and
 * the overloads without a component use DataBindingUtil's default. rcAlreadyIn is final and is set
 * in the constructor, so it can be used once inflate or bind returns.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.popup_alread (the list of members already chosen). The layout has no variables.
 */
public abstract class PopupAlreadBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcAlreadyIn;

    protected PopupAlreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcAlreadyIn
    ) {
        // The count comes from PopupAlreadBindingImpl, which passes 0 because nothing in the
        // layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcAlreadyIn = rcAlreadyIn;
    }

    @NonNull
    public static PopupAlreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAlreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params, and attachToRoot decides whether the
        // view is also added to root.
        return ViewDataBinding.<PopupAlreadBinding>inflateInternal(inflater, R.layout.popup_alread, root, attachToRoot, component);
    }

    @NonNull
    public static PopupAlreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAlreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // itself.
        return ViewDataBinding.<PopupAlreadBinding>inflateInternal(inflater, R.layout.popup_alread, null, false, component);
    }

    @NonNull
    public static PopupAlreadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAlreadBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated popup_alread layout, not one of its children.
        return (PopupAlreadBinding)bind(component, view, R.layout.popup_alread);
    }
}
