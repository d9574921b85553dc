/*
 * Declares the typed binding for the activity_simple_image_viewer layout: public final references
 * to four views, bindable viewModel and event fields, and static inflate and bind factories that
 * all route into ViewDataBinding. The abstract setters are implemented by a subclass that records
 * the value and schedules a rebind, while the getters just return the stored field.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerActivity;
import com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerViewModel;
import com.renrador.selfview.LinnerIndicator;
import com.renrador.selfview.fixedPager.FixedPager;

public abstract class ActivitySimpleImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final FixedPager pager;

  @NonNull
  public final LinnerIndicator photoIndicator;

  @NonNull
  public final View top;

  @Bindable
  protected SimpleImageViewerViewModel mViewModel;

  @Bindable
  protected SimpleImageViewerActivity.ImageEvent mEvent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register; the
   * view references are fixed here and never reassigned.
   */
  protected ActivitySimpleImageViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout back, FixedPager pager, LinnerIndicator photoIndicator,
      View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.pager = pager;
    this.photoIndicator = photoIndicator;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable SimpleImageViewerViewModel viewModel);

  @Nullable
  public SimpleImageViewerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable SimpleImageViewerActivity.ImageEvent event);

  @Nullable
  public SimpleImageViewerActivity.ImageEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivitySimpleImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component, so both paths end
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleImageViewerBinding>inflateInternal(inflater, R.layout.activity_simple_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySimpleImageViewerBinding>inflateInternal(inflater, R.layout.activity_simple_image_viewer, null, false, component);
  }

  public static ActivitySimpleImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleImageViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind receives the activity_simple_image_viewer layout id to create the matching binding, and
    // the cast depends on the view having been inflated from that layout.
    return (ActivitySimpleImageViewerBinding)bind(component, view, R.layout.activity_simple_image_viewer);
  }
}
