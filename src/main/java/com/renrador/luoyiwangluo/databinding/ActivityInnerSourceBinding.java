/*
 * Gives typed access to the views of the inner-source screen and to its two bindable variables,
 * and creates bindings for R.layout.activity_inner_source. Only the constructor writes the view
 * fields. mViewModel and mEvent are written only by a subclass through the abstract setters, and
 * the getters return what was last stored there, or null before that. Each inflate and bind
 * overload that takes no component forwards to its deprecated twin with DataBindingUtil's default
 * component, and that twin does the work through ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.innerSource.InnerSourceActivity;
import com.renrador.luoyiwangluo.activities.innerSource.InnerSourceViewModel;

/**
 * The views of R.layout.activity_inner_source that ActivityInnerSourceBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityInnerSourceBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView noteTitle;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View top;

    @Bindable
    protected InnerSourceViewModel mViewModel;
    @Bindable
    protected InnerSourceActivity.InnerEvent mEvent;

    protected ActivityInnerSourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView noteTitle
        , ViewPager pager
        , TabLayout tab
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.noteTitle = noteTitle;
        this.pager = pager;
        this.tab = tab;
        this.top = top;
    }

    /**
     * Abstract; the subclass decides how the new value reaches the views.
     */
    public abstract void setViewModel(@Nullable InnerSourceViewModel viewModel);

    @Nullable
    public InnerSourceViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable InnerSourceActivity.InnerEvent event);

    @Nullable
    public InnerSourceActivity.InnerEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityInnerSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInnerSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInnerSourceBinding>inflateInternal(inflater, R.layout.activity_inner_source, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInnerSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout attributes are ignored until the
        // view is attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInnerSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInnerSourceBinding>inflateInternal(inflater, R.layout.activity_inner_source, null, false, component);
    }

    public static ActivityInnerSourceBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInnerSourceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInnerSourceBinding)bind(component, view, R.layout.activity_inner_source);
    }
}
