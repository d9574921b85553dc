/*
 * Gives typed references to the five views of the system-notification layout, together with the
 * view-model and event variables bound into it. Among the views are a RecyclerView and a
 * SmartRefreshLayout. Callers obtain an instance through the static inflate and bind methods,
 * which pass R.layout.activity_system_notification to ViewDataBinding or DataBindingUtil; the
 * shorter overloads supply DataBindingUtil.getDefaultComponent(). The variable setters are
 * abstract and a concrete subclass implements them.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity;
import com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationViewModel;

/**
 * The views of R.layout.activity_system_notification that ActivitySystemNotificationBindingImpl
 * binds, and the layout's variables viewModel and event.
 */
public abstract class ActivitySystemNotificationBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor in parameter order. The fields, the
     * parameters and the assignments therefore change together when the layout's views do.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RecyclerView rcNotice;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;

    /**
     * Both bindable fields start as null and only the subclass setters write them, so the getters
     * return null before those setters have run.
     */
    @Bindable
    protected SystemNotificationViewModel mViewModel;
    @Bindable
    protected SystemNotificationActivity.NoticeEvent mEvent;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged, and the five views arrive
     * already resolved.
     */
    protected ActivitySystemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , RecyclerView rcNotice
        , SmartRefreshLayout srRefresh
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.rcNotice = rcNotice;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable SystemNotificationViewModel viewModel);

    @Nullable
    public SystemNotificationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable SystemNotificationActivity.NoticeEvent event);

    @Nullable
    public SystemNotificationActivity.NoticeEvent getEvent() {
        return mEvent;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root is used only for
     * the top view's layout parameters.
     */
    @NonNull
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, root, attachToRoot, component);
    }

    /**
     * No parent is passed, so the XML's top-level layout attributes are not turned into
     * LayoutParams at inflation.
     */
    @NonNull
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySystemNotificationBinding>inflateInternal(inflater, R.layout.activity_system_notification, null, false, component);
    }

    /**
     * Wraps an existing view tree from this layout instead of inflating a new one, and casts the
     * result to this type.
     */
    public static ActivitySystemNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySystemNotificationBinding)bind(component, view, R.layout.activity_system_notification);
    }
}
