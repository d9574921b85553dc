/*
 * Gives typed access to the fragment_interview_billboard layout: a SmartRefreshLayout srRefresh
 * and a RecyclerView rcList, with no bindable variables. Instances come from the static inflate
 * overloads or from bind on an existing view. Each overload ends in ViewDataBinding with
 * R.layout.fragment_interview_billboard, and the ones without a component supply DataBindingUtil's
 * default. The subclass finds the two views and passes them to the protected constructor.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Holds the interview billboard of a live room: its refresh layout and list. It has no variables.
 */
public abstract class FragmentInterviewBillboardBinding extends ViewDataBinding {
    /**
     * Final list view from the layout; it stays the same for the life of the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    /**
     * Pull-to-refresh container taken from the layout; like rcList, it is never null and never
     * reassigned.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * The subclass passes in the two views already cast, and this constructor stores them after
     * ViewDataBinding has recorded the root.
     */
    protected FragmentInterviewBillboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentInterviewBillboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form that takes an explicit component; a null root with attachToRoot false
     * returns a view tree attached to nothing.
     */
    @NonNull
    @Deprecated
    public static FragmentInterviewBillboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInterviewBillboardBinding>inflateInternal(inflater, R.layout.fragment_interview_billboard, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInterviewBillboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterviewBillboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInterviewBillboardBinding>inflateInternal(inflater, R.layout.fragment_interview_billboard, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static FragmentInterviewBillboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInterviewBillboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInterviewBillboardBinding)bind(component, view, R.layout.fragment_interview_billboard);
    }
}
