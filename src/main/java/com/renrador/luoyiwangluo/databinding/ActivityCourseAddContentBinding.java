/*
 * Provides typed fields for the views of the activity_course_add_content layout, plus the view
 * model and event variables that the layout binds. In this class the view model is declared before
 * the event, but that order has no effect on callers. A binding is created by inflate or attached
 * by bind, both of which go through ViewDataBinding with the fixed layout id. The caller then
 * supplies the variables through the abstract setters.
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
import com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentActivity;
import com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentViewModel;

/**
 * The views of R.layout.activity_course_add_content that ActivityCourseAddContentBindingImpl
 * binds, and the layout's variables viewModel and event.
 */
public abstract class ActivityCourseAddContentBinding extends ViewDataBinding {

    /**
     * All seven view fields are final and set once in the constructor. Each is marked non-null, so
     * callers skip null checks.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView lookAlreadySelect;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final AppCompatTextView submit;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View top;

    @Bindable
    protected CourseAddContentViewModel mViewModel;
    @Bindable
    protected CourseAddContentActivity.AddEvent mEvent;

    protected ActivityCourseAddContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView lookAlreadySelect
        , ViewPager pager
        , AppCompatTextView submit
        , TabLayout tab
        , View top
    ) {
        // The super call comes first, as Java requires, and passes the count of observed fields
        // the base class has to size for.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.lookAlreadySelect = lookAlreadySelect;
        this.pager = pager;
        this.submit = submit;
        this.tab = tab;
        this.top = top;
    }

    /**
     * Abstract. getViewModel only returns a value after a subclass has stored it in mViewModel.
     */
    public abstract void setViewModel(@Nullable CourseAddContentViewModel viewModel);

    @Nullable
    public CourseAddContentViewModel getViewModel() {
        // Null before any view model has been set.
        return mViewModel;
    }

    public abstract void setEvent(@Nullable CourseAddContentActivity.AddEvent event);

    @Nullable
    public CourseAddContentActivity.AddEvent getEvent() {
        return mEvent;
    }

    /**
     * Fills in DataBindingUtil's default component, which may be null, and delegates to the
     * overload with an explicit component.
     */
    @NonNull
    public static ActivityCourseAddContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseAddContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseAddContentBinding>inflateInternal(inflater, R.layout.activity_course_add_content, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseAddContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseAddContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseAddContentBinding>inflateInternal(inflater, R.layout.activity_course_add_content, null, false, component);
    }

    public static ActivityCourseAddContentBinding bind(@NonNull View view) {
        // Binds an already inflated activity_course_add_content tree instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseAddContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is a general ViewDataBinding, so it is cast to this type.
        return (ActivityCourseAddContentBinding)bind(component, view, R.layout.activity_course_add_content);
    }
}
