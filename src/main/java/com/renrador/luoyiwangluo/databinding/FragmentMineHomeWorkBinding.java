/*
 * Gives callers one handle on the fragment_mine_home_work layout: the list view, a bindable
 * view-model slot, and static ways to build the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload wraps an existing
 * root view. The subclass implements setViewModel and the expression updates, and getViewModel
 * returns what that setter stored.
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
 * Holds the own homework list, the empty notice, and the MineHomeworkViewModel variable.
 */
public abstract class FragmentMineHomeWorkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    /**
     * Null until the subclass's setViewModel stores a value, and getViewModel hands it back
     * unchanged.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework.MineHomeworkViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields; rcList arrives already
     * found by the subclass among the inflated views.
     */
    protected FragmentMineHomeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
    }

    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework.MineHomeworkViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework.MineHomeworkViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineHomeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one has been installed
        // through DataBindingUtil.setDefaultComponent.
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
        // With no parent, the root's XML layout params are not resolved against a container and
        // the view is not attached anywhere.
        return ViewDataBinding.<FragmentMineHomeWorkBinding>inflateInternal(inflater, R.layout.fragment_mine_home_work, null, false, component);
    }
    public static FragmentMineHomeWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineHomeWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_mine_home_work layout that is already inflated; the
        // cast assumes the mapper returns this binding type for that id.
        return (FragmentMineHomeWorkBinding)bind(component, view, R.layout.fragment_mine_home_work);
    }
}
