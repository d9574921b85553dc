/*
 * Gives typed access to seven views of the web page screen and to the event and view model
 * variables. The views include a WebView, a loading progress bar and a TabLayout named name. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_new_web_view;
 * the shorter ones first take DataBindingUtil.getDefaultComponent(). bind wraps a tree already
 * inflated from that layout. The setters are abstract, so a subclass stores each variable and
 * decides how the views are refreshed.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity;
import com.renrador.luoyiwangluo.activities.newWeb.NewWebViewViewModel;

/**
 * The views of R.layout.activity_new_web_view that ActivityNewWebViewBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityNewWebViewBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView doubleBtn;
    @NonNull
    public final TabLayout name;
    @NonNull
    public final ContentLoadingProgressBar progress;
    @NonNull
    public final View top;
    @NonNull
    public final WebView webContainer;

    @Bindable
    protected NewWebViewActivity.WebEvent mEvent;
    @Bindable
    protected NewWebViewViewModel mViewModel;

    /**
     * Only stores the views the subclass located. This constructor does no lookup or tagging
     * itself.
     */
    protected ActivityNewWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatImageView doubleBtn
        , TabLayout name
        , ContentLoadingProgressBar progress
        , View top
        , WebView webContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.doubleBtn = doubleBtn;
        this.name = name;
        this.progress = progress;
        this.top = top;
        this.webContainer = webContainer;
    }

    /**
     * Abstract, so the subclass both stores the event and schedules any view update.
     */
    public abstract void setEvent(@Nullable NewWebViewActivity.WebEvent event);

    @Nullable
    public NewWebViewActivity.WebEvent getEvent() {
        return mEvent;
    }

    /**
     * Abstract like setEvent; a new model reaches the views only through the subclass.
     */
    public abstract void setViewModel(@Nullable NewWebViewViewModel viewModel);

    @Nullable
    public NewWebViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A shortcut that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewWebViewBinding>inflateInternal(inflater, R.layout.activity_new_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root's XML layout parameters are not resolved against
        // a container, and the caller must add the view.
        return ViewDataBinding.<ActivityNewWebViewBinding>inflateInternal(inflater, R.layout.activity_new_web_view, null, false, component);
    }

    public static ActivityNewWebViewBinding bind(@NonNull View view) {
        // Reuses an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_new_web_view layout.
        return (ActivityNewWebViewBinding)bind(component, view, R.layout.activity_new_web_view);
    }
}
