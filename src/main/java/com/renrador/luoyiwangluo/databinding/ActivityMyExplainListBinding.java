/*
 * Declares the typed view holder for the activity_my_explain_list layout. It exposes five views of
 * that layout as final fields and holds one bindable MyExplainListModel. Its static factories
 * either inflate the layout or attach to a view that is already inflated. Every factory hands the
 * layout id to the data-binding runtime, which builds the concrete subclass, and setData is left
 * abstract so that subclass can mark the model dirty and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListModel;
import com.renrador.selfview.fixedPager.FixedPager;

public abstract class ActivityMyExplainListBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final View top;

  @NonNull
  public final FixedPager vpImg;

  /**
   * Holds the last model passed to setData, and getData simply returns it, so it stays null until
   * setData is called.
   */
  @Bindable
  protected MyExplainListModel mData;

  /**
   * Takes views already found in the inflated tree, so the public fields are fixed once;
   * _localFieldCount tells the runtime how many observable slots the subclass tracks.
   */
  protected ActivityMyExplainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView, AppCompatImageView back, RecyclerView rcList, View top, FixedPager vpImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.back = back;
    this.rcList = rcList;
    this.top = top;
    this.vpImg = vpImg;
  }

  public abstract void setData(@Nullable MyExplainListModel data);

  @Nullable
  public MyExplainListModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMyExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the inflated view its layout params from root
    // without adding it to root.
    return ViewDataBinding.<ActivityMyExplainListBinding>inflateInternal(inflater, R.layout.activity_my_explain_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyExplainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyExplainListBinding>inflateInternal(inflater, R.layout.activity_my_explain_list, null, false, component);
  }

  public static ActivityMyExplainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyExplainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for this layout id and view, and the cast narrows the
    // result to this type.
    return (ActivityMyExplainListBinding)bind(component, view, R.layout.activity_my_explain_list);
  }
}
