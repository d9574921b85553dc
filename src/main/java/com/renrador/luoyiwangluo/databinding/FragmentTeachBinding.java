/*
 * Exposes the views of the fragment_teach layout as typed fields and holds the layout's viewModel,
 * while the subclass supplies setViewModel and the binding logic. An instance comes either from
 * the static inflate overloads, which create the view tree and binding together, or from bind,
 * which wraps a root that was already inflated. Every path passes the fragment_teach layout id to
 * ViewDataBinding's inflateInternal or bind. That call returns the concrete binding, which then
 * waits for a view model to read from.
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
import com.renrador.luoyiwangluo.activities.mainPage.fragments.teach.TeachViewModel;

/**
 * The views of R.layout.fragment_teach that FragmentTeachBindingImpl binds, and the layout's
 * variable viewModel.
 */
public abstract class FragmentTeachBinding extends ViewDataBinding {

    /**
     * Slot 4 of the mapped bindings array, set once in the constructor; final, so a new view tree
     * needs a new binding.
     */
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;

    @Bindable
    protected TeachViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the three views
     * arrive already cast from the mapped bindings array.
     */
    protected FragmentTeachBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    /**
     * Implementations store the model, which may be null, and mark it dirty so the next rebind
     * rereads every field it feeds.
     */
    public abstract void setViewModel(@Nullable TeachViewModel viewModel);

    @Nullable
    public TeachViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which the deprecated overload below takes
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; attachToRoot decides whether the new view is
        // also added to it.
        return ViewDataBinding.<FragmentTeachBinding>inflateInternal(inflater, R.layout.fragment_teach, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTeachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back detached.
        return ViewDataBinding.<FragmentTeachBinding>inflateInternal(inflater, R.layout.fragment_teach, null, false, component);
    }

    public static FragmentTeachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeachBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_teach layout, because the cast relies on
        // the binding found for that layout id.
        return (FragmentTeachBinding)bind(component, view, R.layout.fragment_teach);
    }
}
