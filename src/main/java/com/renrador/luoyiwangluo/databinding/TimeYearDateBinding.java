/*
 * Gives typed access to R.layout.time_year_date, whose one named view is the DatePicker timer. The
 * inflate methods build the layout, and the bind methods wrap an existing root view. Those without
 * a component pass DataBindingUtil's default, and each ends in a ViewDataBinding helper with the
 * layout id. timer is final and set once in the constructor.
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
 * Binding for R.layout.time_year_date: the date picker.
 */
public abstract class TimeYearDateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.DatePicker timer;

    /**
     * TimeYearDateBindingImpl passes 0 observed fields and the DatePicker from its slot 1.
     */
    protected TimeYearDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.DatePicker timer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timer = timer;
    }


    @NonNull
    public static TimeYearDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TimeYearDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and attachToRoot decides whether the layout is also added
        // to it.
        return ViewDataBinding.<TimeYearDateBinding>inflateInternal(inflater, R.layout.time_year_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimeYearDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TimeYearDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the returned root must be attached by the caller.
        return ViewDataBinding.<TimeYearDateBinding>inflateInternal(inflater, R.layout.time_year_date, null, false, bindingComponent);
    }
    public static TimeYearDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimeYearDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view has to be the root of a time_year_date layout.
        return (TimeYearDateBinding)bind(bindingComponent, view, R.layout.time_year_date);
    }
}
