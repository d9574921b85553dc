/*
 * Gives code typed access to the seven views of the homework screen layout and to its two
 * variables, the view model and the event holder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_homework. The overloads without a
 * component argument first fetch DataBindingUtil.getDefaultComponent() and pass it on. bind wraps
 * a view tree that already exists. The setters are abstract, so a subclass must store each
 * variable and schedule the view update, while the getters here only return the stored fields.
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
import com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkActivity;
import com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_my_homework that ActivityMyHomeworkBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityMyHomeworkBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView none;
    @NonNull
    public final RecyclerView rcListHomework;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vpImg;

    @Bindable
    protected MyHomeworkViewModel mViewModel;
    @Bindable
    protected MyHomeworkActivity.MyHomeworkEvent mEvent;

    /**
     * Only stores views that a subclass has already found in the inflated tree. _localFieldCount
     * tells the base class how many observed fields it must track.
     */
    protected ActivityMyHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView none
        , RecyclerView rcListHomework
        , SmartRefreshLayout srRefresh
        , View top
        , FixedPager vpImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.none = none;
        this.rcListHomework = rcListHomework;
        this.srRefresh = srRefresh;
        this.top = top;
        this.vpImg = vpImg;
    }

    /**
     * Abstract, so storing the model and turning that into a rebind of the views is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable MyHomeworkViewModel viewModel);

    @Nullable
    public MyHomeworkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; the click holder reaches the views only through the subclass's
     * rebind.
     */
    public abstract void setEvent(@Nullable MyHomeworkActivity.MyHomeworkEvent event);

    @Nullable
    public MyHomeworkActivity.MyHomeworkEvent getEvent() {
        return mEvent;
    }

    /**
     * Fills in the default binding component. Pass attachToRoot as false when the caller adds the
     * returned root view to its parent itself.
     */
    @NonNull
    public static ActivityMyHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyHomeworkBinding>inflateInternal(inflater, R.layout.activity_my_homework, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's XML layout parameters are not resolved against any container, and
     * the view is not attached.
     */
    @NonNull
    public static ActivityMyHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyHomeworkBinding>inflateInternal(inflater, R.layout.activity_my_homework, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMyHomeworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated R.layout.activity_my_homework, the
        // layout id passed here.
        return (ActivityMyHomeworkBinding)bind(component, view, R.layout.activity_my_homework);
    }
}
