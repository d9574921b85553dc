/*
 * Gives typed references to the nine views of the show-room layout, including a TabLayout and two
 * FixedPager instances, together with the view-model and event variables bound into it. Callers
 * obtain an instance through the static inflate and bind methods, which hand
 * R.layout.activity_show_room to ViewDataBinding or DataBindingUtil. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones. Once
 * created, the binding receives its variables through the abstract setters that a concrete
 * subclass implements, and the getters here read the stored fields back.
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

import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.showRoom.ShowRoomActivity;
import com.renrador.luoyiwangluo.activities.showRoom.ShowRoomViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_show_room that ActivityShowRoomBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityShowRoomBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor from the matching parameter. A
     * view added to or removed from the layout must therefore change the field list and the
     * constructor together.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final AppCompatTextView imageVoirOrient;
    @NonNull
    public final AppCompatTextView noteTitle;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vp;
    @NonNull
    public final FixedPager vpImg;

    /**
     * Both bindable fields begin as null and only a subclass setter writes them, so the getters
     * return null until setViewModel or setEvent has run.
     */
    @Bindable
    protected ShowRoomViewModel mViewModel;
    @Bindable
    protected ShowRoomActivity.ShowEvent mEvent;

    /**
     * The views arrive already resolved, and _localFieldCount goes unchanged to ViewDataBinding,
     * so nothing here looks a view up.
     */
    protected ActivityShowRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatTextView btnDownload
        , AppCompatTextView imageVoirOrient
        , AppCompatTextView noteTitle
        , TabLayout tabs
        , View top
        , FixedPager vp
        , FixedPager vpImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.btnDownload = btnDownload;
        this.imageVoirOrient = imageVoirOrient;
        this.noteTitle = noteTitle;
        this.tabs = tabs;
        this.top = top;
        this.vp = vp;
        this.vpImg = vpImg;
    }

    public abstract void setViewModel(@Nullable ShowRoomViewModel viewModel);

    @Nullable
    public ShowRoomViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable ShowRoomActivity.ShowEvent event);

    @Nullable
    public ShowRoomActivity.ShowEvent getEvent() {
        return mEvent;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. When it is false, root only
     * lends layout parameters to the top view and may be null.
     */
    @NonNull
    public static ActivityShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowRoomBinding>inflateInternal(inflater, R.layout.activity_show_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShowRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowRoomBinding>inflateInternal(inflater, R.layout.activity_show_room, null, false, component);
    }

    public static ActivityShowRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityShowRoomBinding)bind(component, view, R.layout.activity_show_room);
    }
}
