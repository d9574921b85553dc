/*
 * Gives fragment code the tab strip and the ViewPagerFixed pager of R.layout.fragment_book_self,
 * plus the BookShelfViewModel variable, and offers inflate and bind factories. Each factory
 * reaches ViewDataBinding's inflateInternal or bind with the layout id. Those without a component
 * parameter use DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, and
 * getViewModel returns what it stored, or null before the first call.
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
import com.google.android.material.tabs.TabLayout;
import com.wanglu.photoviewerlibrary.ViewPagerFixed;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf.BookShelfViewModel;

/**
 * The views of R.layout.fragment_book_self that FragmentBookSelfBindingImpl binds, and the layout's
 * variable viewModel.
 */
public abstract class FragmentBookSelfBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tab;
    @NonNull
    public final ViewPagerFixed vp;

    @Bindable
    protected BookShelfViewModel mViewModel;

    /**
     * The tab and pager come from the subclass's mapBindings slots 1 and 2, and that subclass
     * passes 0 for _localFieldCount.
     */
    protected FragmentBookSelfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tab
        , ViewPagerFixed vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.vp = vp;
    }

    /**
     * Implementations assign mViewModel, which getViewModel depends on.
     */
    public abstract void setViewModel(@Nullable BookShelfViewModel viewModel);

    @Nullable
    public BookShelfViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBookSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only shapes
        // the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookSelfBinding>inflateInternal(inflater, R.layout.fragment_book_self, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is not attached and gets no params from a
        // container.
        return ViewDataBinding.<FragmentBookSelfBinding>inflateInternal(inflater, R.layout.fragment_book_self, null, false, component);
    }

    public static FragmentBookSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookSelfBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns any binding already stored on view, otherwise creates one; view must be the root
        // of fragment_book_self.
        return (FragmentBookSelfBinding)bind(component, view, R.layout.fragment_book_self);
    }
}
