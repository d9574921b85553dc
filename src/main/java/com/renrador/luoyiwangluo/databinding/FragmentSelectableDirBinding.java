/*
 * Exposes the three id'd views of the fragment_selectable_dir layout as final fields, and offers
 * static factories that either inflate that layout or wrap a root that is already inflated. Each
 * overload without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. Those twins hand the layout id to ViewDataBinding, which returns the binding
 * object made for that layout. The fields are assigned once in the constructor and stay fixed for
 * the life of the binding.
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
 * Binding for fragment_selectable_dir: the directory row above a refreshable list of
 * resources. It has no variables; SelectableDirFragment reaches the views by id.
 */
public abstract class FragmentSelectableDirBinding extends ViewDataBinding {
    /**
     * Directory list view; the subclass fills it from slot 1 of its mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dirs;
    /**
     * Main list view; the subclass fills it from slot 3 of its mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    /**
     * Refresh container around the list; the subclass fills it from slot 2 of its mapped views.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * _localFieldCount is the number of observable fields the binding can watch;
     * FragmentSelectableDirBindingImpl passes 0.
     */
    protected FragmentSelectableDirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dirs
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dirs = dirs;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentSelectableDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectableDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the new root view; with attachToRoot false the returned
        // root stays detached and the caller must add it.
        return ViewDataBinding.<FragmentSelectableDirBinding>inflateInternal(inflater, R.layout.fragment_selectable_dir, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSelectableDirBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and is never
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectableDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectableDirBinding>inflateInternal(inflater, R.layout.fragment_selectable_dir, null, false, component);
    }
    public static FragmentSelectableDirBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSelectableDirBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_selectable_dir layout.
        return (FragmentSelectableDirBinding)bind(component, view, R.layout.fragment_selectable_dir);
    }
}
