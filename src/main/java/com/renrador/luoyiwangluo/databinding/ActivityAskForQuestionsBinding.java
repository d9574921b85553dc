/*
 * Gives typed access to five views of the activity_ask_for_questions layout, among them the list
 * rcList, and holds the layout's variables, an AskForQuestionsViewModel and an
 * AskForQuestionsActivity.AskForQuestionsEvent. A caller inflates the layout or binds an existing
 * tree through the static methods. The protected constructor then stores the views. The two
 * variables are set through abstract setters and read back through getters that return null until
 * something has been set.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsActivity;
import com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsViewModel;

/**
 * The views of R.layout.activity_ask_for_questions that ActivityAskForQuestionsBindingImpl binds,
 * and the layout's variables viewModel and event.
 */
public abstract class ActivityAskForQuestionsBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView noteTitle;
    /**
     * The list stays empty on screen until a layout manager and an adapter are attached.
     */
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final View top;

    @Bindable
    protected AskForQuestionsViewModel mViewModel;
    @Bindable
    protected AskForQuestionsActivity.AskForQuestionsEvent mEvent;

    /**
     * The five view parameters are stored in the same order they arrive.
     */
    protected ActivityAskForQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView noteTitle
        , RecyclerView rcList
        , View top
    ) {
        // The superclass call comes first, as Java requires; the view fields are assigned only
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.noteTitle = noteTitle;
        this.rcList = rcList;
        this.top = top;
    }

    /**
     * The view model and the event are independent, so they can be set in either order.
     */
    public abstract void setViewModel(@Nullable AskForQuestionsViewModel viewModel);

    @Nullable
    public AskForQuestionsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable AskForQuestionsActivity.AskForQuestionsEvent event);

    /**
     * Returns null if setEvent has not been called yet.
     */
    @Nullable
    public AskForQuestionsActivity.AskForQuestionsEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityAskForQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAskForQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters to the inflated tree even when attachToRoot
        // is false.
        return ViewDataBinding.<ActivityAskForQuestionsBinding>inflateInternal(inflater, R.layout.activity_ask_for_questions, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAskForQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAskForQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because there is no parent, the returned root is not attached anywhere; the caller has
        // to add it to a window or container.
        return ViewDataBinding.<ActivityAskForQuestionsBinding>inflateInternal(inflater, R.layout.activity_ask_for_questions, null, false, component);
    }

    public static ActivityAskForQuestionsBinding bind(@NonNull View view) {
        // Wraps a view already built from activity_ask_for_questions, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAskForQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing binding on the view is reused; a view that has no binding tag makes
        // DataBindingUtil throw IllegalArgumentException.
        return (ActivityAskForQuestionsBinding)bind(component, view, R.layout.activity_ask_for_questions);
    }
}
