/*
 * Exposes the six views of msg_self_text as final fields and offers static factories that inflate
 * or bind that layout. Every factory ends in ViewDataBinding with R.layout.msg_self_text and casts
 * the result to this type. MsgSelfTextBindingImpl is the subclass that finds the views by id and
 * passes them to the constructor in its fixed parameter order. Besides the text views and icon of
 * the incoming message binding, it holds a second image view, selfStatus. No variables or
 * observable fields are declared, so the views change only when callers set them.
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
 * Binding for msg_self_text, a chat room text message sent by the user. It has no variables;
 * MessageAdapter fills the views by id.
 */
public abstract class MsgSelfTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selfStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selfText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selfTextNickName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selfTextRole;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView selfTextTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView textSelfIcon;

    /**
     * The order is fixed: MsgSelfTextBindingImpl passes slots 6, 5, 4, 3, 1 and 2 in this order.
     * Adding a view means changing this list and those casts together, or the fields point at the
     * wrong views.
     */
    protected MsgSelfTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView selfStatus
        , androidx.appcompat.widget.AppCompatTextView selfText
        , androidx.appcompat.widget.AppCompatTextView selfTextNickName
        , androidx.appcompat.widget.AppCompatTextView selfTextRole
        , androidx.appcompat.widget.AppCompatTextView selfTextTime
        , androidx.appcompat.widget.AppCompatImageView textSelfIcon
    ) {
        // MsgSelfTextBindingImpl passes 0, since this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is kept as a final reference that callers read directly to fill the message.
        this.selfStatus = selfStatus;
        this.selfText = selfText;
        this.selfTextNickName = selfTextNickName;
        this.selfTextRole = selfTextRole;
        this.selfTextTime = selfTextTime;
        this.textSelfIcon = textSelfIcon;
    }

    @NonNull
    public static MsgSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. With attachToRoot false the root takes its layout params from root
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library creates the binding registered for R.layout.msg_self_text, and the result is
        // typed as this class.
        return ViewDataBinding.<MsgSelfTextBinding>inflateInternal(inflater, R.layout.msg_self_text, root, attachToRoot, component);
    }
    @NonNull
    public static MsgSelfTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params until some container attaches
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgSelfTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgSelfTextBinding>inflateInternal(inflater, R.layout.msg_self_text, null, false, component);
    }
    public static MsgSelfTextBinding bind(@NonNull View view) {
        // Finds the binding for an already inflated msg_self_text root, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgSelfTextBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated msg_self_text layout.
        return (MsgSelfTextBinding)bind(component, view, R.layout.msg_self_text);
    }
}
