/*
 * Declares the typed holder for the activity_live_description layout: fields for the action view,
 * back button, list and top view, plus the viewModel and event variables that a subclass sets
 * through the abstract setters. The static inflate and bind methods create a binding for that
 * layout or attach one to existing views. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionActivity;
import com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionViewModel;

public abstract class ActivityLiveDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final View top;

    /**
     * This is held for subclasses to read while binding; the getter returns whatever was last
     * stored here, null until then.
     */
    @Bindable
    protected LiveDescriptionViewModel mViewModel;

    @Bindable
    protected LiveDescriptionActivity.Action mEvent;

    /**
     * _localFieldCount sizes the table of live fields a subclass may observe; the four views
     * arrive already found in the layout.
     */
    protected ActivityLiveDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View actionView, AppCompatImageView back, RecyclerView rcList, View top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.rcList = rcList;
        this.top = top;
    }

    /**
     * Left abstract, so the subclass's setter decides what a new view model triggers.
     */
    public abstract void setViewModel(@Nullable LiveDescriptionViewModel viewModel);

    @Nullable
    public LiveDescriptionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable LiveDescriptionActivity.Action event);

    @Nullable
    public LiveDescriptionActivity.Action getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityLiveDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveDescriptionBinding>inflateInternal(inflater, R.layout.activity_live_description, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveDescriptionBinding>inflateInternal(inflater, R.layout.activity_live_description, null, false, component);
    }
    /**
     * This is meant for a view already inflated from activity_live_description and delegates with
     * the default component.
     */
    public static ActivityLiveDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call resolves the binding for that layout id, and the result is cast to
        // this type.
        return (ActivityLiveDescriptionBinding)bind(component, view, R.layout.activity_live_description);
    }
}
