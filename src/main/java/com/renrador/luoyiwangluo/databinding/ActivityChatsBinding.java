/*
 * Base type for the chats screen layout. It exposes the laid-out views as final fields: a
 * ChatLayout, a FixedPager for images, image buttons (back, more, vpMore), text views (chatOrient,
 * dianping), and the action and top views. It also holds the bindable ChatsViewModel and
 * ChatsEvent, and its inflate and bind factories resolve to R.layout.activity_chats. The setters
 * are abstract and left to a subclass, while the getters return the stored field.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.chats.ChatsActivity;
import com.renrador.luoyiwangluo.activities.chats.ChatsViewModel;
import com.renrador.selfview.fixedPager.FixedPager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class ActivityChatsBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final ChatLayout chat;
    @NonNull
    public final AppCompatTextView chatOrient;
    @NonNull
    public final AppCompatTextView dianping;
    @NonNull
    public final AppCompatImageView more;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vpImg;
    @NonNull
    public final AppCompatImageView vpMore;
    /**
     * The field is protected so a subclass setter can assign it before scheduling a rebind.
     */
    @Bindable
    protected ChatsViewModel mViewModel;
    @Bindable
    protected ChatsActivity.ChatsEvent mEvent;
    /**
     * The views are received already cast, so a subclass must pass them in exactly this parameter
     * order.
     */
    protected ActivityChatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView, AppCompatImageView back, ChatLayout chat
        , AppCompatTextView chatOrient, AppCompatTextView dianping, AppCompatImageView more
        , View top, FixedPager vpImg, AppCompatImageView vpMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.chat = chat;
        this.chatOrient = chatOrient;
        this.dianping = dianping;
        this.more = more;
        this.top = top;
        this.vpImg = vpImg;
        this.vpMore = vpMore;
    }
    public abstract void setViewModel(@Nullable ChatsViewModel ViewModel);
    @Nullable
    public ChatsViewModel getViewModel() {
        // Returns the last ViewModel set, or null before any setViewModel call.
        return mViewModel;
    }
    public abstract void setEvent(@Nullable ChatsActivity.ChatsEvent Event);
    @Nullable
    public ChatsActivity.ChatsEvent getEvent() {
        // Returns the last event set, or null before any setEvent call.
        return mEvent;
    }
    @NonNull
    public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The root supplies layout parameters, and
        // attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatsBinding>inflateInternal(inflater, R.layout.activity_chats, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form inflates with no parent and does not attach the view.
        return ViewDataBinding.<ActivityChatsBinding>inflateInternal(inflater, R.layout.activity_chats, null, false, component);
    }
    public static ActivityChatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view to this layout's binding class, and the result is cast to
        // ActivityChatsBinding.
        return (ActivityChatsBinding)bind(component, view, R.layout.activity_chats);
    }
}
