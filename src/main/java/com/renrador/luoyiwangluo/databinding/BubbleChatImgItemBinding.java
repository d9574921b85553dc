/*
 * Abstract holder for the chat image bubble layout. It exposes a divider and two text views as
 * public fields, and its static inflate and bind overloads all pass R.layout.bubble_chat_img_item
 * to the library. It declares no data field of its own.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public abstract class BubbleChatImgItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView imgTansToOthers;

  @NonNull
  public final AppCompatTextView saveLocal;

  /**
   * The local field count is handed straight to the library; the concrete class passes 0.
   */
  protected BubbleChatImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView imgTansToOthers, AppCompatTextView saveLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgTansToOthers = imgTansToOthers;
    this.saveLocal = saveLocal;
  }

  @NonNull
  public static BubbleChatImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleChatImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BubbleChatImgItemBinding>inflateInternal(inflater, R.layout.bubble_chat_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleChatImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated unattached, as the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleChatImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BubbleChatImgItemBinding>inflateInternal(inflater, R.layout.bubble_chat_img_item, null, false, component);
  }

  public static BubbleChatImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleChatImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from bubble_chat_img_item.
    return (BubbleChatImgItemBinding)bind(component, view, R.layout.bubble_chat_img_item);
  }
}
