/*
 * Abstract binding for the activity_protocol layout. It holds final references to seven of that
 * layout's views: a back image, a bottom navigation bar and its container, a ViewPager2, tabs, and
 * a top view with its container. It also holds two bindable variables, an Activity and a
 * ProtocalModel. A concrete subclass implements the two abstract setters and so decides how a new
 * value reaches the views; the getters here only return what was last stored. The static inflate
 * and bind methods are the entry points, and each resolves the binding through ViewDataBinding for
 * R.layout.activity_protocol.
 */
package com.renrador.luoyiwangluo.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.protocol.ProtocalModel;

public abstract class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final BottomNavigationView bottom;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final View top;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Written by the subclass's setActivity; stays null until a value is set.
   */
  @Bindable
  protected Activity mActivity;

  @Bindable
  protected ProtocalModel mChecked;

  /**
   * Only stores the view references a subclass passes in; _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass will track.
   */
  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, BottomNavigationView bottom, ConstraintLayout bottomContainer,
      ViewPager2 pager, TabLayout tabs, View top, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.bottomContainer = bottomContainer;
    this.pager = pager;
    this.tabs = tabs;
    this.top = top;
    this.topContainer = topContainer;
  }

  public abstract void setActivity(@Nullable Activity activity);

  @Nullable
  public Activity getActivity() {
    return mActivity;
  }

  public abstract void setChecked(@Nullable ProtocalModel checked);

  @Nullable
  public ProtocalModel getChecked() {
    return mChecked;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_protocol, using the default
   * component.
   */
  public static ActivityProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }
}
