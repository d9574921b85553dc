/*
 * Wraps fragment_son_grade: a SmartRefreshLayout and the grade RecyclerView as final fields, plus
 * a nullable SonGradeViewModel slot. A subclass constructor fills the views once. The abstract
 * setViewModel lets that subclass decide how a new view model is stored, and getViewModel reads it
 * back. Static inflate and bind overloads build instances through inflateInternal or
 * ViewDataBinding.bind with this layout id.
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
 * Binding for fragment_son_grade, the refreshable list of a child's grades. The fragment sets
 * viewModel; the layout binds nothing from it.
 */
public abstract class FragmentSonGradeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcGrade;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * The backing field for the viewModel layout variable; it is null until a setter call.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonGrade.SonGradeViewModel mViewModel;

    /**
     * The subclass passes its own count of observable fields, here 0, along with the two views it
     * found.
     */
    protected FragmentSonGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcGrade
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcGrade = rcGrade;
        this.srRefresh = srRefresh;
    }

    /**
     * setVariable forwards its matching id here as well.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonGrade.SonGradeViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonGrade.SonGradeViewModel getViewModel() {
        // Returns the last value set, or null when none was set.
        return mViewModel;
    }

    @NonNull
    public static FragmentSonGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSonGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only shapes the layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<FragmentSonGradeBinding>inflateInternal(inflater, R.layout.fragment_son_grade, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSonGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSonGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is a free-standing tree.
        return ViewDataBinding.<FragmentSonGradeBinding>inflateInternal(inflater, R.layout.fragment_son_grade, null, false, component);
    }
    public static FragmentSonGradeBinding bind(@NonNull View view) {
        // Falls back to whatever component DataBindingUtil holds as default, possibly null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSonGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_son_grade layout.
        return (FragmentSonGradeBinding)bind(component, view, R.layout.fragment_son_grade);
    }
}
