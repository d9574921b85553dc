/*
 * Gives typed access to R.layout.activity_live_video_player through static inflate and bind
 * factories that hand the layout id to ViewDataBinding, which builds the concrete binding; the
 * returned object exposes the layout's player view as gsyVideo. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to their deprecated siblings, so every
 * path ends in inflateInternal or bind with the same layout id.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Holds the live video player screen. It has no variables.
 */
public abstract class ActivityLiveVideoPlayerBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the concrete subclass maps, and final, so it
     * keeps that player instance for the binding's whole life.
     */
    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer gsyVideo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; it
     * is passed through unchanged.
     */
    protected ActivityLiveVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer gsyVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gsyVideo = gsyVideo;
    }

    @NonNull
    public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view is not yet added to it.
        return ViewDataBinding.<ActivityLiveVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_live_video_player, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root element's layout_ attributes are
        // not resolved against any container.
        return ViewDataBinding.<ActivityLiveVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_live_video_player, null, false, component);
    }
    public static ActivityLiveVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveVideoPlayerBinding)bind(component, view, R.layout.activity_live_video_player);
    }
}
