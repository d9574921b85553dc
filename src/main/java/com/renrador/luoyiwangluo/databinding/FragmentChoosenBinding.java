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
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen.ChosenViewModel;

/**
 * The views of R.layout.fragment_choosen that FragmentChoosenBindingImpl binds, and
 * the layout's variable viewModel.
 */
public abstract class FragmentChoosenBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    @Bindable
    protected ChosenViewModel mViewModel;

    protected FragmentChoosenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable ChosenViewModel viewModel);

    @Nullable
    public ChosenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChoosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChoosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChoosenBinding>inflateInternal(inflater, R.layout.fragment_choosen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChoosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChoosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChoosenBinding>inflateInternal(inflater, R.layout.fragment_choosen, null, false, component);
    }

    public static FragmentChoosenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChoosenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChoosenBinding)bind(component, view, R.layout.fragment_choosen);
    }
}
