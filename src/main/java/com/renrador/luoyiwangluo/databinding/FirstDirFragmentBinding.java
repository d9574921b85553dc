/*
 * Gives typed access to the first_dir_fragment views: two RecyclerViews, a SmartRefreshLayout, two
 * plain View instances named div1 and div2, and three text views. All inflate and bind overloads
 * resolve to R.layout.first_dir_fragment through ViewDataBinding, and the protected constructor
 * stores each view in a final field. With no layout variables, there are no getters or setters
 * beyond those fields.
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
 * Holds the first level of the source package: the directory row, the list in its refresh layout and the action bar.
 */
public abstract class FirstDirFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addToCourseList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addToShelf;
    /**
     * No adapter or layout manager is set on this list here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dirs;
    @NonNull
    public final android.view.View div1;
    @NonNull
    public final android.view.View div2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView download;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    /**
     * A SmartRefreshLayout from the SmartRefreshLayout library; this class sets no refresh or
     * load-more listener on it.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * The subclass must pass the eight views in this order. Three AppCompatTextView and two
     * RecyclerView arguments share types, so a swap would still compile and bind the wrong field.
     */
    protected FirstDirFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addToCourseList
        , androidx.appcompat.widget.AppCompatTextView addToShelf
        , androidx.recyclerview.widget.RecyclerView dirs
        , android.view.View div1
        , android.view.View div2
        , androidx.appcompat.widget.AppCompatTextView download
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCourseList = addToCourseList;
        this.addToShelf = addToShelf;
        this.dirs = dirs;
        this.div1 = div1;
        this.div2 = div2;
        this.download = download;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
     * called.
     */
    @NonNull
    public static FirstDirFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirstDirFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FirstDirFragmentBinding>inflateInternal(inflater, R.layout.first_dir_fragment, root, attachToRoot, component);
    }
    /**
     * No parent and no attachment, so getRoot() comes back detached and must be added to or
     * returned to whatever hosts it.
     */
    @NonNull
    public static FirstDirFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FirstDirFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FirstDirFragmentBinding>inflateInternal(inflater, R.layout.first_dir_fragment, null, false, component);
    }
    /**
     * Binds an already inflated first_dir_fragment view instead of creating a new tree.
     */
    public static FirstDirFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FirstDirFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FirstDirFragmentBinding)bind(component, view, R.layout.first_dir_fragment);
    }
}
