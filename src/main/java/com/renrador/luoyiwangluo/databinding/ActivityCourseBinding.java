/*
 * Maps the views of the activity_course layout to typed final fields and keeps the layout's event
 * handler and view model. Its view set matches the class-in binding except that it has no
 * conversation or erCode fields. Instances come from inflate, which builds a new tree, or from
 * bind, which attaches to an existing one. Both routes reach ViewDataBinding with the layout id
 * fixed. The caller then stores the handler and view model through the abstract setters before
 * relying on the getters.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.course.CourseActivity;
import com.renrador.luoyiwangluo.activities.course.CourseViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_course that ActivityCourseBindingImpl binds, and the layout's
 * variables event and viewModel.
 */
public abstract class ActivityCourseBinding extends ViewDataBinding {

    /**
     * Each field below is final, assigned once in the constructor and marked non-null, so callers
     * use these views without a null check.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final CardView cdCover;
    @NonNull
    public final AppCompatTextView imageVoirOrient;
    @NonNull
    public final AppCompatImageView imgBg;
    @NonNull
    public final AppCompatImageView imgCover;
    @NonNull
    public final AppCompatTextView manager;
    @NonNull
    public final AppCompatTextView master;
    @NonNull
    public final AppCompatImageView more;
    @NonNull
    public final AppCompatTextView name;
    /**
     * pager is a platform ViewPager, while vpImg further down is a FixedPager. They are distinct
     * fields holding distinct views.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final AppCompatImageView shadow;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvName;
    @NonNull
    public final FixedPager vpImg;

    /**
     * Neither variable is initialized, so both read as null until a setter writes them.
     */
    @Bindable
    protected CourseActivity.CourseEvent mEvent;
    @Bindable
    protected CourseViewModel mViewModel;

    protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppBarLayout appbar
        , AppCompatImageView back
        , AppCompatTextView btnDownload
        , CardView cdCover
        , AppCompatTextView imageVoirOrient
        , AppCompatImageView imgBg
        , AppCompatImageView imgCover
        , AppCompatTextView manager
        , AppCompatTextView master
        , AppCompatImageView more
        , AppCompatTextView name
        , ViewPager pager
        , AppCompatImageView shadow
        , TabLayout tab
        , View top
        , AppCompatTextView txvName
        , FixedPager vpImg
    ) {
        // The base constructor receives the component, root view and the count of observed fields
        // before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.appbar = appbar;
        this.back = back;
        this.btnDownload = btnDownload;
        this.cdCover = cdCover;
        this.imageVoirOrient = imageVoirOrient;
        this.imgBg = imgBg;
        this.imgCover = imgCover;
        this.manager = manager;
        this.master = master;
        this.more = more;
        this.name = name;
        this.pager = pager;
        this.shadow = shadow;
        this.tab = tab;
        this.top = top;
        this.txvName = txvName;
        this.vpImg = vpImg;
    }

    /**
     * Implemented by a subclass. Passing null is allowed.
     */
    public abstract void setEvent(@Nullable CourseActivity.CourseEvent event);

    @Nullable
    public CourseActivity.CourseEvent getEvent() {
        // Returns the stored handler, or null if setEvent has not been called.
        return mEvent;
    }

    /**
     * Abstract. The value becomes visible through getViewModel only once a subclass stores it in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable CourseViewModel viewModel);

    @Nullable
    public CourseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component, which is null unless one was registered. root supplies layout
     * parameters and, when attachToRoot is true, also adopts the tree.
     */
    @NonNull
    public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixing the layout id here means this overload only ever returns bindings for
        // activity_course.
        return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no root leaves the returned tree detached, and its top element's layout_
        // attributes wait until it joins a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
    }

    public static ActivityCourseBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_course.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call returns the general binding type, so the cast narrows it to this class.
        return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
    }
}
