/*
 * Declares the binding for the R.layout.activity_tencent_live_room layout: each public final field
 * holds one view of that layout, and mViewModel and mEvent hold the two bindable variables. A
 * subclass receives the views through the protected constructor and implements setViewModel and
 * setEvent. The static inflate and bind methods pass this layout id to
 * ViewDataBinding.inflateInternal or bind, so callers get an instance without naming the subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomActivity;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityTencentLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final RecyclerView btn;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnPayment;

  @NonNull
  public final ConstraintLayout containerPlayer;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final ViewPager2 fragmentContainer;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatTextView operation;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View top;

  @NonNull
  public final TXCloudVideoView txPlayer;

  @NonNull
  public final SurfaceView viewPlayer;

  /**
   * Last model given to setViewModel; getViewModel returns it as stored, so it is null until one
   * is set.
   */
  @Bindable
  protected TencentLiveRoomViewModel mViewModel;

  /**
   * Click handler given to setEvent; null until set. Its onOperate method is the target of the
   * operation view's listener.
   */
  @Bindable
  protected TencentLiveRoomActivity.RoomEvent mEvent;

  /**
   * Takes views already found in the inflated hierarchy and stores each one. _localFieldCount is
   * the number of observable slots the subclass tracks, and it is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivityTencentLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView banner, RecyclerView btn, AppCompatImageView btnBack,
      AppCompatTextView btnPayment, ConstraintLayout containerPlayer,
      AppCompatTextView discount, ViewPager2 fragmentContainer, AppCompatImageView imageCover,
      AppCompatTextView operation, TabLayout tabs, View top, TXCloudVideoView txPlayer,
      SurfaceView viewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btn = btn;
    this.btnBack = btnBack;
    this.btnPayment = btnPayment;
    this.containerPlayer = containerPlayer;
    this.discount = discount;
    this.fragmentContainer = fragmentContainer;
    this.imageCover = imageCover;
    this.operation = operation;
    this.tabs = tabs;
    this.top = top;
    this.txPlayer = txPlayer;
    this.viewPlayer = viewPlayer;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views
   * refresh from the new model on the next binding pass.
   */
  public abstract void setViewModel(@Nullable TencentLiveRoomViewModel viewModel);

  @Nullable
  public TencentLiveRoomViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable TencentLiveRoomActivity.RoomEvent event);

  @Nullable
  public TencentLiveRoomActivity.RoomEvent getEvent() {
    return mEvent;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTencentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTencentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTencentLiveRoomBinding>inflateInternal(inflater, R.layout.activity_tencent_live_room, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is attached to no view group.
   */
  @NonNull
  public static ActivityTencentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTencentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTencentLiveRoomBinding>inflateInternal(inflater, R.layout.activity_tencent_live_room, null, false, component);
  }

  /**
   * Wraps a view whose hierarchy already holds this layout, instead of inflating a new one.
   */
  public static ActivityTencentLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_tencent_live_room.
   */
  @Deprecated
  public static ActivityTencentLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTencentLiveRoomBinding)bind(component, view, R.layout.activity_tencent_live_room);
  }
}
