/*
 * Gives typed access to the live screen's views and holds its viewModel and event variables. The
 * views include a tab strip, a pager and a manager text view. The constructor fills the six view
 * fields once. The variables are stored only by a subclass through the abstract setters, so
 * getViewModel and getEvent return null before the first set. Factory overloads without a
 * component use DataBindingUtil's default one and delegate to the deprecated overloads, which
 * inflate or bind R.layout.activity_live through ViewDataBinding.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.live.LiveActivity;
import com.renrador.luoyiwangluo.activities.live.LiveViewModel;

/**
 * The views of R.layout.activity_live that ActivityLiveBindingImpl binds, and the layout's
 * variables viewModel and event.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView manager;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View top;

    @Bindable
    protected LiveViewModel mViewModel;
    @Bindable
    protected LiveActivity.LiveEvent mEvent;

    /**
     * Views are assigned exactly as passed, with no null check. _localFieldCount is handed to
     * ViewDataBinding to size its observer slots, one per watched observable.
     */
    protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView manager
        , ViewPager pager
        , TabLayout tab
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.manager = manager;
        this.pager = pager;
        this.tab = tab;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable LiveViewModel viewModel);

    @Nullable
    public LiveViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; an implementation must store the value in mEvent for getEvent to return it.
     */
    public abstract void setEvent(@Nullable LiveActivity.LiveEvent event);

    @Nullable
    public LiveActivity.LiveEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil with the given component and returns
        // the binding typed as this class.
        return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates unattached and without a parent, so the root element's layout attributes
        // are not applied yet.
        return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
    }

    public static ActivityLiveBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_live.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
    }
}
