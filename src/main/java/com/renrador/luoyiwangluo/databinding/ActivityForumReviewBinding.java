/*
 * Wraps the seven views of R.layout.activity_forum_review and its viewModel and event variables
 * behind typed fields and accessors. Inflating creates a fresh view tree for that layout id, and
 * binding wraps an existing one. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The abstract setters leave storage of the variables to a
 * concrete subclass, and the getters only read what it stored.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity;
import com.renrador.luoyiwangluo.activities.forumReview.ForumReviewViewModel;

/**
 * The views of R.layout.activity_forum_review that ActivityForumReviewBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityForumReviewBinding extends ViewDataBinding {

    /**
     * Every view field is final and is assigned in the constructor from the views the subclass
     * found in the layout.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final RecyclerView rcImage;
    @NonNull
    public final AppCompatTextView submit;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvInput;

    /**
     * Null until the subclass stores a view model; getViewModel returns it unchanged.
     */
    @Bindable
    protected ForumReviewViewModel mViewModel;
    @Bindable
    protected ForumReviewActivity.ReviewEvent mEvent;

    /**
     * The seven view arguments map one to one onto the fields below; _bindingComponent and _root
     * go to ViewDataBinding.
     */
    protected ActivityForumReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatEditText input
        , RecyclerView rcImage
        , AppCompatTextView submit
        , View top
        , AppCompatTextView txvInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.input = input;
        this.rcImage = rcImage;
        this.submit = submit;
        this.top = top;
        this.txvInput = txvInput;
    }

    public abstract void setViewModel(@Nullable ForumReviewViewModel viewModel);

    @Nullable
    public ForumReviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The annotation allows null; what the binding does with a null event is decided in the
     * subclass.
     */
    public abstract void setEvent(@Nullable ForumReviewActivity.ReviewEvent event);

    @Nullable
    public ForumReviewActivity.ReviewEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityForumReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the deprecated four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForumReviewBinding>inflateInternal(inflater, R.layout.activity_forum_review, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForumReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater drops the layout_ attributes of the layout root, so
        // it has no LayoutParams until the caller attaches it.
        return ViewDataBinding.<ActivityForumReviewBinding>inflateInternal(inflater, R.layout.activity_forum_review, null, false, component);
    }

    public static ActivityForumReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id R.layout.activity_forum_review selects the binding class that is built
        // around view.
        return (ActivityForumReviewBinding)bind(component, view, R.layout.activity_forum_review);
    }
}
