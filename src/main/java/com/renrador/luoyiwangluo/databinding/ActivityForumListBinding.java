/*
 * Holds typed references to the views of the activity_forum_list layout and its two bindable
 * variables: a ForumListViewModel, and a ForumListActivity.ListAction stored in mEvent. The views
 * include a DrawerLayout, a FragmentContainerView, two LabsView instances and a RecyclerView. A
 * concrete subclass supplies them once through the protected constructor, implements setViewModel
 * and setEvent, and handles notification there. Instances come from the static inflate and bind
 * methods: the default-component overloads forward to the deprecated Object-typed overloads, which
 * call ViewDataBinding with the activity_forum_list layout id.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public abstract class ActivityForumListBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bgOthers;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cancel;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView container;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView download;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ensure;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imageVoirOrient;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSearch;
    @NonNull
    public final com.renrador.selfview.LabsView labs;
    /**
     * A text view here. In ActivityForumDetailContentBinding, manager is an image view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView manager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView markDown;
    /**
     * Has the same LabsView type as labs, so the constructor's type checks cannot catch these two
     * being passed in swapped order.
     */
    @NonNull
    public final com.renrador.selfview.LabsView requireScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView score;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout search;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView select;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selected;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView send;
    @NonNull
    public final View top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvLabs;
    /**
     * The only editable field in this layout, so getText returns an Editable. The other txv fields
     * are text views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText txvScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvType;
    @NonNull
    public final com.renrador.selfview.fixedPager.FixedPager vpImg;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.forum.ForumListViewModel mViewModel;
    /**
     * The type is ListAction, even though the field and its accessors use the name Event. setEvent
     * and getEvent take and return this type.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction mEvent;

    /**
     * Takes 26 views in the alphabetical order of the fields. Runs of same-typed parameters, such
     * as the text views or labs and requireScore, compile even when they are passed in the wrong
     * order. _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ActivityForumListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView, androidx.appcompat.widget.AppCompatImageView back, androidx.constraintlayout.widget.ConstraintLayout bgOthers, androidx.appcompat.widget.AppCompatTextView cancel, androidx.fragment.app.FragmentContainerView container, View divider, androidx.appcompat.widget.AppCompatTextView download, androidx.drawerlayout.widget.DrawerLayout drawerLayout, androidx.appcompat.widget.AppCompatTextView ensure, androidx.appcompat.widget.AppCompatTextView imageVoirOrient, androidx.appcompat.widget.AppCompatImageView imgClear, androidx.appcompat.widget.AppCompatImageView imgSearch, com.renrador.selfview.LabsView labs, androidx.appcompat.widget.AppCompatTextView manager, androidx.appcompat.widget.AppCompatTextView markDown, com.renrador.selfview.LabsView requireScore, androidx.appcompat.widget.AppCompatTextView score, androidx.constraintlayout.widget.ConstraintLayout search, androidx.appcompat.widget.AppCompatImageView select, androidx.recyclerview.widget.RecyclerView selected, androidx.appcompat.widget.AppCompatTextView send, View top, androidx.appcompat.widget.AppCompatTextView txvLabs, androidx.appcompat.widget.AppCompatEditText txvScore, androidx.appcompat.widget.AppCompatTextView txvType, com.renrador.selfview.fixedPager.FixedPager vpImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.bgOthers = bgOthers;
        this.cancel = cancel;
        this.container = container;
        this.divider = divider;
        this.download = download;
        this.drawerLayout = drawerLayout;
        this.ensure = ensure;
        this.imageVoirOrient = imageVoirOrient;
        this.imgClear = imgClear;
        this.imgSearch = imgSearch;
        this.labs = labs;
        this.manager = manager;
        this.markDown = markDown;
        this.requireScore = requireScore;
        this.score = score;
        this.search = search;
        this.select = select;
        this.selected = selected;
        this.send = send;
        this.top = top;
        this.txvLabs = txvLabs;
        this.txvScore = txvScore;
        this.txvType = txvType;
        this.vpImg = vpImg;
    }

    /**
     * The implementation must store the model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forum.ForumListViewModel ViewModel);

    /**
     * Returns null until setViewModel has run.
     */
    @Nullable
    public com.renrador.luoyiwangluo.activities.forum.ForumListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation must store the action in mEvent for getEvent to return it.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction Event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction getEvent() {
        return mEvent;
    }

    /**
     * Passes the default component on. With attachToRoot true the new tree is added to root.
     */
    @NonNull
    public static ActivityForumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves to the Object-typed overload, inflating with no parent and without attaching.
     */
    @NonNull
    public static ActivityForumListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a tree already inflated from activity_forum_list instead of inflating a new one.
     */
    @NonNull
    public static ActivityForumListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityForumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument casts the inflated binding to this class. component may be null.
        return androidx.databinding.ViewDataBinding.<ActivityForumListBinding>inflateInternal(inflater, R.layout.activity_forum_list, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityForumListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view gets no layout params from a
        // parent.
        return androidx.databinding.ViewDataBinding.<ActivityForumListBinding>inflateInternal(inflater, R.layout.activity_forum_list, null, false, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityForumListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is fixed, so view must be the root of a tree inflated from
        // activity_forum_list.
        return (ActivityForumListBinding)bind(component, view, R.layout.activity_forum_list);
    }
}
