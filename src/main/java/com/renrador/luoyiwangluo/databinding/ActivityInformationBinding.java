/*
 * Wraps R.layout.activity_information. Its views, a ViewPager and a TabLayout among them, are
 * final fields, and the layout variables viewModel and event are held for binding expressions.
 * Static inflate and bind methods give the only way in. Each reaches a ViewDataBinding helper with
 * this layout id, so the library chooses the concrete subclass. setViewModel and setEvent are
 * abstract, and the matching getters just return the stored fields.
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
import com.renrador.luoyiwangluo.activities.information.InformationActivity;
import com.renrador.luoyiwangluo.activities.information.InformationViewModel;

/**
 * The views of R.layout.activity_information that ActivityInformationBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityInformationBinding extends ViewDataBinding {

    /**
     * The constructor assigns every field once. Each is NonNull, so callers can use it without
     * checks.
     */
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

    /**
     * Bindable gives viewModel a library property id. The field stays null until setViewModel
     * stores a value.
     */
    @Bindable
    protected InformationViewModel mViewModel;
    @Bindable
    protected InformationActivity.InformationEvent mEvent;

    protected ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView noteTitle
        , ViewPager pager
        , TabLayout tab
        , View top
    ) {
        // The superclass is initialised first so ViewDataBinding holds the root and the
        // observable-field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.noteTitle = noteTitle;
        this.pager = pager;
        this.tab = tab;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable InformationViewModel viewModel);

    @Nullable
    public InformationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable InformationActivity.InformationEvent event);

    @Nullable
    public InformationActivity.InformationEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. The four-argument overload then inflates with the root and
        // attachToRoot given here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Example: inflate(inflater) arrives here with the default component and inflates with
        // root null and attachToRoot false. The result is detached.
        return ViewDataBinding.<ActivityInformationBinding>inflateInternal(inflater, R.layout.activity_information, null, false, component);
    }

    public static ActivityInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_information layout. The cast depends
        // on the library returning the subclass registered for that id.
        return (ActivityInformationBinding)bind(component, view, R.layout.activity_information);
    }
}
