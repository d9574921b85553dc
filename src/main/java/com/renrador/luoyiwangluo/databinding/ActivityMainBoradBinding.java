/*
 * Exposes the board screen's layout R.layout.activity_main_borad as twenty-five typed view fields
 * plus two @Bindable variables, event and viewModel. Instances come from the static inflate and
 * bind factories. Each factory forwards the layout id to ViewDataBinding, which creates the
 * concrete subclass; that subclass maps the views and passes them to the protected constructor in
 * a fixed order. The getters return the protected variable fields, which this class itself never
 * assigns; the matching setters are abstract and live in the subclass.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity;
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradViewModel;
import com.renrador.selfview.DoodlePanSizeImageView;

/**
 * The views of R.layout.activity_main_borad that ActivityMainBoradBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityMainBoradBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final AppCompatTextView changeImage;
    /**
     * The only FrameLayout field; as a ViewGroup it can hold child views added at runtime, unlike
     * the image and text fields around it.
     */
    @NonNull
    public final FrameLayout commentDoodleContainer;
    @NonNull
    public final AppCompatImageView commentIconBackward;
    @NonNull
    public final AppCompatImageView commentIconColor;
    @NonNull
    public final AppCompatImageView commentIconErase;
    @NonNull
    public final AppCompatImageView commentIconForward;
    /**
     * Typed ConstraintLayout, not AppCompatImageView like the other commentIcon fields, so it is a
     * container whose children are not exposed here.
     */
    @NonNull
    public final ConstraintLayout commentIconRecord;
    @NonNull
    public final AppCompatImageView commentIconSelect;
    /**
     * Typed with the project's DoodlePanSizeImageView; the binding only stores the reference and
     * calls nothing on it.
     */
    @NonNull
    public final DoodlePanSizeImageView commentIconSize;
    @NonNull
    public final AppCompatImageView commentIconType;
    /**
     * divNext, divPrevious, divTop and top are plain View fields; the binding relies on nothing
     * beyond the View API for them.
     */
    @NonNull
    public final View divNext;
    @NonNull
    public final View divPrevious;
    @NonNull
    public final View divTop;
    @NonNull
    public final ConstraintLayout innerEdit;
    @NonNull
    public final AppCompatTextView itemDelete;
    @NonNull
    public final AppCompatImageView screenImg;
    @NonNull
    public final AppCompatImageView showAll;
    @NonNull
    public final AppCompatTextView snapshot;
    @NonNull
    public final AppCompatTextView startRecord;
    @NonNull
    public final AppCompatTextView toBottom;
    @NonNull
    public final AppCompatTextView toNext;
    @NonNull
    public final AppCompatTextView toPrevious;
    @NonNull
    public final AppCompatTextView toTop;
    @NonNull
    public final View top;

    /**
     * Null until assigned outside this class; getEvent only reads it.
     */
    @Bindable
    protected MainBoradActivity.BoradEvent mEvent;
    /**
     * Read by getViewModel and, like mEvent, never written here.
     */
    @Bindable
    protected MainBoradViewModel mViewModel;

    /**
     * The subclass must pass the twenty-five views in this exact order. Nine parameters are
     * AppCompatTextView and eight are AppCompatImageView, so swapping two of the same type
     * compiles but silently binds a field to the wrong view.
     */
    protected ActivityMainBoradBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView cancel
        , AppCompatTextView changeImage
        , FrameLayout commentDoodleContainer
        , AppCompatImageView commentIconBackward
        , AppCompatImageView commentIconColor
        , AppCompatImageView commentIconErase
        , AppCompatImageView commentIconForward
        , ConstraintLayout commentIconRecord
        , AppCompatImageView commentIconSelect
        , DoodlePanSizeImageView commentIconSize
        , AppCompatImageView commentIconType
        , View divNext
        , View divPrevious
        , View divTop
        , ConstraintLayout innerEdit
        , AppCompatTextView itemDelete
        , AppCompatImageView screenImg
        , AppCompatImageView showAll
        , AppCompatTextView snapshot
        , AppCompatTextView startRecord
        , AppCompatTextView toBottom
        , AppCompatTextView toNext
        , AppCompatTextView toPrevious
        , AppCompatTextView toTop
        , View top
    ) {
        // The super call must come first; ViewDataBinding then holds the root and the local field
        // count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.changeImage = changeImage;
        this.commentDoodleContainer = commentDoodleContainer;
        this.commentIconBackward = commentIconBackward;
        this.commentIconColor = commentIconColor;
        this.commentIconErase = commentIconErase;
        this.commentIconForward = commentIconForward;
        this.commentIconRecord = commentIconRecord;
        this.commentIconSelect = commentIconSelect;
        this.commentIconSize = commentIconSize;
        this.commentIconType = commentIconType;
        this.divNext = divNext;
        this.divPrevious = divPrevious;
        this.divTop = divTop;
        this.innerEdit = innerEdit;
        this.itemDelete = itemDelete;
        this.screenImg = screenImg;
        this.showAll = showAll;
        this.snapshot = snapshot;
        this.startRecord = startRecord;
        this.toBottom = toBottom;
        this.toNext = toNext;
        this.toPrevious = toPrevious;
        this.toTop = toTop;
        this.top = top;
    }

    /**
     * Abstract; whatever an implementation does, getEvent returns mEvent directly.
     */
    public abstract void setEvent(@Nullable MainBoradActivity.BoradEvent event);

    @Nullable
    public MainBoradActivity.BoradEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable MainBoradViewModel viewModel);

    @Nullable
    public MainBoradViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBoradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the deprecated four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBoradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the board layout and builds its binding in one step; root and
        // attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.<ActivityMainBoradBinding>inflateInternal(inflater, R.layout.activity_main_borad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBoradBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBoradBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with attachToRoot false leaves the inflated root detached, and its
        // root-level layout_ attributes are not resolved.
        return ViewDataBinding.<ActivityMainBoradBinding>inflateInternal(inflater, R.layout.activity_main_borad, null, false, component);
    }

    public static ActivityMainBoradBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBoradBinding bind(@NonNull View view, @Nullable Object component) {
        // The data binding mapper uses the layout id to choose the binding class for the given
        // view; the cast narrows the result.
        return (ActivityMainBoradBinding)bind(component, view, R.layout.activity_main_borad);
    }
}
