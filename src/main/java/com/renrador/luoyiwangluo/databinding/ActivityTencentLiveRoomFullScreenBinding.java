/*
 * Holds typed references to the views of the activity_tencent_live_room_full_screen layout and
 * three bindable data slots for TopData, InfoData and SectionData. Every static factory passes
 * that single layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the
 * result back to this type, so it only works for views built from that layout. View references are
 * fixed in the constructor and never reassigned. Data enters only through the abstract setters,
 * which a concrete subclass implements. The getters read the protected fields directly and yield
 * null until something assigns them.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.InfoData;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.SectionData;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.TopData;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Several view fields come in pairs for normal and full-screen controls, such as pre and preFull,
 * next and nextFull, and sbProgress and fullProgress. Each is a separate reference, so code that
 * updates one must also update its twin to keep both modes in step.
 */
public abstract class ActivityTencentLiveRoomFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final View aliPlayerBack;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final RecyclerView btn;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final View containerBg;

  @NonNull
  public final ConstraintLayout containerLive;

  @NonNull
  public final ConstraintLayout containerWhite;

  @NonNull
  public final View errorCover;

  @NonNull
  public final AppCompatImageView exitFull;

  @NonNull
  public final ViewPager2 fragmentContainer;

  @NonNull
  public final AppCompatImageView full;

  @NonNull
  public final ConstraintLayout fullContainer;

  @NonNull
  public final AppCompatSeekBar fullProgress;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatImageView nextFull;

  @NonNull
  public final AppCompatTextView onToNotice;

  @NonNull
  public final AppCompatImageView playFull;

  @NonNull
  public final AppCompatImageView playStatus;

  @NonNull
  public final AppCompatTextView playedFull;

  @NonNull
  public final AppCompatImageView pre;

  @NonNull
  public final AppCompatImageView preFull;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView toPay;

  @NonNull
  public final View top;

  @NonNull
  public final TXCloudVideoView txPlayer;

  @NonNull
  public final SurfaceView viewPlayer;

  @NonNull
  public final AppCompatImageView water;

  @NonNull
  public final AppCompatImageView waterMarkFull;

  @NonNull
  public final android.widget.ProgressBar progressP;

  @Bindable
  protected TopData mTopdata;

  @Bindable
  protected InfoData mInfo;

  @Bindable
  protected SectionData mSectionData;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this exact
   * order. Many parameters share a type, such as the many AppCompatImageView slots, and a swapped
   * pair would compile yet wire the wrong view. _localFieldCount is handed to ViewDataBinding to
   * size its table of observed fields.
   */
  protected ActivityTencentLiveRoomFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View aliPlayerBack, AppCompatImageView back, RecyclerView banner,
      ConstraintLayout bottom, RecyclerView btn, AppCompatTextView btnPay, View containerBg,
      ConstraintLayout containerLive, ConstraintLayout containerWhite, View errorCover,
      AppCompatImageView exitFull, ViewPager2 fragmentContainer, AppCompatImageView full,
      ConstraintLayout fullContainer, AppCompatSeekBar fullProgress, AppCompatImageView imageCover,
      AppCompatImageView next, AppCompatImageView nextFull, AppCompatTextView onToNotice,
      AppCompatImageView playFull, AppCompatImageView playStatus, AppCompatTextView playedFull,
      AppCompatImageView pre, AppCompatImageView preFull, AppCompatSeekBar sbProgress,
      TabLayout tabs, AppCompatTextView toPay, View top, TXCloudVideoView txPlayer,
      SurfaceView viewPlayer, AppCompatImageView water, AppCompatImageView waterMarkFull,
      android.widget.ProgressBar progressP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPlayerBack = aliPlayerBack;
    this.back = back;
    this.banner = banner;
    this.bottom = bottom;
    this.btn = btn;
    this.btnPay = btnPay;
    this.containerBg = containerBg;
    this.containerLive = containerLive;
    this.containerWhite = containerWhite;
    this.errorCover = errorCover;
    this.exitFull = exitFull;
    this.fragmentContainer = fragmentContainer;
    this.full = full;
    this.fullContainer = fullContainer;
    this.fullProgress = fullProgress;
    this.imageCover = imageCover;
    this.next = next;
    this.nextFull = nextFull;
    this.onToNotice = onToNotice;
    this.playFull = playFull;
    this.playStatus = playStatus;
    this.playedFull = playedFull;
    this.pre = pre;
    this.preFull = preFull;
    this.sbProgress = sbProgress;
    this.tabs = tabs;
    this.toPay = toPay;
    this.top = top;
    this.txPlayer = txPlayer;
    this.viewPlayer = viewPlayer;
    this.water = water;
    this.waterMarkFull = waterMarkFull;
    this.progressP = progressP;
  }

  public TopData getTopdata() {
    return mTopdata;
  }

  /**
   * How a new TopData reaches the views depends on the concrete subclass; getTopdata only reads
   * mTopdata and does not trigger any binding.
   */
  public abstract void setTopdata(TopData topdata);

  public InfoData getInfo() {
    return mInfo;
  }

  public abstract void setInfo(InfoData info);

  public SectionData getSectionData() {
    return mSectionData;
  }

  public abstract void setSectionData(SectionData sectionData);

  /**
   * Passes DataBindingUtil's app-wide default component, which is null unless one was registered
   * with setDefaultComponent, then inflates without a parent.
   */
  @NonNull
  public static ActivityTencentLiveRoomFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is detached and gets no
   * parent LayoutParams; the caller must add getRoot() to a hierarchy or hand it to
   * setContentView.
   */
  @Deprecated
  @NonNull
  public static ActivityTencentLiveRoomFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityTencentLiveRoomFullScreenBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_tencent_live_room_full_screen, null, false, component);
  }

  /**
   * Supplying root lets its LayoutParams apply to the inflated tree; the tree is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityTencentLiveRoomFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTencentLiveRoomFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityTencentLiveRoomFullScreenBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_tencent_live_room_full_screen, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component as the one-argument inflate does.
   */
  public static ActivityTencentLiveRoomFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTencentLiveRoomFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTencentLiveRoomFullScreenBinding)bind(component, view, R.layout.activity_tencent_live_room_full_screen);
  }
}
