/*
 * Exposes the views of the activity_download layout as final fields, keeps its two layout
 * variables, and offers static inflate and bind entry points. Each overload without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload,
 * which passes R.layout.activity_download to ViewDataBinding. The variable setters are abstract,
 * so values reach mViewModel and mEvent only through a concrete subclass. Until that subclass
 * stores something, both getters return null.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.download.DownloadActivity;
import com.renrador.luoyiwangluo.activities.download.DownloadViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_download that ActivityDownloadBindingImpl binds, and the layout's
 * variables viewModel and event.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {

    /**
     * The constructor sets this once and it is never reassigned, so each view reference stays the
     * same for the binding's lifetime.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View top;
    @NonNull
    public final ViewPager vp;
    @NonNull
    public final FixedPager vpImg;

    /**
     * Read by getViewModel; this class never writes it, only a subclass does, through
     * setViewModel.
     */
    @Bindable
    protected DownloadViewModel mViewModel;
    @Bindable
    protected DownloadActivity.DownloadEvent mEvent;

    /**
     * _localFieldCount goes to ViewDataBinding, which allocates one observer slot per observable
     * local field.
     */
    protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , TabLayout tab
        , View top
        , ViewPager vp
        , FixedPager vpImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.tab = tab;
        this.top = top;
        this.vp = vp;
        this.vpImg = vpImg;
    }

    public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

    @Nullable
    public DownloadViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable DownloadActivity.DownloadEvent event);

    @Nullable
    public DownloadActivity.DownloadEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root;
        // when false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and the caller must attach
        // it, for example via setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
    }

    public static ActivityDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding mapper which binding class to create around the
        // existing view tree.
        return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
    }
}
