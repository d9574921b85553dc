/*
 * Wraps R.layout.activity_home_school. It keeps a SmartRefreshLayout, a RecyclerView and four
 * other views as final fields, plus the layout variables viewModel and event. Static inflate and
 * bind methods reach ViewDataBinding with this layout id, and the default-component overloads
 * forward to the Deprecated ones. mViewModel and mEvent are filled only by the abstract setters,
 * which the concrete subclass implements. The getters read them back.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolActivity;
import com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolViewModel;

/**
 * The views of R.layout.activity_home_school that ActivityHomeSchoolBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityHomeSchoolBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView add;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RecyclerView rcAccount;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;

    /**
     * Protected and Bindable, so the concrete subclass can write it and announce the change under
     * the library's property id for viewModel.
     */
    @Bindable
    protected HomeSchoolViewModel mViewModel;
    @Bindable
    protected HomeSchoolActivity.HomeSchoolEvent mEvent;

    protected ActivityHomeSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatTextView add
        , AppCompatImageView back
        , RecyclerView rcAccount
        , SmartRefreshLayout srRefresh
        , View top
    ) {
        // _localFieldCount comes from the caller and must match the number of observable fields
        // the layout's expressions watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.add = add;
        this.back = back;
        this.rcAccount = rcAccount;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable HomeSchoolViewModel viewModel);

    @Nullable
    public HomeSchoolViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable HomeSchoolActivity.HomeSchoolEvent event);

    @Nullable
    public HomeSchoolActivity.HomeSchoolEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityHomeSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root right
        // away. If root is null, nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeSchoolBinding>inflateInternal(inflater, R.layout.activity_home_school, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Example: inflate(inflater) calls inflate(inflater, defaultComponent), which inflates
        // with root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeSchoolBinding>inflateInternal(inflater, R.layout.activity_home_school, null, false, component);
    }

    public static ActivityHomeSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_home_school. The library picks the
        // binding class from the layout id passed here.
        return (ActivityHomeSchoolBinding)bind(component, view, R.layout.activity_home_school);
    }
}
