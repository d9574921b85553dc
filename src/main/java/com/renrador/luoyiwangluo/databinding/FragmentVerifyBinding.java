/*
 * Exposes the list and refresh layout of fragment_verify and holds two layout variables, a
 * VerifyViewModel and a VerifyFragment.VerifyEvent. The subclass implements both setters, and the
 * getters return whatever was last stored. The static inflate overloads create the view tree and
 * binding together, and bind wraps a root inflated elsewhere. All of them pass the fragment_verify
 * layout id to ViewDataBinding, which returns the concrete binding. The model and event are then
 * set on that binding.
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
 * Binding for R.layout.fragment_verify: the forum manager's verify tab: a refreshable list of posts waiting for review.
 */
public abstract class FragmentVerifyBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor from the mapped views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcVerify;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.forumManager.fragments.verify.VerifyViewModel mViewModel;

    /**
     * The event variable, null until setEvent is called.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.forumManager.fragments.verify.VerifyFragment.VerifyEvent mEvent;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected FragmentVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcVerify
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcVerify = rcVerify;
        this.srRefresh = srRefresh;
    }

    /**
     * Implementations store the model, which may be null; expressions that use it read it on the
     * next rebind.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forumManager.fragments.verify.VerifyViewModel viewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.forumManager.fragments.verify.VerifyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the event object, which may be null, for the layout's expressions to
     * use.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forumManager.fragments.verify.VerifyFragment.VerifyEvent event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.forumManager.fragments.verify.VerifyFragment.VerifyEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params; attachToRoot decides whether the new view is
        // added to it.
        return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<FragmentVerifyBinding>inflateInternal(inflater, R.layout.fragment_verify, null, false, bindingComponent);
    }
    public static FragmentVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_verify layout, because the cast relies on
        // the binding found for that layout id.
        return (FragmentVerifyBinding)bind(bindingComponent, view, R.layout.fragment_verify);
    }
}
