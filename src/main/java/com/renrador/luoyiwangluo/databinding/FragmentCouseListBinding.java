/*
 * Exposes the courseware list fragment's list and refresh layout, fixed at construction, plus one
 * bindable CoursewareListViewModel. getViewModel returns the protected field, and the subclass
 * supplies setViewModel. The inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_couse_list, using DataBindingUtil's default component unless one is passed.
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
 * Holds the courseware list: its refresh layout and list, and the CoursewareListViewModel variable.
 */
public abstract class FragmentCouseListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * Null until a setter assigns it.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.coursesList.courseListFragment.CoursewareListViewModel mViewModel;

    /**
     * Fills the two final view fields; _localFieldCount is the base's count of observed slots.
     */
    protected FragmentCouseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * getViewModel returns mViewModel, so an implementation must assign that field here for the
     * getter to see the new model.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.coursesList.courseListFragment.CoursewareListViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.coursesList.courseListFragment.CoursewareListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; the returned binding is the
        // one the base builds for this layout.
        return ViewDataBinding.<FragmentCouseListBinding>inflateInternal(inflater, R.layout.fragment_couse_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the view detached.
        return ViewDataBinding.<FragmentCouseListBinding>inflateInternal(inflater, R.layout.fragment_couse_list, null, false, component);
    }
    public static FragmentCouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCouseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view of fragment_couse_list.
        return (FragmentCouseListBinding)bind(component, view, R.layout.fragment_couse_list);
    }
}
