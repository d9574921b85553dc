/*
 * Base type for the unchecked chat list layout. It exposes the laid-out views as final fields: the
 * action view, the back button, the RecyclerView list, the SmartRefreshLayout and the top view. It
 * also holds the bindable ViewModel and event, and its inflate and bind factories resolve to
 * R.layout.activity_chat_un_check_list. The setters are abstract:
 * ActivityChatUnCheckListBindingImpl stores the value, marks it dirty and schedules a rebind,
 * while the getters here return the stored field.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChatUnCheckListBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;
    /**
     * The field is protected so the subclass setters can assign it directly before they flag the
     * rebind.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListViewModel mViewModel;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity.UnCheckEvent mEvent;
    /**
     * The views arrive already cast from the mapped array. For example,
     * ActivityChatUnCheckListBindingImpl passes bindings[3] as actionView and bindings[1] as top,
     * so the parameter order here must match those casts.
     */
    protected ActivityChatUnCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView, AppCompatImageView back, RecyclerView rcList
        , SmartRefreshLayout srRefresh, View top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
        this.top = top;
    }
    /**
     * The implementation sets dirty bit 0x2, which re-reads topHeight from the new ViewModel.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListViewModel ViewModel);
    @Nullable
    public com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListViewModel getViewModel() {
        // Returns the last value set, or null before any setViewModel call.
        return mViewModel;
    }
    /**
     * The implementation sets dirty bit 0x4, which rebuilds only the back button's listener.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity.UnCheckEvent Event);
    @Nullable
    public com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity.UnCheckEvent getEvent() {
        return mEvent;
    }
    @NonNull
    public static ActivityChatUnCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The root supplies layout parameters, and
        // attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatUnCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChatUnCheckListBinding>inflateInternal(inflater, R.layout.activity_chat_un_check_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatUnCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatUnCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form inflates with no parent and does not attach the view.
        return ViewDataBinding.<ActivityChatUnCheckListBinding>inflateInternal(inflater, R.layout.activity_chat_un_check_list, null, false, component);
    }
    public static ActivityChatUnCheckListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChatUnCheckListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view to this layout's binding class, and the result is cast to this
        // type.
        return (ActivityChatUnCheckListBinding)bind(component, view, R.layout.activity_chat_un_check_list);
    }
}
