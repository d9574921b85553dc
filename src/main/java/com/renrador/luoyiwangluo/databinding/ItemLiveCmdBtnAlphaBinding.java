/*
 * Declares the binding type for the item_live_cmd_btn_alpha layout. It holds the card, count text
 * and image views and the current NumberData. Its static inflate and bind factories return the
 * concrete binding through ViewDataBinding using this layout's resource id. setNumberData is
 * abstract so the concrete class can mark its state dirty and schedule a rebind.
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
import com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter;

public abstract class ItemLiveCmdBtnAlphaBinding extends ViewDataBinding {
  @NonNull
  public final CardView containerImg;

  @NonNull
  public final AppCompatTextView countNumber;

  @NonNull
  public final AppCompatImageView imgAlpha;

  /**
   * The current row model, which may be null. getNumberData returns it, and the concrete binding
   * reads it when binding and again on each click.
   */
  @Bindable
  protected ListCmdAdapter.NumberData mNumberData;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The three views arrive
   * already located by the subclass from its binding array.
   */
  protected ItemLiveCmdBtnAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView containerImg, AppCompatTextView countNumber, AppCompatImageView imgAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImg = containerImg;
    this.countNumber = countNumber;
    this.imgAlpha = imgAlpha;
  }

  public abstract void setNumberData(@Nullable ListCmdAdapter.NumberData numberData);

  @Nullable
  public ListCmdAdapter.NumberData getNumberData() {
    return mNumberData;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemLiveCmdBtnAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCmdBtnAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCmdBtnAlphaBinding>inflateInternal(inflater, R.layout.item_live_cmd_btn_alpha, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ItemLiveCmdBtnAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCmdBtnAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCmdBtnAlphaBinding>inflateInternal(inflater, R.layout.item_live_cmd_btn_alpha, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast holds only if the view came from
   * item_live_cmd_btn_alpha.
   */
  public static ItemLiveCmdBtnAlphaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCmdBtnAlphaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveCmdBtnAlphaBinding)bind(component, view, R.layout.item_live_cmd_btn_alpha);
  }
}
