/*
 * Wraps R.layout.activity_grade_detail. Its eight views, including a RecyclerView and a
 * FixedPager, become final fields, and the layout variables viewModel and event are held for
 * binding expressions. Every static inflate or bind method funnels into a ViewDataBinding helper
 * with this layout id. The shorter overloads only add DataBindingUtil's default component.
 * setViewModel and setEvent are abstract, so values reach mViewModel and mEvent only through the
 * concrete subclass.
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
import com.renrador.luoyiwangluo.activities.gradeDetail.GradeDetailActivity;
import com.renrador.luoyiwangluo.activities.gradeDetail.GradeDetailViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_grade_detail that ActivityGradeDetailBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityGradeDetailBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView date;
    @NonNull
    public final RecyclerView rcDetail;
    @NonNull
    public final AppCompatTextView teacher;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vp;

    /**
     * Both variables start as null. getViewModel and getEvent return whatever the last setter call
     * stored, and that can be null.
     */
    @Bindable
    protected GradeDetailViewModel mViewModel;
    @Bindable
    protected GradeDetailActivity.DetailEvent mEvent;

    protected ActivityGradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView date
        , RecyclerView rcDetail
        , AppCompatTextView teacher
        , AppCompatTextView title
        , View top
        , FixedPager vp
    ) {
        // The superclass must be constructed first, because ViewDataBinding keeps the root view
        // and sizes its local-field tracking from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.date = date;
        this.rcDetail = rcDetail;
        this.teacher = teacher;
        this.title = title;
        this.top = top;
        this.vp = vp;
    }

    public abstract void setViewModel(@Nullable GradeDetailViewModel viewModel);

    @Nullable
    public GradeDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable GradeDetailActivity.DetailEvent event);

    @Nullable
    public GradeDetailActivity.DetailEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
        // component) and then inflateInternal with R.layout.activity_grade_detail. Here parent
        // only supplies layout params and does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGradeDetailBinding>inflateInternal(inflater, R.layout.activity_grade_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGradeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation without a parent means the root view gets no layout params from a container.
        // It stays detached until the caller attaches it.
        return ViewDataBinding.<ActivityGradeDetailBinding>inflateInternal(inflater, R.layout.activity_grade_detail, null, false, component);
    }

    public static ActivityGradeDetailBinding bind(@NonNull View view) {
        // Delegates with the default component, so it behaves like the Deprecated two-argument
        // form given DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGradeDetailBinding)bind(component, view, R.layout.activity_grade_detail);
    }
}
