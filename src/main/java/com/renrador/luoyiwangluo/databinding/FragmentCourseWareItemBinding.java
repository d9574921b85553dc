/*
 * Gives typed access to one courseware page's PhotoView after fragment_course_ware_item is
 * inflated or bound, and holds two bindable variables, a CourseWareItemViewModel and an ItemEvent.
 * The getters return the protected fields, and the subclass implements the abstract setters. Each
 * overload without a component passes the default from DataBindingUtil to its deprecated
 * counterpart, which calls the ViewDataBinding base with the layout id.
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
 * Holds one courseware page: its image, and the CourseWareItemViewModel and ItemEvent variables.
 */
public abstract class FragmentCourseWareItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.qcloud.tim.uikit.component.photoview.PhotoView image;
    /**
     * Assigned by the subclass's setViewModel and returned by getViewModel; null until a setter
     * runs.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemViewModel mViewModel;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemFragment.ItemEvent mEvent;

    /**
     * The single view argument fills image; _localFieldCount goes to the base as the number of
     * observed slots.
     */
    protected FragmentCourseWareItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.qcloud.tim.uikit.component.photoview.PhotoView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * The subclass stores the value, sets its dirty bit and queues a rebind.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemFragment.ItemEvent Event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemFragment.ItemEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentCourseWareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseWareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal adds the layout to root when attachToRoot is true and returns the
        // binding the base creates for it.
        return ViewDataBinding.<FragmentCourseWareItemBinding>inflateInternal(inflater, R.layout.fragment_course_ware_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseWareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseWareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view for the caller to place.
        return ViewDataBinding.<FragmentCourseWareItemBinding>inflateInternal(inflater, R.layout.fragment_course_ware_item, null, false, component);
    }
    public static FragmentCourseWareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCourseWareItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_course_ware_item.
        return (FragmentCourseWareItemBinding)bind(component, view, R.layout.fragment_course_ware_item);
    }
}
