/*
 * Wraps the downloading layout, which exposes no views and no variables, so the class consists
 * only of the inflate and bind entry points for R.layout.downloading.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Holds R.layout.downloading, the screen behind the finished-update dialog. It has no variables.
 */
public abstract class DownloadingBinding extends ViewDataBinding {

	/**
	 * Passes everything to ViewDataBinding; there are no view fields to store.
	 */
	protected DownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	/**
	 * Uses the default component; attachToRoot true adds the layout to root at once.
	 */
	@NonNull
	public static DownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DownloadingBinding>inflateInternal(inflater, R.layout.downloading, root, attachToRoot, component);
	}

	/**
	 * Detached inflation: no parent is given, so the caller must attach getRoot() itself.
	 */
	@NonNull
	public static DownloadingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<DownloadingBinding>inflateInternal(inflater, R.layout.downloading, null, false, component);
	}

	/**
	 * Binds a view already inflated from R.layout.downloading instead of creating a new tree.
	 */
	public static DownloadingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DownloadingBinding bind(@NonNull View view, @Nullable Object component) {
		return (DownloadingBinding)bind(component, view, R.layout.downloading);
	}
}
