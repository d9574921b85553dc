/*
 * Gives typed access to the nine views of the activity_cancellation layout, including a WebView
 * named content. It also holds the layout's variables, a CancellationViewModel and a
 * CancellationActivity.CancellationEvent. The static inflate methods create the tree, while bind
 * wraps one already built from the layout; both lead to the constructor that fills the final view
 * fields. The two variables are set through abstract setters and returned unchanged by the
 * getters.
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
import com.renrador.luoyiwangluo.activities.cancellation.CancellationActivity;
import com.renrador.luoyiwangluo.activities.cancellation.CancellationViewModel;

/**
 * The views of R.layout.activity_cancellation that ActivityCancellationBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityCancellationBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final View bottom;
    @NonNull
    public final AppCompatTextView cancel;
    /**
     * Because this field is typed as WebView, pages and settings are configured directly on it;
     * its methods are meant to be called on the UI thread.
     */
    @NonNull
    public final WebView content;
    @NonNull
    public final AppCompatTextView goBack;
    @NonNull
    public final AppCompatTextView notify;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvCancel;

    @Bindable
    protected CancellationViewModel mViewModel;
    @Bindable
    protected CancellationActivity.CancellationEvent mEvent;

    /**
     * The nine view parameters arrive in field order, and several of them share the same type, so
     * their positions must not be swapped.
     */
    protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , View bottom
        , AppCompatTextView cancel
        , WebView content
        , AppCompatTextView goBack
        , AppCompatTextView notify
        , View top
        , AppCompatTextView txvCancel
    ) {
        // The superclass is initialised with the root view and _localFieldCount before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.bottom = bottom;
        this.cancel = cancel;
        this.content = content;
        this.goBack = goBack;
        this.notify = notify;
        this.top = top;
        this.txvCancel = txvCancel;
    }

    /**
     * Null is an accepted argument, as the annotation states.
     */
    public abstract void setViewModel(@Nullable CancellationViewModel viewModel);

    @Nullable
    public CancellationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable CancellationActivity.CancellationEvent event);

    /**
     * Returns null if no event has been set yet.
     */
    @Nullable
    public CancellationActivity.CancellationEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; with false, a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent and returned detached.
        return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
    }

    public static ActivityCancellationBinding bind(@NonNull View view) {
        // The view must be the root of a tree built from activity_cancellation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing binding on the view; a view that is not a binding root makes
        // DataBindingUtil throw IllegalArgumentException.
        return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
    }
}
