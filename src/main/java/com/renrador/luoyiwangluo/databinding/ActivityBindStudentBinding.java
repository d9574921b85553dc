/*
 * Holds typed references to the views of the activity_bind_student layout, plus two bindable
 * variables: a view model and an event object from BindStudentActivity. Static factories create an
 * instance either by inflating that layout or by attaching to a view already inflated from it. A
 * caller gets an instance from inflate or bind, then supplies the model and event through the
 * abstract setters, which a concrete subclass implements. The getters only return the protected
 * fields, so they yield null until an implementation assigns them.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.bindStudent.BindStudentActivity;
import com.renrador.luoyiwangluo.activities.bindStudent.BindStudentViewModel;
import com.renrador.selfview.LabsView;

public abstract class ActivityBindStudentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView accept;

  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView bind;

  @NonNull
  public final AppCompatTextView btnDetail;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final CardView cdIcon;

  @NonNull
  public final AppCompatTextView group;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView iconName;

  @NonNull
  public final LabsView labs;

  @NonNull
  public final View labsback;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView parentCancel;

  @NonNull
  public final AppCompatTextView refuse;

  @NonNull
  public final AppCompatTextView relation;

  @NonNull
  public final ConstraintLayout selectTypes;

  @NonNull
  public final AppCompatTextView tel;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView txvRelation;

  @NonNull
  public final AppCompatTextView txvSelect;

  /**
   * Protected so the subclass setter can assign it. The getter reads this field directly.
   */
  @Bindable
  protected BindStudentViewModel mViewModel;

  @Bindable
  protected BindStudentActivity.BindEvent mEvent;

  /**
   * Each view argument is stored in a final field, so the references stay fixed for the life of
   * the binding. The parameter order must match what the subclass passes, because several
   * arguments share a type and a swap would not fail to compile.
   */
  protected ActivityBindStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView accept, View actionView, AppCompatImageView back, AppCompatTextView bind,
      AppCompatTextView btnDetail, AppCompatTextView btnSend, AppCompatTextView cancel,
      CardView cdIcon, AppCompatTextView group, ConstraintLayout head, AppCompatImageView icon,
      AppCompatTextView iconName, LabsView labs, View labsback, AppCompatTextView name,
      AppCompatTextView parentCancel, AppCompatTextView refuse, AppCompatTextView relation,
      ConstraintLayout selectTypes, AppCompatTextView tel, View top, AppCompatTextView txvRelation,
      AppCompatTextView txvSelect) {
    // The superclass call must come first, and it receives the binding component, the root view
    // and the local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.actionView = actionView;
    this.back = back;
    this.bind = bind;
    this.btnDetail = btnDetail;
    this.btnSend = btnSend;
    this.cancel = cancel;
    this.cdIcon = cdIcon;
    this.group = group;
    this.head = head;
    this.icon = icon;
    this.iconName = iconName;
    this.labs = labs;
    this.labsback = labsback;
    this.name = name;
    this.parentCancel = parentCancel;
    this.refuse = refuse;
    this.relation = relation;
    this.selectTypes = selectTypes;
    this.tel = tel;
    this.top = top;
    this.txvRelation = txvRelation;
    this.txvSelect = txvSelect;
  }

  /**
   * Implemented by a subclass. If that implementation does not assign mViewModel, getViewModel
   * keeps returning null.
   */
  public abstract void setViewModel(@Nullable BindStudentViewModel viewModel);

  @Nullable
  public BindStudentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable BindStudentActivity.BindEvent event);

  @Nullable
  public BindStudentActivity.BindEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityBindStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil for callers that have none. With
    // attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_bind_student, whatever the caller's context, and the type
    // argument fixes the result type.
    return ViewDataBinding.<ActivityBindStudentBinding>inflateInternal(inflater, R.layout.activity_bind_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned view itself.
    return ViewDataBinding.<ActivityBindStudentBinding>inflateInternal(inflater, R.layout.activity_bind_student, null, false, component);
  }

  public static ActivityBindStudentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (Object, View, int) matches none of this class's overloads, so the call
    // goes to the inherited ViewDataBinding.bind. The cast assumes the view was inflated from
    // activity_bind_student.
    return (ActivityBindStudentBinding)bind(component, view, R.layout.activity_bind_student);
  }
}
