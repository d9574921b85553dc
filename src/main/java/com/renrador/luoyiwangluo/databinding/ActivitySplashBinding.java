/*
 * Gives typed access to the single progress bar of the splash layout and holds the view-model and
 * event variables bound into it. Callers obtain an instance through the static inflate and bind
 * methods, which pass R.layout.activity_splash to ViewDataBinding or DataBindingUtil. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). The variable setters are abstract and a
 * concrete subclass implements them.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.splash.SplashActivity;
import com.renrador.luoyiwangluo.activities.splash.SplashViewModel;

/**
 * The views of R.layout.activity_splash that ActivitySplashBindingImpl binds, and the layout's
 * variables viewModel and event.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * On a ContentLoadingProgressBar, show() waits a minimum delay before the bar appears and
     * hide() keeps it on screen for a minimum time. Its visibility can therefore lag behind the
     * call.
     */
    @NonNull
    public final ContentLoadingProgressBar progress;

    /**
     * Both bindable fields start as null and only the subclass setters write them, so the getters
     * return null until those setters have run.
     */
    @Bindable
    protected SplashViewModel mViewModel;
    @Bindable
    protected SplashActivity.SplashEvent mEvent;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the progress bar arrives already
     * resolved.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable SplashActivity.SplashEvent event);

    @Nullable
    public SplashActivity.SplashEvent getEvent() {
        return mEvent;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root is used only for
     * the top view's layout parameters.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
