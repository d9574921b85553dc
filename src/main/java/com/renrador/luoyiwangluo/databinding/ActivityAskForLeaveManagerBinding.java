/*
 * Declares the typed view references and the two bindable variables for the leave-manager screen
 * layout. It also provides static factories that inflate that layout, or bind an already inflated
 * view, and return the binding object created for it. Subclasses implement setViewModel and
 * setEvent to store the variables and trigger rebinding, and the getters here read the stored
 * values back.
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

public abstract class ActivityAskForLeaveManagerBinding extends ViewDataBinding {

    /**
     * Each view reference is final and set once by the constructor from the views found in the
     * inflated layout.
     */
    @NonNull
    public final android.view.View actionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final com.renrador.selfview.fixedPager.FixedPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final android.view.View top;

    @Bindable
    protected com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerViewModel mViewModel;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity.LeaveManagerEvent mEvent;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register,
     * so it can size its observer slots.
     */
    protected ActivityAskForLeaveManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View actionView
        , androidx.appcompat.widget.AppCompatImageView back
        , com.renrador.selfview.fixedPager.FixedPager pager
        , com.google.android.material.tabs.TabLayout tabs
        , android.view.View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.pager = pager;
        this.tabs = tabs;
        this.top = top;
    }
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerViewModel ViewModel);
    @Nullable
    public com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity.LeaveManagerEvent Event);
    @Nullable
    public com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity.LeaveManagerEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static ActivityAskForLeaveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. The overloads that take a component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAskForLeaveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_ask_for_leave_manager and returns the binding for it.
        // The cast relies on that layout's binding type extending this class.
        return (ActivityAskForLeaveManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ask_for_leave_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAskForLeaveManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAskForLeaveManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root unattached, so the caller decides
        // where the returned root view goes.
        return (ActivityAskForLeaveManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ask_for_leave_manager, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAskForLeaveManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAskForLeaveManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from activity_ask_for_leave_manager rather than
        // inflating a new one.
        return (ActivityAskForLeaveManagerBinding)bind(bindingComponent, view, R.layout.activity_ask_for_leave_manager);
    }
}
