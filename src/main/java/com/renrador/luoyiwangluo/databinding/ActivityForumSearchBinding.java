/*
 * Provides typed references to the eight views of R.layout.activity_forum_search, among them an
 * AppCompatEditText, three image views and a ConstraintLayout, plus the viewModel and event layout
 * variables. Static inflate methods build the layout, and bind wraps one that is already inflated.
 * Overloads that lack a component obtain DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants. View fields are fixed at construction, while the two variables are stored
 * only through a subclass's setter implementations.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity;
import com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchViewModel;

/**
 * The views of R.layout.activity_forum_search that ActivityForumSearchBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityForumSearchBinding extends ViewDataBinding {

    /**
     * Final view references, each handed in by the constructor and kept for the life of the
     * binding.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgSearch;
    @NonNull
    public final AppCompatEditText inputSearch;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final AppCompatTextView sendSearch;
    @NonNull
    public final View top;

    /**
     * Written by the subclass in setViewModel and read back unchanged by getViewModel.
     */
    @Bindable
    protected ForumSearchViewModel mViewModel;
    @Bindable
    protected ForumSearchActivity.SearchEvent mEvent;

    protected ActivityForumSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatImageView imgClear
        , AppCompatImageView imgSearch
        , AppCompatEditText inputSearch
        , ConstraintLayout search
        , AppCompatTextView sendSearch
        , View top
    ) {
        // ViewDataBinding stores the root view and uses _localFieldCount to size its table of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.inputSearch = inputSearch;
        this.search = search;
        this.sendSearch = sendSearch;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable ForumSearchViewModel viewModel);

    @Nullable
    public ForumSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which is where mEvent gets its value.
     */
    public abstract void setEvent(@Nullable ForumSearchActivity.SearchEvent event);

    @Nullable
    public ForumSearchActivity.SearchEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; that value is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the layout is added to root immediately;
        // with false, the caller must add getRoot() itself.
        return ViewDataBinding.<ActivityForumSearchBinding>inflateInternal(inflater, R.layout.activity_forum_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for creating a detached root, for example before setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityForumSearchBinding>inflateInternal(inflater, R.layout.activity_forum_search, null, false, component);
    }

    public static ActivityForumSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view tree that already exists; the layout id picks the binding
        // class.
        return (ActivityForumSearchBinding)bind(component, view, R.layout.activity_forum_search);
    }
}
