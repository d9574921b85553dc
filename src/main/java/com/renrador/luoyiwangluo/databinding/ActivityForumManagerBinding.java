/*
 * Gives typed access to the views of R.layout.activity_forum_manager, including two
 * ConstraintLayout containers and two pagers, plus its viewModel and event variables. Callers get
 * an instance through inflate, which builds a new view tree, or through bind, which wraps one that
 * already exists; both paths pass the layout id to ViewDataBinding. The constructor fills the
 * public final fields once. A subclass writes the two protected variables, and only through the
 * abstract setters.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wanglu.photoviewerlibrary.ViewPagerFixed;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.forumManager.ForumManagerActivity;
import com.renrador.luoyiwangluo.activities.forumManager.ForumManagerViewModel;

/**
 * The views of R.layout.activity_forum_manager that ActivityForumManagerBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityForumManagerBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout managerContainer;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View top;
    @NonNull
    public final ViewPager vp;
    @NonNull
    public final ViewPagerFixed vpImg;

    /**
     * Stays null until a subclass implementation of setViewModel stores a value.
     */
    @Bindable
    protected ForumManagerViewModel mViewModel;
    @Bindable
    protected ForumManagerActivity.ManagerEvent mEvent;

    /**
     * Subclasses pass the views they found in the layout. The super call must come first, and
     * ViewDataBinding records _root there as the binding's root.
     */
    protected ActivityForumManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , ConstraintLayout container
        , ConstraintLayout managerContainer
        , TabLayout tabs
        , View top
        , ViewPager vp
        , ViewPagerFixed vpImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.container = container;
        this.managerContainer = managerContainer;
        this.tabs = tabs;
        this.top = top;
        this.vp = vp;
        this.vpImg = vpImg;
    }

    public abstract void setViewModel(@Nullable ForumManagerViewModel viewModel);

    @Nullable
    public ForumManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract: storing the event in mEvent is left to the subclass, so getEvent reflects only
     * what that code stores.
     */
    public abstract void setEvent(@Nullable ForumManagerActivity.ManagerEvent event);

    @Nullable
    public ForumManagerActivity.ManagerEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityForumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null, which is what getDefaultComponent returns when none was
        // registered.
        return ViewDataBinding.<ActivityForumManagerBinding>inflateInternal(inflater, R.layout.activity_forum_manager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForumManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the attach overload called with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityForumManagerBinding>inflateInternal(inflater, R.layout.activity_forum_manager, null, false, component);
    }

    public static ActivityForumManagerBinding bind(@NonNull View view) {
        // Delegates with the default component, mirroring the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForumManagerBinding)bind(component, view, R.layout.activity_forum_manager);
    }
}
