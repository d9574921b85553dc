/*
 * Declares the views of the leaves-list layout (a refresh layout, a list and header controls) and
 * holds a view model and an event object for a concrete binding. The static methods inflate the
 * layout or bind a view that is already inflated. Each overload without a component forwards with
 * the default one.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity;
import com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyLeavesListBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView add;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView manager;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;
    /**
     * Null until a view model is stored; getViewModel returns the last stored value.
     */
    @Bindable
    protected MyLeavesListViewModel mViewModel;
    /**
     * Null until an event is stored; getEvent returns it unchanged.
     */
    @Bindable
    protected MyLeavesListActivity.MyLeaveListEvent mEvent;

    /**
     * Arguments must follow the field order used here, since each is stored as it is;
     * _localFieldCount sizes the base class's observer slots.
     */
    protected ActivityMyLeavesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView, AppCompatTextView add, AppCompatImageView back, AppCompatTextView manager
        , RecyclerView rcList, SmartRefreshLayout srRefresh, View top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.add = add;
        this.back = back;
        this.manager = manager;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    /**
     * Abstract, so how a new view model reaches the views is decided by the concrete binding.
     */
    public abstract void setViewModel(@Nullable MyLeavesListViewModel ViewModel);

    @Nullable
    public MyLeavesListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable MyLeavesListActivity.MyLeaveListEvent Event);

    @Nullable
    public MyLeavesListActivity.MyLeaveListEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityMyLeavesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyLeavesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the inflated activity_my_leaves_list binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityMyLeavesListBinding>inflateInternal(inflater, R.layout.activity_my_leaves_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyLeavesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyLeavesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyLeavesListBinding>inflateInternal(inflater, R.layout.activity_my_leaves_list, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_my_leaves_list rather than inflating a new one.
     */
    public static ActivityMyLeavesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyLeavesListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyLeavesListBinding)bind(component, view, R.layout.activity_my_leaves_list);
    }
}
