/*
 * Exposes the views of the call detail screen as public final fields, among them a Guideline, and
 * holds two bindable variables: a view model and an event handler. The static inflate methods
 * build the tree from R.layout.activity_call_detail. The bind methods wrap an existing view
 * instead. All of them go through ViewDataBinding, which returns the concrete binding for this
 * layout. The setters are abstract so that a subclass can record what changed and schedule a
 * rebind. The getters return the stored fields, which stay null until set.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity;
import com.renrador.luoyiwangluo.activities.callDetail.CallDetailViewModel;

public abstract class ActivityCallDetailBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final View bottom;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final Guideline guild;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView record;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final AppCompatTextView requestExplain;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView txvName;

  @NonNull
  public final AppCompatTextView txvStatus;

  /**
   * Read by getViewModel and by the subclass when it binds views; may be null.
   */
  @Bindable
  protected CallDetailViewModel mViewModel;

  @Bindable
  protected CallDetailActivity.CallDetailEvent mEvent;

  /**
   * Each view argument is stored in the public field of the same name; _localFieldCount is the
   * number of observable fields that the subclass tracks.
   */
  protected ActivityCallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppCompatImageView back, View bottom, AppCompatTextView createTime,
      Guideline guild, AppCompatTextView name, AppCompatTextView record,
      AppCompatImageView refresh, AppCompatTextView requestExplain, AppCompatTextView status,
      View top, AppCompatTextView txvName, AppCompatTextView txvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.bottom = bottom;
    this.createTime = createTime;
    this.guild = guild;
    this.name = name;
    this.record = record;
    this.refresh = refresh;
    this.requestExplain = requestExplain;
    this.status = status;
    this.top = top;
    this.txvName = txvName;
    this.txvStatus = txvStatus;
  }

  public abstract void setViewModel(@Nullable CallDetailViewModel viewModel);

  @Nullable
  public CallDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable CallDetailActivity.CallDetailEvent event);

  @Nullable
  public CallDetailActivity.CallDetailEvent getEvent() {
    return mEvent;
  }

  /**
   * Passes DataBindingUtil's default component; with attachToRoot false the parent only supplies
   * layout params, and the caller adds the view itself.
   */
  @NonNull
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallDetailBinding>inflateInternal(inflater, R.layout.activity_call_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout params of the root element are not applied until the
   * caller attaches the view.
   */
  @NonNull
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallDetailBinding>inflateInternal(inflater, R.layout.activity_call_detail, null, false, component);
  }

  /**
   * Casts the result to this type, so the view must have been inflated from activity_call_detail.
   */
  public static ActivityCallDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallDetailBinding)bind(component, view, R.layout.activity_call_detail);
  }
}
