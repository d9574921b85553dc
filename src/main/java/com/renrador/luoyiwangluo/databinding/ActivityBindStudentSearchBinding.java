/*
 * Exposes the views of the student search screen as public final fields, and holds the two
 * bindable variables that drive the screen: a view model and a click-event handler. The static
 * inflate methods build the view tree from R.layout.activity_bind_student_search. The bind methods
 * wrap an existing view instead. Both paths end in ViewDataBinding, which returns the concrete
 * binding for this layout. The setters are abstract so that the subclass can record its own dirty
 * state and schedule a rebind. The getters just return the stored fields, which stay null until
 * set.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchActivity;
import com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchViewModel;

public abstract class ActivityBindStudentSearchBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btnSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final View top;

  @NonNull
  public final AppCompatTextView txvError;

  /**
   * Read back by getViewModel and by the subclass when it binds views; may be null, in which case
   * the bound values fall back to their defaults.
   */
  @Bindable
  protected BindStudentSearchViewModel mViewModel;

  @Bindable
  protected BindStudentSearchActivity.BindSearchEvent mEvent;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view argument is stored unchanged into the public field of the same name.
   */
  protected ActivityBindStudentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionView, AppCompatImageView back,
      AppCompatTextView btnSearch, AppCompatImageView imgClear, AppCompatImageView imgSearch,
      AppCompatEditText inputSearch, ConstraintLayout search, View top,
      AppCompatTextView txvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.inputSearch = inputSearch;
    this.search = search;
    this.top = top;
    this.txvError = txvError;
  }

  public abstract void setViewModel(@Nullable BindStudentSearchViewModel viewModel);

  @Nullable
  public BindStudentSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable BindStudentSearchActivity.BindSearchEvent event);

  @Nullable
  public BindStudentSearchActivity.BindSearchEvent getEvent() {
    return mEvent;
  }

  /**
   * Passes DataBindingUtil's default component; attachToRoot follows LayoutInflater rules, so with
   * a null root nothing is attached.
   */
  @NonNull
  public static ActivityBindStudentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindStudentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindStudentSearchBinding>inflateInternal(inflater, R.layout.activity_bind_student_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * window or container itself.
   */
  @NonNull
  public static ActivityBindStudentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindStudentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindStudentSearchBinding>inflateInternal(inflater, R.layout.activity_bind_student_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bind_student_search; the cast assumes the view
   * really came from that layout.
   */
  public static ActivityBindStudentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindStudentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindStudentSearchBinding)bind(component, view, R.layout.activity_bind_student_search);
  }
}
