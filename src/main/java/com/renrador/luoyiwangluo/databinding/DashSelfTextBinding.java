/*
 * Holds typed references to the views of the dash_self_text layout and one bindable slot for a
 * DashAdapter.DashSelfData item. The static inflate and bind factories go through ViewDataBinding,
 * which returns the concrete binding for that layout; that subclass implements setData and copies
 * the item's values into these views. Callers get an instance from inflate for a new view or from
 * bind for a view already inflated, then pass an item to setData.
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

import com.renrador.luoyiwangluo.tools.adapter.DashAdapter;

public abstract class DashSelfTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView selfStatus;

  @NonNull
  public final AppCompatTextView selfText;

  @NonNull
  public final CardView selfTextIcon;

  @NonNull
  public final AppCompatTextView selfTextNickName;

  @NonNull
  public final AppCompatTextView selfTextRole;

  @NonNull
  public final AppCompatTextView selfTextTime;

  @NonNull
  public final AppCompatImageView textSelfIcon;

  /**
   * Written only by the subclass's setData; getData returns it, so it stays null until an item is
   * set or after setData(null).
   */
  @Bindable
  protected DashAdapter.DashSelfData mData;

  /**
   * The concrete binding looks up each view and passes them in this parameter order;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected DashSelfTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView selfStatus, AppCompatTextView selfText, CardView selfTextIcon,
      AppCompatTextView selfTextNickName, AppCompatTextView selfTextRole,
      AppCompatTextView selfTextTime, AppCompatImageView textSelfIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selfStatus = selfStatus;
    this.selfText = selfText;
    this.selfTextIcon = selfTextIcon;
    this.selfTextNickName = selfTextNickName;
    this.selfTextRole = selfTextRole;
    this.selfTextTime = selfTextTime;
    this.textSelfIcon = textSelfIcon;
  }

  /**
   * The concrete binding stores the item, marks it dirty and schedules a rebind; null is accepted
   * and leaves the bound views showing null values.
   */
  public abstract void setData(@Nullable DashAdapter.DashSelfData data);

  @Nullable
  public DashAdapter.DashSelfData getData() {
    return mData;
  }

  @NonNull
  public static DashSelfTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both the attaching and non-attaching paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashSelfTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dash_self_text and returns its binding; with attachToRoot false,
    // root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DashSelfTextBinding>inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.dash_self_text, root, attachToRoot, component);
  }

  @NonNull
  public static DashSelfTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashSelfTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, without parent layout
    // params.
    return ViewDataBinding.<DashSelfTextBinding>inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.dash_self_text, null, false, component);
  }

  public static DashSelfTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashSelfTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated; the cast holds only if
    // the view came from dash_self_text.
    return (DashSelfTextBinding)bind(component, view, com.renrador.luoyiwangluo.R.layout.dash_self_text);
  }
}
