/*
 * Declares the typed binding for the fragment_web2 layout, exposing its WebView and holding a
 * WebViewModel as the bindable property data, with setData left to the subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal for R.layout.fragment_web2. The bind overloads
 * cast the binding obtained for an existing view, and overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.protocol.WebViewModel;

public abstract class FragmentWeb2Binding extends ViewDataBinding {
  /**
   * The view with id web, supplied by the subclass constructor once the layout has been mapped.
   */
  @NonNull
  public final WebView web;

  @Bindable
  protected WebViewModel mData;

  protected FragmentWeb2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  public abstract void setData(@Nullable WebViewModel data);

  @Nullable
  public WebViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeb2Binding>inflateInternal(inflater, R.layout.fragment_web2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentWeb2Binding>inflateInternal(inflater, R.layout.fragment_web2, null, false, component);
  }

  public static FragmentWeb2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeb2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for fragment_web2 being of this type.
    return (FragmentWeb2Binding)bind(component, view, R.layout.fragment_web2);
  }
}
