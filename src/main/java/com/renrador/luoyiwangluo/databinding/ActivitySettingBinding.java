/*
 * Abstract binding for the activity_setting layout. It keeps final references to its views:
 * setting rows and their divider views, a logout button, a size label, a back image, and top and
 * action areas. It also keeps two bindable variables, a SettingViewModel and a
 * SettingActivity.SettingEvent. Subclasses implement setViewModel and setEvent and so control how
 * new values reach the views, while the getters only return the stored fields. The static inflate
 * and bind methods resolve the concrete binding through ViewDataBinding for
 * R.layout.activity_setting.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.setting.SettingActivity;
import com.renrador.luoyiwangluo.activities.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View divClean;

  @NonNull
  public final View divMyReport;

  @NonNull
  public final View divMySchool;

  @NonNull
  public final View divPassword;

  @NonNull
  public final View divProtocol;

  @NonNull
  public final View divUs;

  @NonNull
  public final AppCompatTextView settingAboutUs;

  @NonNull
  public final AppCompatTextView settingCleanUp;

  @NonNull
  public final AppCompatTextView settingMyReport;

  @NonNull
  public final AppCompatTextView settingMySchool;

  @NonNull
  public final AppCompatTextView settingPassword;

  @NonNull
  public final AppCompatTextView settingProtocol;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final View top;

  /**
   * Written by the subclass's setViewModel; null until set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Written by the subclass's setEvent; getEvent returns it as stored, possibly null.
   */
  @Bindable
  protected SettingActivity.SettingEvent mEvent;

  /**
   * Stores the view references a subclass hands over, in parameter order; _localFieldCount is the
   * number of observable fields the subclass will track.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppCompatImageView back, AppCompatTextView btnLogout, View div1, View div2,
      View divClean, View divMyReport, View divMySchool, View divPassword, View divProtocol,
      View divUs, AppCompatTextView settingAboutUs, AppCompatTextView settingCleanUp,
      AppCompatTextView settingMyReport, AppCompatTextView settingMySchool,
      AppCompatTextView settingPassword, AppCompatTextView settingProtocol,
      AppCompatTextView size, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.btnLogout = btnLogout;
    this.div1 = div1;
    this.div2 = div2;
    this.divClean = divClean;
    this.divMyReport = divMyReport;
    this.divMySchool = divMySchool;
    this.divPassword = divPassword;
    this.divProtocol = divProtocol;
    this.divUs = divUs;
    this.settingAboutUs = settingAboutUs;
    this.settingCleanUp = settingCleanUp;
    this.settingMyReport = settingMyReport;
    this.settingMySchool = settingMySchool;
    this.settingPassword = settingPassword;
    this.settingProtocol = settingProtocol;
    this.size = size;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable SettingActivity.SettingEvent event);

  @Nullable
  public SettingActivity.SettingEvent getEvent() {
    return mEvent;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on to inflateInternal, which selects the binding for
    // R.layout.activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller adds the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Attaches a binding, using the default component, to a view already inflated from
   * activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind helper returns the base binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
