/*
 * Wraps the fragment_unread layout, which has no ids and no variables, so the binding holds only
 * the root. It can be created by inflating the layout through the static overloads or by binding
 * an already inflated root; both pass the layout id to ViewDataBinding, which returns the concrete
 * binding.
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
 * Binding for fragment_unread. The layout has no ids and no variables, so the binding only
 * holds the root.
 */
public abstract class FragmentUnreadBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 for _localFieldCount, since nothing is observed.
     */
    protected FragmentUnreadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentUnreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; attachToRoot decides whether the new view is
        // added to it.
        return ViewDataBinding.<FragmentUnreadBinding>inflateInternal(inflater, R.layout.fragment_unread, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUnreadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUnreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root comes back detached.
        return ViewDataBinding.<FragmentUnreadBinding>inflateInternal(inflater, R.layout.fragment_unread, null, false, component);
    }
    public static FragmentUnreadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUnreadBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_unread layout.
        return (FragmentUnreadBinding)bind(component, view, R.layout.fragment_unread);
    }
}
