/*
 * Exposes the five views of msg_from_text as final fields and offers static factories that inflate
 * or bind that layout. Every factory ends in ViewDataBinding with R.layout.msg_from_text and casts
 * the result to this type. MsgFromTextBindingImpl is the subclass that finds the views by id and
 * passes them to the constructor in its fixed parameter order. No variables or observable fields
 * are declared, so nothing here updates the views once the binding exists.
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
 * Binding for msg_from_text, a chat room text message from another member. It has no
 * variables; MessageAdapter fills the views by id.
 */
public abstract class MsgFromTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fromText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fromTextNickName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fromTextRole;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fromTextTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView textFromIcon;

    /**
     * The order is fixed: MsgFromTextBindingImpl passes slots 5, 4, 3, 1 and 2 in this order, so
     * the fields line up only while both lists agree.
     */
    protected MsgFromTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView fromText
        , androidx.appcompat.widget.AppCompatTextView fromTextNickName
        , androidx.appcompat.widget.AppCompatTextView fromTextRole
        , androidx.appcompat.widget.AppCompatTextView fromTextTime
        , androidx.appcompat.widget.AppCompatImageView textFromIcon
    ) {
        // MsgFromTextBindingImpl passes 0 here, since this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is kept as a final reference that callers read directly to fill the message.
        this.fromText = fromText;
        this.fromTextNickName = fromTextNickName;
        this.fromTextRole = fromTextRole;
        this.fromTextTime = fromTextTime;
        this.textFromIcon = textFromIcon;
    }

    @NonNull
    public static MsgFromTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. With attachToRoot false the root takes its layout params from root
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgFromTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library creates the binding registered for R.layout.msg_from_text, and the result is
        // typed as this class.
        return ViewDataBinding.<MsgFromTextBinding>inflateInternal(inflater, R.layout.msg_from_text, root, attachToRoot, component);
    }
    @NonNull
    public static MsgFromTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params until some container attaches
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MsgFromTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MsgFromTextBinding>inflateInternal(inflater, R.layout.msg_from_text, null, false, component);
    }
    public static MsgFromTextBinding bind(@NonNull View view) {
        // Finds the binding for an already inflated msg_from_text root, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MsgFromTextBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated msg_from_text layout.
        return (MsgFromTextBinding)bind(component, view, R.layout.msg_from_text);
    }
}
