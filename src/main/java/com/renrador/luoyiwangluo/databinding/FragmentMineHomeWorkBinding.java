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
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework.MineHomeworkViewModel;

/**
 * The views of R.layout.fragment_mine_home_work that FragmentMineHomeWorkBindingImpl binds, and
 * the layout's variable viewModel.
 */
public abstract class FragmentMineHomeWorkBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    @Bindable
    protected MineHomeworkViewModel mViewModel;

    protected FragmentMineHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable MineHomeworkViewModel viewModel);

    @Nullable
    public MineHomeworkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_mine_home_work, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_mine_home_work, null, false, component);
    }

    public static FragmentMineHomeWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineHomeWorkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineHomeWorkBinding)bind(component, view, R.layout.fragment_mine_home_work);
    }
}
