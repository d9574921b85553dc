/*
 * Declares the abstract binding for the broadcaster-selection layout: it keeps final references to
 * twelve of the layout's views and two bindable variables, a
 * LiveTencentBroadcasterSelectionViewModel and a SelectionEvent. Subclasses implement the two
 * setters. This class only stores what its constructor receives and returns the variables through
 * getters. The static inflate and bind overloads create or attach a binding for
 * activity_live_tencent_broadcaster_selection, use DataBindingUtil's default component unless one
 * is supplied, and cast the result to this type.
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

import com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionActivity;
import com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionViewModel;

public abstract class ActivityLiveTencentBroadcasterSelectionBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View actionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView already;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ensuer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    @NonNull
    public final android.view.View top;
    /**
     * The getters return these fields as stored, so they stay null until a subclass's setter
     * assigns them.
     */
    @Bindable
    protected LiveTencentBroadcasterSelectionViewModel mViewModel;
    @Bindable
    protected LiveTencentBroadcasterSelectionActivity.SelectionEvent mEvent;

    protected ActivityLiveTencentBroadcasterSelectionBinding(Object _bindingComponent
                , View _root
                , int _localFieldCount
                , android.view.View actionView
                , androidx.appcompat.widget.AppCompatTextView already
                , androidx.appcompat.widget.AppCompatImageView back
                , androidx.constraintlayout.widget.ConstraintLayout containerSearch
                , androidx.appcompat.widget.AppCompatTextView ensuer
                , androidx.constraintlayout.widget.Guideline guidelineLeft
                , androidx.constraintlayout.widget.Guideline guidelineRight
                , androidx.appcompat.widget.AppCompatImageView imgClear
                , androidx.appcompat.widget.AppCompatImageView imgSearch
                , androidx.recyclerview.widget.RecyclerView rcList
                , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
                , android.view.View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.already = already;
        this.back = back;
        this.containerSearch = containerSearch;
        this.ensuer = ensuer;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    /**
     * Abstract: storing the model and scheduling a rebind are left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionActivity.SelectionEvent Event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionActivity.SelectionEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityLiveTencentBroadcasterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component. When attachToRoot is false, the root
        // only supplies layout parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTencentBroadcasterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns a ViewDataBinding, which is cast here.
        // The cast throws if that layout yields a different binding class.
        return (ActivityLiveTencentBroadcasterSelectionBinding)inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.activity_live_tencent_broadcaster_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiveTencentBroadcasterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTencentBroadcasterSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLiveTencentBroadcasterSelectionBinding)inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.activity_live_tencent_broadcaster_selection, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLiveTencentBroadcasterSelectionBinding bind(@NonNull View view) {
        // Expects a view that was already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTencentBroadcasterSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view against this layout id, then casts it to
        // this class.
        return (ActivityLiveTencentBroadcasterSelectionBinding)bind(bindingComponent, view, com.renrador.luoyiwangluo.R.layout.activity_live_tencent_broadcaster_selection);
    }
}
