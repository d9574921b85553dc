/*
 * Declares the refresh layout, the leave list and the viewModel variable for
 * R.layout.fragment_ask_for_leave. The concrete subclass implements setViewModel and maps the
 * views. Every inflate and bind overload ends in ViewDataBinding with this layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). getViewModel returns
 * the last value stored by setViewModel, or null before it is called.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Holds the child's leave list: its refresh layout and list, and the SonLeaveViewModel variable.
 */
public abstract class FragmentAskForLeaveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcLeave;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.askForLeave.SonLeaveViewModel mViewModel;

    /**
     * The subclass passes 0, since it watches no LiveData or observable field.
     */
    protected FragmentAskForLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcLeave
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcLeave = rcLeave;
        this.srRefresh = srRefresh;
    }

    /**
     * Implementations store the value in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.askForLeave.SonLeaveViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.askForLeave.SonLeaveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout params.
        return ViewDataBinding.<FragmentAskForLeaveBinding>inflateInternal(inflater, R.layout.fragment_ask_for_leave, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAskForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is not attached and carries no container
        // layout params until it is added somewhere.
        return ViewDataBinding.<FragmentAskForLeaveBinding>inflateInternal(inflater, R.layout.fragment_ask_for_leave, null, false, component);
    }
    public static FragmentAskForLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAskForLeaveBinding bind(@NonNull View view, @Nullable Object component) {
        // Gives back the binding already tagged on view, or creates one; view must be the root of
        // fragment_ask_for_leave for the cast to hold.
        return (FragmentAskForLeaveBinding)bind(component, view, R.layout.fragment_ask_for_leave);
    }
}
