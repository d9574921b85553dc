/*
 * Abstract binding for the trans dialog layout. It holds two RecyclerViews and a text view, with
 * static factories that inflate the layout or wrap a view that is already inflated.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public abstract class DialogTransBinding extends ViewDataBinding {

    /**
     * rcList and rcSelected are two separate lists from the layout; this class sets no adapter or
     * data on either.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcSelected;

    /**
     * selected is a text view, distinct from the rcSelected list.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selected;

    /**
     * Stores the three views exactly as passed; localFieldCount goes to ViewDataBinding.
     */
    protected DialogTransBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcList
        , androidx.recyclerview.widget.RecyclerView rcSelected
        , androidx.appcompat.widget.AppCompatTextView selected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
        this.rcSelected = rcSelected;
        this.selected = selected;
    }


    @NonNull
    public static DialogTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.dialog_trans through inflateInternal with the given component, and
        // returns the binding created for the new view.
        return ViewDataBinding.<DialogTransBinding>inflateInternal(inflater, R.layout.dialog_trans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return ViewDataBinding.<DialogTransBinding>inflateInternal(inflater, R.layout.dialog_trans, null, false, bindingComponent);
    }
    public static DialogTransBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogTransBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the cast holds only when the base class produces this
        // binding type for dialog_trans.
        return (DialogTransBinding)bind(bindingComponent, view, R.layout.dialog_trans);
    }
}
