/*
 * Declares the views and variables of the image-editor layout as a binding base class, with static
 * factories that inflate or bind that layout. The constructor receives each view from a subclass
 * that has already located it and stores it in a final field, so callers reach views directly. The
 * ViewModel and editor event are held in protected fields that the getters read, while the
 * abstract setters leave storing and refreshing to the subclass. Every inflate and bind variant
 * ends in ViewDataBinding with the activity_image_editor layout, using the default component
 * unless the caller passes one.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.imageEditor.ImageEditorActivity;
import com.renrador.luoyiwangluo.activities.imageEditor.ImageEditorViewModel;

/**
 * The view fields are assigned once in the constructor and are final and non-null, so each view
 * must already exist when a subclass calls it.
 */
@SuppressWarnings("unused")
public abstract class ActivityImageEditorBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView colorExample;
    @NonNull
    public final FrameLayout commentDoodleContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentIconBackward;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentIconColor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentIconErase;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentIconForward;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentIconSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentIconText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentIconType;
    @NonNull
    public final View divNext;
    @NonNull
    public final View divPrevious;
    @NonNull
    public final View divTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView exit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemDelete;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout paintType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcPaintType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView save;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView showAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toPrevious;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toTop;
    @NonNull
    public final View top;

    @Bindable
    protected ImageEditorViewModel mViewModel;
    @Bindable
    protected ImageEditorActivity.EditorEvent mEvent;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots.
     * The views must arrive in exactly this order, because many share a type and a swapped pair
     * would still compile.
     */
    protected ActivityImageEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView colorExample
        , FrameLayout commentDoodleContainer
        , androidx.appcompat.widget.AppCompatImageView commentIconBackward
        , androidx.appcompat.widget.AppCompatImageView commentIconColor
        , androidx.appcompat.widget.AppCompatImageView commentIconErase
        , androidx.appcompat.widget.AppCompatImageView commentIconForward
        , androidx.appcompat.widget.AppCompatImageView commentIconSelect
        , androidx.appcompat.widget.AppCompatImageView commentIconText
        , androidx.appcompat.widget.AppCompatImageView commentIconType
        , View divNext
        , View divPrevious
        , View divTop
        , androidx.appcompat.widget.AppCompatTextView exit
        , androidx.constraintlayout.widget.ConstraintLayout innerEdit
        , androidx.appcompat.widget.AppCompatTextView itemDelete
        , androidx.constraintlayout.widget.ConstraintLayout paintType
        , androidx.recyclerview.widget.RecyclerView rcPaintType
        , androidx.appcompat.widget.AppCompatTextView save
        , androidx.appcompat.widget.AppCompatImageView showAll
        , androidx.appcompat.widget.AppCompatTextView toBottom
        , androidx.appcompat.widget.AppCompatTextView toNext
        , androidx.appcompat.widget.AppCompatTextView toPrevious
        , androidx.appcompat.widget.AppCompatTextView toTop
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorExample = colorExample;
        this.commentDoodleContainer = commentDoodleContainer;
        this.commentIconBackward = commentIconBackward;
        this.commentIconColor = commentIconColor;
        this.commentIconErase = commentIconErase;
        this.commentIconForward = commentIconForward;
        this.commentIconSelect = commentIconSelect;
        this.commentIconText = commentIconText;
        this.commentIconType = commentIconType;
        this.divNext = divNext;
        this.divPrevious = divPrevious;
        this.divTop = divTop;
        this.exit = exit;
        this.innerEdit = innerEdit;
        this.itemDelete = itemDelete;
        this.paintType = paintType;
        this.rcPaintType = rcPaintType;
        this.save = save;
        this.showAll = showAll;
        this.toBottom = toBottom;
        this.toNext = toNext;
        this.toPrevious = toPrevious;
        this.toTop = toTop;
        this.top = top;
    }
    /**
     * Left to the subclass; getViewModel only reports whatever value mViewModel holds.
     */
    public abstract void setViewModel(@Nullable ImageEditorViewModel ViewModel);
    /**
     * Returns the stored field as is, which is null until a value is assigned.
     */
    @Nullable
    public ImageEditorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable ImageEditorActivity.EditorEvent Event);
    @Nullable
    public ImageEditorActivity.EditorEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated layout
     * is added to root.
     */
    @NonNull
    public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and the caller's component to inflateInternal, which inflates the
     * layout and returns its binding.
     */
    @NonNull
    @Deprecated
    public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageEditorBinding>inflateInternal(inflater, R.layout.activity_image_editor, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent view, using the default component.
     */
    @NonNull
    public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageEditorBinding>inflateInternal(inflater, R.layout.activity_image_editor, null, false, component);
    }
    /**
     * Binds an already inflated view, which must be the root of the activity_image_editor layout.
     */
    public static ActivityImageEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImageEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through ViewDataBinding with this layout id and casts the result back to this
        // type.
        return (ActivityImageEditorBinding)bind(component, view, R.layout.activity_image_editor);
    }
}
