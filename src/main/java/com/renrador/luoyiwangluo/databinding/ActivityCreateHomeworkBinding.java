/*
 * Gives typed access to the ten views of the create-homework layout and holds its
 * CreateHomeworkViewModel and CreateHomeworkActivity.CreateEvent variables. Every static inflate
 * or bind method reaches ViewDataBinding with R.layout.activity_create_homework. The getters read
 * the protected variable fields, which the abstract setters leave a subclass to fill.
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
import com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkActivity;
import com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkViewModel;

/**
 * The views of R.layout.activity_create_homework that ActivityCreateHomeworkBindingImpl binds, and
 * the layout's variables viewModel and event.
 */
public abstract class ActivityCreateHomeworkBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    /**
     * btnEnd and btnStart, like submit, are AppCompatTextViews; inputDescription is the only edit
     * text.
     */
    @NonNull
    public final AppCompatTextView btnEnd;
    @NonNull
    public final AppCompatTextView btnStart;
    @NonNull
    public final AppCompatImageView endArrow;
    @NonNull
    public final AppCompatEditText inputDescription;
    @NonNull
    public final RecyclerView rcPics;
    @NonNull
    public final AppCompatImageView startArrow;
    @NonNull
    public final AppCompatTextView submit;
    @NonNull
    public final View top;

    @Bindable
    protected CreateHomeworkViewModel mViewModel;
    /**
     * CreateHomeworkActivity.CreateEvent is a different type from
     * CourseWareCreateActivity.CreateEvent despite the same simple name, so neither binding's
     * setEvent accepts the other's events.
     */
    @Bindable
    protected CreateHomeworkActivity.CreateEvent mEvent;

    /**
     * Ten views are matched to fields by position. Swapping btnEnd and btnStart, or endArrow and
     * startArrow, compiles because the types match but crosses the fields.
     */
    protected ActivityCreateHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView btnEnd
        , AppCompatTextView btnStart
        , AppCompatImageView endArrow
        , AppCompatEditText inputDescription
        , RecyclerView rcPics
        , AppCompatImageView startArrow
        , AppCompatTextView submit
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnEnd = btnEnd;
        this.btnStart = btnStart;
        this.endArrow = endArrow;
        this.inputDescription = inputDescription;
        this.rcPics = rcPics;
        this.startArrow = startArrow;
        this.submit = submit;
        this.top = top;
    }

    /**
     * No body here; storing the view model, including null, is the subclass's job.
     */
    public abstract void setViewModel(@Nullable CreateHomeworkViewModel viewModel);

    @Nullable
    public CreateHomeworkViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable CreateHomeworkActivity.CreateEvent event);

    /**
     * Returns the stored event, or null until one is set.
     */
    @Nullable
    public CreateHomeworkActivity.CreateEvent getEvent() {
        return mEvent;
    }

    /**
     * attachToRoot true adds the view to root; false with a non-null root uses root only for
     * layout parameters.
     */
    @NonNull
    public static ActivityCreateHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateHomeworkBinding>inflateInternal(inflater, R.layout.activity_create_homework, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, under the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateHomeworkBinding>inflateInternal(inflater, R.layout.activity_create_homework, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityCreateHomeworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind expects the component, then the view, then the layout id; the result
        // is cast to this class.
        return (ActivityCreateHomeworkBinding)bind(component, view, R.layout.activity_create_homework);
    }
}
