/*
 * Gives typed access to the four views of the dialog_shutup layout, among them the gpShutup
 * RadioGroup, and holds the ShutupData variable bound to it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_shutup, and the bind overloads end in the
 * base class bind with the same id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). mData is written by the subclass's setData and read by
 * getData.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData;

public abstract class DialogShutupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView ensure;

  @NonNull
  public final RadioGroup gpShutup;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView title;

  /**
   * Null until the subclass's setData stores a value; getData returns it as is, without any
   * rebind.
   */
  @Bindable
  protected ShutupData mData;

  /**
   * The subclass looks the four views up in the inflated tree and passes them here, together with
   * the count of observable fields it tracks.
   */
  protected DialogShutupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView ensure, RadioGroup gpShutup, MaterialTextView message,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensure = ensure;
    this.gpShutup = gpShutup;
    this.message = message;
    this.title = title;
  }

  public abstract void setData(@Nullable ShutupData data);

  @Nullable
  public ShutupData getData() {
    return mData;
  }

  @NonNull
  public static DialogShutupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShutupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShutupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShutupBinding>inflateInternal(inflater, R.layout.dialog_shutup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogShutupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned binding's root view itself.
    return ViewDataBinding.<DialogShutupBinding>inflateInternal(inflater, R.layout.dialog_shutup, null, false, component);
  }

  public static DialogShutupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShutupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of an inflated dialog_shutup layout.
    return (DialogShutupBinding)bind(component, view, R.layout.dialog_shutup);
  }
}
