/*
 * Gives typed access to six views of the activity_bind_school layout, including the search field
 * inputSearchKey and the list schools. It also holds the layout's variables, a BindSchoolViewModel
 * and a BindSchoolActivity.BindEvent. The static methods either inflate the layout or bind a tree
 * already built from it, and the constructor stores the views. The variables are stored through
 * abstract setters and read back by getters that return null before they are set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolActivity;
import com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolViewModel;

/**
 * The views of R.layout.activity_bind_school that ActivityBindSchoolBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityBindSchoolBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView ensure;
    @NonNull
    public final AppCompatEditText inputSearchKey;
    /**
     * Items appear only after a layout manager and an adapter have been set on this RecyclerView.
     */
    @NonNull
    public final RecyclerView schools;
    @NonNull
    public final View top;

    @Bindable
    protected BindSchoolViewModel mViewModel;
    @Bindable
    protected BindSchoolActivity.BindEvent mEvent;

    /**
     * The six view arguments follow the field order one to one.
     */
    protected ActivityBindSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView ensure
        , AppCompatEditText inputSearchKey
        , RecyclerView schools
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.ensure = ensure;
        this.inputSearchKey = inputSearchKey;
        this.schools = schools;
        this.top = top;
    }

    /**
     * The view model and the event can be supplied in any order, since each has its own setter.
     */
    public abstract void setViewModel(@Nullable BindSchoolViewModel viewModel);

    @Nullable
    public BindSchoolViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable BindSchoolActivity.BindEvent event);

    /**
     * Returns mEvent, which is null until setEvent has been called.
     */
    @Nullable
    public BindSchoolActivity.BindEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityBindSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout parameters; with attachToRoot true the tree also becomes
        // a child of root.
        return ViewDataBinding.<ActivityBindSchoolBinding>inflateInternal(inflater, R.layout.activity_bind_school, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is returned detached, and the caller must attach it itself.
        return ViewDataBinding.<ActivityBindSchoolBinding>inflateInternal(inflater, R.layout.activity_bind_school, null, false, component);
    }

    public static ActivityBindSchoolBinding bind(@NonNull View view) {
        // The view must come from activity_bind_school.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already associated with the view if there is one; a plain view makes
        // DataBindingUtil throw IllegalArgumentException.
        return (ActivityBindSchoolBinding)bind(component, view, R.layout.activity_bind_school);
    }
}
