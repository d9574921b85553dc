/*
 * Gives typed access to the views of R.layout.fragment_living, which are a SmartRefreshLayout and
 * a RecyclerView, and holds two bindable variables: a LivingViewModel and a
 * LivingFragment.LivingEvent. The setters are abstract so that the subclass can record a dirty
 * flag and schedule a rebind on every change. The getters only return the stored field. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with fragment_living, and the bind
 * overloads wrap a view already inflated from that layout.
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
 * Holds the live broadcast list: its refresh layout and list, and the LivingViewModel and LivingEvent variables.
 */
public abstract class FragmentLivingBinding extends ViewDataBinding {
    /**
     * The list view, which the subclass takes from slot 2 of its mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    /**
     * The pull-to-refresh container, which the subclass takes from slot 1.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * Stays null until setViewModel or setVariable supplies a value.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.live.fragments.living.LivingViewModel mViewModel;
    /**
     * Written by setEvent and null until a caller provides a value.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.live.fragments.living.LivingFragment.LivingEvent mEvent;

    /**
     * The arguments come list first and refresh layout second, which is the reverse of their slot
     * numbers, so the subclass must pass them in this order.
     */
    protected FragmentLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * Implementations must store the value in mViewModel, because getViewModel reads that field
     * directly.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.live.fragments.living.LivingViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.live.fragments.living.LivingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with setViewModel, implementations must store the value in mEvent for getEvent to see it.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.live.fragments.living.LivingFragment.LivingEvent Event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.live.fragments.living.LivingFragment.LivingEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. A null root leaves the
        // layout without parent layout params.
        return ViewDataBinding.<FragmentLivingBinding>inflateInternal(inflater, R.layout.fragment_living, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<FragmentLivingBinding>inflateInternal(inflater, R.layout.fragment_living, null, false, component);
    }
    public static FragmentLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLivingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_living layout for this cast to hold.
        return (FragmentLivingBinding)bind(component, view, R.layout.fragment_living);
    }
}
