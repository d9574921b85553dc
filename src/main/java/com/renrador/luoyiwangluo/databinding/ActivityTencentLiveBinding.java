package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrador.luoyiwangluo.R;

/**
 * Base type for the activity_tencent_live layout. It exposes the views with ids as final fields,
 * plus the event and viewModel variables.
 */
public abstract class ActivityTencentLiveBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listType;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvSearch;
    @NonNull
    public final ViewPager2 vpContainer;

    /**
     * _localFieldCount is the number of observable slots the implementation will track, and it is
     * passed straight to the base class.
     */
    protected ActivityTencentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.constraintlayout.widget.ConstraintLayout btnSearch
        , androidx.appcompat.widget.AppCompatImageView imgClear
        , androidx.appcompat.widget.AppCompatImageView imgSearch
        , androidx.appcompat.widget.AppCompatImageView listType
        , TabLayout tabs
        , View top
        , androidx.appcompat.widget.AppCompatTextView txvSearch
        , ViewPager2 vpContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnSearch = btnSearch;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.listType = listType;
        this.tabs = tabs;
        this.top = top;
        this.txvSearch = txvSearch;
        this.vpContainer = vpContainer;
    }


    /**
     * Null until setViewModel has stored a value in mViewModel.
     */
    public com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Sets the variable value for event in the layout.
     * @param Event the variable.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent Event);
    /**
     * Gets the variable value for event in the layout.
     * @return the variable.
     */
    @Nullable
    public com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent getEvent() {
        // The getters read the protected fields. A setter implementation must therefore store its
        // argument there, or getEvent and getViewModel keep returning the old value.
        return mEvent;
    }
    /**
     * Sets the variable value for viewModel in the layout.
     * @param ViewModel the variable.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveViewModel ViewModel);
    // variables
    @Bindable
    protected com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent mEvent;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveViewModel mViewModel;

    /**
     * Inflates the activity_tencent_live layout with the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent view for the binding layout.
     * @param attachToRoot
     *            Whether the inflated hierarchy should be attached to {@code root}.
     * @return The instance of the binding for the inflated View.
     */
    @NonNull
    public static ActivityTencentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated hierarchy is added to root. The binding still wraps
        // the layout's own root, not the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the activity_tencent_live layout.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param root The parent view for the binding layout.
     * @param attachToRoot
     *            Whether the inflated hierarchy should be attached to {@code root}.
     * @param bindingComponent The binding component to be used with this inflation or null to use the default.
     * @return The instance of the binding for the inflated View.
     */
    @NonNull
    @Deprecated
    public static ActivityTencentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id passed is activity_tencent_live.
        return (ActivityTencentLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tencent_live, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the activity_tencent_live layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @return The instance of the binding for the inflated View.
     */
    @NonNull
    public static ActivityTencentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the layout's root element are not applied
        // by LayoutInflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the activity_tencent_live layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param bindingComponent The binding component to be used with this inflation or null to use the default.
     * @return The instance of the binding for the inflated View.
     */
    @NonNull
    @Deprecated
    public static ActivityTencentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTencentLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tencent_live,
                null, false, bindingComponent);
    }
    /**
     * Binds an already inflated activity_tencent_live view, using the default binding component.
     *
     * @param root The root view of the binding layout.
     * @return The instance of the binding for the View.
     */
    @NonNull
    public static ActivityTencentLiveBinding bind(@NonNull View root) {
        // root must be the top view of an inflated activity_tencent_live hierarchy for the cast
        // below to hold.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated activity_tencent_live view.
     *
     * @param root The root view of the binding layout.
     * @param bindingComponent The binding component to be used with this binding or null to use the default.
     * @return The instance of the binding for the View.
     */
    @NonNull
    @Deprecated
    public static ActivityTencentLiveBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ActivityTencentLiveBinding)bind(bindingComponent, root, R.layout.activity_tencent_live);
    }
}
