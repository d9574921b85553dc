/*
 * Holds typed references to the data fragment layout's views and three layout variables: the
 * activity-level view model, the fragment's own view model and its event object. Each variable has
 * an abstract setter and a getter that reads its protected field. The static inflate and bind
 * factories all end in the data binding runtime with R.layout.fragment_data. The overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. A subclass passes the located views through the protected constructor.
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

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.mainPage.MainPageViewModel;
import com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataFragment;
import com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataViewModel;

/**
 * The views of R.layout.fragment_data that FragmentDataBindingImpl binds, and the layout's
 * variables activityViewModel, viewModel and event.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {

    /**
     * actionView and top are plain View fields with no narrower type, so only View methods can be
     * called on them without a cast.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final ConstraintLayout frameLayout5;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgSearch;
    @NonNull
    public final AppCompatTextView inputSearch;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final View top;
    @NonNull
    public final ViewPager vp;

    @Bindable
    protected MainPageViewModel mActivityViewModel;
    @Bindable
    protected DataViewModel mViewModel;
    @Bindable
    protected DataFragment.DataEvent mEvent;

    /**
     * The views come in alphabetical order of their field names. actionView and top are both View,
     * and frameLayout5 and search are both ConstraintLayout, so swapping either pair still
     * compiles but wires the wrong views.
     */
    protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , ConstraintLayout frameLayout5
        , AppCompatImageView imgClear
        , AppCompatImageView imgSearch
        , AppCompatTextView inputSearch
        , ConstraintLayout search
        , View top
        , ViewPager vp
    ) {
        // _localFieldCount tells the parent how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.frameLayout5 = frameLayout5;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.inputSearch = inputSearch;
        this.search = search;
        this.top = top;
        this.vp = vp;
    }

    /**
     * Declared abstract so that a subclass decides how setting the variable records the change and
     * requests a rebind.
     */
    public abstract void setActivityViewModel(@Nullable MainPageViewModel activityViewModel);

    @Nullable
    public MainPageViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    public abstract void setViewModel(@Nullable DataViewModel viewModel);

    @Nullable
    public DataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The event object is held like the other two variables, as a bindable field with an abstract
     * setter.
     */
    public abstract void setEvent(@Nullable DataFragment.DataEvent event);

    @Nullable
    public DataFragment.DataEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_data rather than creating new views.
     */
    public static FragmentDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from fragment_data, since the parent
        // creates the binding for that layout id.
        return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
    }
}
