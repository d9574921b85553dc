/*
 * Gives typed access to the views of R.layout.fragment_member, which are an empty-state text view,
 * a user list and its refresh layout, and holds the MemberListViewModel variable. The abstract
 * setter leaves flag tracking and LiveData observation to the subclass, and getViewModel returns
 * the stored field. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, and both bind overloads cast the binding returned for an existing view.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.fragment_member (the class member list) and its variable viewModel.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
    /**
     * The subclass sets this text view's visibility and text from the view model's showNone and
     * noneText, and takes it from slot 1.
     */
    @NonNull
    public final AppCompatTextView none;
    /**
     * The user list, which the subclass takes from slot 3.
     */
    @NonNull
    public final RecyclerView rcListUser;
    /**
     * The refresh container, which the subclass takes from slot 2.
     */
    @NonNull
    public final SmartRefreshLayout srRefresh;

    /**
     * Null until setViewModel runs. The subclass reads it on each binding pass to find the
     * LiveData to observe.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberListViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots, and the subclass passes 2, one for each LiveData
     * it watches.
     */
    protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView none
        , RecyclerView rcListUser
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.none = none;
        this.rcListUser = rcListUser;
        this.srRefresh = srRefresh;
    }

    /**
     * Implementations must store the value in mViewModel and schedule a rebind, so that the
     * observed LiveData are read again.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberListViewModel viewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.classesIn.fragments.member.MemberListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. Root may be null.
        return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
    }

    @NonNull
    public static FragmentMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_member layout for this cast to hold.
        return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
    }
}
