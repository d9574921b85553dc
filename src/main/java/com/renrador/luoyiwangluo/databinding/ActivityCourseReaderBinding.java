/*
 * Gives typed access to the seventeen views of the course reader layout and holds its two binding
 * variables, a ReaderEvent and a CourseReaderViewModel. Each static inflate or bind overload ends
 * in ViewDataBinding's inflateInternal or three-argument bind with
 * R.layout.activity_course_reader. Because the class is abstract, its constructor runs only as
 * part of a subclass, and its abstract setters leave storing the two variables to that subclass.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity;
import com.renrador.luoyiwangluo.activities.courseReader.CourseReaderViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_course_reader that ActivityCourseReaderBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityCourseReaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView blackWhite;
    @NonNull
    public final ConstraintLayout bottom;
    @NonNull
    public final AppCompatTextView catalog;
    @NonNull
    public final AppCompatTextView changeColor;
    @NonNull
    public final FrameLayout containerOverly;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatImageView eyes;
    @NonNull
    public final AppCompatTextView grid;
    @NonNull
    public final FrameLayout gridOverly;
    @NonNull
    public final AppCompatImageView more;
    /**
     * Typed as the custom FixedPager from com.renrador.selfview, not an AndroidX pager, so its API
     * comes from that package.
     */
    @NonNull
    public final FixedPager pager;
    @NonNull
    public final RecyclerView rcCatalog;
    @NonNull
    public final ConstraintLayout setCons;
    @NonNull
    public final AppCompatTextView showOrient;
    @NonNull
    public final View top;

    @Bindable
    protected CourseReaderActivity.ReaderEvent mEvent;
    @Bindable
    protected CourseReaderViewModel mViewModel;

    /**
     * The seventeen views are matched to fields by position. Swapping two arguments of the same
     * type, such as catalog and changeColor, still compiles but wires each field to the other
     * view.
     */
    protected ActivityCourseReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actionView
        , AppCompatImageView back
        , AppCompatTextView blackWhite
        , ConstraintLayout bottom
        , AppCompatTextView catalog
        , AppCompatTextView changeColor
        , FrameLayout containerOverly
        , AppCompatTextView description
        , AppCompatImageView eyes
        , AppCompatTextView grid
        , FrameLayout gridOverly
        , AppCompatImageView more
        , FixedPager pager
        , RecyclerView rcCatalog
        , ConstraintLayout setCons
        , AppCompatTextView showOrient
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.blackWhite = blackWhite;
        this.bottom = bottom;
        this.catalog = catalog;
        this.changeColor = changeColor;
        this.containerOverly = containerOverly;
        this.description = description;
        this.eyes = eyes;
        this.grid = grid;
        this.gridOverly = gridOverly;
        this.more = more;
        this.pager = pager;
        this.rcCatalog = rcCatalog;
        this.setCons = setCons;
        this.showOrient = showOrient;
        this.top = top;
    }

    /**
     * This method is abstract, so a subclass decides whether and how the event reaches mEvent; the
     * parameter may be null.
     */
    public abstract void setEvent(@Nullable CourseReaderActivity.ReaderEvent event);

    /**
     * Returns the stored event, or null if none has been set yet.
     */
    @Nullable
    public CourseReaderActivity.ReaderEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable CourseReaderViewModel viewModel);

    @Nullable
    public CourseReaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the new view is added to root. With false, a non-null root only
     * supplies layout parameters, and a null root supplies neither.
     */
    @NonNull
    public static ActivityCourseReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is whatever setDefaultComponent last
        // stored and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseReaderBinding>inflateInternal(inflater, R.layout.activity_course_reader, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseReaderBinding>inflateInternal(inflater, R.layout.activity_course_reader, null, false, component);
    }

    public static ActivityCourseReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the component first and the layout id last; its result is cast
        // to this class.
        return (ActivityCourseReaderBinding)bind(component, view, R.layout.activity_course_reader);
    }
}
