/*
 * Gives typed access to the views of R.layout.fragment_member_info_chosen, which are a
 * SmartRefreshLayout and a RecyclerView, and holds one bindable MemberInfoChosenViewModel
 * variable. The setter is abstract so that the subclass can set a dirty flag and schedule a
 * rebind, and getViewModel returns the stored field. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout. The bind overloads cast the binding that
 * ViewDataBinding.bind returns for a view already inflated from it.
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
 * Holds the member list of a chosen homework: its refresh layout and list, and the MemberInfoChosenViewModel variable.
 */
public abstract class FragmentMemberInfoChosenBinding extends ViewDataBinding {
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
     * Null until setViewModel or setVariable supplies a value.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.memberChosen.MemberInfoChosenViewModel mViewModel;

    /**
     * The arguments come list first and refresh layout second, the reverse of their slot numbers,
     * so the subclass must pass them in this order.
     */
    protected FragmentMemberInfoChosenBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.memberChosen.MemberInfoChosenViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.memberChosen.MemberInfoChosenViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMemberInfoChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemberInfoChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. A null root leaves the
        // layout without parent layout params.
        return ViewDataBinding.<FragmentMemberInfoChosenBinding>inflateInternal(inflater, R.layout.fragment_member_info_chosen, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMemberInfoChosenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMemberInfoChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must add the returned root to a
        // hierarchy.
        return ViewDataBinding.<FragmentMemberInfoChosenBinding>inflateInternal(inflater, R.layout.fragment_member_info_chosen, null, false, component);
    }
    public static FragmentMemberInfoChosenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMemberInfoChosenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_member_info_chosen layout for this cast to hold.
        return (FragmentMemberInfoChosenBinding)bind(component, view, R.layout.fragment_member_info_chosen);
    }
}
