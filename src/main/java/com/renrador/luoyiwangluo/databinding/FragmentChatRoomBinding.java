/*
 * Declares the chat room binding, with five final view fields and two bindable variables: a
 * ChatRoomViewModel in mViewModel and a ChatEvent in mEvent. FragmentChatRoomBindingImpl
 * implements the abstract setters, which store the value, mark it dirty and schedule a rebind. The
 * getters here just return the stored fields. The inflate and bind overloads work like those of
 * the other bindings and are keyed to R.layout.fragment_chat_room.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Holds the chat room of a live broadcast: the message list, the error notice, the input bar, and the ChatRoomViewModel and ChatEvent variables.
 */
public abstract class FragmentChatRoomBinding extends ViewDataBinding {
    /**
     * Comes from slot 2 of the mapped views. The Impl gives it the event's need-input click
     * listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerInput;
    /**
     * Comes from slot 1. The Impl passes it, together with the value of viewModel.showError, to
     * DataBinding.showView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorInfo;
    /**
     * Comes from slot 0, the root of the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentC;
    /**
     * Comes from slot 5. It has an id but no binding expression sets anything on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView inputText;
    /**
     * Comes from slot 6. No binding expression touches it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    /**
     * Written by the Impl's setViewModel. A new value makes the next pass re-read showError from
     * it.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomViewModel mViewModel;
    /**
     * Holds the click handler object. While it is null, the Impl installs no click listeners.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent mEvent;

    /**
     * The subclass passes 1 for _localFieldCount, which is the one LiveData slot it observes.
     */
    protected FragmentChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerInput
        , androidx.appcompat.widget.AppCompatTextView errorInfo
        , androidx.constraintlayout.widget.ConstraintLayout fragmentC
        , androidx.appcompat.widget.AppCompatTextView inputText
        , androidx.recyclerview.widget.RecyclerView messageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerInput = containerInput;
        this.errorInfo = errorInfo;
        this.fragmentC = fragmentC;
        this.inputText = inputText;
        this.messageList = messageList;
    }

    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Changing the event rebuilds the three click listeners on the next binding pass and leaves
     * errorInfo untouched.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent Event);

    /**
     * Returns whatever setEvent last stored, or null before the first call.
     */
    @Nullable
    public com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_chat_room and returns the binding that the library creates for its
        // root.
        return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns a detached root.
        return ViewDataBinding.<FragmentChatRoomBinding>inflateInternal(inflater, R.layout.fragment_chat_room, null, false, component);
    }
    /**
     * Uses the default component; view must be the root of a fragment_chat_room layout.
     */
    public static FragmentChatRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatRoomBinding)bind(component, view, R.layout.fragment_chat_room);
    }
}
