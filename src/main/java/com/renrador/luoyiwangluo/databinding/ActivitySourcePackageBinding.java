/*
 * Gives typed references to the thirteen views of the source-package layout, together with the
 * event and view-model variables bound into it. Among the views are a ViewPager, a FixedPager, a
 * TabLayout and a ConstraintLayout. Callers obtain an instance through the static inflate and bind
 * methods, which pass R.layout.activity_source_package to ViewDataBinding or DataBindingUtil; the
 * shorter overloads supply DataBindingUtil.getDefaultComponent(). Values for both variables go in
 * through abstract setters that a concrete subclass implements, and the getters return the stored
 * fields.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity;
import com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_source_package that ActivitySourcePackageBindingImpl binds, and
 * the layout's variables event and viewModel.
 */
public abstract class ActivitySourcePackageBinding extends ViewDataBinding {

    /**
     * All view fields are final and filled once by the constructor in parameter order. Changing
     * the layout's views means changing the fields, the parameters and the assignments together.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final AppCompatTextView imageVoirOrient;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgSearch;
    /**
     * inputSearch is declared as an AppCompatTextView rather than an edit text, so code using this
     * field gets only TextView methods.
     */
    @NonNull
    public final AppCompatTextView inputSearch;
    @NonNull
    public final AppCompatImageView listType;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vpImg;

    /**
     * Both bindable fields start as null and only a subclass setter writes them, so the getters
     * return null before the matching setter has been called.
     */
    @Bindable
    protected SourcePackageActivity.PackageEvent mEvent;
    @Bindable
    protected SourcePackageViewModel mViewModel;

    /**
     * The views come in already resolved, and _localFieldCount is forwarded to ViewDataBinding
     * unchanged.
     */
    protected ActivitySourcePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView btnDownload
        , AppCompatTextView imageVoirOrient
        , AppCompatImageView imgClear
        , AppCompatImageView imgSearch
        , AppCompatTextView inputSearch
        , AppCompatImageView listType
        , ViewPager pager
        , ConstraintLayout search
        , TabLayout tab
        , View top
        , FixedPager vpImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnDownload = btnDownload;
        this.imageVoirOrient = imageVoirOrient;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.inputSearch = inputSearch;
        this.listType = listType;
        this.pager = pager;
        this.search = search;
        this.tab = tab;
        this.top = top;
        this.vpImg = vpImg;
    }

    public abstract void setEvent(@Nullable SourcePackageActivity.PackageEvent event);

    @Nullable
    public SourcePackageActivity.PackageEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable SourcePackageViewModel viewModel);

    @Nullable
    public SourcePackageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false it stays unattached,
     * and root is used only for the top view's layout parameters.
     */
    @NonNull
    public static ActivitySourcePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySourcePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySourcePackageBinding>inflateInternal(inflater, R.layout.activity_source_package, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout attributes on the XML's top view are not turned
     * into LayoutParams until the caller places the view in a container.
     */
    @NonNull
    public static ActivitySourcePackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySourcePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySourcePackageBinding>inflateInternal(inflater, R.layout.activity_source_package, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout rather than inflating a new
     * one, and casts the result to this type.
     */
    public static ActivitySourcePackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySourcePackageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySourcePackageBinding)bind(component, view, R.layout.activity_source_package);
    }
}
