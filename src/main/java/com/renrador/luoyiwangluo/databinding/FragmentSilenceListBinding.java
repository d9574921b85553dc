/*
 * Declares the typed handle for fragment_silence_list: two final view fields, filled once by a
 * subclass constructor, plus static factories. Each inflate overload ends in inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding.bind. The forms without a
 * component argument supply DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_silence_list: the forum manager's silence tab: a refreshable list of silenced users.
 */
public abstract class FragmentSilenceListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcSilence;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * Subclasses pass in the views they found in the inflated tree; both fields are final, so they
     * never change afterwards.
     */
    protected FragmentSilenceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcSilence
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcSilence = rcSilence;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentSilenceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSilenceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentSilenceListBinding>inflateInternal(inflater, R.layout.fragment_silence_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSilenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSilenceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<FragmentSilenceListBinding>inflateInternal(inflater, R.layout.fragment_silence_list, null, false, bindingComponent);
    }
    public static FragmentSilenceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSilenceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_silence_list layout; the cast assumes the
        // binding found for it is of this type.
        return (FragmentSilenceListBinding)bind(bindingComponent, view, R.layout.fragment_silence_list);
    }
}
