/*
 * Gives typed access to the views of the add-to-course screen and holds its viewModel and event
 * variables for a subclass to set. Among these views are the submit and voirReview text views.
 * Only the constructor writes the eight view fields. mViewModel and mEvent are written by the
 * implementations of the abstract setters, and the getters read them back unchanged, returning
 * null until then. The no-component inflate and bind overloads pass DataBindingUtil's default
 * component to their deprecated counterparts, which inflate or bind
 * R.layout.activity_item_add_to_course through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseActivity;
import com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseViewModel;

/**
 * The views of R.layout.activity_item_add_to_course that ActivityItemAddToCourseBindingImpl binds,
 * and the layout's variables viewModel and event.
 */
public abstract class ActivityItemAddToCourseBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView noteTitle;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final AppCompatTextView submit;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView voirReview;

    @Bindable
    protected ItemAddToCourseViewModel mViewModel;
    @Bindable
    protected ItemAddToCourseActivity.AddEvent mEvent;

    protected ActivityItemAddToCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView noteTitle
        , ViewPager pager
        , AppCompatTextView submit
        , TabLayout tab
        , View top
        , AppCompatTextView voirReview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.noteTitle = noteTitle;
        this.pager = pager;
        this.submit = submit;
        this.tab = tab;
        this.top = top;
        this.voirReview = voirReview;
    }

    public abstract void setViewModel(@Nullable ItemAddToCourseViewModel viewModel);

    @Nullable
    public ItemAddToCourseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; the getter below only sees the value once an implementation stores it in mEvent.
     */
    public abstract void setEvent(@Nullable ItemAddToCourseActivity.AddEvent event);

    @Nullable
    public ItemAddToCourseActivity.AddEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityItemAddToCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityItemAddToCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityItemAddToCourseBinding>inflateInternal(inflater, R.layout.activity_item_add_to_course, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityItemAddToCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityItemAddToCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout parameters are generated for the root element at
        // inflation.
        return ViewDataBinding.<ActivityItemAddToCourseBinding>inflateInternal(inflater, R.layout.activity_item_add_to_course, null, false, component);
    }

    public static ActivityItemAddToCourseBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout in a binding instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityItemAddToCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityItemAddToCourseBinding)bind(component, view, R.layout.activity_item_add_to_course);
    }
}
