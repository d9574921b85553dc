/*
 * Wraps R.layout.activity_home_school_detail. Its five views, a TabLayout and a FixedPager among
 * them, are held as final fields beside the layout variables viewModel and event. Each static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * two-argument variants supply DataBindingUtil's default component. The setters are abstract, so
 * the concrete subclass decides how a new viewModel or event reaches the views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity;
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_home_school_detail that ActivityHomeSchoolDetailBindingImpl
 * binds, and the layout's variables viewModel and event.
 */
public abstract class ActivityHomeSchoolDetailBinding extends ViewDataBinding {

    /**
     * The constructor sets these fields once. Callers can read them directly, with no lookup by
     * id.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vp;

    /**
     * Bindable fields are null until their setter runs, so the getters below are Nullable.
     */
    @Bindable
    protected HomeSchoolDetailViewModel mViewModel;
    @Bindable
    protected HomeSchoolDetailActivity.HomeSchoolDetailEvent mEvent;

    protected ActivityHomeSchoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , TabLayout tabs
        , View top
        , FixedPager vp
    ) {
        // The superclass must be set up before the fields, because ViewDataBinding records the
        // root view and the observable-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.tabs = tabs;
        this.top = top;
        this.vp = vp;
    }

    public abstract void setViewModel(@Nullable HomeSchoolDetailViewModel viewModel);

    @Nullable
    public HomeSchoolDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable HomeSchoolDetailActivity.HomeSchoolDetailEvent event);

    @Nullable
    public HomeSchoolDetailActivity.HomeSchoolDetailEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityHomeSchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeSchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeSchoolDetailBinding>inflateInternal(inflater, R.layout.activity_home_school_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeSchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeSchoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the root has no parent, so the caller places it, for example with
        // setContentView.
        return ViewDataBinding.<ActivityHomeSchoolDetailBinding>inflateInternal(inflater, R.layout.activity_home_school_detail, null, false, component);
    }

    public static ActivityHomeSchoolDetailBinding bind(@NonNull View view) {
        // Same as the Deprecated overload below, called with
        // DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeSchoolDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeSchoolDetailBinding)bind(component, view, R.layout.activity_home_school_detail);
    }
}
