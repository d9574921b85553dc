/*
 * Declares the bound views and the two layout variables of the ad screen, and provides the entry
 * points that inflate or bind R.layout.activity_ad. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those hand the
 * layout id to ViewDataBinding so that the concrete binding for that layout is created.
 * setViewModel and setEvent are left to that subclass, which also marks each change for rebinding.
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
import com.renrador.luoyiwangluo.activities.ad.AdActivity;
import com.renrador.luoyiwangluo.activities.ad.AdViewModel;

/**
 * The views of R.layout.activity_ad that ActivityAdBindingImpl binds, and the layout's variables
 * viewModel and event.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView adImg;
    @NonNull
    public final AppCompatTextView skip;
    @NonNull
    public final View top;

    /**
     * Written by the subclass setters; getViewModel returns the last value set, or null until
     * then.
     */
    @Bindable
    protected AdViewModel mViewModel;
    @Bindable
    protected AdActivity.AdEvent mEvent;

    /**
     * _localFieldCount sizes the observed-field table in ViewDataBinding; the ad subclass passes
     * 2, for skipText and topHeight.
     */
    protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView adImg
        , AppCompatTextView skip
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImg = adImg;
        this.skip = skip;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable AdViewModel viewModel);

    @Nullable
    public AdViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable AdActivity.AdEvent event);

    @Nullable
    public AdActivity.AdEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
    }

    public static ActivityAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of R.layout.activity_ad, since the layout id
        // picks which binding is built for it.
        return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
    }
}
