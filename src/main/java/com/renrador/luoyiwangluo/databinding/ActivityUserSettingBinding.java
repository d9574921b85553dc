/*
 * Gives the user settings screen typed access to its views and two bindable variables: a
 * UserSettingViewModel supplying the displayed data and a UserSettingActivity.UserEvent receiving
 * clicks. The views are fixed in the constructor, and both variables are set through abstract
 * setters that a concrete subclass implements. The static factories inflate or bind
 * R.layout.activity_user_setting through ViewDataBinding.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.userSetting.UserSettingActivity;
import com.renrador.luoyiwangluo.activities.userSetting.UserSettingViewModel;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout groupIcon;

  @NonNull
  public final ConstraintLayout groupMobile;

  @NonNull
  public final ConstraintLayout groupName;

  @NonNull
  public final ConstraintLayout groupSex;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView mobile;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView sex;

  @NonNull
  public final View top;

  /**
   * Null until setViewModel runs; getViewModel returns whatever the subclass setter stored, with
   * no fallback.
   */
  @Bindable
  protected UserSettingViewModel mViewModel;

  /**
   * Same rule as mViewModel: null until setEvent assigns it.
   */
  @Bindable
  protected UserSettingActivity.UserEvent mEvent;

  /**
   * Argument order must match the field order. groupIcon, groupMobile, groupName and groupSex are
   * all ConstraintLayout, and mobile, name and sex are all AppCompatTextView, so a swap compiles
   * but binds the wrong views.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppCompatImageView back, ConstraintLayout groupIcon,
      ConstraintLayout groupMobile, ConstraintLayout groupName, ConstraintLayout groupSex,
      AppCompatImageView imgIcon, AppCompatTextView mobile, AppCompatTextView name,
      AppCompatTextView sex, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.groupIcon = groupIcon;
    this.groupMobile = groupMobile;
    this.groupName = groupName;
    this.groupSex = groupSex;
    this.imgIcon = imgIcon;
    this.mobile = mobile;
    this.name = name;
    this.sex = sex;
    this.top = top;
  }

  public UserSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(UserSettingViewModel viewModel);

  public UserSettingActivity.UserEvent getEvent() {
    return mEvent;
  }

  public abstract void setEvent(UserSettingActivity.UserEvent event);

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, so the caller must attach getRoot() itself, for
   * example through setContentView.
   */
  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUserSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_user_setting, null, false, component);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityUserSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_user_setting, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to an already inflated activity_user_setting tree using the default
   * component.
   */
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
