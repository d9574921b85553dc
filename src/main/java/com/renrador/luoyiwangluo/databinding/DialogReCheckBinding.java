/*
 * Gives typed access to the five views of the dialog_re_check layout and holds the VerifyData
 * variable bound to it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_re_check, and the bind overloads end in the base class bind with the same layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 * The view fields are fixed at construction, while mData is written by the subclass's setData and
 * read back by getData.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.login.VerifyData;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class DialogReCheckBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final MaterialEditText input;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialTextView yanzheng;

  /**
   * Written only by the subclass's setData, which also schedules a rebind; null means nothing is
   * bound, and getData then returns null.
   */
  @Bindable
  protected VerifyData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the views arrive
   * already looked up by the subclass.
   */
  protected DialogReCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cancel, MaterialEditText input, AppCompatTextView message,
      AppCompatTextView title, MaterialTextView yanzheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.input = input;
    this.message = message;
    this.title = title;
    this.yanzheng = yanzheng;
  }

  public abstract void setData(@Nullable VerifyData data);

  @Nullable
  public VerifyData getData() {
    return mData;
  }

  @NonNull
  public static DialogReCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReCheckBinding>inflateInternal(inflater, R.layout.dialog_re_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogReCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the layout is inflated without a parent, so the
    // caller must place the root view itself.
    return ViewDataBinding.<DialogReCheckBinding>inflateInternal(inflater, R.layout.dialog_re_check, null, false, component);
  }

  public static DialogReCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an inflated dialog_re_check layout.
    return (DialogReCheckBinding)bind(component, view, R.layout.dialog_re_check);
  }
}
