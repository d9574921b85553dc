/*
 * Declares the public view fields and the bindable view-model and event references for the chat
 * screen layout, plus static methods that inflate or bind that layout. A concrete binding fills
 * the final view fields once through the constructor and implements the abstract setters. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads. Those overloads call ViewDataBinding's internal inflate or bind with
 * R.layout.activity_chat.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.chatPage.ChatActivity;
import com.renrador.luoyiwangluo.activities.chatPage.ChatViewModel;

public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView networkError;
    @NonNull
    public final AppCompatImageView plus;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View top;
    @NonNull
    public final ViewPager vp;
    @Bindable
    protected ChatViewModel mViewModel;
    @Bindable
    protected ChatActivity.ChatEvent mEvent;

    /**
     * _localFieldCount is the number of observed-field slots the subclass will use; the view
     * arguments are stored unchanged in the final fields.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout actionView, AppCompatImageView back, AppCompatTextView networkError,
        AppCompatImageView plus, TabLayout tabs, View top, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.networkError = networkError;
        this.plus = plus;
        this.tabs = tabs;
        this.top = top;
        this.vp = vp;
    }

    /**
     * Left to the concrete binding, which owns the change tracking; getViewModel returns whatever
     * that binding stored in mViewModel, null until set.
     */
    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable ChatActivity.ChatEvent event);

    @Nullable
    public ChatActivity.ChatEvent getEvent() {
        return mEvent;
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters; with
     * attachToRoot true the inflated view is also added to it.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so no container supplies layout
        // parameters.
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated instead of inflating a new one.
     */
    public static ActivityChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for R.layout.activity_chat being a subclass of
        // this type.
        return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
    }
}
