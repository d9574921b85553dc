/*
 * Declares the binding for the chosen homework list, with a RecyclerView and a SmartRefreshLayout
 * as final fields and one bindable ChosenViewModel variable. FragmentChoosenBindingImpl implements
 * setViewModel and binds the empty notice, which has no public field here. The inflate and bind
 * overloads are keyed to R.layout.fragment_choosen and default to DataBindingUtil's component.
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
 * Holds the chosen homework list: its refresh layout and list, the empty notice, and the ChosenViewModel variable.
 */
public abstract class FragmentChoosenBinding extends ViewDataBinding {
    /**
     * Comes from slot 3 of the mapped views. No binding expression sets anything on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    /**
     * Comes from slot 2. The binding sets nothing on it.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * Written by the Impl's setViewModel. Its showNone and noneValue LiveData drive the empty
     * notice.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen.ChosenViewModel mViewModel;

    /**
     * The Impl passes 2 for _localFieldCount: one slot for showNone and one for noneValue.
     */
    protected FragmentChoosenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen.ChosenViewModel ViewModel);

    /**
     * Null until setViewModel is called.
     */
    @Nullable
    public com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen.ChosenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChoosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChoosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class that inflateInternal returns.
        return ViewDataBinding.<FragmentChoosenBinding>inflateInternal(inflater, R.layout.fragment_choosen, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChoosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChoosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns a detached root that the caller adds to a container
        // itself.
        return ViewDataBinding.<FragmentChoosenBinding>inflateInternal(inflater, R.layout.fragment_choosen, null, false, component);
    }
    /**
     * Uses the default component; view must be the root of a fragment_choosen layout.
     */
    public static FragmentChoosenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChoosenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChoosenBinding)bind(component, view, R.layout.fragment_choosen);
    }
}
