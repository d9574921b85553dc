/*
 * Abstract holder for the bottom loading layout. It exposes the loading image and text view as
 * public fields and keeps the current BottomData for a subclass to bind. Every static inflate and
 * bind overload ends in a library call with R.layout.bottom_loading_b and returns the result typed
 * as this class.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.tools.extr.BottomData;

public abstract class BottomLoadingBBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageLoading;

  @NonNull
  public final AppCompatTextView txvLoading;

  @Bindable
  protected BottomData mData;

  protected BottomLoadingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLoading, AppCompatTextView txvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLoading = imageLoading;
    this.txvLoading = txvLoading;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable BottomData data);

  @Nullable
  public BottomData getData() {
    return mData;
  }

  @NonNull
  public static BottomLoadingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLoadingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomLoadingBBinding>inflateInternal(inflater, R.layout.bottom_loading_b, root, attachToRoot, component);
  }

  @NonNull
  public static BottomLoadingBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the overload below inflates the view unattached by passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomLoadingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomLoadingBBinding>inflateInternal(inflater, R.layout.bottom_loading_b, null, false, component);
  }

  public static BottomLoadingBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomLoadingBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_loading_b.
    return (BottomLoadingBBinding)bind(component, view, R.layout.bottom_loading_b);
  }
}
