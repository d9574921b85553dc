/*
 * Gives typed references to the six views of the homework-submission layout, together with the
 * view-model and event variables bound into it. Among the views are an editable description field,
 * a RecyclerView and a text view named submit. Callers obtain an instance through the static
 * inflate and bind methods, which pass R.layout.activity_submit_homework to ViewDataBinding or
 * DataBindingUtil; the shorter overloads fill in DataBindingUtil.getDefaultComponent(). The
 * variable setters are abstract and implemented by a concrete subclass, and the getters read back
 * the stored fields.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkActivity;
import com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkViewModel;

/**
 * The views of R.layout.activity_submit_homework that ActivitySubmitHomeworkBindingImpl binds, and
 * the layout's variables viewModel and event.
 */
public abstract class ActivitySubmitHomeworkBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, in parameter order. A layout
     * change that adds or drops a view must touch the fields, the parameters and the assignments
     * together.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatEditText inputDescription;
    @NonNull
    public final RecyclerView rcPics;
    @NonNull
    public final AppCompatTextView submit;
    @NonNull
    public final View top;

    /**
     * The bindable fields start as null and only the subclass setters write them, so both getters
     * return null before the first set.
     */
    @Bindable
    protected SubmitHomeworkViewModel mViewModel;
    @Bindable
    protected SubmitHomeworkActivity.SubmitEvent mEvent;

    /**
     * _localFieldCount passes to ViewDataBinding untouched, and the six views come in already
     * resolved.
     */
    protected ActivitySubmitHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatEditText inputDescription
        , RecyclerView rcPics
        , AppCompatTextView submit
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.inputDescription = inputDescription;
        this.rcPics = rcPics;
        this.submit = submit;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable SubmitHomeworkViewModel viewModel);

    @Nullable
    public SubmitHomeworkViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable SubmitHomeworkActivity.SubmitEvent event);

    @Nullable
    public SubmitHomeworkActivity.SubmitEvent getEvent() {
        return mEvent;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root is used only to
     * build the top view's layout parameters.
     */
    @NonNull
    public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitHomeworkBinding>inflateInternal(inflater, R.layout.activity_submit_homework, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubmitHomeworkBinding>inflateInternal(inflater, R.layout.activity_submit_homework, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout rather than inflating a new one, and
     * casts the result to this type.
     */
    public static ActivitySubmitHomeworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubmitHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySubmitHomeworkBinding)bind(component, view, R.layout.activity_submit_homework);
    }
}
