/*
 * Gives typed access to the album fragment's list and refresh layout once
 * R.layout.fragment_course_album is inflated or bound. Each inflate and bind overload without a
 * component passes the default component from DataBindingUtil to its deprecated twin. That twin
 * hands the layout id to the ViewDataBinding base, which builds the subclass whose constructor
 * fills the two final view fields. Callers read rcAlbum and srRefresh straight after creation,
 * with no variables to set and no rebinding step to run.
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
 * Holds a course's album: its refresh layout and list. It has no variables.
 */
public abstract class FragmentCourseAlbumBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcAlbum;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

    /**
     * _localFieldCount is the number of observable slots the base tracks; the subclass passes zero
     * because nothing in this layout is observed.
     */
    protected FragmentCourseAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcAlbum
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcAlbum = rcAlbum;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentCourseAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCourseAlbumBinding>inflateInternal(inflater, R.layout.fragment_course_album, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false creates the root view unattached, so the caller
        // must add it to a container itself.
        return ViewDataBinding.<FragmentCourseAlbumBinding>inflateInternal(inflater, R.layout.fragment_course_album, null, false, component);
    }
    public static FragmentCourseAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCourseAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_course_album.
        return (FragmentCourseAlbumBinding)bind(component, view, R.layout.fragment_course_album);
    }
}
