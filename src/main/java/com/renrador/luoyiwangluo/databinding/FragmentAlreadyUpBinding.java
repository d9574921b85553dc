/*
 * Declares the view references and the viewModel variable for R.layout.fragment_already_up, and
 * leaves setViewModel to the concrete subclass. That subclass also records the change and
 * schedules a rebind. The static inflate and bind overloads all resolve to ViewDataBinding with
 * this layout id. Those without a component parameter use DataBindingUtil.getDefaultComponent().
 * getViewModel returns whatever the last setViewModel stored, or null before any call.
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
 * Holds the submitted homework list: its refresh layout and list, the empty notice, and the AlreadUpViewModel variable.
 */
public abstract class FragmentAlreadyUpBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadUpViewModel mViewModel;

    /**
     * The subclass passes 2 here, one slot for each of the two LiveData fields it observes.
     */
    protected FragmentAlreadyUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * Implementations store the value in mViewModel so that getViewModel and the next binding pass
     * see it.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadUpViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadUpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAlreadyUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlreadyUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes root's
        // layout params.
        return ViewDataBinding.<FragmentAlreadyUpBinding>inflateInternal(inflater, R.layout.fragment_already_up, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlreadyUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlreadyUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlreadyUpBinding>inflateInternal(inflater, R.layout.fragment_already_up, null, false, component);
    }
    /**
     * view must be the root of a fragment_already_up layout for the cast in the next method to
     * succeed.
     */
    public static FragmentAlreadyUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlreadyUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already attached to view if there is one; otherwise one is created
        // for this layout id.
        return (FragmentAlreadyUpBinding)bind(component, view, R.layout.fragment_already_up);
    }
}
