/*
 * Exposes the views of the course-creation screen together with an OpenClassCreateCourseViewModel
 * and a CreateEvent handler for its layout. Callers get an instance through inflate, which builds
 * R.layout.activity_open_class_create_course, or through bind, which attaches to a view already
 * inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). After that, setViewModel and setEvent, implemented by the
 * subclass, supply the values the layout expressions read.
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
import com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseActivity;
import com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseViewModel;

/**
 * The views of R.layout.activity_open_class_create_course that
 * ActivityOpenClassCreateCourseBindingImpl binds, and the layout's variables viewModel and event.
 */
public abstract class ActivityOpenClassCreateCourseBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor; the binding never swaps a view reference after
     * it is built.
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
     * gcTeacher is a plain android.widget.GridLayout, not the support-library version, so only the
     * platform GridLayout API applies to it.
     */
    @NonNull
    public final GridLayout gcTeacher;
    @NonNull
    public final AppCompatImageView imgCover;
    /**
     * inputName is an editable AppCompatEditText; its text is read from the view itself, because
     * this class holds no copy of it.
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
    protected OpenClassCreateCourseViewModel mViewModel;
    @Bindable
    protected OpenClassCreateCourseActivity.CreateEvent mEvent;

    /**
     * The eleven views must be passed in exactly this order to land in the matching fields;
     * _localFieldCount goes to ViewDataBinding to size its observable tracking.
     */
    protected ActivityOpenClassCreateCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The subclass implements this: it stores the value in mViewModel and schedules a refresh of
     * the bound expressions, and passing null clears it.
     */
    public abstract void setViewModel(@Nullable OpenClassCreateCourseViewModel viewModel);

    @Nullable
    public OpenClassCreateCourseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable OpenClassCreateCourseActivity.CreateEvent event);

    @Nullable
    public OpenClassCreateCourseActivity.CreateEvent getEvent() {
        return mEvent;
    }

    /**
     * Delegates with the default component. Example: inflate(inflater, container, false) calls the
     * four-argument overload with getDefaultComponent(), which calls inflateInternal with
     * R.layout.activity_open_class_create_course; container then only provides layout parameters.
     */
    @NonNull
    public static ActivityOpenClassCreateCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenClassCreateCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenClassCreateCourseBinding>inflateInternal(inflater, R.layout.activity_open_class_create_course, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent (root null, attachToRoot false), so the caller must attach the
     * returned root itself.
     */
    @NonNull
    public static ActivityOpenClassCreateCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenClassCreateCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenClassCreateCourseBinding>inflateInternal(inflater, R.layout.activity_open_class_create_course, null, false, component);
    }

    /**
     * The view must be the root of this layout; the binding that comes back is cast to this type.
     */
    public static ActivityOpenClassCreateCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenClassCreateCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOpenClassCreateCourseBinding)bind(component, view, R.layout.activity_open_class_create_course);
    }
}
