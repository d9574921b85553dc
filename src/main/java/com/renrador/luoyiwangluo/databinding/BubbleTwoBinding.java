/*
 * Gives typed access to the bubble_two layout: two text views and the view between them. The
 * inflate overloads create the view tree and its binding in one step, optionally under a parent,
 * while bind attaches a binding to a view already inflated from this layout. Every overload
 * without a component passes DataBindingUtil's default and ends in ViewDataBinding's
 * inflateInternal or bind keyed by R.layout.bubble_two, which selects the concrete subclass.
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

public abstract class BubbleTwoBinding extends ViewDataBinding {
  @NonNull
  public final View div;

  @NonNull
  public final AppCompatTextView one;

  @NonNull
  public final AppCompatTextView two;

  /**
   * Parameters come in field order div, one, two, and the subclass passes them from its mapped
   * array in that order.
   */
  protected BubbleTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, View div,
      AppCompatTextView one, AppCompatTextView two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.one = one;
    this.two = two;
  }

  @NonNull
  public static BubbleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BubbleTwoBinding>inflateInternal(inflater, R.layout.bubble_two, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BubbleTwoBinding>inflateInternal(inflater, R.layout.bubble_two, null, false, component);
  }

  public static BubbleTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the result is
    // narrowed to this type.
    return (BubbleTwoBinding)bind(component, view, R.layout.bubble_two);
  }
}
