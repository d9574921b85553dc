/*
 * Exposes the refresh layout and the homework list of fragment_son_homework as final fields, and
 * stores a nullable SonHomeworkViewModel. The fields are filled once by the subclass constructor.
 * setViewModel is left to the subclass, and getViewModel returns the stored value. The inflate and
 * bind overloads all end in inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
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
 * Binding for fragment_son_homework, the refreshable list of a child's homework. The fragment sets
 * viewModel; the layout binds nothing from it.
 */
public abstract class FragmentSonHomeworkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcHomework;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * Holds the viewModel layout variable; it is null until setViewModel or setVariable assigns
     * it.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonHomework.SonHomeworkViewModel mViewModel;

    /**
     * The subclass passes 0 observable fields and the two views it looked up by id.
     */
    protected FragmentSonHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcHomework
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcHomework = rcHomework;
        this.srRefresh = srRefresh;
    }

    /**
     * This is where setVariable delivers a value for its matching id.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonHomework.SonHomeworkViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonHomework.SonHomeworkViewModel getViewModel() {
        // Gives back the last view model set, or null if none was.
        return mViewModel;
    }

    @NonNull
    public static FragmentSonHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSonHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false it stays detached and
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentSonHomeworkBinding>inflateInternal(inflater, R.layout.fragment_son_homework, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSonHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSonHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so no container's layout parameters apply.
        return ViewDataBinding.<FragmentSonHomeworkBinding>inflateInternal(inflater, R.layout.fragment_son_homework, null, false, component);
    }
    public static FragmentSonHomeworkBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent
        // was called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSonHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_son_homework layout.
        return (FragmentSonHomeworkBinding)bind(component, view, R.layout.fragment_son_homework);
    }
}
