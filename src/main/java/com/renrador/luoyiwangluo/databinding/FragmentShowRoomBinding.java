/*
 * Exposes the list and refresh views of fragment_show_room as final fields, and offers static
 * factories that inflate the layout or wrap an inflated root. Overloads without a component
 * forward to deprecated twins using DataBindingUtil's default component. The twins pass the layout
 * id to ViewDataBinding, which returns the binding for that layout. The fields are set once in the
 * constructor.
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
 * Binding for fragment_show_room, one refreshable page of show room works. It has no
 * variables, so it only maps the views with ids.
 */
public abstract class FragmentShowRoomBinding extends ViewDataBinding {
    /**
     * List view; FragmentShowRoomBindingImpl takes it from slot 2 of its mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    /**
     * Refresh container; FragmentShowRoomBindingImpl takes it from slot 1.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * FragmentShowRoomBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    protected FragmentShowRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root gets layout params from root but stays detached until
        // the caller adds it.
        return ViewDataBinding.<FragmentShowRoomBinding>inflateInternal(inflater, R.layout.fragment_show_room, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShowRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag leave the root detached and without parent layout
        // params.
        return ViewDataBinding.<FragmentShowRoomBinding>inflateInternal(inflater, R.layout.fragment_show_room, null, false, component);
    }
    public static FragmentShowRoomBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_show_room layout.
        return (FragmentShowRoomBinding)bind(component, view, R.layout.fragment_show_room);
    }
}
