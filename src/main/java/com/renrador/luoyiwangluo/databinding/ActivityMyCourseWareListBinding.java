/*
 * Binds R.layout.activity_my_course_ware_list, which has no id-bearing views exposed as fields, so
 * the binding carries only the two @Bindable variables viewModel and event plus the root held by
 * ViewDataBinding. The static factories supply the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass implements the abstract setters, while the getters here return
 * the protected fields directly.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myCourseWareList.MyCourseWareListActivity;
import com.renrador.luoyiwangluo.activities.myCourseWareList.MyCourseWareListViewModel;

/**
 * The views of R.layout.activity_my_course_ware_list that ActivityMyCourseWareListBindingImpl
 * binds, and the layout's variables viewModel and event.
 */
public abstract class ActivityMyCourseWareListBinding extends ViewDataBinding {


    /**
     * Null until code outside this class assigns it; getViewModel only reads it.
     */
    @Bindable
    protected MyCourseWareListViewModel mViewModel;
    /**
     * Returned as-is by getEvent; nothing in this class writes it.
     */
    @Bindable
    protected MyCourseWareListActivity.ListEvent mEvent;

    /**
     * Takes no view arguments because the class declares no view fields; only the component, root
     * and local field count reach ViewDataBinding.
     */
    protected ActivityMyCourseWareListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract here; the subclass decides how a new view model reaches the layout.
     */
    public abstract void setViewModel(@Nullable MyCourseWareListViewModel viewModel);

    @Nullable
    public MyCourseWareListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; getEvent reads mEvent directly whatever an implementation does.
     */
    public abstract void setEvent(@Nullable MyCourseWareListActivity.ListEvent event);

    @Nullable
    public MyCourseWareListActivity.ListEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityMyCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated entry point; it adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding creation both happen in inflateInternal, keyed by this layout's
        // id.
        return ViewDataBinding.<ActivityMyCourseWareListBinding>inflateInternal(inflater, R.layout.activity_my_course_ware_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCourseWareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root whose root-level layout_
        // attributes go unresolved.
        return ViewDataBinding.<ActivityMyCourseWareListBinding>inflateInternal(inflater, R.layout.activity_my_course_ware_list, null, false, component);
    }

    public static ActivityMyCourseWareListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCourseWareListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding mapper which binding class to create for view; the
        // cast narrows the returned ViewDataBinding.
        return (ActivityMyCourseWareListBinding)bind(component, view, R.layout.activity_my_course_ware_list);
    }
}
