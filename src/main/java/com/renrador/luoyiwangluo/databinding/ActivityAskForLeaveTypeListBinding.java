/*
 * Declares the typed view handle for the leave-type list screen. It exposes the five views that
 * have IDs as final fields and holds the bindable view model and click-event object. The setters
 * are left abstract so a concrete subclass can mark state dirty and schedule a rebind. Every
 * static inflate and bind helper resolves to the same layout resource, and the forms without a
 * component pass DataBindingUtil's default component on to the deprecated overloads.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListActivity;
import com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAskForLeaveTypeListBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final View top;

  /**
   * Read back by getViewModel; only a subclass's setViewModel writes it and requests the rebind
   * that applies it.
   */
  @Bindable
  protected AskForLeaveTypeListViewModel mViewModel;

  /**
   * Holds the click target for the back button; getEvent returns whatever the subclass setter last
   * stored, including null.
   */
  @Bindable
  protected AskForLeaveTypeListActivity.TypeListEvent mEvent;

  protected ActivityAskForLeaveTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppCompatImageView back, RecyclerView rcList, SmartRefreshLayout srRefresh,
      View top) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
    // listeners; the subclass shown passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.rcList = rcList;
    this.srRefresh = srRefresh;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable AskForLeaveTypeListViewModel viewModel);

  @Nullable
  public AskForLeaveTypeListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable AskForLeaveTypeListActivity.TypeListEvent event);

  @Nullable
  public AskForLeaveTypeListActivity.TypeListEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityAskForLeaveTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskForLeaveTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAskForLeaveTypeListBinding>inflateInternal(inflater, R.layout.activity_ask_for_leave_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskForLeaveTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAskForLeaveTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view comes back detached and without
    // layout params from any parent.
    return ViewDataBinding.<ActivityAskForLeaveTypeListBinding>inflateInternal(inflater, R.layout.activity_ask_for_leave_type_list, null, false, component);
  }

  public static ActivityAskForLeaveTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskForLeaveTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // result to this binding type.
    return (ActivityAskForLeaveTypeListBinding)bind(component, view, R.layout.activity_ask_for_leave_type_list);
  }
}
