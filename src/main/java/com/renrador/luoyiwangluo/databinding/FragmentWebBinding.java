/*
 * Declares the typed binding for the fragment_web layout, exposing its progress bar and WebView.
 * It holds two bindable values, a WebViewModel and a WebFragment.WebFragmentEvent, whose setters
 * the subclass supplies. The inflate overloads resolve R.layout.fragment_web through
 * ViewDataBinding.inflateInternal. The bind overloads cast the binding obtained for an existing
 * view, using DataBindingUtil's default component when none is given.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.newWeb.fragment.WebFragment;
import com.renrador.luoyiwangluo.activities.newWeb.fragment.WebViewModel;

public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * Set from the subclass constructor in the order progress, then webContent, after the layout has
   * been mapped.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final WebView webContent;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel.
   */
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * Holds the fragment's event object for layout expressions; it is null until setEvent is called.
   */
  @Bindable
  protected WebFragment.WebFragmentEvent mEvent;

  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progress, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webContent = webContent;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable WebFragment.WebFragmentEvent event);

  @Nullable
  public WebFragment.WebFragmentEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for fragment_web being of this type.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
