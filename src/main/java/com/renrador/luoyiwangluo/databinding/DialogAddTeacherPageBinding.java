/*
 * Holds typed references to the fifteen views of the dialog_add_teacher_page layout, among them a
 * search input and button, a SmartRefreshLayout, a RecyclerView, a selected-item panel and the
 * ensure and cancel texts. No variable is bindable. The inflate and bind factories go through
 * ViewDataBinding with this layout id, which returns the concrete binding whose constructor fills
 * every field.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogAddTeacherPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final CardView cdIcon;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout containerSelected;

  @NonNull
  public final AppCompatTextView ensure;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatEditText inputSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rcDialogTeacher;

  @NonNull
  public final AppCompatTextView selectedName;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txvName;

  /**
   * Receives the views in the order the concrete binding reads them from its slots and stores
   * them; the concrete binding passes 0 for _localFieldCount because it observes nothing.
   */
  protected DialogAddTeacherPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, AppCompatTextView cancel, CardView cdIcon,
      AppCompatImageView close, ConstraintLayout containerSelected, AppCompatTextView ensure,
      AppCompatImageView imgIcon, AppCompatImageView imgSearch, AppCompatEditText inputSearch,
      ConstraintLayout layoutSearch, RecyclerView rcDialogTeacher, AppCompatTextView selectedName,
      SmartRefreshLayout srRefresh, AppCompatTextView title, AppCompatTextView txvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.cancel = cancel;
    this.cdIcon = cdIcon;
    this.close = close;
    this.containerSelected = containerSelected;
    this.ensure = ensure;
    this.imgIcon = imgIcon;
    this.imgSearch = imgSearch;
    this.inputSearch = inputSearch;
    this.layoutSearch = layoutSearch;
    this.rcDialogTeacher = rcDialogTeacher;
    this.selectedName = selectedName;
    this.srRefresh = srRefresh;
    this.title = title;
    this.txvName = txvName;
  }

  @NonNull
  public static DialogAddTeacherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overloads that take a component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTeacherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_add_teacher_page and returns its binding; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<DialogAddTeacherPageBinding>inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.dialog_add_teacher_page, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTeacherPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTeacherPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout params.
    return ViewDataBinding.<DialogAddTeacherPageBinding>inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.dialog_add_teacher_page, null, false, component);
  }

  public static DialogAddTeacherPageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTeacherPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_add_teacher_page.
    return (DialogAddTeacherPageBinding)bind(component, view, com.renrador.luoyiwangluo.R.layout.dialog_add_teacher_page);
  }
}
