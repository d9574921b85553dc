/*
 * Declares the binding type for the item_chat_room_banner layout, holding one ChatRoomBannerData
 * variable whose setter is left to the subclass. Each inflate and bind factory ends in
 * inflateInternal or bind with that layout id. The shorter overloads fill in DataBindingUtil's
 * default component.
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
import com.renrador.luoyiwangluo.tools.adapter.ChatRoomBannerData;

public abstract class ItemChatRoomBannerBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setData and read by getData and during binding; may be null.
     */
    @Bindable
    protected ChatRoomBannerData mData;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 1, for the url
     * LiveData.
     */
    protected ItemChatRoomBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ChatRoomBannerData Data);

    @Nullable
    public ChatRoomBannerData getData() {
        return mData;
    }

    @NonNull
    public static ItemChatRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses it for
        // layout parameters.
        return ViewDataBinding.<ItemChatRoomBannerBinding>inflateInternal(inflater, R.layout.item_chat_room_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatRoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached.
        return ViewDataBinding.<ItemChatRoomBannerBinding>inflateInternal(inflater, R.layout.item_chat_room_banner, null, false, component);
    }

    @NonNull
    public static ItemChatRoomBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatRoomBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ItemChatRoomBannerBinding)bind(component, view, R.layout.item_chat_room_banner);
    }
}
