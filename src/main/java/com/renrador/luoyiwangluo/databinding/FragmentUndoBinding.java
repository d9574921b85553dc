/*
 * Exposes the list and refresh layout of fragment_undo and holds the layout's viewModel, an
 * UndoViewModel, whose setter the subclass implements. The static inflate overloads create the
 * view tree and binding together, and bind wraps an already inflated root. Both pass the
 * fragment_undo layout id to ViewDataBinding, which returns the concrete binding. After that,
 * setting a view model lets the next rebind read its fields.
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
 * The views of R.layout.fragment_undo that FragmentUndoBindingImpl binds, and the layout's
 * variable viewModel.
 */
public abstract class FragmentUndoBinding extends ViewDataBinding {
    /**
     * Slot 3 of the mapped bindings array; final and set once in the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * Read by the getter and written by the subclass's setter, which also marks it dirty.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo.UndoViewModel mViewModel;

    /**
     * _localFieldCount is the number of LiveData fields the subclass observes.
     */
    protected FragmentUndoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * Implementations store the model, which may be null, and schedule a rebind that rereads every
     * field it feeds.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo.UndoViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo.UndoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; attachToRoot decides whether the new view is
        // added to it.
        return ViewDataBinding.<FragmentUndoBinding>inflateInternal(inflater, R.layout.fragment_undo, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUndoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUndoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root.
        return ViewDataBinding.<FragmentUndoBinding>inflateInternal(inflater, R.layout.fragment_undo, null, false, component);
    }
    public static FragmentUndoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUndoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_undo layout.
        return (FragmentUndoBinding)bind(component, view, R.layout.fragment_undo);
    }
}
