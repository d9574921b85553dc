/*
 * Holds the single text view of layout_new_member and the EnterMember variable, and gives the
 * static factories that inflate or bind that layout. Each factory passes
 * R.layout.layout_new_member to ViewDataBinding and casts the result to this type.
 * LayoutNewMemberBindingImpl supplies the view and implements setData. That method stores into
 * mData, marks it dirty and requests a rebind, so getData returns the last value set.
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
 * The views of R.layout.layout_new_member, the banner that announces a member entering the
 * chat room, and the layout's variable data.
 */
public abstract class LayoutNewMemberBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.EnterMember mData;

    protected LayoutNewMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView text
    ) {
        // LayoutNewMemberBindingImpl passes 2 here, one for each LiveData of the EnterMember it
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }

    /**
     * In LayoutNewMemberBindingImpl this stores into mData and schedules a rebind of both the text
     * and the tinted image.
     */
    public abstract void setData(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.EnterMember Data);

    @Nullable
    public com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.EnterMember getData() {
        return mData;
    }

    @NonNull
    public static LayoutNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. attachToRoot decides whether the new root is added to root or only
        // takes layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewMemberBinding>inflateInternal(inflater, R.layout.layout_new_member, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params until a caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewMemberBinding>inflateInternal(inflater, R.layout.layout_new_member, null, false, component);
    }
    public static LayoutNewMemberBinding bind(@NonNull View view) {
        // Looks up the binding for an existing layout_new_member root, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNewMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated layout_new_member layout.
        return (LayoutNewMemberBinding)bind(component, view, R.layout.layout_new_member);
    }
}
