/*
 * Gives typed access to the two NumberPicker views of R.layout.time_time: hours and minutes.
 * Static inflate methods create the layout, and bind methods wrap a root view already inflated
 * from it. The calls without a component use DataBindingUtil's default, and every path ends in a
 * ViewDataBinding helper with R.layout.time_time. Both fields are final and assigned once in the
 * constructor.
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

/**
 * Binding for R.layout.time_time: the hour and minute pickers.
 */
public abstract class TimeTimeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.NumberPicker hours;

    @NonNull
    public final android.widget.NumberPicker minutes;

    /**
     * TimeTimeBindingImpl passes 0 here because no field is observed, followed by hours and then
     * minutes.
     */
    protected TimeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.NumberPicker hours
        , android.widget.NumberPicker minutes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hours = hours;
        this.minutes = minutes;
    }


    @NonNull
    public static TimeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TimeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout params; with attachToRoot true the inflated layout is also added to
        // root.
        return ViewDataBinding.<TimeTimeBinding>inflateInternal(inflater, R.layout.time_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimeTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TimeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the result.
        return ViewDataBinding.<TimeTimeBinding>inflateInternal(inflater, R.layout.time_time, null, false, bindingComponent);
    }
    public static TimeTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimeTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a time_time layout, not a child view.
        return (TimeTimeBinding)bind(bindingComponent, view, R.layout.time_time);
    }
}
