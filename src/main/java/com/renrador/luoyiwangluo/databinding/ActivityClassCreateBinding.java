/*
 * Gives typed access to the sixteen views of the activity_class_create layout, among them two text
 * inputs, two CardViews and a NestedScrollView. It also holds the layout's variables, a
 * ClassCreateActivity.CCreateEvent and a ClassCreateViewModel. The static methods inflate the
 * layout or bind an existing tree, and the constructor stores every view in a final @NonNull
 * field. The event and view model are stored by abstract setters a subclass implements; the
 * getters return them, or null before they are set.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateActivity;
import com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateViewModel;

/**
 * The views of R.layout.activity_class_create that ActivityClassCreateBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityClassCreateBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView add;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView btnAddMaster;
    @NonNull
    public final CardView cdIcon;
    @NonNull
    public final CardView cdImg;
    @NonNull
    public final AppCompatTextView complete;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatImageView iconClassMaster;
    @NonNull
    public final AppCompatEditText inputDescription;
    @NonNull
    public final AppCompatEditText inputName;
    @NonNull
    public final ConstraintLayout layoutMaster;
    /**
     * A NestedScrollView accepts only one direct child, so its content must sit inside a single
     * container in the layout.
     */
    @NonNull
    public final NestedScrollView nest;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvMasterName;

    @Bindable
    protected ClassCreateActivity.CCreateEvent mEvent;
    @Bindable
    protected ClassCreateViewModel mViewModel;

    /**
     * Several parameters share a type, such as the CardViews and the AppCompatTextViews, so the
     * argument order must match the field list exactly.
     */
    protected ActivityClassCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatTextView add
        , AppCompatImageView back
        , AppCompatTextView btnAddMaster
        , CardView cdIcon
        , CardView cdImg
        , AppCompatTextView complete
        , AppCompatImageView cover
        , AppCompatTextView description
        , AppCompatImageView iconClassMaster
        , AppCompatEditText inputDescription
        , AppCompatEditText inputName
        , ConstraintLayout layoutMaster
        , NestedScrollView nest
        , View top
        , AppCompatTextView txvMasterName
    ) {
        // Java requires the superclass constructor to run first, before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.add = add;
        this.back = back;
        this.btnAddMaster = btnAddMaster;
        this.cdIcon = cdIcon;
        this.cdImg = cdImg;
        this.complete = complete;
        this.cover = cover;
        this.description = description;
        this.iconClassMaster = iconClassMaster;
        this.inputDescription = inputDescription;
        this.inputName = inputName;
        this.layoutMaster = layoutMaster;
        this.nest = nest;
        this.top = top;
        this.txvMasterName = txvMasterName;
    }

    /**
     * Null is permitted, as the annotation states.
     */
    public abstract void setEvent(@Nullable ClassCreateActivity.CCreateEvent event);

    @Nullable
    public ClassCreateActivity.CCreateEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable ClassCreateViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public ClassCreateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityClassCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the tree to
        // it.
        return ViewDataBinding.<ActivityClassCreateBinding>inflateInternal(inflater, R.layout.activity_class_create, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClassCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root comes back detached and its layout_ attributes
        // are left unresolved.
        return ViewDataBinding.<ActivityClassCreateBinding>inflateInternal(inflater, R.layout.activity_class_create, null, false, component);
    }

    public static ActivityClassCreateBinding bind(@NonNull View view) {
        // The view must be the root of a tree built from activity_class_create.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing binding on the view is returned as is; a view with no binding tag makes
        // DataBindingUtil throw IllegalArgumentException.
        return (ActivityClassCreateBinding)bind(component, view, R.layout.activity_class_create);
    }
}
