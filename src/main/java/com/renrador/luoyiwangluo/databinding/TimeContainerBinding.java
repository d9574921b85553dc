/*
 * Gives typed access to three views of R.layout.time_container: the FrameLayout container, the
 * text view ensure and the TabLayout tab. Static inflate methods build the layout, and bind
 * methods wrap an existing root view. The overloads without a component argument forward with
 * DataBindingUtil's default, and all of them end in a ViewDataBinding helper with the layout id.
 * The constructor takes the views in field order and assigns each final field once.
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
 * Binding for R.layout.time_container: the tabs of a date-time picker (date, time), the frame that
 * shows the picker of the selected tab, and the confirm button.
 */
public abstract class TimeContainerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ensure;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;

    /**
     * The views arrive in field order (container, ensure, tab), whatever their slot order in the
     * Impl.
     */
    protected TimeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatTextView ensure
        , com.google.android.material.tabs.TabLayout tab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ensure = ensure;
        this.tab = tab;
    }


    @NonNull
    public static TimeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TimeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides the layout params, and attachToRoot controls whether the layout is also
        // added to it.
        return ViewDataBinding.<TimeContainerBinding>inflateInternal(inflater, R.layout.time_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TimeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TimeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<TimeContainerBinding>inflateInternal(inflater, R.layout.time_container, null, false, bindingComponent);
    }
    public static TimeContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimeContainerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view has to be the root of an inflated time_container layout.
        return (TimeContainerBinding)bind(bindingComponent, view, R.layout.time_container);
    }
}
