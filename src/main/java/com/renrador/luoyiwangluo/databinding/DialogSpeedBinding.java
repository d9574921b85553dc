/*
 * Abstract binding for the speed dialog layout. It holds typed references to a radio group, five
 * radio buttons and a close text view, and supplies static factories that inflate the layout or
 * bind to an existing view.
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

public abstract class DialogSpeedBinding extends ViewDataBinding {

    /**
     * close is an AppCompatTextView, not a button; no click listener is attached to it by this
     * binding or its implementation.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView close;

    /**
     * Each rb field is one radio button inside rgSpeed; all are final and assigned once, in the
     * constructor.
     */
    @NonNull
    public final android.widget.RadioButton rb100;

    @NonNull
    public final android.widget.RadioButton rb150;

    @NonNull
    public final android.widget.RadioButton rb200;

    @NonNull
    public final android.widget.RadioButton rb300;

    @NonNull
    public final android.widget.RadioButton rb75;

    @NonNull
    public final android.widget.RadioGroup rgSpeed;

    /**
     * Parameters arrive in field order (close, then the five buttons, then the group) and are
     * stored exactly as given; localFieldCount goes to ViewDataBinding.
     */
    protected DialogSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView close
        , android.widget.RadioButton rb100
        , android.widget.RadioButton rb150
        , android.widget.RadioButton rb200
        , android.widget.RadioButton rb300
        , android.widget.RadioButton rb75
        , android.widget.RadioGroup rgSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.rb100 = rb100;
        this.rb150 = rb150;
        this.rb200 = rb200;
        this.rb300 = rb300;
        this.rb75 = rb75;
        this.rgSpeed = rgSpeed;
    }


    @NonNull
    public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, R.layout.dialog_speed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is detached and gets no parent layout params.
        return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, R.layout.dialog_speed, null, false, bindingComponent);
    }
    public static DialogSpeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSpeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding the base class builds for the view; the cast holds only for a view of
        // the dialog_speed layout bound to this type.
        return (DialogSpeedBinding)bind(bindingComponent, view, R.layout.dialog_speed);
    }
}
