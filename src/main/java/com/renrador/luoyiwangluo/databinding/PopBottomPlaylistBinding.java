/*
 * Exposes the four views of pop_bottom_playlist as final fields: a RecyclerView, an image view and
 * two text views. It also offers static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding with R.layout.pop_bottom_playlist and casts the result to this type.
 * PopBottomPlaylistBindingImpl finds the views by id and passes them to the constructor in its
 * fixed parameter order. No variables or observable fields exist, so the views change only when
 * callers set them.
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
 * Binding for pop_bottom_playlist, the play list popup of the audio player. It has no
 * variables; AudioMainPlayer fills the views.
 */
public abstract class PopBottomPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView repeatType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRepeatType;

    /**
     * The order is fixed: PopBottomPlaylistBindingImpl passes slots 4, 2, 1 and 3 in this order,
     * so the fields line up only while both lists agree.
     */
    protected PopBottomPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatImageView repeatType
        , androidx.appcompat.widget.AppCompatTextView txtCount
        , androidx.appcompat.widget.AppCompatTextView txtRepeatType
    ) {
        // PopBottomPlaylistBindingImpl passes 0, since this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is kept as a final reference that callers read directly.
        this.list = list;
        this.repeatType = repeatType;
        this.txtCount = txtCount;
        this.txtRepeatType = txtRepeatType;
    }

    @NonNull
    public static PopBottomPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. With attachToRoot false the root takes its layout params from root
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopBottomPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library creates the binding registered for R.layout.pop_bottom_playlist, and the
        // result is typed as this class.
        return ViewDataBinding.<PopBottomPlaylistBinding>inflateInternal(inflater, R.layout.pop_bottom_playlist, root, attachToRoot, component);
    }
    @NonNull
    public static PopBottomPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params until some container attaches
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopBottomPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopBottomPlaylistBinding>inflateInternal(inflater, R.layout.pop_bottom_playlist, null, false, component);
    }
    public static PopBottomPlaylistBinding bind(@NonNull View view) {
        // Finds the binding for an already inflated pop_bottom_playlist root, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopBottomPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated pop_bottom_playlist layout.
        return (PopBottomPlaylistBinding)bind(component, view, R.layout.pop_bottom_playlist);
    }
}
