/*
 * Declares the binding for the class-add-members layout. Its public final fields hold the layout's
 * views and stay fixed for the binding's lifetime. The event and view-model fields are readable
 * through getters, but they can only be changed through the abstract setters, which a subclass
 * implements to schedule a rebind. The static inflate and bind methods create instances, either
 * from the layout resource or from a view that was already inflated from it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersActivity;
import com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityClassAddMembersBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatTextView alreadySelected;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatTextView ensure;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgSearch;
    @NonNull
    public final AppCompatTextView inputSearch;
    @NonNull
    public final RecyclerView rcListMembers;
    @NonNull
    public final ConstraintLayout search;
    @NonNull
    public final SmartRefreshLayout srRefresh;
    @NonNull
    public final View top;
    @Bindable
    protected ClassAddMembersActivity.MemberEvent mEvent;
    @Bindable
    protected ClassAddMembersViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view arguments
     * come from the subclass's mapped bindings array in the layout's own order.
     */
    protected ActivityClassAddMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View actionView
            , AppCompatTextView alreadySelected
            , AppCompatImageView back
            , AppCompatTextView ensure
            , AppCompatImageView imgClear
            , AppCompatImageView imgSearch
            , AppCompatTextView inputSearch
            , RecyclerView rcListMembers
            , ConstraintLayout search
            , SmartRefreshLayout srRefresh
            , View top
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.alreadySelected = alreadySelected;
        this.back = back;
        this.ensure = ensure;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.inputSearch = inputSearch;
        this.rcListMembers = rcListMembers;
        this.search = search;
        this.srRefresh = srRefresh;
        this.top = top;
    }

    public abstract void setViewModel(@Nullable ClassAddMembersViewModel ViewModel);

    @Nullable
    public ClassAddMembersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable ClassAddMembersActivity.MemberEvent Event);

    @Nullable
    public ClassAddMembersActivity.MemberEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityClassAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers that registered none get a null
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates the matching binding; attachToRoot
        // behaves as it does in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityClassAddMembersBinding>inflateInternal(inflater, R.layout.activity_class_add_members, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClassAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClassAddMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return ViewDataBinding.<ActivityClassAddMembersBinding>inflateInternal(inflater, R.layout.activity_class_add_members
                , null, false, bindingComponent);
    }

    /**
     * The view must be the root of this layout; it is bound with the default component.
     */
    public static ActivityClassAddMembersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClassAddMembersBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind checks the view against this layout id before returning a binding, so the
        // cast only sees a binding of this layout.
        return (ActivityClassAddMembersBinding) bind(bindingComponent, view, R.layout.activity_class_add_members);
    }
}
