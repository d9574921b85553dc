/*
 * Base binding for dialog_ensure_download. It holds five final view fields, set once by the
 * subclass constructor: two MaterialTextView buttons, an image, a title and a notice text. Its
 * static factories inflate that layout or bind an existing view of it. Each overload without a
 * component parameter supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes a component.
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

import com.google.android.material.textview.MaterialTextView;
import com.renrador.luoyiwangluo.R;

public abstract class DialogEnsureDownloadBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView btnCancel;
    @NonNull
    public final MaterialTextView btnDownload;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView txvNotice;
  protected DialogEnsureDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialTextView btnCancel, MaterialTextView btnDownload, AppCompatImageView icon,
      AppCompatTextView title, AppCompatTextView txvNotice) {
    // The subclass passes a local field count of 0, so ViewDataBinding tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.icon = icon;
    this.title = title;
    this.txvNotice = txvNotice;
  }
  @NonNull
  public static DialogEnsureDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogEnsureDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_ensure_download against root. The returned binding covers the
    // inflated layout, whether or not it was added to root.
    return ViewDataBinding.<DialogEnsureDownloadBinding>inflateInternal(inflater, R.layout.dialog_ensure_download, root, attachToRoot, component);
  }
  @NonNull
  public static DialogEnsureDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogEnsureDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the layout detached, so the root's XML layout parameters are
    // not applied.
    return ViewDataBinding.<DialogEnsureDownloadBinding>inflateInternal(inflater, R.layout.dialog_ensure_download, null, false, component);
  }
  @NonNull
  public static DialogEnsureDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogEnsureDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_ensure_download instead of inflating a new one;
    // the cast assumes the binding found for that layout is of this type.
    return (DialogEnsureDownloadBinding)bind(component, view, R.layout.dialog_ensure_download);
  }
}
