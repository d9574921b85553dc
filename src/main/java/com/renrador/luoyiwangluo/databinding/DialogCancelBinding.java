/*
 * Holds typed references to five views of the dialog_cancel layout, four AppCompatTextView and one
 * AppCompatEditText, with no bindable data. inflate and bind go through ViewDataBinding with the
 * dialog_cancel layout id, which returns the concrete binding that fills these fields.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView a;

  @NonNull
  public final AppCompatTextView btnTGet;

  @NonNull
  public final AppCompatEditText inputTVeri;

  @NonNull
  public final AppCompatTextView tVeri;

  @NonNull
  public final AppCompatTextView txvA;

  /**
   * Stores the views in the order the concrete binding passes them; no other state is set up.
   */
  protected DialogCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView a, AppCompatTextView btnTGet, AppCompatEditText inputTVeri,
      AppCompatTextView tVeri, AppCompatTextView txvA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.btnTGet = btnTGet;
    this.inputTVeri = inputTVeri;
    this.tVeri = tVeri;
    this.txvA = txvA;
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the overloads that take a component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_cancel; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.dialog_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached.
    return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.dialog_cancel, null, false, component);
  }

  public static DialogCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_cancel.
    return (DialogCancelBinding)bind(component, view, com.renrador.luoyiwangluo.R.layout.dialog_cancel);
  }
}
