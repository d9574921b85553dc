/*
 * Gives typed access to the fragment_shop_list layout through static inflate and bind factories,
 * and holds no view fields of its own. Each overload without a component forwards to a deprecated
 * overload that takes one, passing DataBindingUtil's default component. Those overloads give
 * ViewDataBinding the layout id, and it returns the binding made for that layout.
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
 * Binding for fragment_shop_list. The layout has no ids and no variables, so the binding
 * only holds the root.
 */
public abstract class FragmentShopListBinding extends ViewDataBinding {

    /**
     * FragmentShopListBindingImpl passes 0 for _localFieldCount because it observes nothing.
     */
    protected FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new root takes layout params from root but is left for the
        // caller to add.
        return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag give a detached root.
        return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
    }
    public static FragmentShopListBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_shop_list layout.
        return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
    }
}
