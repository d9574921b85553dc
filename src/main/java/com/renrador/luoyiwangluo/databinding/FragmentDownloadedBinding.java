/*
 * Exposes the two views of R.layout.fragment_downloaded and static inflate and bind helpers, all
 * of which resolve to ViewDataBinding's inflateInternal or bind with that layout id. With no
 * variables there are no setters or getters, so a caller only inflates or binds and then reads tab
 * and vp.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.fragment_downloaded that FragmentDownloadedBindingImpl binds. The layout
 * has no variables.
 */
public abstract class FragmentDownloadedBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tab;
    @NonNull
    public final FixedPager vp;

    /**
     * tab and vp have different types, so unlike bindings with several same-typed views a swapped
     * argument order would not compile; both are assigned once and never change.
     */
    protected FragmentDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tab
        , FixedPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.vp = vp;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(); whether
     * the root ends up attached to the parent depends only on attachToRoot.
     */
    @NonNull
    public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always passes a null parent and false, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_downloaded, using the default component, and
     * casts the result to this type.
     */
    public static FragmentDownloadedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDownloadedBinding)bind(component, view, R.layout.fragment_downloaded);
    }
}
