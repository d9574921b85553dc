/*
 * Holds typed references to the views of the activity_course_cover layout and to its event and
 * view model variables. Callers create the binding with inflate or attach it to an existing tree
 * with bind; both pass the fixed layout id to ViewDataBinding. The variables are then supplied
 * through the abstract setters, and the getters read back the stored values.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.courseCover.CourseCoverActivity;
import com.renrador.luoyiwangluo.activities.courseCover.CourseCoverViewModel;

/**
 * The views of R.layout.activity_course_cover that ActivityCourseCoverBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityCourseCoverBinding extends ViewDataBinding {

    /**
     * These view fields are final, set once in the constructor and marked non-null, so callers can
     * use them directly.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnAdd;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView popularity;
    /**
     * scroll is the NestedScrollView itself, so its scroll position can be read or changed through
     * this field.
     */
    @NonNull
    public final NestedScrollView scroll;
    /**
     * Nothing in this class sets an adapter or layout manager on teacherList.
     */
    @NonNull
    public final RecyclerView teacherList;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvDescription;

    /**
     * Both start as null, because neither field has an initializer.
     */
    @Bindable
    protected CourseCoverActivity.CoverEvent mEvent;
    @Bindable
    protected CourseCoverViewModel mViewModel;

    protected ActivityCourseCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView btnAdd
        , AppCompatImageView cover
        , AppCompatTextView description
        , AppCompatTextView popularity
        , NestedScrollView scroll
        , RecyclerView teacherList
        , AppCompatTextView title
        , View top
        , AppCompatTextView txvDescription
    ) {
        // The base class uses _localFieldCount to size the table of observed fields. Java requires
        // this call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnAdd = btnAdd;
        this.cover = cover;
        this.description = description;
        this.popularity = popularity;
        this.scroll = scroll;
        this.teacherList = teacherList;
        this.title = title;
        this.top = top;
        this.txvDescription = txvDescription;
    }

    /**
     * Left to a subclass. getEvent returns a handler only after that subclass writes mEvent.
     */
    public abstract void setEvent(@Nullable CourseCoverActivity.CoverEvent event);

    @Nullable
    public CourseCoverActivity.CoverEvent getEvent() {
        // Null until a handler has been set.
        return mEvent;
    }

    public abstract void setViewModel(@Nullable CourseCoverViewModel viewModel);

    @Nullable
    public CourseCoverViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in DataBindingUtil's default component, which may be null. root gives layout
     * parameters and becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static ActivityCourseCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to activity_course_cover, so only that layout is inflated here.
        return ViewDataBinding.<ActivityCourseCoverBinding>inflateInternal(inflater, R.layout.activity_course_cover, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No root is passed, so the caller must add the returned root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseCoverBinding>inflateInternal(inflater, R.layout.activity_course_cover, null, false, component);
    }

    public static ActivityCourseCoverBinding bind(@NonNull View view) {
        // Binds an existing tree inflated from activity_course_cover instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, so the cast narrows it to this type.
        return (ActivityCourseCoverBinding)bind(component, view, R.layout.activity_course_cover);
    }
}
