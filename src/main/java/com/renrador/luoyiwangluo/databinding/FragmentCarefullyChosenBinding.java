/*
 * Declares the binding for the carefully-chosen fragment's layout. It exposes one LinearLayout
 * field, container, and declares no variables, so it has no setters or getters. The inflate
 * overloads inflate R.layout.fragment_carefully_chosen, and the bind overloads attach to a view
 * already inflated from it. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.fragment_carefully_chosen that FragmentCarefullyChosenBindingImpl binds; the
 * layout has no variables.
 */
public abstract class FragmentCarefullyChosenBinding extends ViewDataBinding {

    /**
     * Filled by the subclass from slot 1 of the mapped views and never reassigned.
     */
    @NonNull
    public final LinearLayout container;

    protected FragmentCarefullyChosenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        // The base class keeps the root and the observed-field count; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static FragmentCarefullyChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarefullyChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library build the matching binding class for the inflated
        // root.
        return ViewDataBinding.<FragmentCarefullyChosenBinding>inflateInternal(inflater, R.layout.fragment_carefully_chosen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCarefullyChosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarefullyChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns a detached root that the caller adds to a container
        // itself.
        return ViewDataBinding.<FragmentCarefullyChosenBinding>inflateInternal(inflater, R.layout.fragment_carefully_chosen, null, false, component);
    }

    /**
     * Unlike inflate, this creates no views; view must be the root of this layout.
     */
    public static FragmentCarefullyChosenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCarefullyChosenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCarefullyChosenBinding)bind(component, view, R.layout.fragment_carefully_chosen);
    }
}
