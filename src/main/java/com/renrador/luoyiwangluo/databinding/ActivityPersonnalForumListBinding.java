/*
 * Gives typed access to the views of the personal forum list screen: a fragment container, an
 * image pager, score and review text views, and a score input. It also carries a ForumEvent
 * handler and a PersonnalForumListViewModel for the layout. Instances are created by the static
 * inflate methods for R.layout.activity_personnal_forum_list, or attached to existing views with
 * bind. Each overload without a component uses DataBindingUtil's default. Values reach the layout
 * only through the subclass's setEvent and setViewModel.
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
import androidx.fragment.app.FragmentContainerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity;
import com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_personnal_forum_list that ActivityPersonnalForumListBindingImpl
 * binds, and the layout's variables event and viewModel.
 */
public abstract class ActivityPersonnalForumListBinding extends ViewDataBinding {

    /**
     * Final view references, set once by the constructor and kept for the life of the binding.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    /**
     * container is a FragmentContainerView; fragments are placed in it through a FragmentManager,
     * not through this binding.
     */
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    public final AppCompatTextView download;
    @NonNull
    public final AppCompatTextView imageVoirOrient;
    @NonNull
    public final AppCompatTextView markDown;
    @NonNull
    public final AppCompatTextView score;
    @NonNull
    public final View top;
    /**
     * txvScore is an editable AppCompatEditText, unlike the read-only score view above it; the
     * current input is read from the view itself.
     */
    @NonNull
    public final AppCompatEditText txvScore;
    /**
     * vpImg is the custom FixedPager type, held only as a reference; its adapter is not set here.
     */
    @NonNull
    public final FixedPager vpImg;

    @Bindable
    protected PersonnalForumListActivity.ForumEvent mEvent;
    @Bindable
    protected PersonnalForumListViewModel mViewModel;

    /**
     * The ten views arrive in field order and are stored one to one; _localFieldCount is handed to
     * ViewDataBinding, which sizes its observable-tracking table from it.
     */
    protected ActivityPersonnalForumListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , FragmentContainerView container
        , AppCompatTextView download
        , AppCompatTextView imageVoirOrient
        , AppCompatTextView markDown
        , AppCompatTextView score
        , View top
        , AppCompatEditText txvScore
        , FixedPager vpImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.container = container;
        this.download = download;
        this.imageVoirOrient = imageVoirOrient;
        this.markDown = markDown;
        this.score = score;
        this.top = top;
        this.txvScore = txvScore;
        this.vpImg = vpImg;
    }

    public abstract void setEvent(@Nullable PersonnalForumListActivity.ForumEvent event);

    @Nullable
    public PersonnalForumListActivity.ForumEvent getEvent() {
        return mEvent;
    }

    /**
     * Implemented by the subclass, which stores the value in mViewModel and refreshes the
     * expressions that read it; null is accepted.
     */
    public abstract void setViewModel(@Nullable PersonnalForumListViewModel viewModel);

    @Nullable
    public PersonnalForumListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. Example: inflate(inflater, parent, true) calls inflateInternal
     * with R.layout.activity_personnal_forum_list and adds the inflated tree to parent.
     */
    @NonNull
    public static ActivityPersonnalForumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonnalForumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonnalForumListBinding>inflateInternal(inflater, R.layout.activity_personnal_forum_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, then delegates with the default component.
     */
    @NonNull
    public static ActivityPersonnalForumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonnalForumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonnalForumListBinding>inflateInternal(inflater, R.layout.activity_personnal_forum_list, null, false, component);
    }

    /**
     * The view has to be the root of an inflated activity_personnal_forum_list layout; the binding
     * found for it is cast to this class.
     */
    public static ActivityPersonnalForumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonnalForumListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPersonnalForumListBinding)bind(component, view, R.layout.activity_personnal_forum_list);
    }
}
