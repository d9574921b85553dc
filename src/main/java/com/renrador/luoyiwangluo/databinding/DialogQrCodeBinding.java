/*
 * Base binding for dialog_qr_code. It holds seven final views, set once by the subclass
 * constructor: three plain View dividers, the qr image, and save, share and txvShare texts. Static
 * factories inflate the layout or bind an existing view of it. Each overload without a component
 * parameter forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a
 * component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public abstract class DialogQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final View div1;
    @NonNull
    public final View div2;
    @NonNull
    public final View div3;
    @NonNull
    public final AppCompatImageView qr;
    @NonNull
    public final AppCompatTextView save;
    @NonNull
    public final AppCompatTextView share;
    @NonNull
    public final AppCompatTextView txvShare;
  protected DialogQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View div1, View div2, View div3, AppCompatImageView qr, AppCompatTextView save,
      AppCompatTextView share, AppCompatTextView txvShare) {
    // ViewDataBinding sizes its observed-field tracking from this count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.qr = qr;
    this.save = save;
    this.share = share;
    this.txvShare = txvShare;
  }
  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_qr_code against root. The binding covers the inflated layout,
    // whether or not attachToRoot adds it to root.
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, root, attachToRoot, component);
  }
  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the layout detached, so the root's XML layout parameters are
    // not applied.
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, null, false, component);
  }
  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it wraps a view already inflated from dialog_qr_code, and the cast assumes
    // the binding found for that layout is this type.
    return (DialogQrCodeBinding)bind(component, view, R.layout.dialog_qr_code);
  }
}
