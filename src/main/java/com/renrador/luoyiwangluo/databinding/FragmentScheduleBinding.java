/*
 * Exposes the timetable layout's image, its "none" text view and its refresh layout, plus two
 * bindable variables: a view model and an event handler object. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_schedule, and the bind overloads wrap a
 * root that is already inflated. The subclass implements setViewModel and setEvent and the
 * expression updates, and the getters return what those setters stored.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.fragment_schedule (the class timetable image) and its variables viewModel and event.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView none;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    /**
     * Null until setViewModel stores one; the subclass reads its showNone LiveData from here.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleViewModel mViewModel;

    /**
     * Null until setEvent stores one; the subclass turns its onEvent method into the image's click
     * listener.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment.ScheduleEvent mEvent;

    /**
     * The views arrive already found from the subclass's slot array; _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
        , AppCompatTextView none
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.none = none;
        this.srRefresh = srRefresh;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleViewModel viewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses store the value and schedule a rebind.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment.ScheduleEvent event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment.ScheduleEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
    }

    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_schedule layout for the cast to hold.
        return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
    }
}
