/*
 * Declares the binding for the notice-leave screen layout. It holds five view references, a
 * bindable NoticeLeaveViewModel and NoticeEvent, and static factories that inflate or bind that
 * layout. The view fields are set once in the constructor and are final. The two setters are
 * abstract, so a subclass decides how storing a value schedules a rebind. Every inflate and bind
 * variant without a component argument uses DataBindingUtil's default component.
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
import com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveActivity;
import com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoticeLeaveBinding extends ViewDataBinding {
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
   * Protected so that a subclass's setViewModel can store it. getViewModel returns it as stored,
   * which is null until it is set.
   */
  @Bindable
  protected NoticeLeaveViewModel mViewModel;

  @Bindable
  protected NoticeLeaveActivity.NoticeEvent mEvent;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * uses; the views arrive already located and are stored as given.
   */
  protected ActivityNoticeLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppCompatImageView back, RecyclerView rcList, SmartRefreshLayout srRefresh,
      View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.rcList = rcList;
    this.srRefresh = srRefresh;
    this.top = top;
  }

  @Nullable
  public NoticeLeaveViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public NoticeLeaveActivity.NoticeEvent getEvent() {
    return mEvent;
  }

  public abstract void setEvent(@Nullable NoticeLeaveActivity.NoticeEvent event);

  public abstract void setViewModel(@Nullable NoticeLeaveViewModel viewModel);

  @NonNull
  public static ActivityNoticeLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_notice_leave. root supplies the parent and attachToRoot decides
    // whether the new view is added to it.
    return ViewDataBinding.<ActivityNoticeLeaveBinding>inflateInternal(inflater, R.layout.activity_notice_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached to anything.
    return ViewDataBinding.<ActivityNoticeLeaveBinding>inflateInternal(inflater, R.layout.activity_notice_leave, null, false, component);
  }

  public static ActivityNoticeLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of activity_notice_leave and casts the result to this type.
    return (ActivityNoticeLeaveBinding)bind(component, view, R.layout.activity_notice_leave);
  }
}
