/*
 * Holds typed references to the twenty-five views of R.layout.fragment_home_main and to the
 * layout's event and viewModel variables, with static entry points that inflate that layout or
 * bind a view already inflated from it. Every inflate and bind overload reaches ViewDataBinding's
 * inflateInternal or bind with the same layout id, the shorter forms adding
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes all views to the constructor
 * in a fixed order and implements the two abstract setters. The getters return what those setters
 * stored.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainFragment;
import com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainViewModel;
import com.renrador.selfview.CountView;
import com.renrador.selfview.LinnerIndicator;
import com.renrador.selfview.ScrollerIndicator;

/**
 * The views of R.layout.fragment_home_main that FragmentHomeMainBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class FragmentHomeMainBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor; actionView and statusBar are
     * typed only as View, so using them beyond View's own methods needs a cast.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView allForum;
    @NonNull
    public final AppCompatTextView appTitle;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final AppCompatImageView backgroundPicture;
    @NonNull
    public final AppCompatTextView btnManager;
    @NonNull
    public final CardView cdBanner;
    @NonNull
    public final AppCompatImageView chat;
    @NonNull
    public final MaterialToolbar close;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * count, icBanner and siIcon are instances of classes from com.renrador.selfview; this binding
     * only hands them out, and their behaviour lives in those classes.
     */
    @NonNull
    public final CountView count;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final LinnerIndicator icBanner;
    @NonNull
    public final LinearLayout menuClose;
    @NonNull
    public final LinearLayout menuOpen;
    @NonNull
    public final AppCompatImageView more;
    @NonNull
    public final AppCompatTextView moreForum;
    @NonNull
    public final AppCompatTextView networkError;
    @NonNull
    public final RecyclerView rcBanner;
    @NonNull
    public final RecyclerView rcIcon;
    /**
     * Declared as plain TextView, which AppCompatTextView extends, so this slot would also accept
     * any of the AppCompatTextView views without a compile error.
     */
    @NonNull
    public final TextView send;
    @NonNull
    public final ScrollerIndicator siIcon;
    /**
     * srRefresh is a SmartRefreshLayout from the smart refresh library; it is held like every
     * other view, with no listener attached here.
     */
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View statusBar;
    @NonNull
    public final AppCompatTextView subTitle;

    /**
     * Both variables start null; the getters return whatever the subclass setters last stored,
     * null included.
     */
    @Bindable
    protected MainFragment.MainEvent mEvent;
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * Twenty-five positional view parameters sorted by field name: six AppCompatTextView
     * (allForum, appTitle, btnManager, moreForum, networkError, subTitle), three
     * AppCompatImageView, two LinearLayout, two RecyclerView, two plain View, and ten of distinct
     * types. Within any same-typed group, a reordering by the subclass still compiles but crosses
     * the fields, for example rcBanner receiving the icon list.
     */
    protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatTextView allForum
        , AppCompatTextView appTitle
        , AppBarLayout appbar
        , AppCompatImageView backgroundPicture
        , AppCompatTextView btnManager
        , CardView cdBanner
        , AppCompatImageView chat
        , MaterialToolbar close
        , CoordinatorLayout coordinator
        , CountView count
        , FragmentContainerView fragmentContainer
        , LinnerIndicator icBanner
        , LinearLayout menuClose
        , LinearLayout menuOpen
        , AppCompatImageView more
        , AppCompatTextView moreForum
        , AppCompatTextView networkError
        , RecyclerView rcBanner
        , RecyclerView rcIcon
        , TextView send
        , ScrollerIndicator siIcon
        , SmartRefreshLayout srRefresh
        , View statusBar
        , AppCompatTextView subTitle
    ) {
        // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
        // subclass will watch; the views are only stored after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.allForum = allForum;
        this.appTitle = appTitle;
        this.appbar = appbar;
        this.backgroundPicture = backgroundPicture;
        this.btnManager = btnManager;
        this.cdBanner = cdBanner;
        this.chat = chat;
        this.close = close;
        this.coordinator = coordinator;
        this.count = count;
        this.fragmentContainer = fragmentContainer;
        this.icBanner = icBanner;
        this.menuClose = menuClose;
        this.menuOpen = menuOpen;
        this.more = more;
        this.moreForum = moreForum;
        this.networkError = networkError;
        this.rcBanner = rcBanner;
        this.rcIcon = rcIcon;
        this.send = send;
        this.siIcon = siIcon;
        this.srRefresh = srRefresh;
        this.statusBar = statusBar;
        this.subTitle = subTitle;
    }

    /**
     * Abstract: the subclass stores the event in mEvent and decides whether that schedules a
     * rebind.
     */
    public abstract void setEvent(@Nullable MainFragment.MainEvent event);

    @Nullable
    public MainFragment.MainEvent getEvent() {
        return mEvent;
    }

    /**
     * Same contract as setEvent, writing mViewModel.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default component; with attachToRoot false the caller must attach the root, and
     * root only provides layout parameters.
     */
    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixed null parent and false, so the returned root is detached and its root layout_
     * attributes are not resolved against a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
    }

    /**
     * For a view already inflated from fragment_home_main; the layout id selects the binding, and
     * the result is cast to this type.
     */
    public static FragmentHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
    }
}
