/*
 * Holds references to the eight views of R.layout.fragment_download_video and the two layout
 * variables, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id. The shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to the constructor
 * and implements the two abstract setters, which write the fields that the getters read back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoFragment;
import com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoViewModel;

/**
 * The views of R.layout.fragment_download_video that FragmentDownloadVideoBindingImpl binds, and
 * the layout's variables viewModel and event.
 */
public abstract class FragmentDownloadVideoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final AppCompatTextView btnAll;
    @NonNull
    public final AppCompatImageView btnAllChosen;
    @NonNull
    public final AppCompatTextView btnEdit;
    @NonNull
    public final AppCompatTextView countSize;
    @NonNull
    public final AppCompatTextView delete;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel only reads it back, and
     * being protected it is written nowhere in this class.
     */
    @Bindable
    protected DownloadVideoViewModel mViewModel;
    @Bindable
    protected DownloadVideoFragment.DownloadEvent mEvent;

    /**
     * Parameters are positional, and four of them (btnAll, btnEdit, countSize, delete) share the
     * type AppCompatTextView, so a subclass that passes two of those in swapped order still
     * compiles but leaves each field pointing at the other's view. _localFieldCount is handed to
     * ViewDataBinding as the number of observable fields this binding will watch.
     */
    protected FragmentDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomView
        , AppCompatTextView btnAll
        , AppCompatImageView btnAllChosen
        , AppCompatTextView btnEdit
        , AppCompatTextView countSize
        , AppCompatTextView delete
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.btnAll = btnAll;
        this.btnAllChosen = btnAllChosen;
        this.btnEdit = btnEdit;
        this.countSize = countSize;
        this.delete = delete;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * Abstract so the subclass decides whether storing the model also marks bindings dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DownloadVideoViewModel viewModel);

    @Nullable
    public DownloadVideoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable DownloadVideoFragment.DownloadEvent event);

    @Nullable
    public DownloadVideoFragment.DownloadEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default component; with attachToRoot false the caller adds the returned root
     * itself, while a non-null root still lets LayoutInflater resolve the layout's root layout
     * parameters.
     */
    @NonNull
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadVideoBinding>inflateInternal(inflater, R.layout.fragment_download_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and
     * LayoutInflater has no parent against which to resolve its layout_ attributes.
     */
    @NonNull
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadVideoBinding>inflateInternal(inflater, R.layout.fragment_download_video, null, false, component);
    }

    /**
     * For a view already inflated from fragment_download_video; the layout id tells
     * ViewDataBinding which layout's binding to build for it, and the result is then cast to this
     * type.
     */
    public static FragmentDownloadVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDownloadVideoBinding)bind(component, view, R.layout.fragment_download_video);
    }
}
