/*
 * Declares the typed handle for the roll-call screen's layout. It holds public references to the
 * layout's views, the ObtainEvent and ObtainRollCallViewModel variables, and static factories that
 * inflate that layout or attach to a view built from it. The subclass supplies setEvent,
 * setViewModel and the binding logic. This class only stores the views it is given and exposes the
 * variables through getters. Instances come from inflate or bind, which resolve the concrete class
 * from the layout id.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.obtainRollCall.ObtainRollCallActivity;
import com.renrador.luoyiwangluo.activities.obtainRollCall.ObtainRollCallViewModel;

public abstract class ActivityObtainRollCallBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView all;
    @NonNull
    public final AppCompatTextView arrive;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnCamera;
    @NonNull
    public final AppCompatTextView className;
    @NonNull
    public final AppCompatTextView early;
    @NonNull
    public final AppCompatTextView escape;
    @NonNull
    public final AppCompatTextView late;
    @NonNull
    public final ConstraintLayout layoutAll;
    @NonNull
    public final AppCompatTextView leave;
    @NonNull
    public final RecyclerView picLocal;
    @NonNull
    public final RecyclerView rcUserCall;
    @NonNull
    public final AppCompatTextView submit;
    @NonNull
    public final View top;
    /**
     * Written only by the subclass setters, which also mark it dirty and notify observers;
     * getEvent returns the last value set, which may be null.
     */
    @Bindable
    protected ObtainRollCallActivity.ObtainEvent mEvent;
    @Bindable
    protected ObtainRollCallViewModel mViewModel;

    /**
     * The subclass passes each view already cast from its binding slot. The parameter order must
     * match those casts, because adjacent parameters share types and a swap would compile yet bind
     * the wrong view. _localFieldCount is the number of observable slots the subclass watches.
     */
    protected ActivityObtainRollCallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View actionView, AppCompatTextView all,
            AppCompatTextView arrive, AppCompatImageView back, AppCompatTextView btnCamera,
            AppCompatTextView className, AppCompatTextView early, AppCompatTextView escape,
            AppCompatTextView late, ConstraintLayout layoutAll, AppCompatTextView leave,
            RecyclerView picLocal, RecyclerView rcUserCall, AppCompatTextView submit, View top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.all = all;
        this.arrive = arrive;
        this.back = back;
        this.btnCamera = btnCamera;
        this.className = className;
        this.early = early;
        this.escape = escape;
        this.late = late;
        this.layoutAll = layoutAll;
        this.leave = leave;
        this.picLocal = picLocal;
        this.rcUserCall = rcUserCall;
        this.submit = submit;
        this.top = top;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind, so click listeners
     * are updated on the next pass.
     */
    public abstract void setEvent(@Nullable ObtainRollCallActivity.ObtainEvent event);

    @Nullable
    public ObtainRollCallViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ObtainRollCallViewModel viewModel);

    @Nullable
    public ObtainRollCallActivity.ObtainEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityObtainRollCallBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityObtainRollCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the roll-call layout and returns the binding for its root view;
        // with attachToRoot false, root supplies only layout parameters.
        return ViewDataBinding.<ActivityObtainRollCallBinding>inflateInternal(inflater, R.layout.activity_obtain_roll_call, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityObtainRollCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityObtainRollCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityObtainRollCallBinding>inflateInternal(inflater, R.layout.activity_obtain_roll_call, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from the roll-call layout, using the default
     * component.
     */
    public static ActivityObtainRollCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityObtainRollCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view; the result is
        // cast to this type.
        return (ActivityObtainRollCallBinding)bind(component, view, R.layout.activity_obtain_roll_call);
    }
}
