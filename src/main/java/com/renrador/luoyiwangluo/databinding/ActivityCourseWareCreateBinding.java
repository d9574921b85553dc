/*
 * Gives typed access to the twenty views of the courseware creation layout and holds the layout's
 * CreateEvent and CourseWareCreateViewModel variables. Instances come from the static inflate and
 * bind methods, which pass R.layout.activity_course_ware_create to ViewDataBinding. The protected
 * constructor fills every view field once from a subclass's arguments. The variables are read
 * through the getters here, while the abstract setters leave storing them to a subclass.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateActivity;
import com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_course_ware_create that ActivityCourseWareCreateBindingImpl
 * binds, and the layout's variables event and viewModel.
 */
public abstract class ActivityCourseWareCreateBinding extends ViewDataBinding {

    /**
     * actionBar, divider and top are declared as plain View, so code that needs more than View
     * members must cast.
     */
    @NonNull
    public final View actionBar;
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView changeImg;
    @NonNull
    public final AppCompatTextView complete;
    @NonNull
    public final ConstraintLayout containerCount;
    @NonNull
    public final AppCompatTextView count;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView edit;
    @NonNull
    public final AppCompatTextView getVideo;
    @NonNull
    public final AppCompatImageView help;
    @NonNull
    public final AppCompatTextView mainTitle;
    @NonNull
    public final AppCompatTextView max;
    @NonNull
    public final AppCompatTextView nameCatalog;
    @NonNull
    public final AppCompatTextView none;
    @NonNull
    public final RecyclerView rcCatalog;
    @NonNull
    public final AppCompatTextView recordAudio;
    @NonNull
    public final View top;
    /**
     * vpImg is the custom FixedPager from com.renrador.selfview, the same view type as the course
     * reader's pager.
     */
    @NonNull
    public final FixedPager vpImg;

    @Bindable
    protected CourseWareCreateActivity.CreateEvent mEvent;
    @Bindable
    protected CourseWareCreateViewModel mViewModel;

    /**
     * The twenty view arguments are matched to fields by position. Arguments of one type, such as
     * cancel and complete, can be swapped without a compile error, which wires each field to the
     * wrong view.
     */
    protected ActivityCourseWareCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionBar
        , AppCompatImageView arrow
        , AppCompatTextView cancel
        , AppCompatTextView changeImg
        , AppCompatTextView complete
        , ConstraintLayout containerCount
        , AppCompatTextView count
        , AppCompatTextView description
        , View divider
        , AppCompatTextView edit
        , AppCompatTextView getVideo
        , AppCompatImageView help
        , AppCompatTextView mainTitle
        , AppCompatTextView max
        , AppCompatTextView nameCatalog
        , AppCompatTextView none
        , RecyclerView rcCatalog
        , AppCompatTextView recordAudio
        , View top
        , FixedPager vpImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.arrow = arrow;
        this.cancel = cancel;
        this.changeImg = changeImg;
        this.complete = complete;
        this.containerCount = containerCount;
        this.count = count;
        this.description = description;
        this.divider = divider;
        this.edit = edit;
        this.getVideo = getVideo;
        this.help = help;
        this.mainTitle = mainTitle;
        this.max = max;
        this.nameCatalog = nameCatalog;
        this.none = none;
        this.rcCatalog = rcCatalog;
        this.recordAudio = recordAudio;
        this.top = top;
        this.vpImg = vpImg;
    }

    /**
     * No body here: a subclass decides how the event is stored, and null is permitted.
     */
    public abstract void setEvent(@Nullable CourseWareCreateActivity.CreateEvent event);

    @Nullable
    public CourseWareCreateActivity.CreateEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable CourseWareCreateViewModel viewModel);

    /**
     * Returns the stored view model, or null before one has been set.
     */
    @Nullable
    public CourseWareCreateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated view to root; false with a non-null root uses root only
     * for layout parameters.
     */
    @NonNull
    public static ActivityCourseWareCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes to inflateInternal as is; the shorter overloads fill it from
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityCourseWareCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseWareCreateBinding>inflateInternal(inflater, R.layout.activity_course_ware_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCourseWareCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null root and is not attached, so its root view has no
        // parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseWareCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCourseWareCreateBinding>inflateInternal(inflater, R.layout.activity_course_ware_create, null, false, component);
    }

    /**
     * Use this for a view that already holds the inflated layout; nothing new is inflated.
     */
    public static ActivityCourseWareCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCourseWareCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first in the inherited three-argument bind, and the result is cast
        // to this binding class.
        return (ActivityCourseWareCreateBinding)bind(component, view, R.layout.activity_course_ware_create);
    }
}
