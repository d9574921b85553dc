/*
 * Gives typed access to R.layout.activity_my_download: three view fields set once by the protected
 * constructor, two @Bindable variables (viewModel and event), and static inflate and bind
 * factories keyed to that layout id. ViewDataBinding builds the concrete subclass from a factory
 * call; the subclass maps the views, passes them up in constructor order, and implements the
 * abstract setters. The getters here only return the protected fields.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myDowload.MyDownloadActivity;
import com.renrador.luoyiwangluo.activities.myDowload.MyDownloadViewModel;

/**
 * The views of R.layout.activity_my_download that ActivityMyDownloadBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityMyDownloadBinding extends ViewDataBinding {

    /**
     * actionView and top are both plain View, so their order in the constructor call is the only
     * thing that tells them apart.
     */
    @NonNull
    public final View actionView;
    /**
     * The only image view exposed by this layout's binding; final and set once in the constructor.
     */
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final View top;

    /**
     * Null until assigned outside this class; getViewModel only reads it.
     */
    @Bindable
    protected MyDownloadViewModel mViewModel;
    /**
     * Returned unchanged by getEvent; this class never writes it.
     */
    @Bindable
    protected MyDownloadActivity.DownloadEvent mEvent;

    /**
     * Argument order must match the subclass's call: swapping actionView and top compiles but
     * attaches each field to the other view.
     */
    protected ActivityMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , View top
    ) {
        // ViewDataBinding must receive the root and field count before any view field is stored,
        // as Java requires super first.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.top = top;
    }

    /**
     * Abstract; how a new view model is stored and applied is up to the subclass.
     */
    public abstract void setViewModel(@Nullable MyDownloadViewModel viewModel);

    @Nullable
    public MyDownloadViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; getEvent returns mEvent directly regardless.
     */
    public abstract void setEvent(@Nullable MyDownloadActivity.DownloadEvent event);

    @Nullable
    public MyDownloadActivity.DownloadEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the download layout and creates its binding together; root and
        // attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.<ActivityMyDownloadBinding>inflateInternal(inflater, R.layout.activity_my_download, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root whose root-level layout_
        // attributes are not resolved.
        return ViewDataBinding.<ActivityMyDownloadBinding>inflateInternal(inflater, R.layout.activity_my_download, null, false, component);
    }

    public static ActivityMyDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The data binding mapper uses the layout id to pick the binding class for view; the cast
        // narrows the result.
        return (ActivityMyDownloadBinding)bind(component, view, R.layout.activity_my_download);
    }
}
