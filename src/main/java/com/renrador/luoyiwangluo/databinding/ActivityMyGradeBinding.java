/*
 * Exposes R.layout.activity_my_grade as eight typed view fields, among them a RecyclerView and a
 * SmartRefreshLayout, together with the @Bindable variables viewModel and event. Static inflate
 * and bind factories pass the layout id to ViewDataBinding, which creates the concrete subclass.
 * That subclass maps the views and passes them to the protected constructor in a fixed order, and
 * it implements the abstract setters. The getters only read the protected variable fields, which
 * this class never assigns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myGrade.MyGradeActivity;
import com.renrador.luoyiwangluo.activities.myGrade.MyGradeViewModel;

/**
 * The views of R.layout.activity_my_grade that ActivityMyGradeBindingImpl binds, and the layout's
 * variables viewModel and event.
 */
public abstract class ActivityMyGradeBinding extends ViewDataBinding {

    /**
     * actionView, bgSearch and top are plain View fields; only their constructor positions
     * distinguish them.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final View bgSearch;
    /**
     * back and clear are both AppCompatImageView and are likewise told apart only by argument
     * position.
     */
    @NonNull
    public final AppCompatImageView clear;
    /**
     * Typed AppCompatTextView rather than an edit text, so the binding exposes it through the
     * TextView API.
     */
    @NonNull
    public final AppCompatTextView inputSearch;
    /**
     * The binding holds only the reference; adapters and layout managers are set by other code,
     * not here.
     */
    @NonNull
    public final RecyclerView rcGrade;
    /**
     * SmartRefreshLayout from the scwang refresh library; the binding calls nothing on it.
     */
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;

    /**
     * Null until assigned outside this class; getViewModel only reads it.
     */
    @Bindable
    protected MyGradeViewModel mViewModel;
    /**
     * Returned directly by getEvent; never written in this class.
     */
    @Bindable
    protected MyGradeActivity.GradeEvent mEvent;

    /**
     * The subclass must match this order exactly: swapping two same-typed parameters, such as
     * actionView and bgSearch, compiles but binds the wrong views.
     */
    protected ActivityMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , View bgSearch
        , AppCompatImageView clear
        , AppCompatTextView inputSearch
        , RecyclerView rcGrade
        , SmartRefreshLayout srRefresh
        , View top
    ) {
        // Java requires super first, so ViewDataBinding holds the root and field count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.bgSearch = bgSearch;
        this.clear = clear;
        this.inputSearch = inputSearch;
        this.rcGrade = rcGrade;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    /**
     * Abstract; the subclass decides how a new view model is stored and applied.
     */
    public abstract void setViewModel(@Nullable MyGradeViewModel viewModel);

    @Nullable
    public MyGradeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; getEvent reads mEvent directly whatever an implementation does.
     */
    public abstract void setEvent(@Nullable MyGradeActivity.GradeEvent event);

    @Nullable
    public MyGradeActivity.GradeEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal performs inflation and binding creation for the grade layout in one
        // call; root and attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached and its
        // root-level layout_ attributes are not resolved.
        return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, null, false, component);
    }

    public static ActivityMyGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The data binding mapper picks the binding class for view by this layout id; the cast
        // narrows the returned ViewDataBinding.
        return (ActivityMyGradeBinding)bind(component, view, R.layout.activity_my_grade);
    }
}
