/*
 * Gives typed access to the fragment_self_define layout through static inflate and bind factories,
 * and adds no view fields beyond what ViewDataBinding keeps. Each overload without a component
 * forwards to a deprecated overload that takes one, passing DataBindingUtil's default component.
 * Those overloads pass the layout id to ViewDataBinding, which returns the binding made for that
 * layout.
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
 * Binding for fragment_self_define. The layout has no ids and no variables, so the binding
 * only holds the root.
 */
public abstract class FragmentSelfDefineBinding extends ViewDataBinding {

    /**
     * FragmentSelfDefineBindingImpl passes 0 for _localFieldCount because it observes nothing.
     */
    protected FragmentSelfDefineBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSelfDefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfDefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root takes layout params from root but the caller must add
        // it.
        return ViewDataBinding.<FragmentSelfDefineBinding>inflateInternal(inflater, R.layout.fragment_self_define, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelfDefineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelfDefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag give a detached root with no parent layout params.
        return ViewDataBinding.<FragmentSelfDefineBinding>inflateInternal(inflater, R.layout.fragment_self_define, null, false, component);
    }
    public static FragmentSelfDefineBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelfDefineBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_self_define layout.
        return (FragmentSelfDefineBinding)bind(component, view, R.layout.fragment_self_define);
    }
}
