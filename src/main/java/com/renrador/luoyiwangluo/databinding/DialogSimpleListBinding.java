/*
 * Abstract binding for the single-list dialog layout. It exposes the layout's RecyclerView and
 * offers static factories that either inflate the layout or attach to a view that is already
 * inflated.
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

public abstract class DialogSimpleListBinding extends ViewDataBinding {

    /**
     * The dialog's RecyclerView, passed in by the constructor and final from then on; this class
     * sets no adapter or data on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dialogRcList;

    /**
     * localFieldCount is the number of observable slots the concrete binding will register; it is
     * handed straight to ViewDataBinding.
     */
    protected DialogSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dialogRcList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogRcList = dialogRcList;
    }


    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false and a non-null root, the root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSimpleListBinding>inflateInternal(inflater, R.layout.dialog_simple_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the new view is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<DialogSimpleListBinding>inflateInternal(inflater, R.layout.dialog_simple_list, null, false, bindingComponent);
    }
    public static DialogSimpleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSimpleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding the base class builds for the view; the cast holds only when that
        // binding is this type for dialog_simple_list.
        return (DialogSimpleListBinding)bind(bindingComponent, view, R.layout.dialog_simple_list);
    }
}
