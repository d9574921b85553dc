/*
 * Gives callers the two views of fragment_leave_manager, rcList and srRefresh; the layout has no
 * bindable variables. Every static factory ends in ViewDataBinding with
 * R.layout.fragment_leave_manager. The short inflate and bind forms pass DataBindingUtil's default
 * component to their deprecated counterparts. The concrete subclass locates the views and hands
 * them to the protected constructor.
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
 * Binding for R.layout.fragment_leave_manager: one tab of the leave approval list, a refreshable
 * list of leave requests.
 */
public abstract class FragmentLeaveManagerBinding extends ViewDataBinding {

    /**
     * Never null and final; the subclass fills it from mapBindings slot 2.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;

    /**
     * Refresh container from slot 1; it is fixed once the binding exists.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    protected FragmentLeaveManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        // ViewDataBinding records the component, root and slot count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }


    @NonNull
    public static FragmentLeaveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes a parent for layout parameters; with attachToRoot true, the inflated tree is also
     * added to that parent.
     */
    @Deprecated
    @NonNull
    public static FragmentLeaveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLeaveManagerBinding>inflateInternal(inflater, R.layout.fragment_leave_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLeaveManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is used, so the result is detached and the caller must add the binding's root
     * itself.
     */
    @Deprecated
    @NonNull
    public static FragmentLeaveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentLeaveManagerBinding>inflateInternal(inflater, R.layout.fragment_leave_manager, null, false, bindingComponent);
    }
    public static FragmentLeaveManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_leave_manager.
     */
    @Deprecated
    public static FragmentLeaveManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLeaveManagerBinding)bind(bindingComponent, view, R.layout.fragment_leave_manager);
    }
}
