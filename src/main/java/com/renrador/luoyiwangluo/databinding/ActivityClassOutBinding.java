/*
 * Exposes the views of the activity_class_out layout as typed final fields, along with its event
 * handler and view model variables. A caller first obtains the binding through inflate, to build a
 * new tree, or through bind, to wrap an existing one. It then hands over the handler and view
 * model through the abstract setters. The static methods all pass the fixed layout id down to
 * ViewDataBinding.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.classesOut.ClassOutActivity;
import com.renrador.luoyiwangluo.activities.classesOut.ClassOutViewModel;

/**
 * The views of R.layout.activity_class_out that ActivityClassOutBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityClassOutBinding extends ViewDataBinding {

    /**
     * These references are set once in the constructor and never reassigned, so they stay valid
     * for the life of the binding.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView askMaster;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView classCover;
    /**
     * layoutBottom is the ConstraintLayout container itself, not one of its children.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView popu;
    @NonNull
    public final AppCompatTextView require;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvDescription;

    /**
     * Both start as null. Only a subclass's setter writes them, and the getters below just read
     * them back.
     */
    @Bindable
    protected ClassOutActivity.ClassOutEvent mEvent;
    @Bindable
    protected ClassOutViewModel mViewModel;

    /**
     * The view parameters arrive in the same order as the fields. Several share a type, such as
     * name, popu and require, so passing them in the wrong order would still compile but bind the
     * wrong view.
     */
    protected ActivityClassOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatTextView askMaster
        , AppCompatImageView back
        , AppCompatImageView classCover
        , ConstraintLayout layoutBottom
        , AppCompatTextView name
        , AppCompatTextView popu
        , AppCompatTextView require
        , View top
        , AppCompatTextView txvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.askMaster = askMaster;
        this.back = back;
        this.classCover = classCover;
        this.layoutBottom = layoutBottom;
        this.name = name;
        this.popu = popu;
        this.require = require;
        this.top = top;
        this.txvDescription = txvDescription;
    }

    /**
     * Abstract. A subclass has to store the handler for getEvent to return it. Null is an accepted
     * value.
     */
    public abstract void setEvent(@Nullable ClassOutActivity.ClassOutEvent event);

    @Nullable
    public ClassOutActivity.ClassOutEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable ClassOutViewModel viewModel);

    @Nullable
    public ClassOutViewModel getViewModel() {
        // Null until setViewModel has run.
        return mViewModel;
    }

    /**
     * Falls back to DataBindingUtil's default component, which may itself be null.
     */
    @NonNull
    public static ActivityClassOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClassOutBinding>inflateInternal(inflater, R.layout.activity_class_out, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClassOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityClassOutBinding>inflateInternal(inflater, R.layout.activity_class_out, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_class_out instead of creating a new
     * one.
     */
    public static ActivityClassOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method returns the general binding type, so the cast narrows it to this class.
        return (ActivityClassOutBinding)bind(component, view, R.layout.activity_class_out);
    }
}
