/*
 * Binds the nine views of R.layout.activity_forum_send, including a LabsView, a SwitchCompat and a
 * RecyclerView, together with the viewModel and event layout variables. Callers create it through
 * inflate, which builds the tree from the layout id, or through bind, which wraps an existing
 * tree. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones. Views stay fixed after construction, and only the subclass behind the abstract setters
 * stores the variables, so the getters return null until that happens.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.forumSend.ForumSendActivity;
import com.renrador.luoyiwangluo.activities.forumSend.ForumSendViewModel;
import com.renrador.selfview.LabsView;

/**
 * The views of R.layout.activity_forum_send that ActivityForumSendBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityForumSendBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatEditText inputContent;
    @NonNull
    public final LabsView labs;
    @NonNull
    public final RecyclerView rcMore;
    @NonNull
    public final AppCompatTextView send;
    @NonNull
    public final SwitchCompat swAcquireScore;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvChoose;

    /**
     * Holds the view model last stored by the subclass; this class only reads it.
     */
    @Bindable
    protected ForumSendViewModel mViewModel;
    @Bindable
    protected ForumSendActivity.SendEvent mEvent;

    protected ActivityForumSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatEditText inputContent
        , LabsView labs
        , RecyclerView rcMore
        , AppCompatTextView send
        , SwitchCompat swAcquireScore
        , View top
        , AppCompatTextView txvChoose
    ) {
        // Superclass setup comes first, as Java requires, before the nine views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.inputContent = inputContent;
        this.labs = labs;
        this.rcMore = rcMore;
        this.send = send;
        this.swAcquireScore = swAcquireScore;
        this.top = top;
        this.txvChoose = txvChoose;
    }

    public abstract void setViewModel(@Nullable ForumSendViewModel viewModel);

    @Nullable
    public ForumSendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so assigning mEvent is up to the subclass.
     */
    public abstract void setEvent(@Nullable ForumSendActivity.SendEvent event);

    @Nullable
    public ForumSendActivity.SendEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityForumSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded as given and may be null.
        return ViewDataBinding.<ActivityForumSendBinding>inflateInternal(inflater, R.layout.activity_forum_send, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForumSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the inflated root comes back detached, with no parent
        // LayoutParams.
        return ViewDataBinding.<ActivityForumSendBinding>inflateInternal(inflater, R.layout.activity_forum_send, null, false, component);
    }

    public static ActivityForumSendBinding bind(@NonNull View view) {
        // Same default-component fallback as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumSendBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps the given view as an activity_forum_send binding; the cast gives callers the typed
        // fields above.
        return (ActivityForumSendBinding)bind(component, view, R.layout.activity_forum_send);
    }
}
