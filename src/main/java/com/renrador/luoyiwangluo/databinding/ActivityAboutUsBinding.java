/*
 * Declares the About Us screen binding: typed handles on six views, the two bindable variables
 * (view model and click handler) and static factories that inflate or attach the activity_about_us
 * layout. The concrete subclass supplies setViewModel and setEvent and locates the views, and this
 * class only stores what it is given. Every inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_about_us. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity;
import com.renrador.luoyiwangluo.activities.aboutUs.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

	/**
	 * Assigned by the subclass's setViewModel, which also flags the binding dirty; writing the
	 * field directly would skip that, and the views would not refresh.
	 */
	@Bindable
	protected AboutUsViewModel mViewModel;
	@Bindable
	protected AboutUsActivity.AboutUsEvent mEvent;
	public final View actionView;
	public final AppCompatImageView back;
	public final AppCompatButton checkUpgrade;
	public final AppCompatTextView company;
	public final AppCompatImageView qrCode;
	public final View top;

	/**
	 * The view arguments arrive already located in the inflated layout, and _localFieldCount is
	 * the number of observable slots the subclass will register; it passes three, one for each
	 * LiveData field of the view model.
	 */
	protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View actionView, AppCompatImageView back, AppCompatButton checkUpgrade,
			AppCompatTextView company, AppCompatImageView qrCode, View top) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionView = actionView;
		this.back = back;
		this.checkUpgrade = checkUpgrade;
		this.company = company;
		this.qrCode = qrCode;
		this.top = top;
	}

	public abstract void setViewModel(
			@Nullable AboutUsViewModel viewModel);

	@Nullable
	public AboutUsViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setEvent(
			@Nullable AboutUsActivity.AboutUsEvent event);

	@Nullable
	public AboutUsActivity.AboutUsEvent getEvent() {
		return mEvent;
	}

	/**
	 * When attachToRoot is true the layout is added to root; when false, root only supplies layout
	 * parameters, and the returned binding's root view is left detached.
	 */
	@NonNull
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
	}

	/**
	 * For a view already inflated from activity_about_us, for example by setContentView; it maps
	 * the existing views and creates none.
	 */
	public static ActivityAboutUsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
	}
}
