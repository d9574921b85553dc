/*
 * Wraps the views of the course-type management screen, including the RecyclerView rcTypes, and
 * carries an OpenClassTypeManagerViewModel and a ManagerEvent for the layout's expressions. The
 * static inflate and bind methods build or attach the binding for
 * R.layout.activity_open_class_type_manager. They supply the default DataBindingComponent when no
 * component is passed. The subclass implements the two setters, and the getters here return what
 * those setters last stored.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerActivity;
import com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerViewModel;

/**
 * The views of R.layout.activity_open_class_type_manager that
 * ActivityOpenClassTypeManagerBindingImpl binds, and the layout's variables viewModel and event.
 */
public abstract class ActivityOpenClassTypeManagerBinding extends ViewDataBinding {

    /**
     * View references are fixed at construction and never reassigned.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView add;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView notice;
    /**
     * rcTypes is only referenced here; its adapter and layout manager are not set by this class,
     * so the caller must set them up.
     */
    @NonNull
    public final RecyclerView rcTypes;
    @NonNull
    public final View top;

    @Bindable
    protected OpenClassTypeManagerViewModel mViewModel;
    @Bindable
    protected OpenClassTypeManagerActivity.ManagerEvent mEvent;

    /**
     * Takes six views in a fixed order, one per field; _localFieldCount is passed on to
     * ViewDataBinding to size its tracking of observables.
     */
    protected ActivityOpenClassTypeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatTextView add
        , AppCompatImageView back
        , AppCompatTextView notice
        , RecyclerView rcTypes
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.add = add;
        this.back = back;
        this.notice = notice;
        this.rcTypes = rcTypes;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable OpenClassTypeManagerViewModel viewModel);

    @Nullable
    public OpenClassTypeManagerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implements this by storing the value in mEvent and refreshing dependent
     * bindings; getEvent returns whatever was passed last, null included.
     */
    public abstract void setEvent(@Nullable OpenClassTypeManagerActivity.ManagerEvent event);

    @Nullable
    public OpenClassTypeManagerActivity.ManagerEvent getEvent() {
        return mEvent;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() to the overload below. If root is non-null and
     * attachToRoot is false, the new tree takes its layout parameters from root but is not added
     * to it.
     */
    @NonNull
    public static ActivityOpenClassTypeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenClassTypeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenClassTypeManagerBinding>inflateInternal(inflater, R.layout.activity_open_class_type_manager, root, attachToRoot, component);
    }

    /**
     * Trace: inflate(inflater) becomes inflate(inflater, getDefaultComponent()), then
     * inflateInternal(inflater, layout, null, false, component); the result has no parent.
     */
    @NonNull
    public static ActivityOpenClassTypeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOpenClassTypeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOpenClassTypeManagerBinding>inflateInternal(inflater, R.layout.activity_open_class_type_manager, null, false, component);
    }

    /**
     * Expects the root view of an already inflated activity_open_class_type_manager layout and
     * casts the resulting binding to this class.
     */
    public static ActivityOpenClassTypeManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOpenClassTypeManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOpenClassTypeManagerBinding)bind(component, view, R.layout.activity_open_class_type_manager);
    }
}
