/*
 * Gives typed access to the views of the video list layout and to its two bindable values, an
 * event handler and a view model. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_video_list, and the overloads without a component argument pass
 * DataBindingUtil's default component. The constructor stores each view once in a final field. The
 * subclass implements the two variable setters, and the getters read back the protected fields,
 * which default to null.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.videoList.VideoListActivity;
import com.renrador.luoyiwangluo.activities.videoList.VideoListViewModel;

/**
 * The views of R.layout.activity_video_list that ActivityVideoListBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityVideoListBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final ViewPager container;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgSearch;
    @NonNull
    public final AppCompatTextView inputSearch;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View top;

    @Bindable
    protected VideoListActivity.VideoListEvent mEvent;
    @Bindable
    protected VideoListViewModel mViewModel;

    protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , ViewPager container
        , AppCompatImageView imgClear
        , AppCompatImageView imgSearch
        , AppCompatTextView inputSearch
        , ConstraintLayout search
        , TabLayout tabs
        , View top
    ) {
        // The base class receives the root and the count of observed local fields first; the view
        // fields are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.container = container;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.inputSearch = inputSearch;
        this.search = search;
        this.tabs = tabs;
        this.top = top;
    }

    /**
     * Abstract: how the handler is stored and whether a rebind follows is up to the subclass; null
     * is allowed.
     */
    public abstract void setEvent(@Nullable VideoListActivity.VideoListEvent event);

    @Nullable
    public VideoListActivity.VideoListEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

    @Nullable
    public VideoListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
     * if it was never called.
     */
    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
    }

    /**
     * With no parent and attachToRoot false, the root comes back detached and without parent
     * layout params, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_video_list rather than inflating again, then
     * casts the result to this type.
     */
    public static ActivityVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
    }
}
