/*
 * Base binding for dialog_live_manager. It exposes three final views, set once by the subclass
 * constructor: a close text button, a ViewPager2 container and a TabLayout. Static factories
 * inflate the layout or bind an existing view of it. Each overload without a component parameter
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrador.luoyiwangluo.R;

public abstract class DialogLiveManagerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnClose;
    @NonNull
    public final ViewPager2 managerContainer;
    @NonNull
    public final TabLayout managerTabs;
  protected DialogLiveManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView btnClose, ViewPager2 managerContainer, TabLayout managerTabs) {
    // The local field count sizes ViewDataBinding's observed-field tracking; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.managerContainer = managerContainer;
    this.managerTabs = managerTabs;
  }
  @NonNull
  public static DialogLiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogLiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_live_manager against root. The binding covers the inflated layout,
    // whether or not attachToRoot adds it to root.
    return ViewDataBinding.<DialogLiveManagerBinding>inflateInternal(inflater, R.layout.dialog_live_manager, root, attachToRoot, component);
  }
  @NonNull
  public static DialogLiveManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogLiveManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the layout detached, without its root's XML layout parameters.
    return ViewDataBinding.<DialogLiveManagerBinding>inflateInternal(inflater, R.layout.dialog_live_manager, null, false, component);
  }
  @NonNull
  public static DialogLiveManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogLiveManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_live_manager; the cast assumes the binding for
    // that layout is this type.
    return (DialogLiveManagerBinding)bind(component, view, R.layout.dialog_live_manager);
  }
}
