/*
 * Ties one row of the item_my_report_list layout to typed view references and a ReportData item.
 * Callers get an instance from the static inflate or bind factories. The non-deprecated overloads
 * pass DataBindingUtil's default component on to the deprecated ones, which hand the layout id to
 * ViewDataBinding. The constructor keeps every child view in a final field, and the bound
 * ReportData lives in mData, written through the abstract setData and read back through getData.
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
import com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter;

public abstract class ItemMyReportListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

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
  public final AppCompatImageView imgTxvEnd;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView txvReportContent;

  @NonNull
  public final MaterialTextView txvReportHandleSuggest;

  @NonNull
  public final MaterialTextView txvReportHandleTime;

  @NonNull
  public final MaterialTextView txvReportHandleType;

  @NonNull
  public final MaterialTextView txvReportHandler;

  @NonNull
  public final MaterialTextView txvReportTime;

  @NonNull
  public final MaterialTextView txvReportType;

  @NonNull
  public final MaterialTextView txvReporter;

  /**
   * Stays null until setData runs, so getData can return null for a freshly inflated row.
   */
  @Bindable
  protected MyReportListAdapter.ReportData mData;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding before storing
   * the child views, whose fields are marked NonNull.
   */
  protected ItemMyReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guide, Guideline guide1, Guideline guide2, AppCompatImageView img1,
      AppCompatImageView img2, AppCompatImageView img3, AppCompatImageView imgTxvEnd,
      MaterialTextView name, MaterialTextView txvReportContent,
      MaterialTextView txvReportHandleSuggest, MaterialTextView txvReportHandleTime,
      MaterialTextView txvReportHandleType, MaterialTextView txvReportHandler,
      MaterialTextView txvReportTime, MaterialTextView txvReportType, MaterialTextView txvReporter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgTxvEnd = imgTxvEnd;
    this.name = name;
    this.txvReportContent = txvReportContent;
    this.txvReportHandleSuggest = txvReportHandleSuggest;
    this.txvReportHandleTime = txvReportHandleTime;
    this.txvReportHandleType = txvReportHandleType;
    this.txvReportHandler = txvReportHandler;
    this.txvReportTime = txvReportTime;
    this.txvReportType = txvReportType;
    this.txvReporter = txvReporter;
  }

  /**
   * Abstract: a concrete subclass decides how the given ReportData, which may be null, reaches the
   * text and image views.
   */
  public abstract void setData(@Nullable MyReportListAdapter.ReportData data);

  @Nullable
  public MyReportListAdapter.ReportData getData() {
    return mData;
  }

  @NonNull
  public static ItemMyReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, so the row is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root receives the inflated row as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false for attachToRoot, so layout params from a parent are not
    // applied.
    return (ItemMyReportListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_report_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMyReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id is always this binding's own item_my_report_list.
    return (ItemMyReportListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_report_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMyReportListBinding bind(@NonNull View view) {
    // Use this when the row's views already exist, for example a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReportListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the existing view hierarchy under the item_my_report_list layout id.
    return (ItemMyReportListBinding)bind(bindingComponent, view, R.layout.item_my_report_list);
  }
}
