/*
 * Wraps R.layout.activity_forum_video_player. Its six views, among them a StandardGSYVideoPlayer
 * and an AppCompatEditText, become final fields, and the layout variables viewModel and event are
 * held for binding expressions. Callers get an instance only through the static inflate or bind
 * methods, and each one ends in a ViewDataBinding helper called with this layout id. The concrete
 * subclass must implement setViewModel and setEvent. The getters just read the protected fields
 * those setters fill.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.forumVideoPlayer.ForumVideoPlayerActivity;
import com.renrador.luoyiwangluo.activities.forumVideoPlayer.ForumVideoPlayerViewModel;

/**
 * The views of R.layout.activity_forum_video_player that ActivityForumVideoPlayerBindingImpl
 * binds, and the layout's variables viewModel and event.
 */
public abstract class ActivityForumVideoPlayerBinding extends ViewDataBinding {

    /**
     * Each view field is final and NonNull, so it is assigned once in the constructor and keeps
     * pointing at the same inflated view for the life of the binding.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final StandardGSYVideoPlayer gsyVideo;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatTextView score;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatEditText txvScore;

    /**
     * Marked Bindable so the data binding library gives it a property id. It stays null until
     * setViewModel stores a value, which is why getViewModel is Nullable.
     */
    @Bindable
    protected ForumVideoPlayerViewModel mViewModel;
    @Bindable
    protected ForumVideoPlayerActivity.VideoEvent mEvent;

    protected ActivityForumVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , StandardGSYVideoPlayer gsyVideo
        , AppCompatImageView imgBack
        , AppCompatTextView score
        , View top
        , AppCompatEditText txvScore
    ) {
        // The superclass has to be initialised before any field is set. _localFieldCount tells
        // ViewDataBinding how many observable local fields this layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.gsyVideo = gsyVideo;
        this.imgBack = imgBack;
        this.score = score;
        this.top = top;
        this.txvScore = txvScore;
    }

    public abstract void setViewModel(@Nullable ForumVideoPlayerViewModel viewModel);

    @Nullable
    public ForumVideoPlayerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable ForumVideoPlayerActivity.VideoEvent event);

    @Nullable
    public ForumVideoPlayerActivity.VideoEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityForumVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which stays null unless the app has
        // registered one with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForumVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_forum_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForumVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the tree is inflated detached. The caller must
        // then hand getRoot() to setContentView or add it to a parent.
        return ViewDataBinding.<ActivityForumVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_forum_video_player, null, false, component);
    }

    public static ActivityForumVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_forum_video_player layout. The cast
        // relies on the library returning the subclass that matches this layout id.
        return (ActivityForumVideoPlayerBinding)bind(component, view, R.layout.activity_forum_video_player);
    }
}
