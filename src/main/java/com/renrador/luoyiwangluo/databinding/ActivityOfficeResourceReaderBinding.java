/*
 * Gives typed access to the eight views of the office document reader screen and to its view model
 * and event variables. Unlike the other screens, top here is a text view, doubleBtn is a
 * LinearLayout holding the two buttons, and the content area is a plain FrameLayout. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_office_resource_reader,
 * and bind wraps a tree already inflated from it. The setters are abstract, so a subclass stores
 * each variable and schedules the update.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeReaderViewModel;
import com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeResourceReader;
import com.renrador.selfview.WebProgress;

/**
 * The views of R.layout.activity_office_resource_reader that
 * ActivityOfficeResourceReaderBindingImpl binds, and the layout's variables viewModel and event.
 */
public abstract class ActivityOfficeResourceReaderBinding extends ViewDataBinding {

    @NonNull
    public final View action;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView btnExit;
    @NonNull
    public final AppCompatImageView btnMore;
    /**
     * Typed as a LinearLayout, so it exposes layout methods rather than the image view calls used
     * on btnExit and btnMore.
     */
    @NonNull
    public final LinearLayout doubleBtn;
    @NonNull
    public final WebProgress progress;
    /**
     * Typed as AppCompatTextView, so setText is available on top, unlike the plain View top of the
     * other bindings.
     */
    @NonNull
    public final AppCompatTextView top;
    /**
     * Typed as a FrameLayout, so it offers container methods such as addView rather than WebView
     * calls.
     */
    @NonNull
    public final FrameLayout webContent;

    @Bindable
    protected OfficeReaderViewModel mViewModel;
    @Bindable
    protected OfficeResourceReader.ReadEvent mEvent;

    /**
     * Only stores the views a subclass found; _localFieldCount is the number of observed fields
     * the base class tracks.
     */
    protected ActivityOfficeResourceReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View action
        , AppCompatImageView back
        , AppCompatImageView btnExit
        , AppCompatImageView btnMore
        , LinearLayout doubleBtn
        , WebProgress progress
        , AppCompatTextView top
        , FrameLayout webContent
    ) {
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

    /**
     * Abstract, so storing the model and refreshing the views are left to the subclass.
     */
    public abstract void setViewModel(@Nullable OfficeReaderViewModel viewModel);

    @Nullable
    public OfficeReaderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable OfficeResourceReader.ReadEvent event);

    @Nullable
    public OfficeResourceReader.ReadEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityOfficeResourceReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfficeResourceReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOfficeResourceReaderBinding>inflateInternal(inflater, R.layout.activity_office_resource_reader, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOfficeResourceReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfficeResourceReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityOfficeResourceReaderBinding>inflateInternal(inflater, R.layout.activity_office_resource_reader, null, false, component);
    }

    public static ActivityOfficeResourceReaderBinding bind(@NonNull View view) {
        // Reuses an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfficeResourceReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_office_resource_reader
        // layout.
        return (ActivityOfficeResourceReaderBinding)bind(component, view, R.layout.activity_office_resource_reader);
    }
}
