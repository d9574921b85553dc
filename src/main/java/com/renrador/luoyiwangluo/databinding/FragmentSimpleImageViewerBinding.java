/*
 * Gives typed access to the single PhotoView of fragment_simple_image_viewer and creates instances
 * by inflating or binding that layout. The overloads without a component delegate to the ones that
 * take DataBindingUtil's default component. Those call inflateInternal with this layout id, and
 * bind works the same way through ViewDataBinding.bind.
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
 * Binding for fragment_simple_image_viewer, one page of the image viewer. It has no variables,
 * so it only maps the photo view.
 */
public abstract class FragmentSimpleImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.qcloud.tim.uikit.component.photoview.PhotoView page;

    /**
     * Subclasses supply the photo view they found in the inflated tree; page is final and is set
     * once here.
     */
    protected FragmentSimpleImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.tencent.qcloud.tim.uikit.component.photoview.PhotoView page
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.page = page;
    }

    @NonNull
    public static FragmentSimpleImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSimpleImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated tree joins root; otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<FragmentSimpleImageViewerBinding>inflateInternal(inflater, R.layout.fragment_simple_image_viewer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSimpleImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSimpleImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller decides where the view goes.
        return ViewDataBinding.<FragmentSimpleImageViewerBinding>inflateInternal(inflater, R.layout.fragment_simple_image_viewer, null, false, component);
    }
    public static FragmentSimpleImageViewerBinding bind(@NonNull View view) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSimpleImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_simple_image_viewer layout.
        return (FragmentSimpleImageViewerBinding)bind(component, view, R.layout.fragment_simple_image_viewer);
    }
}
