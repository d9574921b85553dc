/*
 * Gives typed access to the dash_from_text layout: its message, avatar card, nickname, role, time
 * and avatar image views, plus the DashAdapter.DashFromData item they display. Callers set the
 * item through setData, which the subclass implements to mark the binding dirty and schedule a
 * pass; getData returns the stored item. The inflate overloads build the tree and the binding
 * together, with or without a parent, and bind wraps a view already inflated from this layout.
 * Overloads lacking a component use DataBindingUtil's default, and all of them reach
 * ViewDataBinding's inflateInternal or bind keyed by R.layout.dash_from_text.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.tools.adapter.DashAdapter;

public abstract class DashFromTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final CardView fromTextIcon;

  @NonNull
  public final AppCompatTextView fromTextNickName;

  @NonNull
  public final AppCompatTextView fromTextRole;

  @NonNull
  public final AppCompatTextView fromTextTime;

  @NonNull
  public final AppCompatImageView textFromIcon;

  /**
   * Marked Bindable so that notifyPropertyChanged on its id reaches listeners. The subclass reads
   * it on each pass and on each click, and it stays null until setData runs.
   */
  @Bindable
  protected DashAdapter.DashFromData mData;

  protected DashFromTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fromText, CardView fromTextIcon, AppCompatTextView fromTextNickName,
      AppCompatTextView fromTextRole, AppCompatTextView fromTextTime,
      AppCompatImageView textFromIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromText = fromText;
    this.fromTextIcon = fromTextIcon;
    this.fromTextNickName = fromTextNickName;
    this.fromTextRole = fromTextRole;
    this.fromTextTime = fromTextTime;
    this.textFromIcon = textFromIcon;
  }

  /**
   * Abstract because the subclass must also flag the change and request a rebind; assigning mData
   * alone would not refresh the views.
   */
  public abstract void setData(@Nullable DashAdapter.DashFromData data);

  @Nullable
  public DashAdapter.DashFromData getData() {
    // Returns whatever setData last stored, which may be null.
    return mData;
  }

  @NonNull
  public static DashFromTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashFromTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashFromTextBinding>inflateInternal(inflater, R.layout.dash_from_text, root, attachToRoot, component);
  }

  @NonNull
  public static DashFromTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashFromTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashFromTextBinding>inflateInternal(inflater, R.layout.dash_from_text, null, false, component);
  }

  public static DashFromTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashFromTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashFromTextBinding)bind(component, view, R.layout.dash_from_text);
  }
}
