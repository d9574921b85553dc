/*
 * Declares the views of the simple chat video layout as public final fields. It also holds the
 * bindable event and view-model slots, and leaves setEvent and setViewModel to a concrete
 * subclass. The static inflate methods create the layout through ViewDataBinding.inflateInternal
 * with activity_simple_chat_video, and the bind methods attach to a view that is already inflated.
 * Each overload without a component forwards to the matching deprecated overload, passing
 * DataBindingUtil's default component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoActivity;
import com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoViewModel;

public abstract class ActivitySimpleChatVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatImageButton playControls;

  @NonNull
  public final AppCompatSeekBar playProgress;

  @NonNull
  public final AppCompatTextView playedDuration;

  @NonNull
  public final SurfaceView surPlayer;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView totalDuration;

  /**
   * Written by the subclass's setEvent and returned unchanged by getEvent; null until an event is
   * set.
   */
  @Bindable
  protected SimpleChatVideoActivity.VideoEvent mEvent;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected SimpleChatVideoViewModel mViewModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount is how many observed
   * fields the base class tracks for this layout.
   */
  protected ActivitySimpleChatVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, AppCompatImageView more,
      AppCompatImageButton playControls, AppCompatSeekBar playProgress,
      AppCompatTextView playedDuration, SurfaceView surPlayer, View top,
      AppCompatTextView totalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.more = more;
    this.playControls = playControls;
    this.playProgress = playProgress;
    this.playedDuration = playedDuration;
    this.surPlayer = surPlayer;
    this.top = top;
    this.totalDuration = totalDuration;
  }

  /**
   * Abstract, so storing the handler and requesting a rebind are left to the concrete binding.
   */
  public abstract void setEvent(@Nullable SimpleChatVideoActivity.VideoEvent event);

  @Nullable
  public SimpleChatVideoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SimpleChatVideoActivity.VideoEvent getEvent() {
    return mEvent;
  }

  public abstract void setViewModel(@Nullable SimpleChatVideoViewModel viewModel);

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null, in which case
   * there is no parent to attach to.
   */
  @NonNull
  public static ActivitySimpleChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleChatVideoBinding>inflateInternal(inflater, R.layout.activity_simple_chat_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, just like passing a null root and false.
   */
  @NonNull
  public static ActivitySimpleChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleChatVideoBinding>inflateInternal(inflater, R.layout.activity_simple_chat_video, null, false, component);
  }

  /**
   * For a view already inflated from activity_simple_chat_video; the result is cast to this type,
   * so the view must come from that layout.
   */
  public static ActivitySimpleChatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleChatVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySimpleChatVideoBinding)bind(component, view, R.layout.activity_simple_chat_video);
  }
}
