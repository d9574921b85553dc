/*
 * Abstract binding for the activity_classes layout. It holds final references to nine of its views
 * and the bindable view model and event, each with a getter, and leaves the two setters to a
 * subclass. The static inflate and bind methods all route to ViewDataBinding with
 * R.layout.activity_classes, and the overloads without a component use DataBindingUtil's default
 * one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.classes.ClassesActivity;
import com.renrador.luoyiwangluo.activities.classes.ClassesViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClassesBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btnManager;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatImageView listType;

  @NonNull
  public final AppCompatTextView none;

  @NonNull
  public final RecyclerView rcClassList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final View top;

  @Bindable
  protected ClassesViewModel mViewModel;

  @Bindable
  protected ClassesActivity.ClassesEvent mEvent;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks. The views
   * arrive already found and stay fixed for the binding's life.
   */
  protected ActivityClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppCompatImageView back, AppCompatTextView btnManager,
      AppCompatImageView iconSearch, AppCompatImageView listType, AppCompatTextView none,
      RecyclerView rcClassList, SmartRefreshLayout srRefresh, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.btnManager = btnManager;
    this.iconSearch = iconSearch;
    this.listType = listType;
    this.none = none;
    this.rcClassList = rcClassList;
    this.srRefresh = srRefresh;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable ClassesViewModel viewModel);

  @Nullable
  public ClassesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable ClassesActivity.ClassesEvent event);

  @Nullable
  public ClassesActivity.ClassesEvent getEvent() {
    return mEvent;
  }

  /**
   * Follows LayoutInflater rules: root supplies layout params, and the layout is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_classes and returns the binding attached to it, typed as
    // this class.
    return ViewDataBinding.<ActivityClassesBinding>inflateInternal(inflater, R.layout.activity_classes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated standalone and nothing is
    // attached.
    return ViewDataBinding.<ActivityClassesBinding>inflateInternal(inflater, R.layout.activity_classes, null, false, component);
  }

  @NonNull
  public static ActivityClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_classes, casting the result to this type.
    return (ActivityClassesBinding)bind(component, view, R.layout.activity_classes);
  }
}
