/*
 * Holds references to the nine views of R.layout.fragment_downloading and to the layout's event
 * and viewModel variables, plus static entry points that inflate the layout or bind an existing
 * view of it. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal or
 * bind with that one layout id, the shorter forms adding DataBindingUtil.getDefaultComponent(). A
 * concrete subclass passes its views to the constructor and implements both abstract setters; the
 * getters only return what those setters stored.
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
import com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingFragment;
import com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingViewModel;

/**
 * The views of R.layout.fragment_downloading that FragmentDownloadingBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class FragmentDownloadingBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once by the constructor, so a reference taken from it
     * stays valid for as long as the binding lives.
     */
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final AppCompatTextView btnAll;
    @NonNull
    public final AppCompatImageView btnAllChosen;
    @NonNull
    public final AppCompatTextView btnAllControl;
    @NonNull
    public final AppCompatTextView btnEdit;
    @NonNull
    public final AppCompatTextView delete;
    @NonNull
    public final ConstraintLayout frameLayout11;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    /**
     * Both variables start null, and getEvent and getViewModel return whatever the subclass
     * setters last stored, null included.
     */
    @Bindable
    protected DownloadingFragment.DownloadingEvent mEvent;
    @Bindable
    protected DownloadingViewModel mViewModel;

    /**
     * Positional: btnAll, btnAllControl, btnEdit and delete are all AppCompatTextView, and
     * bottomView and frameLayout11 are both ConstraintLayout, so the subclass must pass its views
     * in exactly this order; a swap inside either group compiles and silently crosses the fields.
     * _localFieldCount tells ViewDataBinding how many observable fields to watch.
     */
    protected FragmentDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomView
        , AppCompatTextView btnAll
        , AppCompatImageView btnAllChosen
        , AppCompatTextView btnAllControl
        , AppCompatTextView btnEdit
        , AppCompatTextView delete
        , ConstraintLayout frameLayout11
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.btnAll = btnAll;
        this.btnAllChosen = btnAllChosen;
        this.btnAllControl = btnAllControl;
        this.btnEdit = btnEdit;
        this.delete = delete;
        this.frameLayout11 = frameLayout11;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }

    /**
     * Abstract: the subclass decides whether a new event also raises a dirty flag and requests a
     * rebind.
     */
    public abstract void setEvent(@Nullable DownloadingFragment.DownloadingEvent event);

    @Nullable
    public DownloadingFragment.DownloadingEvent getEvent() {
        return mEvent;
    }

    /**
     * Same contract as setEvent: the subclass stores the value in mViewModel and chooses whether
     * to rebind.
     */
    public abstract void setViewModel(@Nullable DownloadingViewModel viewModel);

    @Nullable
    public DownloadingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default component; when attachToRoot is false the caller attaches the returned
     * root, and root is used only for layout parameters.
     */
    @NonNull
    public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, R.layout.fragment_downloading, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixed null parent and false, so the returned root is never attached here and its root
     * layout_ attributes are not resolved against a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDownloadingBinding>inflateInternal(inflater, R.layout.fragment_downloading, null, false, component);
    }

    /**
     * For a view already inflated from fragment_downloading; the layout id passed along picks this
     * layout's binding, and the result is cast to this type.
     */
    public static FragmentDownloadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDownloadingBinding)bind(component, view, R.layout.fragment_downloading);
    }
}
