/*
 * Wraps R.layout.activity_homework_detail, a large layout of twenty-six views. They include a
 * TabLayout, a ViewPager named fragmentContainer, a FixedPager, a NineGridLayout and two
 * Guidelines, all kept as final fields. The layout variables event and viewModel are stored in
 * protected Bindable fields. Only the abstract setters, implemented by the concrete subclass,
 * write those fields, and the getters read them. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.activity_homework_detail, so the layout id is fixed for
 * this type.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailActivity;
import com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailViewModel;
import com.renrador.selfview.NineGridLayout;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_homework_detail that ActivityHomeworkDetailBindingImpl binds, and
 * the layout's variables event and viewModel.
 */
public abstract class ActivityHomeworkDetailBinding extends ViewDataBinding {

    /**
     * Each field is final and NonNull. It points at one view of the inflated tree and is never
     * reassigned.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final AppCompatTextView chosen;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final ConstraintLayout countLayout;
    @NonNull
    public final AppCompatTextView countMemText;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final ViewPager fragmentContainer;
    /**
     * Guideline is a ConstraintLayout helper that is not drawn. These two fields only expose the
     * positioning anchors that other views constrain against.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final AppCompatTextView homeworkT;
    @NonNull
    public final AppCompatTextView imageVoirOrient;
    @NonNull
    public final AppCompatTextView nameCreate;
    /**
     * Typed as the app's NineGridLayout, so code that fills it can call that class's own methods
     * without a cast.
     */
    @NonNull
    public final NineGridLayout others;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final AppCompatTextView submitBtn;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final AppCompatTextView textCreate;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView timeCreate;
    @NonNull
    public final AppCompatTextView timeLeft;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vpImg;

    /**
     * Declared before mViewModel, matching the order of the setters below. Both stay null until
     * their setter runs.
     */
    @Bindable
    protected HomeworkDetailActivity.DetailEvent mEvent;
    @Bindable
    protected HomeworkDetailViewModel mViewModel;

    /**
     * Arguments are positional and many share a type, such as the AppCompatTextViews. Passing them
     * in a different order would silently put one view in another's field, so the order must
     * follow the field list.
     */
    protected ActivityHomeworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView btnDownload
        , AppCompatTextView chosen
        , AppCompatTextView content
        , ConstraintLayout countLayout
        , AppCompatTextView countMemText
        , View divider
        , View divider2
        , ViewPager fragmentContainer
        , Guideline guideline1
        , Guideline guideline2
        , AppCompatTextView homeworkT
        , AppCompatTextView imageVoirOrient
        , AppCompatTextView nameCreate
        , NineGridLayout others
        , AppCompatTextView status
        , ConstraintLayout statusLayout
        , AppCompatTextView submitBtn
        , TabLayout tabs
        , AppCompatTextView textCreate
        , AppCompatTextView textName
        , AppCompatTextView timeCreate
        , AppCompatTextView timeLeft
        , View top
        , FixedPager vpImg
    ) {
        // The superclass goes first because ViewDataBinding must hold the root and the
        // observable-field count before the subclass wires any expression.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnDownload = btnDownload;
        this.chosen = chosen;
        this.content = content;
        this.countLayout = countLayout;
        this.countMemText = countMemText;
        this.divider = divider;
        this.divider2 = divider2;
        this.fragmentContainer = fragmentContainer;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.homeworkT = homeworkT;
        this.imageVoirOrient = imageVoirOrient;
        this.nameCreate = nameCreate;
        this.others = others;
        this.status = status;
        this.statusLayout = statusLayout;
        this.submitBtn = submitBtn;
        this.tabs = tabs;
        this.textCreate = textCreate;
        this.textName = textName;
        this.timeCreate = timeCreate;
        this.timeLeft = timeLeft;
        this.top = top;
        this.vpImg = vpImg;
    }

    /**
     * Abstract, so the concrete subclass decides how storing the event updates views, such as any
     * click handlers the layout binds to it.
     */
    public abstract void setEvent(@Nullable HomeworkDetailActivity.DetailEvent event);

    @Nullable
    public HomeworkDetailActivity.DetailEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable HomeworkDetailViewModel viewModel);

    @Nullable
    public HomeworkDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, parent, true) becomes inflate(inflater, parent, true,
        // component) and then inflateInternal. With parent non-null, the inflated root is added to
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null component passed here is used in place of the default one. Null is allowed by
        // the annotation.
        return ViewDataBinding.<ActivityHomeworkDetailBinding>inflateInternal(inflater, R.layout.activity_homework_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the result is detached and has no layout
        // params from a parent.
        return ViewDataBinding.<ActivityHomeworkDetailBinding>inflateInternal(inflater, R.layout.activity_homework_detail, null, false, component);
    }

    public static ActivityHomeworkDetailBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of an inflated
        // activity_homework_detail layout for the cast in the overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeworkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid because the library returns the binding class registered for
        // R.layout.activity_homework_detail.
        return (ActivityHomeworkDetailBinding)bind(component, view, R.layout.activity_homework_detail);
    }
}
