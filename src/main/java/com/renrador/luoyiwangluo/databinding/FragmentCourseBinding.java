/*
 * Exposes the course list fragment's views and two bindable variables, a CourseViewModel and a
 * CourseEvent. The views are a text view for the empty state, the list and its refresh layout. The
 * getters return the protected fields, while the setters are left to the subclass, which stores
 * each value, marks it dirty and schedules a rebind. Every static inflate and bind overload ends
 * in ViewDataBinding with R.layout.fragment_course, using the default component from
 * DataBindingUtil unless one is passed.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.fragment_course (the class course list) and its variables viewModel and event.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView none;
    @NonNull
    public final RecyclerView rcCourse;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    /**
     * Assigned by the subclass's setViewModel; executeBindings reads it to find the live data
     * shown in none.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseViewModel mViewModel;

    /**
     * Source of the click handler that the subclass wraps into the refresh layout's click
     * listener.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment.CourseEvent mEvent;

    protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView none
        , RecyclerView rcCourse
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.none = none;
        this.rcCourse = rcCourse;
        this.srRefresh = srRefresh;
    }

    /**
     * The subclass stores the value in mViewModel, flags it dirty and requests a rebind, so the
     * views update on the next scheduled pass.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseViewModel viewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment.CourseEvent event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment.CourseEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to inflateInternal, which inflates the view and creates the matching
     * binding; with attachToRoot true the new view is added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the view unattached and without parent layout params.
        return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
    }

    @NonNull
    public static FragmentCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the base builds for an existing view of fragment_course.
        return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
    }
}
