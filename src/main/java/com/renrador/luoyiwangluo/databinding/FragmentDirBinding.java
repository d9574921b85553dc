/*
 * Holds typed references to the directory fragment layout's views and its viewModel variable, plus
 * static factories that inflate or bind the layout. Every factory ends in the data binding runtime
 * with R.layout.fragment_dir. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. A subclass supplies the located views through the
 * protected constructor and implements setViewModel.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.courseAddContent.fragments.DirViewModel;
import com.renrador.selfview.LabsView;

/**
 * The views of R.layout.fragment_dir that FragmentDirBindingImpl binds, and the layout's variable
 * viewModel.
 */
public abstract class FragmentDirBinding extends ViewDataBinding {

    /**
     * The Guideline is a layout helper in the constraint layout rather than a visible view.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LabsView labs;
    @NonNull
    public final AppCompatTextView numberContent;
    /**
     * rcDetail and rcPrimary are both RecyclerViews, and each is reached only through its own
     * field.
     */
    @NonNull
    public final RecyclerView rcDetail;
    @NonNull
    public final RecyclerView rcPrimary;
    @NonNull
    public final AppCompatTextView search;
    @NonNull
    public final AppCompatTextView title;

    @Bindable
    protected DirViewModel mViewModel;

    /**
     * The views come in alphabetical order of their field names. rcDetail and rcPrimary share a
     * type, as do numberContent, search and title, so swapping views of the same type still
     * compiles but wires them wrongly.
     */
    protected FragmentDirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , LabsView labs
        , AppCompatTextView numberContent
        , RecyclerView rcDetail
        , RecyclerView rcPrimary
        , AppCompatTextView search
        , AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.labs = labs;
        this.numberContent = numberContent;
        this.rcDetail = rcDetail;
        this.rcPrimary = rcPrimary;
        this.search = search;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable DirViewModel viewModel);

    @Nullable
    public DirViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDirBinding>inflateInternal(inflater, R.layout.fragment_dir, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDirBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not yet in
        // any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDirBinding>inflateInternal(inflater, R.layout.fragment_dir, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_dir.
     */
    public static FragmentDirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDirBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent builds the binding for the fragment_dir layout id, so this cast holds only
        // for a view from that layout.
        return (FragmentDirBinding)bind(component, view, R.layout.fragment_dir);
    }
}
