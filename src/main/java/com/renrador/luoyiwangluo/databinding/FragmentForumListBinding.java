/*
 * Holds the list and refresh layout of R.layout.fragment_forum_list and a single viewModel
 * variable of type ForumFramentListViewModel, with static inflate and bind entry points keyed on
 * that layout id. The shorter inflate and bind forms delegate to the longer ones with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes both views to the constructor
 * and implements setViewModel; getViewModel returns the stored value.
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
 * Binding for R.layout.fragment_forum_list: one page of forum posts: a refreshable list.
 */
public abstract class FragmentForumListBinding extends ViewDataBinding {

    /**
     * Fully qualified types stand in for imports here; rcForum and srRefresh are final and set
     * once by the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcForum;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as is, which is null
     * before the first call.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.forum.fragment.ForumFramentListViewModel mViewModel;

    /**
     * The list comes first and the refresh layout second; the subclass must pass them in that
     * order from its bindings array.
     */
    protected FragmentForumListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcForum
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcForum = rcForum;
        this.srRefresh = srRefresh;
    }

    /**
     * Abstract: whether storing the model also schedules a rebind is up to the subclass.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forum.fragment.ForumFramentListViewModel viewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.forum.fragment.ForumFramentListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default component; the root view is added to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentForumListBinding>inflateInternal(inflater, R.layout.fragment_forum_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the caller must place the returned root in a hierarchy
     * itself.
     */
    @Deprecated
    @NonNull
    public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentForumListBinding>inflateInternal(inflater, R.layout.fragment_forum_list, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_forum_list; the layout id picks the binding, and
     * the result is cast to this type.
     */
    public static FragmentForumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentForumListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentForumListBinding)bind(bindingComponent, view, R.layout.fragment_forum_list);
    }
}
