/*
 * Describes the views of the activity_tencent_live_room_new layout as final typed fields and
 * carries the same three bindable slots as the full-screen variant: TopData, InfoData and
 * SectionData. Instances come only from the static inflate and bind factories, which pass that
 * layout id to ViewDataBinding and cast the result. Unlike the full-screen variant, it holds one
 * set of playback controls (pre, next, playStatus, sbProgress) with no full-screen twins. Its
 * bottom field is typed as a plain View rather than a ConstraintLayout.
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
 * Concrete subclasses must implement the three setters; until one assigns them, mTopdata, mInfo
 * and mSectionData stay null and the getters return null.
 */
public abstract class ActivityTencentLiveRoomNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final View bottom;

  @NonNull
  public final RecyclerView btn;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final ConstraintLayout containerPlayer;

  @NonNull
  public final ConstraintLayout containerWhite;

  @NonNull
  public final ViewPager2 fragmentContainer;

  @NonNull
  public final AppCompatImageView full;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatTextView onToNotice;

  @NonNull
  public final AppCompatImageView playStatus;

  @NonNull
  public final AppCompatImageView pre;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View top;

  @NonNull
  public final TXCloudVideoView txPlayer;

  @NonNull
  public final SurfaceView viewPlayer;

  @Bindable
  protected TopData mTopdata;

  @Bindable
  protected InfoData mInfo;

  @Bindable
  protected SectionData mSectionData;

  /**
   * Stores each view argument into its like-named field. Several parameters share types; for
   * example, back, full, imageCover, next, playStatus and pre are all AppCompatImageView. The
   * caller's argument order alone therefore decides which view lands in which field.
   */
  protected ActivityTencentLiveRoomNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, RecyclerView banner, View bottom,
      RecyclerView btn, AppCompatTextView btnPay, ConstraintLayout containerPlayer,
      ConstraintLayout containerWhite, ViewPager2 fragmentContainer, AppCompatImageView full,
      AppCompatImageView imageCover, AppCompatImageView next, AppCompatTextView onToNotice,
      AppCompatImageView playStatus, AppCompatImageView pre, AppCompatSeekBar sbProgress,
      TabLayout tabs, View top, TXCloudVideoView txPlayer, SurfaceView viewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
    this.bottom = bottom;
    this.btn = btn;
    this.btnPay = btnPay;
    this.containerPlayer = containerPlayer;
    this.containerWhite = containerWhite;
    this.fragmentContainer = fragmentContainer;
    this.full = full;
    this.imageCover = imageCover;
    this.next = next;
    this.onToNotice = onToNotice;
    this.playStatus = playStatus;
    this.pre = pre;
    this.sbProgress = sbProgress;
    this.tabs = tabs;
    this.top = top;
    this.txPlayer = txPlayer;
    this.viewPlayer = viewPlayer;
  }

  public TopData getTopdata() {
    return mTopdata;
  }

  public abstract void setTopdata(TopData topdata);

  public InfoData getInfo() {
    return mInfo;
  }

  /**
   * Only declares the setter; whether setting InfoData refreshes any view is decided by the
   * subclass.
   */
  public abstract void setInfo(InfoData info);

  public SectionData getSectionData() {
    return mSectionData;
  }

  public abstract void setSectionData(SectionData sectionData);

  /**
   * Supplies DataBindingUtil's default component, possibly null, and delegates to the two-argument
   * form, which inflates with no parent.
   */
  @NonNull
  public static ActivityTencentLiveRoomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller owns attaching
   * getRoot() and no parent LayoutParams are applied.
   */
  @Deprecated
  @NonNull
  public static ActivityTencentLiveRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTencentLiveRoomNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_tencent_live_room_new, null, false, component);
  }

  /**
   * Passing root with attachToRoot false gives the tree root's LayoutParams without adding it;
   * true also adds it to root.
   */
  @NonNull
  public static ActivityTencentLiveRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTencentLiveRoomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityTencentLiveRoomNewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_tencent_live_room_new, root, attachToRoot, component);
  }

  public static ActivityTencentLiveRoomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the binding class registered for this layout id, which is why the
   * result is cast to this type.
   */
  @Deprecated
  public static ActivityTencentLiveRoomNewBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ActivityTencentLiveRoomNewBinding)bind(component, view, R.layout.activity_tencent_live_room_new);
  }
}
