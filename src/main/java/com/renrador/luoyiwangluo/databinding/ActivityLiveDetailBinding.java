/*
 * Gives typed access to the live detail screen's views and holds its event and viewModel
 * variables. These views are a CardView and a range of image and text views. The constructor
 * writes the thirteen view fields once. mEvent and mViewModel change only through the
 * implementations of the abstract setters, and the getters return them unchanged, or null before
 * any set. Each factory without a component passes DataBindingUtil's default one to its deprecated
 * sibling, which inflates or binds R.layout.activity_live_detail through ViewDataBinding.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailActivity;
import com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailViewModel;

/**
 * The views of R.layout.activity_live_detail that ActivityLiveDetailBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityLiveDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnManager;
    @NonNull
    public final CardView cardUserIcon;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final AppCompatTextView intoLiveRoom;
    @NonNull
    public final AppCompatImageView more;
    @NonNull
    public final AppCompatTextView nameIcon;
    @NonNull
    public final AppCompatImageView share;
    @NonNull
    public final AppCompatTextView startTime;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView txvDescription;
    @NonNull
    public final AppCompatTextView txvDescriptionDetail;

    @Bindable
    protected LiveDetailActivity.LiveDetailEvent mEvent;
    @Bindable
    protected LiveDetailViewModel mViewModel;

    /**
     * The thirteen views come in this exact order and are stored without null checks.
     * _localFieldCount is passed to ViewDataBinding, which reserves that many observer slots.
     */
    protected ActivityLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView back
        , AppCompatTextView btnManager
        , CardView cardUserIcon
        , AppCompatImageView cover
        , AppCompatImageView imgIcon
        , AppCompatTextView intoLiveRoom
        , AppCompatImageView more
        , AppCompatTextView nameIcon
        , AppCompatImageView share
        , AppCompatTextView startTime
        , AppCompatTextView title
        , AppCompatTextView txvDescription
        , AppCompatTextView txvDescriptionDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnManager = btnManager;
        this.cardUserIcon = cardUserIcon;
        this.cover = cover;
        this.imgIcon = imgIcon;
        this.intoLiveRoom = intoLiveRoom;
        this.more = more;
        this.nameIcon = nameIcon;
        this.share = share;
        this.startTime = startTime;
        this.title = title;
        this.txvDescription = txvDescription;
        this.txvDescriptionDetail = txvDescriptionDetail;
    }

    /**
     * Abstract; getEvent returns whatever an implementation last stored in mEvent.
     */
    public abstract void setEvent(@Nullable LiveDetailActivity.LiveDetailEvent event);

    @Nullable
    public LiveDetailActivity.LiveDetailEvent getEvent() {
        return mEvent;
    }

    /**
     * Likewise abstract; getViewModel reads mViewModel directly, without any lock.
     */
    public abstract void setViewModel(@Nullable LiveDetailViewModel viewModel);

    @Nullable
    public LiveDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root contributes layout parameters
        // without the view being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout via DataBindingUtil with component and casts the
        // result to this type.
        return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to derive layout parameters from.
        return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, null, false, component);
    }

    public static ActivityLiveDetailBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding belongs to activity_live_detail.
        return (ActivityLiveDetailBinding)bind(component, view, R.layout.activity_live_detail);
    }
}
