/*
 * Declares the views and the data variable of the item_my_explian_list layout and the static ways
 * to get a binding for it: inflate builds a new view tree from that layout, and bind wraps a view
 * that already uses it. Setting the item is left to a subclass's setData, while getData returns
 * what is stored in mData. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated counterparts.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListAdapter;

public abstract class ItemMyExplianListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final MaterialTextView txvExplainContent;

  @NonNull
  public final MaterialTextView txvExplainTime;

  /**
   * Holds the item shown; in ItemMyExplianListBindingImpl, setData stores it and requests a
   * rebind.
   */
  @Bindable
  protected MyExplainListAdapter.ExplainData mData;

  /**
   * Stores the views a subclass has already found in its bindings array; none are looked up here.
   */
  protected ItemMyExplianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, Guideline guide1, Guideline guide2, AppCompatImageView img1,
      AppCompatImageView img2, AppCompatImageView img3, MaterialTextView txvExplainContent,
      MaterialTextView txvExplainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.txvExplainContent = txvExplainContent;
    this.txvExplainTime = txvExplainTime;
  }

  public abstract void setData(@Nullable MyExplainListAdapter.ExplainData data);

  @Nullable
  public MyExplainListAdapter.ExplainData getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the binding's root view is
   * not added to it.
   */
  @NonNull
  public static ItemMyExplianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyExplianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyExplianListBinding>inflateInternal(inflater, R.layout.item_my_explian_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static ItemMyExplianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyExplianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyExplianListBinding>inflateInternal(inflater, R.layout.item_my_explian_list, null, false, component);
  }

  /**
   * The view must come from item_my_explian_list, since the result is cast to this binding type.
   */
  public static ItemMyExplianListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyExplianListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyExplianListBinding)bind(component, view, R.layout.item_my_explian_list);
  }
}
