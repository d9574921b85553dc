/*
 * Holds typed references to the other-files download fragment layout's views, along with its
 * viewModel and event variables. It has the same nine views as the audio and course download
 * bindings, with view model and event types of its own. The static factories inflate or bind
 * R.layout.fragment_download_others through the data binding runtime. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. A
 * subclass supplies the located views through the protected constructor and implements both
 * setters.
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
import com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersFragment;
import com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersViewModel;

/**
 * The views of R.layout.fragment_download_others that FragmentDownloadOthersBindingImpl binds, and
 * the layout's variables viewModel and event.
 */
public abstract class FragmentDownloadOthersBinding extends ViewDataBinding {

    /**
     * bottomView and frameLayout10 are both ConstraintLayouts, each held in its own field.
     */
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final AppCompatTextView btnAll;
    /**
     * btnAllChosen is an image view, while the other controls in this group are
     * AppCompatTextViews.
     */
    @NonNull
    public final AppCompatImageView btnAllChosen;
    @NonNull
    public final AppCompatTextView btnEdit;
    @NonNull
    public final AppCompatTextView countSize;
    @NonNull
    public final AppCompatTextView delete;
    @NonNull
    public final ConstraintLayout frameLayout10;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    @Bindable
    protected DownloadOthersViewModel mViewModel;
    /**
     * The event type is nested in DownloadOthersFragment, so an event object from another download
     * fragment cannot be passed here.
     */
    @Bindable
    protected DownloadOthersFragment.DownloadEvent mEvent;

    /**
     * The views come in alphabetical order of their field names. Views of the same type can be
     * swapped without a compile error, which would wire the wrong views.
     */
    protected FragmentDownloadOthersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomView
        , AppCompatTextView btnAll
        , AppCompatImageView btnAllChosen
        , AppCompatTextView btnEdit
        , AppCompatTextView countSize
        , AppCompatTextView delete
        , ConstraintLayout frameLayout10
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.btnAll = btnAll;
        this.btnAllChosen = btnAllChosen;
        this.btnEdit = btnEdit;
        this.countSize = countSize;
        this.delete = delete;
        this.frameLayout10 = frameLayout10;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    public abstract void setViewModel(@Nullable DownloadOthersViewModel viewModel);

    @Nullable
    public DownloadOthersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable DownloadOthersFragment.DownloadEvent event);

    @Nullable
    public DownloadOthersFragment.DownloadEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentDownloadOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadOthersBinding>inflateInternal(inflater, R.layout.fragment_download_others, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownloadOthersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadOthersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadOthersBinding>inflateInternal(inflater, R.layout.fragment_download_others, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_download_others instead of inflating a new one.
     */
    public static FragmentDownloadOthersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadOthersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from fragment_download_others, since the parent creates
        // the binding for that layout id.
        return (FragmentDownloadOthersBinding)bind(component, view, R.layout.fragment_download_others);
    }
}
