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
 * Binding for fragment_tencent_live, one refreshable page of live broadcasts. It has no
 * variables, so it only maps the views with ids.
 */
public abstract class FragmentTencentLiveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    protected FragmentTencentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentTencentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTencentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTencentLiveBinding>inflateInternal(inflater, R.layout.fragment_tencent_live, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTencentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTencentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTencentLiveBinding>inflateInternal(inflater, R.layout.fragment_tencent_live, null, false, component);
    }
    public static FragmentTencentLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTencentLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_tencent_live layout.
        return (FragmentTencentLiveBinding)bind(component, view, R.layout.fragment_tencent_live);
    }
}
