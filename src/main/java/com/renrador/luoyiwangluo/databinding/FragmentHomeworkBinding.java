/*
 * Holds the three views of R.layout.fragment_homework and the layout's viewModel variable, with
 * static inflate and bind entry points for that layout id. The shorter inflate and bind overloads
 * delegate to the longer ones with DataBindingUtil.getDefaultComponent(). A concrete subclass
 * passes the views to the constructor and implements setViewModel, and getViewModel returns the
 * stored value.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.course.fragments.homework.HomeWorkViewModel;

/**
 * The views of R.layout.fragment_homework that FragmentHomeworkBindingImpl binds, and the layout's
 * variable viewModel.
 */
public abstract class FragmentHomeworkBinding extends ViewDataBinding {

    /**
     * Final like the other view fields; this class never changes any view's visibility, so showing
     * none or the list is left to code that uses the binding.
     */
    @NonNull
    public final AppCompatTextView none;
    @NonNull
    public final RecyclerView rcListHomework;
    @NonNull
    public final SmartRefreshLayout srRefresh;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected HomeWorkViewModel mViewModel;

    /**
     * The three views have different types, so a swapped argument order from the subclass fails to
     * compile; _localFieldCount goes to ViewDataBinding as the number of observable fields to
     * watch.
     */
    protected FragmentHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView none
        , RecyclerView rcListHomework
        , SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.none = none;
        this.rcListHomework = rcListHomework;
        this.srRefresh = srRefresh;
    }

    /**
     * Abstract: whether a new model marks bindings dirty is decided by the subclass.
     */
    public abstract void setViewModel(@Nullable HomeWorkViewModel viewModel);

    @Nullable
    public HomeWorkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default component; root is attached to only when attachToRoot is true.
     */
    @NonNull
    public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeworkBinding>inflateInternal(inflater, R.layout.fragment_homework, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null parent and false are fixed, so the caller adds the returned root to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeworkBinding>inflateInternal(inflater, R.layout.fragment_homework, null, false, component);
    }

    /**
     * For a view already inflated from fragment_homework; the layout id picks the binding, and the
     * result is cast to this type.
     */
    public static FragmentHomeworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeworkBinding)bind(component, view, R.layout.fragment_homework);
    }
}
