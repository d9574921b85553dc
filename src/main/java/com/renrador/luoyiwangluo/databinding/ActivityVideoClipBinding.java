/*
 * Declares the typed handle for the video clip screen's layout. It holds eleven non-null view
 * references, the two bindable variables (a VideoClipViewModel and a ClipEvent) and static
 * factories. The inflate overloads pass R.layout.activity_video_clip to
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The overloads
 * without a component argument use DataBindingUtil's default component. The setters are abstract,
 * so the concrete subclass decides how a new view model or event marks views dirty and schedules a
 * rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.videoClip.VideoClipActivity;
import com.renrador.luoyiwangluo.activities.videoClip.VideoClipViewModel;
import com.renrador.selfview.clipView.VideoClipView;

public abstract class ActivityVideoClipBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final View bottomBack;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView ensure;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SurfaceView surVideo;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView txvDuration;

  @NonNull
  public final AppCompatTextView txvMax;

  @NonNull
  public final VideoClipView videoClip;

  /**
   * Assigned by the subclass setter before it requests a rebind; getViewModel returns whatever was
   * last set, null included.
   */
  @Bindable
  protected VideoClipViewModel mViewModel;

  /**
   * Click handler target, held the same way as the view model; null is allowed and getEvent
   * returns it as is.
   */
  @Bindable
  protected VideoClipActivity.ClipEvent mEvent;

  /**
   * Receives views already looked up from the inflated layout and keeps them in the public fields;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityVideoClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, View bottomBack, AppCompatImageView btnPlay, AppCompatImageView close,
      AppCompatImageView ensure, RecyclerView rcList, SurfaceView surVideo, View top,
      AppCompatTextView txvDuration, AppCompatTextView txvMax, VideoClipView videoClip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomBack = bottomBack;
    this.btnPlay = btnPlay;
    this.close = close;
    this.ensure = ensure;
    this.rcList = rcList;
    this.surVideo = surVideo;
    this.top = top;
    this.txvDuration = txvDuration;
    this.txvMax = txvMax;
    this.videoClip = videoClip;
  }

  public abstract void setViewModel(@Nullable VideoClipViewModel viewModel);

  @Nullable
  public VideoClipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable VideoClipActivity.ClipEvent event);

  @Nullable
  public VideoClipActivity.ClipEvent getEvent() {
    return mEvent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoClipBinding>inflateInternal(inflater, R.layout.activity_video_clip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoClipBinding>inflateInternal(inflater, R.layout.activity_video_clip, null, false, component);
  }

  /**
   * Used when a view was already inflated from activity_video_clip, instead of inflating a new
   * one.
   */
  public static ActivityVideoClipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoClipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoClipBinding)bind(component, view, R.layout.activity_video_clip);
  }
}
