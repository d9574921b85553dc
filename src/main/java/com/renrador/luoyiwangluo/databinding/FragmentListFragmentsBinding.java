/*
 * Defines typed access to fragment_list_fragments for a course list screen. It holds the list
 * rcListContent, the refresh layout srRefresh, and two bindable variables, a DetailListViewModel
 * and a ListEvent. Each variable has an abstract setter, implemented by the subclass, and a getter
 * that returns the protected field that setter writes. The static inflate and bind overloads all
 * reach ViewDataBinding with R.layout.fragment_list_fragments, and the short ones supply
 * DataBindingUtil's default component.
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
 * Holds a course's list page: its refresh layout and list, the empty notice, and the DetailListViewModel and ListEvent variables.
 */
public abstract class FragmentListFragmentsBinding extends ViewDataBinding {
    /**
     * List view handed in by the subclass; it is never null and never replaced.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcListContent;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * Null until setViewModel runs; the subclass reads it when binding the empty notice.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.course.fragments.list.DetailListViewModel mViewModel;
    /**
     * Stored by setEvent and returned by getEvent; it is null until set.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.course.fragments.list.ListFragments.ListEvent mEvent;

    /**
     * The subclass passes 2 as _localFieldCount, one slot for each holder it observes on the view
     * model.
     */
    protected FragmentListFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcListContent
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcListContent = rcListContent;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.course.fragments.list.DetailListViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.course.fragments.list.DetailListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations should write the value to mEvent so that getEvent returns it.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.course.fragments.list.ListFragments.ListEvent Event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.course.fragments.list.ListFragments.ListEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentListFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate call that takes a root ends here.
     */
    @NonNull
    @Deprecated
    public static FragmentListFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListFragmentsBinding>inflateInternal(inflater, R.layout.fragment_list_fragments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentListFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root is not attached to anything.
     */
    @NonNull
    @Deprecated
    public static FragmentListFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentListFragmentsBinding>inflateInternal(inflater, R.layout.fragment_list_fragments, null, false, component);
    }
    public static FragmentListFragmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from fragment_list_fragments.
     */
    @Deprecated
    public static FragmentListFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentListFragmentsBinding)bind(component, view, R.layout.fragment_list_fragments);
    }
}
