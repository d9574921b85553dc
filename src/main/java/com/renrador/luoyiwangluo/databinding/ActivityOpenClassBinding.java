/*
 * Holds typed references to the views of the open-class screen and to the two values the layout
 * reads: an OpenClassEvent handler and an OpenClassViewModel. Instances come only from the static
 * inflate and bind methods. Each of those ends in ViewDataBinding.inflateInternal or the base bind
 * with R.layout.activity_open_class, and passes DataBindingUtil's default component when the
 * caller gives none. The concrete subclass implements setEvent and setViewModel, which fill the
 * protected fields that the getters read back.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.openClass.OpenClassActivity;
import com.renrador.luoyiwangluo.activities.openClass.OpenClassViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_open_class that ActivityOpenClassBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityOpenClassBinding extends ViewDataBinding {

    /**
     * Every view field is final and set only in the constructor, so a binding keeps pointing at
     * the views of the one layout it was built from.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnManager;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgSearch;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vp;

    @Bindable
    protected OpenClassActivity.OpenClassEvent mEvent;
    @Bindable
    protected OpenClassViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of tracked
     * observables from it. The views must arrive in the parameter order shown, because each one is
     * stored under the field of the same name.
     */
    protected ActivityOpenClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView btnManager
        , AppCompatImageView imgClear
        , AppCompatImageView imgSearch
        , ConstraintLayout search
        , TabLayout tabs
        , View top
        , FixedPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnManager = btnManager;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.search = search;
        this.tabs = tabs;
        this.top = top;
        this.vp = vp;
    }

    /**
     * Abstract: the subclass stores the handler in mEvent and refreshes the bindings that use it,
     * so getEvent reflects only what went through this setter.
     */
    public abstract void setEvent(@Nullable OpenClassActivity.OpenClassEvent event);

    @Nullable
    public OpenClassActivity.OpenClassEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable OpenClassViewModel viewModel);

    @Nullable
    public OpenClassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters; with
     * true, the inflated tree is added to root. Trace: inflate(inflater, parent, false) becomes
     * inflate(inflater, parent, false, getDefaultComponent()), then inflateInternal.
     */
    @NonNull
    public static ActivityOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenClassBinding>inflateInternal(inflater, R.layout.activity_open_class, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpenClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the root-less overload below, but with the default component; the layout gets no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenClassBinding>inflateInternal(inflater, R.layout.activity_open_class, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_open_class layout, because the result is cast
     * to this type.
     */
    public static ActivityOpenClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOpenClassBinding)bind(component, view, R.layout.activity_open_class);
    }
}
