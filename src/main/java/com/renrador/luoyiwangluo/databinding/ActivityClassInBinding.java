/*
 * Gives screen code typed access to each identified view in the activity_class_in layout and to
 * the layout's two bindable variables, an event handler and a view model. Callers get an instance
 * from a static inflate method, which builds a new view tree, or from bind, which attaches to a
 * tree that already exists. Each of these entry points ends in the ViewDataBinding base class with
 * the layout id fixed. Afterwards the caller stores the handler and view model through the
 * abstract setters, and the getters return what was last stored.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.classesIn.ClassInActivity;
import com.renrador.luoyiwangluo.activities.classesIn.ClassInViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_class_in that ActivityClassInBindingImpl binds, and the layout's
 * variables event and viewModel.
 */
public abstract class ActivityClassInBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a binding refers to the
     * same views for its whole life. The non-null mark lets callers use these fields without
     * checking for null first.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final CardView cdCover;
    @NonNull
    public final AppCompatImageView conversation;
    @NonNull
    public final AppCompatImageView erCode;
    @NonNull
    public final AppCompatTextView imageVoirOrient;
    @NonNull
    public final AppCompatImageView imgBg;
    @NonNull
    public final AppCompatImageView imgCover;
    @NonNull
    public final AppCompatTextView manager;
    @NonNull
    public final AppCompatTextView master;
    @NonNull
    public final AppCompatImageView more;
    @NonNull
    public final AppCompatTextView name;
    /**
     * pager is typed as the platform ViewPager, while vpImg further down is a FixedPager. They are
     * separate fields holding separate views.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final AppCompatImageView shadow;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvName;
    @NonNull
    public final FixedPager vpImg;

    @Bindable
    protected ClassInActivity.ClassInEvent mEvent;
    @Bindable
    protected ClassInViewModel mViewModel;

    protected ActivityClassInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppBarLayout appbar
        , AppCompatImageView back
        , AppCompatTextView btnDownload
        , CardView cdCover
        , AppCompatImageView conversation
        , AppCompatImageView erCode
        , AppCompatTextView imageVoirOrient
        , AppCompatImageView imgBg
        , AppCompatImageView imgCover
        , AppCompatTextView manager
        , AppCompatTextView master
        , AppCompatImageView more
        , AppCompatTextView name
        , ViewPager pager
        , AppCompatImageView shadow
        , TabLayout tab
        , View top
        , AppCompatTextView txvName
        , FixedPager vpImg
    ) {
        // _localFieldCount tells the base class how many observable fields it has to track. Java
        // requires this super call to come before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.appbar = appbar;
        this.back = back;
        this.btnDownload = btnDownload;
        this.cdCover = cdCover;
        this.conversation = conversation;
        this.erCode = erCode;
        this.imageVoirOrient = imageVoirOrient;
        this.imgBg = imgBg;
        this.imgCover = imgCover;
        this.manager = manager;
        this.master = master;
        this.more = more;
        this.name = name;
        this.pager = pager;
        this.shadow = shadow;
        this.tab = tab;
        this.top = top;
        this.txvName = txvName;
        this.vpImg = vpImg;
    }

    /**
     * Left to a subclass. getEvent reflects a value only once that subclass has written mEvent.
     */
    public abstract void setEvent(@Nullable ClassInActivity.ClassInEvent event);

    @Nullable
    public ClassInActivity.ClassInEvent getEvent() {
        // Returns null until setEvent has stored a handler.
        return mEvent;
    }

    public abstract void setViewModel(@Nullable ClassInViewModel viewModel);

    @Nullable
    public ClassInViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component, which is null unless one was set. root
     * supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
     * inflated tree.
     */
    @NonNull
    public static ActivityClassInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this overload can only return bindings for
        // activity_class_in.
        return ViewDataBinding.<ActivityClassInBinding>inflateInternal(inflater, R.layout.activity_class_in, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClassInBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root, the tree has no parent, and the layout_ attributes of its top element only
        // take effect once it is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityClassInBinding>inflateInternal(inflater, R.layout.activity_class_in, null, false, component);
    }

    public static ActivityClassInBinding bind(@NonNull View view) {
        // Binds a view tree that already exists instead of inflating a new one. view is expected
        // to be the root of an inflated activity_class_in layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassInBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a general ViewDataBinding, so the result is cast to this
        // type.
        return (ActivityClassInBinding)bind(component, view, R.layout.activity_class_in);
    }
}
