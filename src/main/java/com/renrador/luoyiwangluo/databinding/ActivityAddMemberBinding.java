/*
 * Declares the views and variables of the add-member screen and the static entry points that
 * inflate or bind R.layout.activity_add_member. The concrete subclass supplies the views through
 * the protected constructor, stores the view model and event through the abstract setters, and
 * keeps the views in step. This class keeps the references and returns the current variables. The
 * default-component overloads forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding so the matching binding is built.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;

/**
 * The views of R.layout.activity_add_member (choose members to add to a class) and its variables viewModel and event.
 */
public abstract class ActivityAddMemberBinding extends ViewDataBinding {
    /**
     * actionView, edtSearch and rcListMember carry no expressions; the subclass finds them by id
     * and only passes them here.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView alreadySelected;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatEditText edtSearch;
    /**
     * back, ensure and alreadySelected receive the event's click listener from the subclass, and
     * alreadySelected also shows viewModel.selectedText.
     */
    @NonNull
    public final AppCompatTextView ensure;
    @NonNull
    public final RecyclerView rcListMember;
    /**
     * The subclass resizes top from viewModel.topHeight.
     */
    @NonNull
    public final View top;

    /**
     * Null until setViewModel is called; while it is null the subclass treats both LiveData values
     * as missing.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.classAddMember.AddMemberViewModel mViewModel;

    @Bindable
    protected com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity.AddMemberEvent mEvent;

    /**
     * _localFieldCount sizes the observed-LiveData table; the subclass passes 2, for topHeight and
     * selectedText.
     */
    protected ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatTextView alreadySelected
        , AppCompatImageView back
        , AppCompatEditText edtSearch
        , AppCompatTextView ensure
        , RecyclerView rcListMember
        , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.alreadySelected = alreadySelected;
        this.back = back;
        this.edtSearch = edtSearch;
        this.ensure = ensure;
        this.rcListMember = rcListMember;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classAddMember.AddMemberViewModel viewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.classAddMember.AddMemberViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity.AddMemberEvent event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity.AddMemberEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, R.layout.activity_add_member, null, false, component);
    }

    @NonNull
    public static ActivityAddMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since the layout id selects which binding is
        // created for it.
        return (ActivityAddMemberBinding)bind(component, view, R.layout.activity_add_member);
    }
}
