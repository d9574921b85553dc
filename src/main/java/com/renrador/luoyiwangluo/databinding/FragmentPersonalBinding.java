/*
 * Declares the view handles and the two bindable variables for the personal-page layout, plus the
 * static factories that produce a binding for it. The protected constructor receives each view
 * already resolved by a subclass and stores it in a final field. The view model and the event
 * handler live in protected fields that a subclass fills through the abstract setters, while the
 * getters return whatever was last stored. Every inflate overload ends in inflateInternal with
 * fragment_personal, and bind looks up a binding for an existing view of that layout and casts it
 * to this type.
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

public abstract class FragmentPersonalBinding extends ViewDataBinding {
    /**
     * Views are resolved once in the constructor and are final, so they stay fixed for the
     * binding's life.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cdIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView sex;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView top;
    @NonNull
    public final android.view.View topBg;
    /**
     * Filled only through setViewModel in a subclass; getViewModel returns null until then.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalViewModel mViewModel;
    /**
     * Filled through setEvent; getEvent returns null until then.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment.PersonalEvent mEvent;

    protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cdIcon
        , androidx.appcompat.widget.AppCompatImageView iconUser
        , androidx.appcompat.widget.AppCompatTextView name
        , androidx.recyclerview.widget.RecyclerView rcList
        , androidx.appcompat.widget.AppCompatImageView sex
        , androidx.appcompat.widget.AppCompatTextView top
        , android.view.View topBg
    ) {
        // _localFieldCount tells the base class how many observable slots this layout's
        // expressions need.
        super(_bindingComponent, _root, _localFieldCount);
        this.cdIcon = cdIcon;
        this.iconUser = iconUser;
        this.name = name;
        this.rcList = rcList;
        this.sex = sex;
        this.top = top;
        this.topBg = topBg;
    }
    /**
     * Abstract so the subclass can also mark its dirty flags and request a rebind when the model
     * changes.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalViewModel viewModel);
    @Nullable
    public com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment.PersonalEvent event);
    @Nullable
    public com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment.PersonalEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_personal into root, attaching it only when attachToRoot is true, and
        // returns the binding for the new tree.
        return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers without a parent view; delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree, so the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
    }
    public static FragmentPersonalBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_personal, since that layout id
        // selects the binding class.
        return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
    }
}
