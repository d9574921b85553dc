/*
 * Binds R.layout.activity_my_growth_track: five typed view fields set once by the protected
 * constructor, a RecyclerView and a SmartRefreshLayout among them, plus the @Bindable variables
 * viewModel and event. Static factories send the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass maps the views, passes them up in constructor order, and
 * implements the abstract setters. The getters here return the protected fields unchanged.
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
import com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackActivity;
import com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackViewModel;

/**
 * The views of R.layout.activity_my_growth_track that ActivityMyGrowthTrackBindingImpl binds, and
 * the layout's variables viewModel and event.
 */
public abstract class ActivityMyGrowthTrackBinding extends ViewDataBinding {

    /**
     * actionView and top share the plain View type, so argument position alone tells them apart.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    /**
     * Only the reference is held here; the adapter and layout manager come from other code.
     */
    @NonNull
    public final RecyclerView rcGrowth;
    /**
     * SmartRefreshLayout from the scwang refresh library; the binding calls nothing on it.
     */
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;

    /**
     * Null until assigned outside this class; getViewModel only reads it.
     */
    @Bindable
    protected MyGrowthTrackViewModel mViewModel;
    /**
     * Typed with the activity's nested MyGrowthTrackEvent and returned directly by getEvent.
     */
    @Bindable
    protected MyGrowthTrackActivity.MyGrowthTrackEvent mEvent;

    /**
     * Argument order must match the subclass's call: swapping actionView and top compiles but
     * binds each field to the other view.
     */
    protected ActivityMyGrowthTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , RecyclerView rcGrowth
        , SmartRefreshLayout srRefresh
        , View top
    ) {
        // The super call runs first, so ViewDataBinding holds the root and field count before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.rcGrowth = rcGrowth;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    /**
     * Abstract; storing and applying a new view model is the subclass's job.
     */
    public abstract void setViewModel(@Nullable MyGrowthTrackViewModel viewModel);

    @Nullable
    public MyGrowthTrackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; getEvent reads mEvent directly regardless of the implementation.
     */
    public abstract void setEvent(@Nullable MyGrowthTrackActivity.MyGrowthTrackEvent event);

    @Nullable
    public MyGrowthTrackActivity.MyGrowthTrackEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityMyGrowthTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated form adds DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyGrowthTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the growth-track layout and creates its binding in a single
        // step.
        return ViewDataBinding.<ActivityMyGrowthTrackBinding>inflateInternal(inflater, R.layout.activity_my_growth_track, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyGrowthTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyGrowthTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root whose root-level layout_
        // attributes go unresolved.
        return ViewDataBinding.<ActivityMyGrowthTrackBinding>inflateInternal(inflater, R.layout.activity_my_growth_track, null, false, component);
    }

    public static ActivityMyGrowthTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyGrowthTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // The data binding mapper uses the layout id to choose the binding class for view; the
        // cast narrows its result.
        return (ActivityMyGrowthTrackBinding)bind(component, view, R.layout.activity_my_growth_track);
    }
}
