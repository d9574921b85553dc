/*
 * Declares the binding type for the item_classes_card layout, exposing five views as final fields
 * and holding one ClassesListAdapter.ItemData variable. The subclass passes the views to the
 * constructor and implements setData. Each inflate and bind factory ends in inflateInternal or
 * bind with this layout id, and the shorter overloads use DataBindingUtil's default component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.tools.adapter.ClassesListAdapter;

public abstract class ItemClassesCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView brief;
    @NonNull
    public final AppCompatImageView iconCover;
    @NonNull
    public final AppCompatImageView imgMore;
    @NonNull
    public final AppCompatTextView popularity;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Written by the subclass's setData and returned by getData; may be null.
     */
    @Bindable
    protected ClassesListAdapter.ItemData mData;

    /**
     * The subclass supplies each view from its mapped bindings; the fields are set once here and
     * never reassigned.
     */
    protected ItemClassesCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView brief, AppCompatImageView iconCover, AppCompatImageView imgMore, AppCompatTextView popularity, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brief = brief;
        this.iconCover = iconCover;
        this.imgMore = imgMore;
        this.popularity = popularity;
        this.title = title;
    }

    public abstract void setData(@Nullable ClassesListAdapter.ItemData Data);

    @Nullable
    public ClassesListAdapter.ItemData getData() {
        return mData;
    }

    @NonNull
    public static ItemClassesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated card is added to root or only takes root's
        // layout parameters.
        return ViewDataBinding.<ItemClassesCardBinding>inflateInternal(inflater, R.layout.item_classes_card, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClassesCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ItemClassesCardBinding>inflateInternal(inflater, R.layout.item_classes_card, null, false, component);
    }

    @NonNull
    public static ItemClassesCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClassesCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating a new one.
        return (ItemClassesCardBinding)bind(component, view, R.layout.item_classes_card);
    }
}
