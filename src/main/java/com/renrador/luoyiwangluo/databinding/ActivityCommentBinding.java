/*
 * Ties the views of the activity_comment layout to typed fields and holds the layout's two
 * variables, commentEvent and commentViewModel. The static inflate methods create a fresh tree and
 * bind attaches to an existing one; each passes the fixed layout id to ViewDataBinding. After
 * creating the binding, a caller stores the handler and view model through setCommentEvent and
 * setCommentViewModel, and the getters return those values.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.comment.CommentActivity;
import com.renrador.luoyiwangluo.activities.comment.CommentViewModel;
import com.renrador.selfview.DoodlePanSizeImageView;

/**
 * The views of R.layout.activity_comment that ActivityCommentBindingImpl binds, and the layout's
 * variables commentEvent and commentViewModel.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned only in the constructor, and is marked non-null so
     * callers can use it without a check.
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
     * commentIconRecord is a FrameLayout, unlike the image-view icon fields around it, so image
     * methods cannot be called on it through this field.
     */
    @NonNull
    public final FrameLayout commentIconRecord;
    /**
     * commentIconSize has its own type from the selfview package rather than AppCompatImageView.
     */
    @NonNull
    public final DoodlePanSizeImageView commentIconSize;
    @NonNull
    public final AppCompatImageView commentIconType;
    @NonNull
    public final AppCompatImageView screenImg;

    /**
     * These variables are named commentEvent and commentViewModel, so their setters and BR ids
     * differ from the event and viewModel pair in the other screen bindings. Both are null until
     * set.
     */
    @Bindable
    protected CommentActivity.CommentEvent mCommentEvent;
    @Bindable
    protected CommentViewModel mCommentViewModel;

    protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout commentDoodleContainer
        , AppCompatImageView commentIconBackward
        , AppCompatImageView commentIconColor
        , AppCompatImageView commentIconErase
        , AppCompatImageView commentIconForward
        , FrameLayout commentIconRecord
        , DoodlePanSizeImageView commentIconSize
        , AppCompatImageView commentIconType
        , AppCompatImageView screenImg
    ) {
        // The base constructor uses _localFieldCount to size the table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentDoodleContainer = commentDoodleContainer;
        this.commentIconBackward = commentIconBackward;
        this.commentIconColor = commentIconColor;
        this.commentIconErase = commentIconErase;
        this.commentIconForward = commentIconForward;
        this.commentIconRecord = commentIconRecord;
        this.commentIconSize = commentIconSize;
        this.commentIconType = commentIconType;
        this.screenImg = screenImg;
    }

    /**
     * A subclass supplies the body. getCommentEvent returns mCommentEvent, so it only reflects a
     * handler once the subclass has stored it there.
     */
    public abstract void setCommentEvent(@Nullable CommentActivity.CommentEvent commentEvent);

    @Nullable
    public CommentActivity.CommentEvent getCommentEvent() {
        // Null before setCommentEvent has been called.
        return mCommentEvent;
    }

    public abstract void setCommentViewModel(@Nullable CommentViewModel commentViewModel);

    @Nullable
    public CommentViewModel getCommentViewModel() {
        return mCommentViewModel;
    }

    /**
     * root provides layout parameters. When attachToRoot is true, the inflated tree is also added
     * to root.
     */
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the new tree is detached and its top element's layout_
        // attributes are not applied yet.
        return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
    }

    public static ActivityCommentBinding bind(@NonNull View view) {
        // Uses the default component, which is null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id pins the call to activity_comment, and the cast narrows the base binding
        // to this type.
        return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
    }
}
