/*
 * Exposes the two views of the upload dialog, a cancel text view and a RecyclerView named gdImg,
 * and provides the usual inflate and bind entry points for R.layout.dialog_upload. With no
 * variables, the class has no getters or setters beyond the view fields, which the constructor
 * sets once.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.dialog_upload (upload progress of picked pictures). The layout has no variables.
 */
public abstract class DialogUploadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final RecyclerView gdImg;

    /**
     * The subclass passes cancel first and gdImg second; both fields are final and set only here.
     */
    protected DialogUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView cancel
        , RecyclerView gdImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.gdImg = gdImg;
    }

    /**
     * Falls back to DataBindingUtil's default component, which is null unless one was registered.
     */
    @NonNull
    public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUploadBinding>inflateInternal(inflater, R.layout.dialog_upload, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a dialog
     * or parent itself.
     */
    @NonNull
    public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUploadBinding>inflateInternal(inflater, R.layout.dialog_upload, null, false, component);
    }

    /**
     * Binds a view already inflated from dialog_upload instead of creating new views.
     */
    @NonNull
    public static DialogUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUploadBinding)bind(component, view, R.layout.dialog_upload);
    }
}
