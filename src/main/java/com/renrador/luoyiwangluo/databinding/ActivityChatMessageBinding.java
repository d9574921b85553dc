/*
 * Supplies the inflate and bind entry points for the chat message layout. Each overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_chat_message, and the overloads
 * without a component use DataBindingUtil's default component. The class declares no view fields
 * or variables.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public abstract class ActivityChatMessageBinding extends ViewDataBinding {
    @NonNull
    public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root is used for layout parameters, and attachToRoot chooses whether the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatMessageBinding>inflateInternal(inflater, R.layout.activity_chat_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form inflates with no parent and does not attach the view to one.
        return ViewDataBinding.<ActivityChatMessageBinding>inflateInternal(inflater, R.layout.activity_chat_message, null, false, component);
    }
    public static ActivityChatMessageBinding bind(@NonNull View view) {
        // Delegates to the component form, passing the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatMessageBinding)bind(component, view, R.layout.activity_chat_message);
    }
    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and
     * ActivityChatMessageBindingImpl passes 0.
     */
    protected ActivityChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
