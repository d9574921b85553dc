/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of fragment_tencent_live, and has
 * no layout variables, so its only members are the views and the factories. The static inflate
 * overloads create the view tree and binding together, while bind wraps a root that was inflated
 * elsewhere. All of them pass the layout id to ViewDataBinding, which returns the concrete
 * binding.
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
 * Binding for R.layout.fragment_tencent_live: one tab of the live list, a refreshable
 * list of the lives of one section.
 */
public abstract class FragmentTencentLiveBinding extends ViewDataBinding {

    /**
     * Slot 2 of the mapped bindings array; final and set once in the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * Slot 1 of the mapped bindings array.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * The subclass passes 0 for _localFieldCount because nothing observable is bound.
     */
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
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTencentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params; attachToRoot decides whether the new view is
        // added to it.
        return ViewDataBinding.<FragmentTencentLiveBinding>inflateInternal(inflater, R.layout.fragment_tencent_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTencentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTencentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached and has no parent layout params.
        return ViewDataBinding.<FragmentTencentLiveBinding>inflateInternal(inflater, R.layout.fragment_tencent_live, null, false, bindingComponent);
    }
    public static FragmentTencentLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTencentLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_tencent_live layout.
        return (FragmentTencentLiveBinding)bind(bindingComponent, view, R.layout.fragment_tencent_live);
    }
}
