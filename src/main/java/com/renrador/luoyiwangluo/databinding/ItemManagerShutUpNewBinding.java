/*
 * Declares the binding type for the item_manager_shut_up_new layout. It exposes the unlock button
 * text, cover card, divider, cover image, and mobile and name text views, and holds a
 * ShutUpMAdapter.Normal as the row's data. Its static inflate and bind factories resolve through
 * ViewDataBinding with this layout's resource id. setData is abstract, so the concrete binding
 * decides how the data reaches the views.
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
import com.renrador.luoyiwangluo.tools.adapter.ShutUpMAdapter;

public abstract class ItemManagerShutUpNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnUnlocked;

  @NonNull
  public final CardView cdCover;

  /**
   * Held as a plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View div;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView txvMobile;

  @NonNull
  public final AppCompatTextView txvName;

  /**
   * The current row data, null until it is set; getData returns it as stored.
   */
  @Bindable
  protected ShutUpMAdapter.Normal mData;

  /**
   * Stores the six views that the concrete binding located. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected ItemManagerShutUpNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnUnlocked, CardView cdCover, View div, AppCompatImageView imgCover,
      AppCompatTextView txvMobile, AppCompatTextView txvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlocked = btnUnlocked;
    this.cdCover = cdCover;
    this.div = div;
    this.imgCover = imgCover;
    this.txvMobile = txvMobile;
    this.txvName = txvName;
  }

  public abstract void setData(@Nullable ShutUpMAdapter.Normal data);

  @Nullable
  public ShutUpMAdapter.Normal getData() {
    return mData;
  }

  /**
   * Uses the default component and passes root and attachToRoot through to the layout inflation.
   */
  @NonNull
  public static ItemManagerShutUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerShutUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagerShutUpNewBinding>inflateInternal(inflater, R.layout.item_manager_shut_up_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagerShutUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemManagerShutUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManagerShutUpNewBinding>inflateInternal(inflater, R.layout.item_manager_shut_up_new, null, false, component);
  }

  public static ItemManagerShutUpNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from item_manager_shut_up_new.
   */
  @Deprecated
  public static ItemManagerShutUpNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemManagerShutUpNewBinding)bind(component, view, R.layout.item_manager_shut_up_new);
  }
}
