package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadUpViewModel;

/**
 * The views of R.layout.fragment_already_up that FragmentAlreadyUpBindingImpl binds, and
 * the layout's variable viewModel.
 */
public abstract class FragmentAlreadyUpBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    @Bindable
    protected AlreadUpViewModel mViewModel;

    protected FragmentAlreadyUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable AlreadUpViewModel viewModel);

    @Nullable
    public AlreadUpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAlreadyUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlreadyUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlreadyUpBinding>inflateInternal(inflater, R.layout.fragment_already_up, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlreadyUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlreadyUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlreadyUpBinding>inflateInternal(inflater, R.layout.fragment_already_up, null, false, component);
    }

    public static FragmentAlreadyUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlreadyUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAlreadyUpBinding)bind(component, view, R.layout.fragment_already_up);
    }
}
