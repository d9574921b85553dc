/*
 * Holds typed references to the dashboard fragment layout's views and its data variable, plus
 * static factories that inflate or bind that layout. Every factory ends in the data binding
 * runtime with R.layout.fragment_dash_borad. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones. Since the class is abstract with
 * a protected constructor, a subclass supplies the located views and implements setData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData;

/**
 * The views of R.layout.fragment_dash_borad that FragmentDashBoradBindingImpl binds, and the
 * layout's variable data.
 */
public abstract class FragmentDashBoradBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it points at the same view for
     * the whole life of the binding.
     */
    @NonNull
    public final AppCompatTextView btnSend;
    @NonNull
    public final ConstraintLayout containerInput;
    @NonNull
    public final AppCompatImageView inputFace;
    @NonNull
    public final AppCompatTextView inputText;
    @NonNull
    public final RecyclerView rcDash;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    @Bindable
    protected InputData mData;

    /**
     * The views come in alphabetical order of their field names. btnSend and inputText share the
     * type AppCompatTextView, so a caller that swaps those two still compiles but wires the wrong
     * views.
     */
    protected FragmentDashBoradBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnSend
        , ConstraintLayout containerInput
        , AppCompatImageView inputFace
        , AppCompatTextView inputText
        , RecyclerView rcDash
        , SmartRefreshLayout srRefresh
    ) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.containerInput = containerInput;
        this.inputFace = inputFace;
        this.inputText = inputText;
        this.rcDash = rcDash;
        this.srRefresh = srRefresh;
    }

    public abstract void setData(@Nullable InputData data);

    /**
     * Returns whatever mData holds, which is null until a value is stored there.
     */
    @Nullable
    public InputData getData() {
        return mData;
    }

    @NonNull
    public static FragmentDashBoradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashBoradBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<FragmentDashBoradBinding>inflateInternal(inflater, R.layout.fragment_dash_borad, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDashBoradBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashBoradBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashBoradBinding>inflateInternal(inflater, R.layout.fragment_dash_borad, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_dash_borad instead of inflating a new one.
     */
    public static FragmentDashBoradBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashBoradBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a ViewDataBinding created for the given layout id, so this
        // cast depends on the view having come from fragment_dash_borad.
        return (FragmentDashBoradBinding)bind(component, view, R.layout.fragment_dash_borad);
    }
}
