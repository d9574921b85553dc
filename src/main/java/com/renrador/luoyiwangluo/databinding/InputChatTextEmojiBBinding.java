/*
 * Declares the typed binding for the input_chat_text_emoji_b layout. It exposes the RecyclerView
 * emojiList, the AppCompatImageView iFace, the AppCompatTextView iSend and the EditText iText, and
 * holds a bindable InputData that a subclass sets through setData. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.input_chat_text_emoji_b, and bind casts the
 * binding obtained for an existing view. Overloads without a component pass DataBindingUtil's
 * default.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData;

public abstract class InputChatTextEmojiBBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final AppCompatImageView iFace;

  @NonNull
  public final AppCompatTextView iSend;

  @NonNull
  public final EditText iText;

  /**
   * Protected so a subclass setter can assign it; getData returns it and is null until setData is
   * called.
   */
  @Bindable
  protected InputData mData;

  /**
   * Views arrive in the parameter order emojiList, iFace, iSend, iText. Swapping two arguments of
   * the same type would bind the wrong view to a field.
   */
  protected InputChatTextEmojiBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojiList, AppCompatImageView iFace, AppCompatTextView iSend, EditText iText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiList = emojiList;
    this.iFace = iFace;
    this.iSend = iSend;
    this.iText = iText;
  }

  public abstract void setData(@Nullable InputData data);

  @Nullable
  public InputData getData() {
    return mData;
  }

  @NonNull
  public static InputChatTextEmojiBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatTextEmojiBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputChatTextEmojiBBinding>inflateInternal(inflater, R.layout.input_chat_text_emoji_b, root, attachToRoot, component);
  }

  @NonNull
  public static InputChatTextEmojiBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputChatTextEmojiBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<InputChatTextEmojiBBinding>inflateInternal(inflater, R.layout.input_chat_text_emoji_b, null, false, component);
  }

  public static InputChatTextEmojiBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputChatTextEmojiBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for input_chat_text_emoji_b being of this type.
    return (InputChatTextEmojiBBinding)bind(component, view, R.layout.input_chat_text_emoji_b);
  }
}
