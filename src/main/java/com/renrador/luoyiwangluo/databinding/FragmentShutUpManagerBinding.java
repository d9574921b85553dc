/*
 * Exposes the list and refresh views of fragment_shut_up_manager as final fields, and offers
 * static factories that inflate the layout or wrap an already inflated root. Each overload without
 * a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. Those twins hand the layout id to ViewDataBinding, which returns the binding made for
 * that layout. The two view fields are assigned once in the constructor and do not change
 * afterwards.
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
 * Binding for fragment_shut_up_manager, the refreshable list of silenced members. It has no
 * variables, so it only maps the views with ids.
 */
public abstract class FragmentShutUpManagerBinding extends ViewDataBinding {
    /**
     * List view for the page's rows; note the field is named list, not rcList as in the sibling
     * bindings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    /**
     * Refresh container around the list.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * The _localFieldCount argument is the number of observable fields the binding can watch.
     */
    protected FragmentShutUpManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentShutUpManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShutUpManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new root takes layout params from root but is left for the
        // caller to add.
        return ViewDataBinding.<FragmentShutUpManagerBinding>inflateInternal(inflater, R.layout.fragment_shut_up_manager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShutUpManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShutUpManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag give a detached root without parent layout params.
        return ViewDataBinding.<FragmentShutUpManagerBinding>inflateInternal(inflater, R.layout.fragment_shut_up_manager, null, false, component);
    }
    public static FragmentShutUpManagerBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShutUpManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_shut_up_manager layout.
        return (FragmentShutUpManagerBinding)bind(component, view, R.layout.fragment_shut_up_manager);
    }
}
