/*
 * Exposes the list and refresh layout of fragment_reward, plus a bindable slot for the reward view
 * model and static factories. The inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads wrap a root that is already inflated. The subclass
 * implements setViewModel, and getViewModel returns what that setter stored.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Binding for fragment_reward, the live room's reward list. RewardFragment sets viewModel,
 * but the layout binds nothing from it; the fragment finds the list and refresh layout by id.
 */
public abstract class FragmentRewardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * Null until setViewModel stores a value; the subclass writes it without scheduling a rebind.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.live.fragments.reward.RewardViewModel mViewModel;

    /**
     * The views come already found from the subclass's slot array; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * Subclasses decide whether storing a view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.live.fragments.reward.RewardViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.live.fragments.reward.RewardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root must be added to a container
        // by the caller.
        return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
    }
    public static FragmentRewardBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_reward layout.
        return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
    }
}
