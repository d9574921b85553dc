/*
 * Gives typed access to the views of the activity_ask_for_leave layout and holds its two
 * variables, an AskForLeaveActivity.AskForLeaveEvent and an AskForLeaveViewModel. An instance
 * comes either from a static inflate method, which builds the view tree from the layout, or from
 * bind, which attaches to a tree already built. Either way the constructor ends up storing each
 * view in a final field. The two variables start null, are stored through the abstract setters a
 * concrete subclass provides, and are read back by the getters.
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
import com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity;
import com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveViewModel;

/**
 * The views of R.layout.activity_ask_for_leave that ActivityAskForLeaveBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityAskForLeaveBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView askTime;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnSetAskTime;
    @NonNull
    public final AppCompatTextView btnSetEndTime;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView endTime;
    @NonNull
    public final AppCompatTextView iconAsk;
    @NonNull
    public final AppCompatTextView iconEnd;
    @NonNull
    public final AppCompatEditText inputReason;
    /**
     * A RecyclerView shows nothing until both a layout manager and an adapter have been attached
     * to it.
     */
    @NonNull
    public final RecyclerView rcPic;
    @NonNull
    public final AppCompatTextView send;
    @NonNull
    public final View top;

    @Bindable
    protected AskForLeaveActivity.AskForLeaveEvent mEvent;
    @Bindable
    protected AskForLeaveViewModel mViewModel;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which keeps one slot per observed local
     * field; the view arguments arrive in the same order as the fields they fill.
     */
    protected ActivityAskForLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatTextView askTime
        , AppCompatImageView back
        , AppCompatTextView btnSetAskTime
        , AppCompatTextView btnSetEndTime
        , View divider
        , AppCompatTextView endTime
        , AppCompatTextView iconAsk
        , AppCompatTextView iconEnd
        , AppCompatEditText inputReason
        , RecyclerView rcPic
        , AppCompatTextView send
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.askTime = askTime;
        this.back = back;
        this.btnSetAskTime = btnSetAskTime;
        this.btnSetEndTime = btnSetEndTime;
        this.divider = divider;
        this.endTime = endTime;
        this.iconAsk = iconAsk;
        this.iconEnd = iconEnd;
        this.inputReason = inputReason;
        this.rcPic = rcPic;
        this.send = send;
        this.top = top;
    }

    public abstract void setEvent(@Nullable AskForLeaveActivity.AskForLeaveEvent event);

    /**
     * Returns null until setEvent has stored a value, because mEvent has no initializer.
     */
    @Nullable
    public AskForLeaveActivity.AskForLeaveEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable AskForLeaveViewModel viewModel);

    @Nullable
    public AskForLeaveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null, the inflater uses it for layout parameters even when attachToRoot
        // is false; if attachToRoot is true, the inflated tree is also added to root.
        return ViewDataBinding.<ActivityAskForLeaveBinding>inflateInternal(inflater, R.layout.activity_ask_for_leave, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAskForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout_ attributes have nothing to resolve
        // against, and the returned tree stays detached until the caller adds it somewhere.
        return ViewDataBinding.<ActivityAskForLeaveBinding>inflateInternal(inflater, R.layout.activity_ask_for_leave, null, false, component);
    }

    public static ActivityAskForLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskForLeaveBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already carries a binding, that existing binding is returned; a view that is
        // not a binding layout root makes DataBindingUtil throw IllegalArgumentException.
        return (ActivityAskForLeaveBinding)bind(component, view, R.layout.activity_ask_for_leave);
    }
}
