/*
 * Gives typed access to the web reader layout: a WebView for content, a WebProgress view, a top
 * text view, and the back, btnExit and btnMore image views, plus a bindable view model and event
 * handler. All inflate and bind overloads resolve to R.layout.activity_web_view_reader through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. The constructor
 * stores the eight views once. The subclass implements setViewModel and setEvent, and the getters
 * return the protected fields, which default to null.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity;
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderViewModel;
import com.renrador.selfview.WebProgress;

/**
 * The views of R.layout.activity_web_view_reader that ActivityWebViewReaderBindingImpl binds, and
 * the layout's variables viewModel and event.
 */
public abstract class ActivityWebViewReaderBinding extends ViewDataBinding {

    @NonNull
    public final View action;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView btnExit;
    @NonNull
    public final AppCompatImageView btnMore;
    @NonNull
    public final LinearLayout doubleBtn;
    @NonNull
    public final WebProgress progress;
    /**
     * Unlike the other screens' top field, top is an AppCompatTextView here, so text can be set on
     * it directly.
     */
    @NonNull
    public final AppCompatTextView top;
    /**
     * A platform WebView; this class loads nothing into it and sets no client, so the binding
     * alone shows no page.
     */
    @NonNull
    public final WebView webContent;

    /**
     * Protected so the subclass's setViewModel can store it; getViewModel returns it as it stands,
     * null by default.
     */
    @Bindable
    protected WebViewReaderViewModel mViewModel;
    @Bindable
    protected WebViewReaderActivity.ReadEvent mEvent;

    protected ActivityWebViewReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View action
        , AppCompatImageView back
        , AppCompatImageView btnExit
        , AppCompatImageView btnMore
        , LinearLayout doubleBtn
        , WebProgress progress
        , AppCompatTextView top
        , WebView webContent
    ) {
        // The base class takes the root and the observed-field count first; the eight view fields
        // are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.back = back;
        this.btnExit = btnExit;
        this.btnMore = btnMore;
        this.doubleBtn = doubleBtn;
        this.progress = progress;
        this.top = top;
        this.webContent = webContent;
    }

    public abstract void setViewModel(@Nullable WebViewReaderViewModel viewModel);

    @Nullable
    public WebViewReaderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable WebViewReaderActivity.ReadEvent event);

    @Nullable
    public WebViewReaderActivity.ReadEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default component; passing attachToRoot true adds the inflated layout to root
     * immediately.
     */
    @NonNull
    public static ActivityWebViewReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewReaderBinding>inflateInternal(inflater, R.layout.activity_web_view_reader, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent, so the caller must attach getRoot() before it can be
     * shown.
     */
    @NonNull
    public static ActivityWebViewReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewReaderBinding>inflateInternal(inflater, R.layout.activity_web_view_reader, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_web_view_reader instead of inflating a new tree.
     */
    public static ActivityWebViewReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewReaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebViewReaderBinding)bind(component, view, R.layout.activity_web_view_reader);
    }
}
