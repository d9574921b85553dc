/*
 * Exposes the single list view of R.layout.fragment_black_list_manager and supplies inflate and
 * bind entry points that delegate to ViewDataBinding with this layout id. The overloads without a
 * component parameter use DataBindingUtil.getDefaultComponent(), while the deprecated ones let a
 * caller pass its own component. The concrete subclass hands over the list it finds through the
 * protected constructor.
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
 * Holds the black list of a live room. It has no variables.
 */
public abstract class FragmentBlackListManagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
     */
    protected FragmentBlackListManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    @NonNull
    public static FragmentBlackListManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlackListManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlackListManagerBinding>inflateInternal(inflater, R.layout.fragment_black_list_manager, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBlackListManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBlackListManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout_ attributes are not applied and the view
        // is not attached.
        return ViewDataBinding.<FragmentBlackListManagerBinding>inflateInternal(inflater, R.layout.fragment_black_list_manager, null, false, component);
    }
    public static FragmentBlackListManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBlackListManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view, or builds one; the cast requires view to be
        // the root of this layout.
        return (FragmentBlackListManagerBinding)bind(component, view, R.layout.fragment_black_list_manager);
    }
}
