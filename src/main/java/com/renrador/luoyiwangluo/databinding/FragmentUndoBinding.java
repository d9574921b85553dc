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
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo.UndoViewModel;

/**
 * The views of R.layout.fragment_undo that FragmentUndoBindingImpl binds, and
 * the layout's variable viewModel.
 */
public abstract class FragmentUndoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    @Bindable
    protected UndoViewModel mViewModel;

    protected FragmentUndoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable UndoViewModel viewModel);

    @Nullable
    public UndoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUndoBinding>inflateInternal(inflater, R.layout.fragment_undo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUndoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUndoBinding>inflateInternal(inflater, R.layout.fragment_undo, null, false, component);
    }

    public static FragmentUndoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUndoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUndoBinding)bind(component, view, R.layout.fragment_undo);
    }
}
