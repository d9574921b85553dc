/*
 * Exposes the refresh layout and the album list of R.layout.fragment_album to fragment code, and
 * offers inflate and bind factories. Each factory ends in ViewDataBinding's inflateInternal or
 * bind, called with R.layout.fragment_album. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated ones only matter when a caller supplies
 * its own component. The concrete subclass fills both view fields through the protected
 * constructor.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.fragment_album (the class album grid under its refresh layout). The layout has no variables.
 */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcAlbum;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * FragmentAlbumBindingImpl passes 0 because the layout has no variables.
     */
    protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcAlbum
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcAlbum = rcAlbum;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes have no container to build params
        // from and the view is not attached.
        return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
    }

    @NonNull
    public static FragmentAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on view if there is one, otherwise creates one; the
        // cast holds only when view is the root of a fragment_album layout.
        return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
    }
}
