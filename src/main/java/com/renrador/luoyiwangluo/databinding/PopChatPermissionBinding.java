/*
 * Gives typed access to three views of R.layout.pop_chat_permission: the text views bindParent and
 * createGroup and the plain View div. Callers get an instance from a static inflate method, which
 * builds the layout, or from bind, which wraps a root view already inflated. Each path ends in a
 * ViewDataBinding helper given R.layout.pop_chat_permission. The overloads without a component
 * pass DataBindingUtil's default one. The fields are final and set once in the constructor, so
 * they are ready as soon as inflate or bind returns.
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
 * Binding for pop_chat_permission, the chat page menu. It has no variables; ChatActivity
 * shows or hides its entries by the user's permission.
 */
public abstract class PopChatPermissionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bindParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView createGroup;
    @NonNull
    public final android.view.View div;

    /**
     * _localFieldCount sizes the base class's table of observed fields.
     * PopChatPermissionBindingImpl passes 0 because the layout observes nothing.
     */
    protected PopChatPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView bindParent
        , androidx.appcompat.widget.AppCompatTextView createGroup
        , android.view.View div
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindParent = bindParent;
        this.createGroup = createGroup;
        this.div = div;
    }

    @NonNull
    public static PopChatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent has
        // been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopChatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params for the inflated root unless attachToRoot is true, in
        // which case the layout is also added to root.
        return ViewDataBinding.<PopChatPermissionBinding>inflateInternal(inflater, R.layout.pop_chat_permission, root, attachToRoot, component);
    }
    @NonNull
    public static PopChatPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopChatPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the returned root has no parent layout params, and the caller
        // must add it to a parent.
        return ViewDataBinding.<PopChatPermissionBinding>inflateInternal(inflater, R.layout.pop_chat_permission, null, false, component);
    }
    public static PopChatPermissionBinding bind(@NonNull View view) {
        // Forwards with the default component, the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopChatPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated pop_chat_permission layout.
        return (PopChatPermissionBinding)bind(component, view, R.layout.pop_chat_permission);
    }
}
