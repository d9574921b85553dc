/*
 * Holds sixteen views of the activity_forum_reply_detail layout and the event and viewModel
 * variables. Instances come from inflating the layout or from binding an existing tree. The
 * inflate(inflater) path reaches the same ViewDataBinding.inflateInternal call as the parent-aware
 * overload, but with a null parent and no attachment. The view fields are fixed at construction.
 * The two variables change only through the abstract setters that a subclass implements, and the
 * getters read back whatever that subclass stored.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailActivity;
import com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_forum_reply_detail that ActivityForumReplyDetailBindingImpl
 * binds, and the layout's variables event and viewModel.
 */
public abstract class ActivityForumReplyDetailBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final View btBack;
    @NonNull
    public final AppCompatTextView btDivider;
    @NonNull
    public final AppCompatImageView btImg;
    @NonNull
    public final AppCompatTextView btnSend;
    @NonNull
    public final AppCompatTextView download;
    @NonNull
    public final AppCompatTextView imageVoirOrient;
    @NonNull
    public final ConstraintLayout input;
    @NonNull
    public final AppCompatImageView more;
    @NonNull
    public final RecyclerView rcReply;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View top;
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final FixedPager vpImg;

    /**
     * Returned by getEvent; null until the subclass setter assigns it.
     */
    @Bindable
    protected ForumReplyDetailActivity.ReplyEvent mEvent;
    @Bindable
    protected ForumReplyDetailViewModel mViewModel;

    /**
     * The sixteen view parameters arrive in the same order as the fields. They are stored one to
     * one after the superclass has been set up with the root view.
     */
    protected ActivityForumReplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , View btBack
        , AppCompatTextView btDivider
        , AppCompatImageView btImg
        , AppCompatTextView btnSend
        , AppCompatTextView download
        , AppCompatTextView imageVoirOrient
        , ConstraintLayout input
        , AppCompatImageView more
        , RecyclerView rcReply
        , SmartRefreshLayout srRefresh
        , AppCompatTextView title
        , View top
        , FrameLayout topContainer
        , FixedPager vpImg
    ) {
        // ViewDataBinding keeps _root as the binding's root and sizes its observer array from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btBack = btBack;
        this.btDivider = btDivider;
        this.btImg = btImg;
        this.btnSend = btnSend;
        this.download = download;
        this.imageVoirOrient = imageVoirOrient;
        this.input = input;
        this.more = more;
        this.rcReply = rcReply;
        this.srRefresh = srRefresh;
        this.title = title;
        this.top = top;
        this.topContainer = topContainer;
        this.vpImg = vpImg;
    }

    /**
     * No body here: the subclass decides how the event is stored into mEvent.
     */
    public abstract void setEvent(@Nullable ForumReplyDetailActivity.ReplyEvent event);

    @Nullable
    public ForumReplyDetailActivity.ReplyEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable ForumReplyDetailViewModel viewModel);

    @Nullable
    public ForumReplyDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityForumReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through LayoutInflater with root and attachToRoot, so the usual rules
        // hold: with attachToRoot false the returned root is not added to root.
        return ViewDataBinding.<ActivityForumReplyDetailBinding>inflateInternal(inflater, R.layout.activity_forum_reply_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForumReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumReplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Example: inflate(getLayoutInflater()) in an activity yields a detached root that must
        // then be passed to setContentView.
        return ViewDataBinding.<ActivityForumReplyDetailBinding>inflateInternal(inflater, R.layout.activity_forum_reply_detail, null, false, component);
    }

    public static ActivityForumReplyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumReplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, which should be the root of an
        // activity_forum_reply_detail layout, since that id selects the binding class.
        return (ActivityForumReplyDetailBinding)bind(component, view, R.layout.activity_forum_reply_detail);
    }
}
