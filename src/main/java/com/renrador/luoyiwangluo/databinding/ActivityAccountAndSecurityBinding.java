/*
 * Gives typed access to the views of the account and security layout and holds the view model and
 * event handler that the layout binds to. Every inflate overload and both bind methods end in the
 * ViewDataBinding helpers with R.layout.activity_account_and_security. The constructor receives
 * each found view once. setViewModel and setEvent are abstract, so a concrete binding decides how
 * a new value reaches the views.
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
import com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityActivity;
import com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityViewModel;

/**
 * Holds the views of R.layout.activity_account_and_security: the phone, password, agreement,
 * privacy and cancellation entries, each sent to the event's onEvent.
 */
public abstract class ActivityAccountAndSecurityBinding extends ViewDataBinding {

	@Bindable
	protected AccountAndSecurityViewModel mViewModel;
	@Bindable
	protected AccountAndSecurityActivity.SecurityEvent mEvent;
	public final AppCompatImageView back;
	public final AppCompatTextView securityBindPsw;
	public final AppCompatTextView securityBindTel;
	public final View top;
	public final AppCompatTextView userCancel;
	public final AppCompatTextView userSecurity;
	public final AppCompatTextView userUsage;

	/**
	 * The view arguments arrive in the same order as the fields above and are stored as given.
	 */
	protected ActivityAccountAndSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView back, AppCompatTextView securityBindPsw, AppCompatTextView securityBindTel,
			View top, AppCompatTextView userCancel, AppCompatTextView userSecurity, AppCompatTextView userUsage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = back;
		this.securityBindPsw = securityBindPsw;
		this.securityBindTel = securityBindTel;
		this.top = top;
		this.userCancel = userCancel;
		this.userSecurity = userSecurity;
		this.userUsage = userUsage;
	}

	/**
	 * Abstract, so the concrete binding decides how a new view model is stored and pushed to the
	 * views.
	 */
	public abstract void setViewModel(@Nullable AccountAndSecurityViewModel viewModel);

	@Nullable
	public AccountAndSecurityViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setEvent(@Nullable AccountAndSecurityActivity.SecurityEvent event);

	@Nullable
	public AccountAndSecurityActivity.SecurityEvent getEvent() {
		return mEvent;
	}

	@NonNull
	public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the app's default binding component. root and attachToRoot work as in
		// LayoutInflater.inflate.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.activity_account_and_security, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root view is not attached and gets no parent layout
		// params.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityAccountAndSecurityBinding>inflateInternal(inflater, R.layout.activity_account_and_security, null, false, component);
	}

	/**
	 * Binds an already inflated view of this layout using the default component.
	 */
	public static ActivityAccountAndSecurityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAccountAndSecurityBinding bind(@NonNull View view, @Nullable Object component) {
		// The lookup uses this layout's id, and the result is cast to this binding type.
		return (ActivityAccountAndSecurityBinding)bind(component, view, R.layout.activity_account_and_security);
	}
}
