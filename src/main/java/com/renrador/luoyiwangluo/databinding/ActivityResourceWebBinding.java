/*
 * Wraps the views of the resource web screen: a WebView, a WebProgress bar, a title, and back,
 * exit and more buttons. It also carries a ResourceWebViewModel and a WebResource handler for the
 * layout. The binding is built by the inflate overloads from R.layout.activity_resource_web, or
 * attached to existing views by bind. The default DataBindingComponent fills in when none is
 * given. The subclass implements setViewModel and setEvent, and the getters return the stored
 * values.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity;
import com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebViewModel;
import com.renrador.selfview.WebProgress;

/**
 * The views of R.layout.activity_resource_web that ActivityResourceWebBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityResourceWebBinding extends ViewDataBinding {

    /**
     * View references are final, set once in the constructor and never replaced.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView btnExit;
    @NonNull
    public final AppCompatImageView btnMore;
    @NonNull
    public final View divider;
    @NonNull
    public final WebProgress progress;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View top;
    /**
     * webContent is held only as a reference; its settings, client and loaded URL are not set by
     * this class.
     */
    @NonNull
    public final WebView webContent;

    @Bindable
    protected ResourceWebViewModel mViewModel;
    /**
     * Its type, WebResource, differs in naming from the other screens' event types but plays the
     * same role as the event variable.
     */
    @Bindable
    protected ResourceWebActivity.WebResource mEvent;

    /**
     * Nine views in a fixed order, each copied to its same-named field; _localFieldCount is passed
     * to ViewDataBinding to size its observable tracking.
     */
    protected ActivityResourceWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatImageView btnExit
        , AppCompatImageView btnMore
        , View divider
        , WebProgress progress
        , AppCompatTextView title
        , View top
        , WebView webContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnExit = btnExit;
        this.btnMore = btnMore;
        this.divider = divider;
        this.progress = progress;
        this.title = title;
        this.top = top;
        this.webContent = webContent;
    }

    public abstract void setViewModel(@Nullable ResourceWebViewModel viewModel);

    @Nullable
    public ResourceWebViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; the subclass stores the value in mEvent and refreshes the bindings that read it,
     * and null is accepted.
     */
    public abstract void setEvent(@Nullable ResourceWebActivity.WebResource event);

    @Nullable
    public ResourceWebActivity.WebResource getEvent() {
        return mEvent;
    }

    /**
     * Delegates with the default component. With a non-null root, attachToRoot decides whether the
     * tree is added to root (true) or only takes its layout parameters from it (false).
     */
    @NonNull
    public static ActivityResourceWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResourceWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResourceWebBinding>inflateInternal(inflater, R.layout.activity_resource_web, root, attachToRoot, component);
    }

    /**
     * Trace: inflate(inflater) becomes inflate(inflater, getDefaultComponent()), then
     * inflateInternal with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivityResourceWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResourceWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityResourceWebBinding>inflateInternal(inflater, R.layout.activity_resource_web, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_resource_web layout; the result is cast to
     * this class.
     */
    public static ActivityResourceWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResourceWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResourceWebBinding)bind(component, view, R.layout.activity_resource_web);
    }
}
