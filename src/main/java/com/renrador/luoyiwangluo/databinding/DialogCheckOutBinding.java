/*
 * Base binding for the dialog_check_out layout. It holds eight final view references, from accept
 * to refuse, which the subclass constructor sets once. Its static factories either inflate that
 * layout or bind a view already inflated from it. Each overload without a component parameter
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * takes one; those overloads call into ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public abstract class DialogCheckOutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView accept;
    @NonNull
    public final CardView cdIcon;
    @NonNull
    public final View div;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final AppCompatTextView message;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView refuse;
  protected DialogCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView accept, CardView cdIcon, View div, View divider, AppCompatImageView imgIcon,
      AppCompatTextView message, AppCompatTextView name, AppCompatTextView refuse) {
    // ViewDataBinding uses the local field count to size its set of observed-field listeners; a
    // count of 0 means nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.cdIcon = cdIcon;
    this.div = div;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.message = message;
    this.name = name;
    this.refuse = refuse;
  }
  @NonNull
  public static DialogCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_check_out against root and returns the binding for
    // the inflated layout itself. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCheckOutBinding>inflateInternal(inflater, R.layout.dialog_check_out, root, attachToRoot, component);
  }
  @NonNull
  public static DialogCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogCheckOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout stays detached and its root's XML layout parameters
    // are not applied.
    return ViewDataBinding.<DialogCheckOutBinding>inflateInternal(inflater, R.layout.dialog_check_out, null, false, component);
  }
  @NonNull
  public static DialogCheckOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogCheckOutBinding bind(@NonNull View view, @Nullable Object component) {
    // This does not inflate anything; it builds the binding over a view that must already come
    // from dialog_check_out. The cast assumes the binding found for that layout is of this type.
    return (DialogCheckOutBinding)bind(component, view, R.layout.dialog_check_out);
  }
}
