/*
 * Holds the views of the photo viewer screen: a ViewPager of images with a LinnerIndicator, a
 * title, a download button and two request text views. It also holds the PhotoViewerViewModel and
 * PhotoViewerEvent the layout reads. The inflate overloads build R.layout.activity_photo_viewer,
 * and bind attaches to a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements the setters that fill mViewModel
 * and mEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerActivity;
import com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerViewModel;
import com.renrador.selfview.LinnerIndicator;

/**
 * The views of R.layout.activity_photo_viewer that ActivityPhotoViewerBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityPhotoViewerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; a binding's view references never change afterwards.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView download;
    /**
     * photoIndicator and vpImg are only referenced here; nothing in this class links the indicator
     * to the pager, so any syncing between them happens outside it.
     */
    @NonNull
    public final LinnerIndicator photoIndicator;
    @NonNull
    public final AppCompatTextView requireDianping;
    @NonNull
    public final AppCompatTextView requireScore;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View top;
    @NonNull
    public final ViewPager vpImg;

    @Bindable
    protected PhotoViewerViewModel mViewModel;
    @Bindable
    protected PhotoViewerActivity.PhotoViewerEvent mEvent;

    /**
     * Nine views in fixed order, each stored in the field of the same name; _localFieldCount goes
     * to ViewDataBinding to size its list of observed fields.
     */
    protected ActivityPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatImageView download
        , LinnerIndicator photoIndicator
        , AppCompatTextView requireDianping
        , AppCompatTextView requireScore
        , AppCompatTextView title
        , View top
        , ViewPager vpImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.download = download;
        this.photoIndicator = photoIndicator;
        this.requireDianping = requireDianping;
        this.requireScore = requireScore;
        this.title = title;
        this.top = top;
        this.vpImg = vpImg;
    }

    /**
     * Abstract; the subclass stores the model and updates the bound expressions, so getViewModel
     * returns only what came through here.
     */
    public abstract void setViewModel(@Nullable PhotoViewerViewModel viewModel);

    @Nullable
    public PhotoViewerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable PhotoViewerActivity.PhotoViewerEvent event);

    @Nullable
    public PhotoViewerActivity.PhotoViewerEvent getEvent() {
        return mEvent;
    }

    /**
     * With the default component filled in. Trace: inflate(inflater, parent, false) becomes
     * inflate(inflater, parent, false, component), then inflateInternal with
     * R.layout.activity_photo_viewer; parent supplies only layout parameters.
     */
    @NonNull
    public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_photo_viewer, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent (null root, attachToRoot false), so the caller attaches the root
     * view.
     */
    @NonNull
    public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_photo_viewer, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_photo_viewer layout, since the binding
     * that comes back is cast to this type.
     */
    public static ActivityPhotoViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhotoViewerBinding)bind(component, view, R.layout.activity_photo_viewer);
    }
}
