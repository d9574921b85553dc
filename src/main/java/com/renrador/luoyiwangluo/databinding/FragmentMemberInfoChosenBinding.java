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
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.memberChosen.MemberInfoChosenViewModel;

/**
 * The views of R.layout.fragment_member_info_chosen that FragmentMemberInfoChosenBindingImpl binds, and
 * the layout's variable viewModel.
 */
public abstract class FragmentMemberInfoChosenBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    @Bindable
    protected MemberInfoChosenViewModel mViewModel;

    protected FragmentMemberInfoChosenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable MemberInfoChosenViewModel viewModel);

    @Nullable
    public MemberInfoChosenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMemberInfoChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberInfoChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMemberInfoChosenBinding>inflateInternal(inflater, R.layout.fragment_member_info_chosen, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMemberInfoChosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberInfoChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMemberInfoChosenBinding>inflateInternal(inflater, R.layout.fragment_member_info_chosen, null, false, component);
    }

    public static FragmentMemberInfoChosenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemberInfoChosenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMemberInfoChosenBinding)bind(component, view, R.layout.fragment_member_info_chosen);
    }
}
