/*
 * Declares the relationship page's binding: three view handles (the root ConstraintLayout, a
 * RecyclerView and a refresh layout) that the protected constructor stores once, plus static
 * factories. Each inflate overload ends in inflateInternal with fragment_relationship, and bind
 * casts the binding found for an existing view of that layout. The binding has no bindable
 * variables and exposes nothing beyond these view fields.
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

public abstract class FragmentRelationshipBinding extends ViewDataBinding {
    /**
     * Public final handles give callers the views without a lookup; each is set once in the
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    protected FragmentRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout frameLayout3
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        // The subclass passes zero local fields because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout3 = frameLayout3;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
    }
    @NonNull
    public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_relationship under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, R.layout.fragment_relationship, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the tree detached; the caller attaches getRoot() itself.
        return ViewDataBinding.<FragmentRelationshipBinding>inflateInternal(inflater, R.layout.fragment_relationship, null, false, component);
    }
    public static FragmentRelationshipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_relationship.
        return (FragmentRelationshipBinding)bind(component, view, R.layout.fragment_relationship);
    }
}
