/*
 * Declares the binding for the roll-call fragment's layout. Two final fields hold the refresh
 * layout and the list taken from the inflated view tree, and the nullable viewModel variable lives
 * in mViewModel. The static inflate methods create views and a binding, and the bind methods
 * attach a binding to a view that is already inflated. FragmentCallRollingBindingImpl supplies the
 * concrete constructor, setViewModel and the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.fragment_call_rolling (the roll-call history of a class) and its variable viewModel.
 */
public abstract class FragmentCallRollingBinding extends ViewDataBinding {
    /**
     * Never null once constructed: the subclass passes the RecyclerView it found in slot 2 of the
     * mapped views.
     */
    @NonNull
    public final RecyclerView rcListCall;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    @Bindable
    protected com.renrador.luoyiwangluo.activities.classesIn.fragments.rolling_call.RollingCallViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. The Impl passes 0
     * because this layout observes no LiveData fields.
     */
    protected FragmentCallRollingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcListCall
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcListCall = rcListCall;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.rolling_call.RollingCallViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    @Nullable
    public com.renrador.luoyiwangluo.activities.classesIn.fragments.rolling_call.RollingCallViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component. When attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentCallRollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallRollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_call_rolling and returns the binding that the
        // layout id selects for its root.
        return ViewDataBinding.<FragmentCallRollingBinding>inflateInternal(inflater, R.layout.fragment_call_rolling, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallRollingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallRollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and has no
        // layout parameters from a parent.
        return ViewDataBinding.<FragmentCallRollingBinding>inflateInternal(inflater, R.layout.fragment_call_rolling, null, false, component);
    }

    @NonNull
    public static FragmentCallRollingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallRollingBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates no views; view must be the root of a fragment_call_rolling layout, because the
        // layout id decides which binding class is built.
        return (FragmentCallRollingBinding)bind(component, view, R.layout.fragment_call_rolling);
    }
}
