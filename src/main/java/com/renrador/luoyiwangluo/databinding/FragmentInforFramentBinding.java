/*
 * Exposes three views of R.layout.fragment_infor_frament and two layout variables, and offers
 * static inflate and bind entry points that all reach ViewDataBinding's inflateInternal or bind
 * with that layout id. The shorter overloads add DataBindingUtil.getDefaultComponent() and
 * delegate. A concrete subclass passes the views to the constructor and implements setViewModel
 * and setEvent; getViewModel and getEvent return what was last stored, null before any set.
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

/**
 * Holds the information page: the name list, the information list in its refresh layout, and the InforViewModel and InforEvent variables.
 */
public abstract class FragmentInforFramentBinding extends ViewDataBinding {
    /**
     * listInfo and listName are both RecyclerView, so only the constructor's parameter order tells
     * them apart.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listName;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * Written only through the subclass's setters; these fields start null.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.information.fragments.InforViewModel mViewModel;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.information.fragments.InforFrament.InforEvent mEvent;

    /**
     * listInfo comes before listName; because they share a type, a subclass passing them in the
     * other order compiles and gives each field the other list.
     */
    protected FragmentInforFramentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView listInfo
        , androidx.recyclerview.widget.RecyclerView listName
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listInfo = listInfo;
        this.listName = listName;
        this.srRefresh = srRefresh;
    }

    /**
     * Abstract: the subclass decides how storing the model affects dirty flags and rebinding.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.information.fragments.InforViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.information.fragments.InforViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel, writing mEvent.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.information.fragments.InforFrament.InforEvent Event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.information.fragments.InforFrament.InforEvent getEvent() {
        return mEvent;
    }

    /**
     * Default component; the root is attached to root only if attachToRoot is true.
     */
    @NonNull
    public static FragmentInforFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInforFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInforFramentBinding>inflateInternal(inflater, R.layout.fragment_infor_frament, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInforFramentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and false, so the caller must attach the returned root.
     */
    @NonNull
    @Deprecated
    public static FragmentInforFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInforFramentBinding>inflateInternal(inflater, R.layout.fragment_infor_frament, null, false, component);
    }
    /**
     * For a view already inflated from fragment_infor_frament; the layout id selects the binding,
     * and the result is cast to this type.
     */
    public static FragmentInforFramentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInforFramentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInforFramentBinding)bind(component, view, R.layout.fragment_infor_frament);
    }
}
