/*
 * Gives typed access to seven views of the news list screen, among them a RecyclerView inside a
 * SmartRefreshLayout and two text views. It also holds the view model and event variables. Every
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_news_list; the
 * short forms first fetch the default binding component. bind attaches to an already inflated tree
 * of that layout. The setters are abstract, so storing a variable and refreshing the views happen
 * in a subclass, and the getters just return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.newsList.NewsListActivity;
import com.renrador.luoyiwangluo.activities.newsList.NewsListViewModel;

/**
 * The views of R.layout.activity_news_list that ActivityNewsListBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityNewsListBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView none;
    @NonNull
    public final AppCompatTextView noteTitle;
    @NonNull
    public final RecyclerView rcNews;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;

    @Bindable
    protected NewsListViewModel mViewModel;
    @Bindable
    protected NewsListActivity.NewsEvent mEvent;

    /**
     * Only copies the views a subclass found in the inflated tree into these final fields.
     */
    protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView none
        , AppCompatTextView noteTitle
        , RecyclerView rcNews
        , SmartRefreshLayout srRefresh
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.none = none;
        this.noteTitle = noteTitle;
        this.rcNews = rcNews;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    /**
     * Abstract, so how a new model updates the views is up to the subclass.
     */
    public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

    @Nullable
    public NewsListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract as well; the event object reaches the views only through the subclass.
     */
    public abstract void setEvent(@Nullable NewsListActivity.NewsEvent event);

    @Nullable
    public NewsListActivity.NewsEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
    }

    public static ActivityNewsListBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view tree inflated from R.layout.activity_news_list.
        return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
    }
}
