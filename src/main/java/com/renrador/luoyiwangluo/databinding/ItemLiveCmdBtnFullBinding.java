/*
 * Declares the binding type for the item_live_cmd_btn_full layout, which exposes a single image
 * view and holds a ListCmdAdapter.FullData model. The static inflate and bind factories delegate
 * to ViewDataBinding with this layout's resource id. setFullData is abstract so the concrete
 * binding can mark itself dirty and schedule a rebind.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter;

public abstract class ItemLiveCmdBtnFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFull;

  /**
   * The row model, which may be null; in that case the concrete binding passes image id 0.
   */
  @Bindable
  protected ListCmdAdapter.FullData mFullData;

  protected ItemLiveCmdBtnFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFull = imgFull;
  }

  public abstract void setFullData(@Nullable ListCmdAdapter.FullData fullData);

  @Nullable
  public ListCmdAdapter.FullData getFullData() {
    return mFullData;
  }

  /**
   * Default-component overload; the four-argument form below does the actual inflation.
   */
  @NonNull
  public static ItemLiveCmdBtnFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveCmdBtnFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCmdBtnFullBinding>inflateInternal(inflater, R.layout.item_live_cmd_btn_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCmdBtnFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemLiveCmdBtnFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveCmdBtnFullBinding>inflateInternal(inflater, R.layout.item_live_cmd_btn_full, null, false, component);
  }

  /**
   * Wraps an existing view. The cast holds only if the view was inflated from
   * item_live_cmd_btn_full.
   */
  public static ItemLiveCmdBtnFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCmdBtnFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveCmdBtnFullBinding)bind(component, view, R.layout.item_live_cmd_btn_full);
  }
}
