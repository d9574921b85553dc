/*
 * Declares the typed view references and the two bindable variables for the teacher-detail layout,
 * plus static factories that inflate or bind that layout. The protected constructor fills the
 * final view fields once from what a subclass maps out of the view tree. setViewModel and setEvent
 * are abstract, while the getters simply read the protected mViewModel and mEvent fields. The
 * inflate and bind overloads that take no component argument pass DataBindingUtil's default
 * component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailActivity;
import com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailViewModel;

public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView picLocal;

  @NonNull
  public final RecyclerView rcDetail;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView txvDate;

  @NonNull
  public final AppCompatTextView txvPic;

  @NonNull
  public final AppCompatTextView txvTeacherName;

  /**
   * Protected so a concrete binding can store into it; getViewModel returns it as is.
   */
  @Bindable
  protected TeacherDetailViewModel mViewModel;

  @Bindable
  protected TeacherDetailActivity.DetailEvent mEvent;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields, and
   * the views are assigned in the same order as the parameters.
   */
  protected ActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppBarLayout appbar, AppCompatImageView back, AppCompatTextView className,
      AppCompatTextView date, AppCompatTextView delete, AppCompatImageView imgSearch,
      AppCompatEditText inputSearch, AppCompatTextView name, RecyclerView picLocal,
      RecyclerView rcDetail, ConstraintLayout search, View top, AppCompatTextView txvDate,
      AppCompatTextView txvPic, AppCompatTextView txvTeacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.appbar = appbar;
    this.back = back;
    this.className = className;
    this.date = date;
    this.delete = delete;
    this.imgSearch = imgSearch;
    this.inputSearch = inputSearch;
    this.name = name;
    this.picLocal = picLocal;
    this.rcDetail = rcDetail;
    this.search = search;
    this.top = top;
    this.txvDate = txvDate;
    this.txvPic = txvPic;
    this.txvTeacherName = txvTeacherName;
  }

  /**
   * Abstract: the concrete binding decides how storing a new view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable TeacherDetailViewModel viewModel);

  @Nullable
  public TeacherDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; the event is read back by getEvent.
   */
  public abstract void setEvent(@Nullable TeacherDetailActivity.DetailEvent event);

  @Nullable
  public TeacherDetailActivity.DetailEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_teacher_detail and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_detail, null, false, component);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the existing view came from.
    return (ActivityTeacherDetailBinding)bind(component, view, R.layout.activity_teacher_detail);
  }
}
