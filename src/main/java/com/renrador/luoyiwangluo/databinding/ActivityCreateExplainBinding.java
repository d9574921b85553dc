/*
 * Gives typed access to the six views of the create-explain layout and holds its
 * CreateExplainViewModel and ExplainEvent variables. The static inflate and bind methods all pass
 * R.layout.activity_create_explain to ViewDataBinding. The getters read the protected variable
 * fields, which the abstract setters leave to a subclass to fill.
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
import com.renrador.luoyiwangluo.activities.createExplain.CreateExplainActivity;
import com.renrador.luoyiwangluo.activities.createExplain.CreateExplainViewModel;

/**
 * The views of R.layout.activity_create_explain that ActivityCreateExplainBindingImpl binds, and
 * the layout's variables viewModel and event.
 */
public abstract class ActivityCreateExplainBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView complete;
    /**
     * inputReason is the only editable view here, an AppCompatEditText; complete is a text view.
     */
    @NonNull
    public final AppCompatEditText inputReason;
    @NonNull
    public final RecyclerView rcPic;
    @NonNull
    public final View top;

    @Bindable
    protected CreateExplainViewModel mViewModel;
    @Bindable
    protected CreateExplainActivity.ExplainEvent mEvent;

    /**
     * Six views are matched to fields by position. actionView and top share the View type, so
     * swapping them compiles but crosses the two fields.
     */
    protected ActivityCreateExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView complete
        , AppCompatEditText inputReason
        , RecyclerView rcPic
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.complete = complete;
        this.inputReason = inputReason;
        this.rcPic = rcPic;
        this.top = top;
    }

    /**
     * This method is abstract: a subclass decides how the view model is stored, and null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable CreateExplainViewModel viewModel);

    @Nullable
    public CreateExplainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable CreateExplainActivity.ExplainEvent event);

    /**
     * Returns the stored event, or null if none has been set.
     */
    @Nullable
    public CreateExplainActivity.ExplainEvent getEvent() {
        return mEvent;
    }

    /**
     * attachToRoot true adds the view to root; false with a non-null root takes only layout
     * parameters from it.
     */
    @NonNull
    public static ActivityCreateExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateExplainBinding>inflateInternal(inflater, R.layout.activity_create_explain, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root, no attaching and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateExplainBinding>inflateInternal(inflater, R.layout.activity_create_explain, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again.
     */
    public static ActivityCreateExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateExplainBinding bind(@NonNull View view, @Nullable Object component) {
        // Arguments go to the inherited bind in the order component, view, layout id, and its
        // result is cast to this class.
        return (ActivityCreateExplainBinding)bind(component, view, R.layout.activity_create_explain);
    }
}
