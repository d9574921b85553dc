/*
 * Declares the three views of the item_interview layout (two MaterialTextViews and an
 * AppCompatImageView) and the bindable InterviewerData they show. It also gives static helpers
 * that inflate the layout or bind an existing view. A subclass supplies the views through the
 * constructor and implements setData. Each inflate overload ends in inflateInternal with
 * R.layout.item_interview, and bind casts the binding returned for the given view.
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

import com.google.android.material.textview.MaterialTextView;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.tools.adapter.InterviewerData;

public abstract class ItemInterviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final MaterialTextView ranking;

  @NonNull
  public final AppCompatImageView userIcon;

  /**
   * Last value passed to setData and returned by getData; null until one is set.
   */
  @Bindable
  protected InterviewerData mData;

  protected ItemInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView number, MaterialTextView ranking, AppCompatImageView userIcon) {
    // _localFieldCount is the number of observable slots the subclass tracks; the three view
    // fields are final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.number = number;
    this.ranking = ranking;
    this.userIcon = userIcon;
  }

  public abstract void setData(@Nullable InterviewerData Data);

  @Nullable
  public InterviewerData getData() {
    return mData;
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, attachToRoot decides whether the inflated root is added to it.
    return ViewDataBinding.<ItemInterviewBinding>inflateInternal(inflater, R.layout.item_interview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated root without a parent and unattached.
    return ViewDataBinding.<ItemInterviewBinding>inflateInternal(inflater, R.layout.item_interview, null, false, component);
  }

  public static ItemInterviewBinding bind(@NonNull View view) {
    // Uses the app-wide default component; the deprecated overload lets the caller pass its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterviewBinding)bind(component, view, R.layout.item_interview);
  }
}
