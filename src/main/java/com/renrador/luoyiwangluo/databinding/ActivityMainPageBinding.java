/*
 * Declares the typed view holder for the activity_main_page layout. It has ten non-null view
 * fields, each filled once through the constructor, and two bindable variables, a
 * MainPageViewModel and a MainPageActivity.MainEvent, whose setters are abstract and left to a
 * subclass. Callers get an instance in one of two ways: by inflating that layout with an inflate
 * overload, or by wrapping a view that is already inflated with bind. The overloads that are not
 * deprecated pass DataBindingUtil's default component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity;
import com.renrador.luoyiwangluo.activities.mainPage.MainPageViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

public abstract class ActivityMainPageBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomMenu;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final AppCompatTextView download;

  @NonNull
  public final View imageBottom;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final AppCompatTextView imageVoirOrient;

  @NonNull
  public final AppCompatTextView markDown;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatEditText txvScore;

  @NonNull
  public final FixedPager vpImg;

  /**
   * Returned by getViewModel and null until a setter stores a model.
   */
  @Bindable
  protected MainPageViewModel mViewModel;

  /**
   * Returned by getEvent and null until a setter stores a handler.
   */
  @Bindable
  protected MainPageActivity.MainEvent mEvent;

  /**
   * Takes views the subclass has already located. _localFieldCount goes up to ViewDataBinding as
   * the number of observable slots it must track.
   */
  protected ActivityMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomMenu, FragmentContainerView container, AppCompatTextView download,
      View imageBottom, ConstraintLayout imageContainer, AppCompatTextView imageVoirOrient,
      AppCompatTextView markDown, AppCompatTextView score, AppCompatEditText txvScore,
      FixedPager vpImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.container = container;
    this.download = download;
    this.imageBottom = imageBottom;
    this.imageContainer = imageContainer;
    this.imageVoirOrient = imageVoirOrient;
    this.markDown = markDown;
    this.score = score;
    this.txvScore = txvScore;
    this.vpImg = vpImg;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable MainPageViewModel viewModel);

  @Nullable
  public MainPageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEvent(@Nullable MainPageActivity.MainEvent event);

  @Nullable
  public MainPageActivity.MainEvent getEvent() {
    return mEvent;
  }

  /**
   * Delegates to the four-argument overload with the default component. When attachToRoot is true,
   * the new view is added to root.
   */
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_main_page, whatever component is supplied.
    return ViewDataBinding.<ActivityMainPageBinding>inflateInternal(inflater, R.layout.activity_main_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPageBinding>inflateInternal(inflater, R.layout.activity_main_page, null, false, component);
  }

  /**
   * The view must come from activity_main_page, since bind looks up the binding registered for
   * that layout.
   */
  public static ActivityMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // activity_main_page.
    return (ActivityMainPageBinding)bind(component, view, R.layout.activity_main_page);
  }
}
