/*
 * Declares the typed binding for the search-result screen. It exposes nine views as final fields
 * and holds the view model and event object that a generated subclass observes. Its static inflate
 * and bind methods go through the base binding class with the activity_live_tencent_search_result
 * layout, so a caller gets this type back without naming the subclass. Setting the view model or
 * event goes through the abstract setters, which the subclass implements so it can flag changes
 * for a rebind.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity;
import com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultViewModel;

public abstract class ActivityLiveTencentSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listType;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvSearch;
    /**
     * Written only by the subclass's setViewModel; until then it is null, and getViewModel returns
     * it as is.
     */
    @Bindable
    protected LiveTencentSearchResultViewModel mViewModel;
    /**
     * Holds the click-handler object; it is null until setEvent is called.
     */
    @Bindable
    protected LiveTencentSearchResultActivity.ResultEvent mEvent;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already found in the inflated layout, in this fixed parameter order.
     */
    protected ActivityLiveTencentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View actionView, androidx.appcompat.widget.AppCompatImageView back, androidx.constraintlayout.widget.ConstraintLayout btnSearch,
        androidx.appcompat.widget.AppCompatImageView imgSearch, androidx.recyclerview.widget.RecyclerView list,
        androidx.appcompat.widget.AppCompatImageView listType, com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh,
        View top, androidx.appcompat.widget.AppCompatTextView txvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnSearch = btnSearch;
        this.imgSearch = imgSearch;
        this.list = list;
        this.listType = listType;
        this.srRefresh = srRefresh;
        this.top = top;
        this.txvSearch = txvSearch;
    }
    public abstract void setViewModel(@Nullable LiveTencentSearchResultViewModel viewModel);
    @Nullable
    public LiveTencentSearchResultViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEvent(@Nullable LiveTencentSearchResultActivity.ResultEvent event);
    @Nullable
    public LiveTencentSearchResultActivity.ResultEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static ActivityLiveTencentSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so most callers need only the inflater and
        // parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTencentSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityLiveTencentSearchResultBinding>inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.activity_live_tencent_search_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveTencentSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTencentSearchResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated detached and the caller must add it
        // to a window or container itself.
        return androidx.databinding.ViewDataBinding.<ActivityLiveTencentSearchResultBinding>inflateInternal(inflater, com.renrador.luoyiwangluo.R.layout.activity_live_tencent_search_result, null, false, component);
    }
    public static ActivityLiveTencentSearchResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveTencentSearchResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout; the layout id lets the base
        // class create the matching binding or return the one already stored on the view.
        return (ActivityLiveTencentSearchResultBinding)bind(component, view, com.renrador.luoyiwangluo.R.layout.activity_live_tencent_search_result);
    }
}
