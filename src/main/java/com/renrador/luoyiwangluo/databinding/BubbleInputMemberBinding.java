/*
 * Gives typed access to the views of the bubble_input_member layout: two text views and a divider,
 * held as final fields so callers reach them without findViewById. The inflate overloads create
 * the view tree and its binding in one step, either under a parent or detached. The bind overloads
 * wrap a view that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component, and every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.bubble_input_member, which choose the concrete subclass for that layout.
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

public abstract class BubbleInputMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addStudent;

  @NonNull
  public final AppCompatTextView addTeacher;

  @NonNull
  public final View divider;

  /**
   * The subclass resolves these views from the inflated tree before calling here. The field count
   * is how many observable fields the subclass tracks.
   */
  protected BubbleInputMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addStudent, AppCompatTextView addTeacher, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStudent = addStudent;
    this.addTeacher = addTeacher;
    this.divider = divider;
  }

  @NonNull
  public static BubbleInputMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleInputMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the returned
    // binding's root is the inflated layout rather than the parent.
    return ViewDataBinding.<BubbleInputMemberBinding>inflateInternal(inflater, R.layout.bubble_input_member, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleInputMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleInputMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BubbleInputMemberBinding>inflateInternal(inflater, R.layout.bubble_input_member, null, false, component);
  }

  public static BubbleInputMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleInputMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for this view, and the
    // result is then cast to this type.
    return (BubbleInputMemberBinding)bind(component, view, R.layout.bubble_input_member);
  }
}
