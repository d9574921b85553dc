/*
 * Gives typed access to the views of the activity_course_create layout and stores the layout's
 * view model and event variables, with the view model declared first. A binding is created by
 * inflate or attached to existing views by bind. In both cases the work goes through
 * ViewDataBinding with the layout id fixed. The caller then passes the variables to the abstract
 * setters, and the getters return whatever was last stored.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateActivity;
import com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateViewModel;

/**
 * The views of R.layout.activity_course_create that ActivityCourseCreateBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityCourseCreateBinding extends ViewDataBinding {

    /**
     * Each view field is final, assigned once in the constructor and marked non-null, so no null
     * check is needed before use.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnAddTeacher;
    @NonNull
    public final AppCompatTextView btnComplete;
    @NonNull
    public final CardView cdCover;
    /**
     * gcTeacher is the framework android.widget.GridLayout, not an androidx class, so its behavior
     * follows the platform version.
     */
    @NonNull
    public final GridLayout gcTeacher;
    @NonNull
    public final AppCompatImageView imgCover;
    /**
     * inputName is the only editable view here. Its current text can be read straight from this
     * field.
     */
    @NonNull
    public final AppCompatEditText inputName;
    @NonNull
    public final ConstraintLayout layoutTeacher;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvT;

    @Bindable
    protected CourseCreateViewModel mViewModel;
    @Bindable
    protected CourseCreateActivity.CreateEvent mEvent;

    protected ActivityCourseCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView btnAddTeacher
        , AppCompatTextView btnComplete
        , CardView cdCover
        , GridLayout gcTeacher
        , AppCompatImageView imgCover
        , AppCompatEditText inputName
        , ConstraintLayout layoutTeacher
        , View top
        , AppCompatTextView txvT
    ) {
        // The super call passes the component, the root view and the count of observed fields, and
        // it has to come before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnAddTeacher = btnAddTeacher;
        this.btnComplete = btnComplete;
        this.cdCover = cdCover;
        this.gcTeacher = gcTeacher;
        this.imgCover = imgCover;
        this.inputName = inputName;
        this.layoutTeacher = layoutTeacher;
        this.top = top;
        this.txvT = txvT;
    }

    /**
     * Abstract. getViewModel only sees a value after a subclass stores it in mViewModel.
     */
    public abstract void setViewModel(@Nullable CourseCreateViewModel viewModel);

    @Nullable
    public CourseCreateViewModel getViewModel() {
        // Null before setViewModel has been called.
        return mViewModel;
    }

    public abstract void setEvent(@Nullable CourseCreateActivity.CreateEvent event);

    @Nullable
    public CourseCreateActivity.CreateEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default component, which is null unless one was set, and delegates to the overload
     * below.
     */
    @NonNull
    public static ActivityCourseCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and when attachToRoot is true it also receives the
        // inflated tree.
        return ViewDataBinding.<ActivityCourseCreateBinding>inflateInternal(inflater, R.layout.activity_course_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root, the returned tree is detached and its top element's layout_ attributes are
        // not applied yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseCreateBinding>inflateInternal(inflater, R.layout.activity_course_create, null, false, component);
    }

    public static ActivityCourseCreateBinding bind(@NonNull View view) {
        // Wraps views that were already inflated from activity_course_create instead of creating
        // new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call returns the general ViewDataBinding type, so the result is cast to this
        // class.
        return (ActivityCourseCreateBinding)bind(component, view, R.layout.activity_course_create);
    }
}
