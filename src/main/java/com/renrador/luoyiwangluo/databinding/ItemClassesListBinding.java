/*
 * Declares the five content views of the item_classes_list layout and the bindable
 * ClassesListAdapter.ItemData a row displays, plus static helpers that inflate or bind that
 * layout. A subclass supplies the views through the constructor and implements setData. Every
 * inflate overload ends in inflateInternal with the same layout id, and bind casts the binding
 * found for an existing view.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.tools.adapter.ClassesListAdapter;

public abstract class ItemClassesListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView brief;

  @NonNull
  public final AppCompatImageView iconCover;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatTextView popularity;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the last item given to setData; subclasses read it on rebind and on clicks, and it may
   * be null.
   */
  @Bindable
  protected ClassesListAdapter.ItemData mData;

  protected ItemClassesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView brief, AppCompatImageView iconCover, AppCompatImageView imgMore,
      AppCompatTextView popularity, AppCompatTextView title) {
    // _localFieldCount is the number of observable slots the subclass tracks; each view field is
    // final and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.iconCover = iconCover;
    this.imgMore = imgMore;
    this.popularity = popularity;
    this.title = title;
  }

  public abstract void setData(@Nullable ClassesListAdapter.ItemData Data);

  @Nullable
  public ClassesListAdapter.ItemData getData() {
    return mData;
  }

  @NonNull
  public static ItemClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, attachToRoot decides whether the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassesListBinding>inflateInternal(inflater, R.layout.item_classes_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is returned detached.
    return ViewDataBinding.<ItemClassesListBinding>inflateInternal(inflater, R.layout.item_classes_list, null, false, component);
  }

  public static ItemClassesListBinding bind(@NonNull View view) {
    // Falls back to the default component set through DataBindingUtil; the deprecated overload
    // accepts an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassesListBinding)bind(component, view, R.layout.item_classes_list);
  }
}
