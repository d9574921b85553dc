/*
 * Gives typed access to the live room's views and holds its event and viewModel variables. The
 * views include a player from the GSYVideoPlayer library, a SurfaceView, a RecyclerView, a
 * content-loading progress bar, a LyPeriscope view, and many CardView, image and text views. The
 * event type is nested in LiveRoomViewModel rather than in an activity. The constructor fills the
 * twenty-six view fields once. mEvent and mViewModel are set only through the implementations of
 * the abstract setters and read back by the getters, which return null until set. No-component
 * factories forward DataBindingUtil's default component to the deprecated overloads, which inflate
 * or bind R.layout.activity_live_room through ViewDataBinding.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel;
import com.renrador.selfview.periscopeLike.LyPeriscope;

/**
 * The views of R.layout.activity_live_room that ActivityLiveRoomBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityLiveRoomBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout baseContainer;
    @NonNull
    public final AppCompatImageView btnChat;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatImageView btnPeriscope;
    @NonNull
    public final AppCompatImageView btnShow;
    @NonNull
    public final CardView cardChat;
    @NonNull
    public final CardView cardClose;
    @NonNull
    public final CardView cardExit;
    @NonNull
    public final CardView cardIcon;
    @NonNull
    public final CardView cardPeriscope;
    @NonNull
    public final CardView cardShare;
    @NonNull
    public final CardView cardShow;
    @NonNull
    public final CardView cardTop;
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final AppCompatImageView imgUserCount;
    @NonNull
    public final AppCompatTextView infoError;
    @NonNull
    public final AppCompatImageView liveBack;
    /**
     * Typed as the library's player class, so callers can use its playback methods without a cast.
     */
    @NonNull
    public final StandardGSYVideoPlayer livePlayer;
    /**
     * ContentLoadingProgressBar's show() and hide() apply a delay before showing and a minimum
     * display time, which setVisibility does not.
     */
    @NonNull
    public final ContentLoadingProgressBar loadingView;
    @NonNull
    public final LyPeriscope periscope;
    /**
     * Exposed as the platform SurfaceView, whose drawing surface is reached through getHolder().
     */
    @NonNull
    public final SurfaceView previewVideo;
    @NonNull
    public final AppCompatImageView shareImg;
    @NonNull
    public final AppCompatTextView topView;
    @NonNull
    public final AppCompatTextView txvAnchorName;
    @NonNull
    public final AppCompatTextView txvMemberCounts;

    @Bindable
    protected LiveRoomViewModel.LiveRoomEvent mEvent;
    @Bindable
    protected LiveRoomViewModel mViewModel;

    /**
     * The twenty-six views arrive in alphabetical order of their field names and are each stored
     * unchecked. Swapping two arguments of the same type, such as two of the eight CardViews,
     * would still compile but assign the wrong views.
     */
    protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout baseContainer
        , AppCompatImageView btnChat
        , AppCompatImageView btnClose
        , AppCompatImageView btnPeriscope
        , AppCompatImageView btnShow
        , CardView cardChat
        , CardView cardClose
        , CardView cardExit
        , CardView cardIcon
        , CardView cardPeriscope
        , CardView cardShare
        , CardView cardShow
        , CardView cardTop
        , RecyclerView chatList
        , AppCompatImageView imgIcon
        , AppCompatImageView imgUserCount
        , AppCompatTextView infoError
        , AppCompatImageView liveBack
        , StandardGSYVideoPlayer livePlayer
        , ContentLoadingProgressBar loadingView
        , LyPeriscope periscope
        , SurfaceView previewVideo
        , AppCompatImageView shareImg
        , AppCompatTextView topView
        , AppCompatTextView txvAnchorName
        , AppCompatTextView txvMemberCounts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseContainer = baseContainer;
        this.btnChat = btnChat;
        this.btnClose = btnClose;
        this.btnPeriscope = btnPeriscope;
        this.btnShow = btnShow;
        this.cardChat = cardChat;
        this.cardClose = cardClose;
        this.cardExit = cardExit;
        this.cardIcon = cardIcon;
        this.cardPeriscope = cardPeriscope;
        this.cardShare = cardShare;
        this.cardShow = cardShow;
        this.cardTop = cardTop;
        this.chatList = chatList;
        this.imgIcon = imgIcon;
        this.imgUserCount = imgUserCount;
        this.infoError = infoError;
        this.liveBack = liveBack;
        this.livePlayer = livePlayer;
        this.loadingView = loadingView;
        this.periscope = periscope;
        this.previewVideo = previewVideo;
        this.shareImg = shareImg;
        this.topView = topView;
        this.txvAnchorName = txvAnchorName;
        this.txvMemberCounts = txvMemberCounts;
    }

    /**
     * Abstract; getEvent returns only what an implementation stored in mEvent.
     */
    public abstract void setEvent(@Nullable LiveRoomViewModel.LiveRoomEvent event);

    @Nullable
    public LiveRoomViewModel.LiveRoomEvent getEvent() {
        return mEvent;
    }

    /**
     * Abstract likewise for the view model.
     */
    public abstract void setViewModel(@Nullable LiveRoomViewModel viewModel);

    @Nullable
    public LiveRoomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root only lends layout parameters unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates via DataBindingUtil and returns the binding cast to this type.
        return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root's layout_ attributes are not applied until it is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
    }

    public static ActivityLiveRoomBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from activity_live_room.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_live_room.
        return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
    }
}
