/*
 * Declares the fragment_shelf_dir binding. It holds the list and refresh views as final fields and
 * one bindable variable, a ShelfDirViewModel. Subclasses must implement setViewModel, and
 * getViewModel returns whatever was last stored. Static factories either inflate the layout or
 * wrap an inflated root. Overloads without a component use DataBindingUtil's default component and
 * pass the layout id on to ViewDataBinding.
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
import com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf.fragments.ShelfDirViewModel;

/**
 * The views of R.layout.fragment_shelf_dir that FragmentShelfDirBindingImpl binds, and the layout's
 * variable viewModel.
 */
public abstract class FragmentShelfDirBinding extends ViewDataBinding {

    /**
     * List view; FragmentShelfDirBindingImpl fills it from slot 2 of the mapped views.
     */
    @NonNull
    public final RecyclerView rcList;
    /**
     * Refresh container; FragmentShelfDirBindingImpl fills it from slot 1.
     */
    @NonNull
    public final SmartRefreshLayout srRefresh;

    /**
     * FragmentShelfDirBindingImpl.setViewModel writes this field; it is null until then.
     */
    @Bindable
    protected ShelfDirViewModel mViewModel;

    /**
     * FragmentShelfDirBindingImpl passes 0 for _localFieldCount because it observes no fields.
     */
    protected FragmentShelfDirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * Subclasses decide how storing the view model affects rebinding.
     */
    public abstract void setViewModel(@Nullable ShelfDirViewModel viewModel);

    @Nullable
    public ShelfDirViewModel getViewModel() {
        // Returns null if no view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentShelfDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShelfDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root takes layout params from root but stays detached.
        return ViewDataBinding.<FragmentShelfDirBinding>inflateInternal(inflater, R.layout.fragment_shelf_dir, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShelfDirBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShelfDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with a false attach flag leaves the root detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentShelfDirBinding>inflateInternal(inflater, R.layout.fragment_shelf_dir, null, false, component);
    }

    public static FragmentShelfDirBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShelfDirBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_shelf_dir layout, otherwise the cast or
        // lookup fails.
        return (FragmentShelfDirBinding)bind(component, view, R.layout.fragment_shelf_dir);
    }
}
