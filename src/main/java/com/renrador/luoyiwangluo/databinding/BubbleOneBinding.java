/*
 * Gives typed access to the bubble_one layout, whose only exposed view is the text view named one.
 * The inflate overloads build the tree and the binding together, either attached to a parent,
 * detached, or using the parent only for layout parameters; bind wraps a view that is already
 * inflated. Overloads without a component supply DataBindingUtil's default, and all of them reach
 * ViewDataBinding's inflateInternal or bind with R.layout.bubble_one.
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

public abstract class BubbleOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView one;

  /**
   * The subclass resolves the view from the inflated tree before this runs, so the field is set
   * once and never reassigned.
   */
  protected BubbleOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView one) {
    super(_bindingComponent, _root, _localFieldCount);
    this.one = one;
  }

  @NonNull
  public static BubbleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BubbleOneBinding>inflateInternal(inflater, R.layout.bubble_one, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout gets no parent layout parameters and is returned unattached.
    return ViewDataBinding.<BubbleOneBinding>inflateInternal(inflater, R.layout.bubble_one, null, false, component);
  }

  public static BubbleOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (BubbleOneBinding)bind(component, view, R.layout.bubble_one);
  }
}
