/*
 * Gives typed references to the ten views of the source-search layout, together with the
 * view-model and event variables bound into it. Among the views are an editable search field, a
 * RecyclerView and a SmartRefreshLayout. Callers obtain an instance through the static inflate and
 * bind methods, which pass R.layout.activity_source_search to ViewDataBinding or DataBindingUtil;
 * the shorter overloads supply DataBindingUtil.getDefaultComponent(). Both variables are set
 * through abstract setters that a concrete subclass implements, and the getters return the stored
 * fields.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchActivity;
import com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchViewModel;

/**
 * The views of R.layout.activity_source_search that ActivitySourceSearchBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivitySourceSearchBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor in parameter order. The field
     * list, the parameters and the assignments must change together when the layout does.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgSearch;
    /**
     * inputSearch is an AppCompatEditText here, so getText() returns an Editable whose contents
     * the user can change.
     */
    @NonNull
    public final AppCompatEditText inputSearch;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final AppCompatTextView sendSearch;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;

    /**
     * The bindable fields start as null and only the subclass setters write them, so getViewModel
     * and getEvent return null before those setters run.
     */
    @Bindable
    protected SourceSearchViewModel mViewModel;
    @Bindable
    protected SourceSearchActivity.SearchEvent mEvent;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and the ten views arrive already
     * resolved.
     */
    protected ActivitySourceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatImageView imgClear
        , AppCompatImageView imgSearch
        , AppCompatEditText inputSearch
        , RecyclerView rcList
        , ConstraintLayout search
        , AppCompatTextView sendSearch
        , SmartRefreshLayout srRefresh
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.inputSearch = inputSearch;
        this.rcList = rcList;
        this.search = search;
        this.sendSearch = sendSearch;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable SourceSearchViewModel viewModel);

    @Nullable
    public SourceSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable SourceSearchActivity.SearchEvent event);

    @Nullable
    public SourceSearchActivity.SearchEvent getEvent() {
        return mEvent;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only lends its
     * layout parameters to the top view and may be null.
     */
    @NonNull
    public static ActivitySourceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySourceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySourceSearchBinding>inflateInternal(inflater, R.layout.activity_source_search, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the top view's layout attributes from the XML are not turned into
     * LayoutParams here.
     */
    @NonNull
    public static ActivitySourceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySourceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySourceSearchBinding>inflateInternal(inflater, R.layout.activity_source_search, null, false, component);
    }

    /**
     * Wraps an already inflated view tree of this layout instead of inflating a new one, and casts
     * the result to this type.
     */
    public static ActivitySourceSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySourceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySourceSearchBinding)bind(component, view, R.layout.activity_source_search);
    }
}
