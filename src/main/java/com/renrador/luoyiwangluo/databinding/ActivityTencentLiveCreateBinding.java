/*
 * Declares the view fields and bound variables for the live-creation layout, together with the
 * static factories that return bindings for it. The constructor only stores the views that its
 * subclass located and passes the count of local fields to ViewDataBinding. mViewModel and mEvent
 * are @Bindable and read through getters, while the setters that change them are abstract and left
 * to the subclass. Each inflate overload ends in inflateInternal and each bind overload in the
 * base bind, both with R.layout.activity_tencent_live_create, and
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity;
import com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateViewModel;

public abstract class ActivityTencentLiveCreateBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final ConstraintLayout btnAddBroadcaster;

  @NonNull
  public final AppCompatTextView btnChange;

  @NonNull
  public final AppCompatTextView btnDurationSelect;

  @NonNull
  public final AppCompatTextView btnEditSection;

  @NonNull
  public final MaterialCheckBox cbFreePeople;

  @NonNull
  public final MaterialCheckBox cbFreeStudent;

  @NonNull
  public final MaterialCheckBox cbFreeVip;

  @NonNull
  public final ConstraintLayout containerDuration;

  @NonNull
  public final CardView containerSave;

  @NonNull
  public final CardView containerSection;

  @NonNull
  public final ConstraintLayout containerStartTime;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView infoFree;

  @NonNull
  public final AppCompatEditText inputCharge;

  @NonNull
  public final AppCompatEditText inputTitle;

  @NonNull
  public final AppCompatTextView newBroadcaster;

  @NonNull
  public final MaterialRadioButton rbFree;

  @NonNull
  public final MaterialRadioButton rbRechargeable;

  @NonNull
  public final RecyclerView rcBroadcaster;

  @NonNull
  public final RecyclerView rcDescription;

  @NonNull
  public final RecyclerView rcSection;

  @NonNull
  public final ConstraintLayout rechargeableInfo;

  @NonNull
  public final RadioGroup rgFree;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final SwitchMaterial switchSave;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView txvDescription;

  @NonNull
  public final AppCompatTextView txvDuration;

  @NonNull
  public final AppCompatTextView txvPreview;

  @NonNull
  public final AppCompatTextView txvStartTime;

  @NonNull
  public final AppCompatTextView yuan;

  /**
   * Protected so that the subclass's setViewModel can store it; it is null until set.
   */
  @Bindable
  protected TencentLiveCreateViewModel mViewModel;

  /**
   * Written by the subclass's setEvent, and null until then.
   */
  @Bindable
  protected TencentLiveCreateActivity.CreateEvent mEvent;

  /**
   * The subclass passes the views by position, so arguments must follow this parameter order;
   * swapping two views of the same type would still compile but would wire the wrong views to the
   * fields.
   */
  protected ActivityTencentLiveCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionView, AppCompatTextView back,
      ConstraintLayout btnAddBroadcaster, AppCompatTextView btnChange,
      AppCompatTextView btnDurationSelect, AppCompatTextView btnEditSection,
      MaterialCheckBox cbFreePeople, MaterialCheckBox cbFreeStudent, MaterialCheckBox cbFreeVip,
      ConstraintLayout containerDuration, CardView containerSave, CardView containerSection,
      ConstraintLayout containerStartTime, Guideline guidelineLeft, Guideline guidelineRight,
      AppCompatImageView imgCover, AppCompatTextView infoFree, AppCompatEditText inputCharge,
      AppCompatEditText inputTitle, AppCompatTextView newBroadcaster, MaterialRadioButton rbFree,
      MaterialRadioButton rbRechargeable, RecyclerView rcBroadcaster, RecyclerView rcDescription,
      RecyclerView rcSection, ConstraintLayout rechargeableInfo, RadioGroup rgFree,
      AppCompatTextView startTime, AppCompatTextView submit, SwitchMaterial switchSave, View top,
      AppCompatTextView txvDescription, AppCompatTextView txvDuration,
      AppCompatTextView txvPreview, AppCompatTextView txvStartTime, AppCompatTextView yuan) {
    // _localFieldCount is the number of observable fields the subclass tracks by local id, and it
    // reaches the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.btnAddBroadcaster = btnAddBroadcaster;
    this.btnChange = btnChange;
    this.btnDurationSelect = btnDurationSelect;
    this.btnEditSection = btnEditSection;
    this.cbFreePeople = cbFreePeople;
    this.cbFreeStudent = cbFreeStudent;
    this.cbFreeVip = cbFreeVip;
    this.containerDuration = containerDuration;
    this.containerSave = containerSave;
    this.containerSection = containerSection;
    this.containerStartTime = containerStartTime;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgCover = imgCover;
    this.infoFree = infoFree;
    this.inputCharge = inputCharge;
    this.inputTitle = inputTitle;
    this.newBroadcaster = newBroadcaster;
    this.rbFree = rbFree;
    this.rbRechargeable = rbRechargeable;
    this.rcBroadcaster = rcBroadcaster;
    this.rcDescription = rcDescription;
    this.rcSection = rcSection;
    this.rechargeableInfo = rechargeableInfo;
    this.rgFree = rgFree;
    this.startTime = startTime;
    this.submit = submit;
    this.switchSave = switchSave;
    this.top = top;
    this.txvDescription = txvDescription;
    this.txvDuration = txvDuration;
    this.txvPreview = txvPreview;
    this.txvStartTime = txvStartTime;
    this.yuan = yuan;
  }

  /**
   * Abstract: getViewModel returns only what an implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable TencentLiveCreateViewModel viewModel);

  @Nullable
  public TencentLiveCreateViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  /**
   * Abstract: getEvent reflects only what an implementation stores in mEvent.
   */
  public abstract void setEvent(@Nullable TencentLiveCreateActivity.CreateEvent event);

  @Nullable
  public TencentLiveCreateActivity.CreateEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityTencentLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTencentLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityTencentLiveCreateBinding>inflateInternal(inflater, R.layout.activity_tencent_live_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTencentLiveCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTencentLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is returned unattached.
    return ViewDataBinding.<ActivityTencentLiveCreateBinding>inflateInternal(inflater, R.layout.activity_tencent_live_create, null, false, component);
  }

  @NonNull
  public static ActivityTencentLiveCreateBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTencentLiveCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a binding for this layout id, and the cast relies on the view having
    // been inflated from activity_tencent_live_create.
    return (ActivityTencentLiveCreateBinding)bind(component, view, R.layout.activity_tencent_live_create);
  }
}
