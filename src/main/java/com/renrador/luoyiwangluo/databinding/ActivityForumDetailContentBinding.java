/*
 * Holds typed references to every view of the activity_forum_detail_content layout, together with
 * two bindable variables: a ForumDetailViewModel and a ForumDetailContentActivity.DetailEvent. The
 * views include a SmartRefreshLayout, an AppBarLayout, a RecyclerView, a NineGridLayout and a
 * FixedPager. All of them are passed in once through the protected constructor and kept in final
 * fields. Setting the variables is left to a subclass's setViewModel and setEvent, which handle
 * notification and rebinding, while the getters read the protected fields. Instances come only
 * from the static inflate and bind methods, which all end in ViewDataBinding with the
 * activity_forum_detail_content layout id.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public abstract class ActivityForumDetailContentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView acquireScore;
    /**
     * Typed as plain View, as top is, so using anything beyond View methods needs a cast.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    @NonNull
    public final androidx.cardview.widget.CardView cardUser;
    @NonNull
    public final androidx.cardview.widget.CardView cdHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerDiscuss;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerHonor;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discussCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView discussImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView download;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView honorCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView honorImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imageVoirOrient;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView input;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView inputImg;
    /**
     * An image view in this layout. In ActivityForumListBinding the field with the same name is a
     * text view, so code shared between the two screens cannot treat them alike.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView manager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView markDown;
    /**
     * A NineGridLayout; its layout rules live in that class, not here.
     */
    @NonNull
    public final com.renrador.selfview.NineGridLayout pictures;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView score;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView shareCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareImg;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    /**
     * An image view here. The status field in ActivityExplainDetailBinding is a text view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView status;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tips;
    @NonNull
    public final View top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvName;
    /**
     * The only editable field in this layout. Despite the txv prefix it shares with the text view
     * txvName, it is an AppCompatEditText, so getText returns an Editable.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText txvScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView uHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uHeadText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uName;
    /**
     * A FixedPager, the same pager type the list and download screens keep in their own vpImg
     * fields.
     */
    @NonNull
    public final com.renrador.selfview.fixedPager.FixedPager vpImg;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailViewModel mViewModel;
    /**
     * Holds the DetailEvent nested in ForumDetailContentActivity. This is a different type from
     * the DetailEvent nested in ExplainDetailActivity.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent mEvent;

    /**
     * Takes 40 views in the alphabetical order of the fields, each stored as is. Long runs of
     * AppCompatTextView and AppCompatImageView parameters mean a swapped pair compiles and binds
     * the wrong view. _localFieldCount tells the base class how many observable slots the subclass
     * registers.
     */
    protected ActivityForumDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView acquireScore, View actionView, com.google.android.material.appbar.AppBarLayout appbar, androidx.appcompat.widget.AppCompatImageView back, androidx.constraintlayout.widget.ConstraintLayout bottomView, androidx.cardview.widget.CardView cardUser, androidx.cardview.widget.CardView cdHead, androidx.appcompat.widget.AppCompatTextView commentCount, androidx.appcompat.widget.AppCompatTextView commentTitle, androidx.constraintlayout.widget.ConstraintLayout containerDiscuss, androidx.constraintlayout.widget.ConstraintLayout containerHonor, androidx.constraintlayout.widget.ConstraintLayout containerShare, androidx.appcompat.widget.AppCompatTextView date, androidx.appcompat.widget.AppCompatTextView description, androidx.appcompat.widget.AppCompatTextView discussCount, androidx.appcompat.widget.AppCompatImageView discussImg, androidx.appcompat.widget.AppCompatTextView download, androidx.appcompat.widget.AppCompatTextView honorCount, androidx.appcompat.widget.AppCompatImageView honorImg, androidx.appcompat.widget.AppCompatImageView iconUser, androidx.appcompat.widget.AppCompatTextView imageVoirOrient, androidx.appcompat.widget.AppCompatTextView input, androidx.appcompat.widget.AppCompatImageView inputImg, androidx.appcompat.widget.AppCompatImageView manager, androidx.appcompat.widget.AppCompatTextView markDown, com.renrador.selfview.NineGridLayout pictures, androidx.recyclerview.widget.RecyclerView rcComment, androidx.appcompat.widget.AppCompatTextView score, androidx.appcompat.widget.AppCompatTextView shareCount, androidx.appcompat.widget.AppCompatImageView shareImg, com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh, androidx.appcompat.widget.AppCompatImageView status, androidx.appcompat.widget.AppCompatTextView tips, View top, androidx.appcompat.widget.AppCompatTextView txvName, androidx.appcompat.widget.AppCompatEditText txvScore, androidx.appcompat.widget.AppCompatImageView uHead, androidx.appcompat.widget.AppCompatTextView uHeadText, androidx.appcompat.widget.AppCompatTextView uName, com.renrador.selfview.fixedPager.FixedPager vpImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acquireScore = acquireScore;
        this.actionView = actionView;
        this.appbar = appbar;
        this.back = back;
        this.bottomView = bottomView;
        this.cardUser = cardUser;
        this.cdHead = cdHead;
        this.commentCount = commentCount;
        this.commentTitle = commentTitle;
        this.containerDiscuss = containerDiscuss;
        this.containerHonor = containerHonor;
        this.containerShare = containerShare;
        this.date = date;
        this.description = description;
        this.discussCount = discussCount;
        this.discussImg = discussImg;
        this.download = download;
        this.honorCount = honorCount;
        this.honorImg = honorImg;
        this.iconUser = iconUser;
        this.imageVoirOrient = imageVoirOrient;
        this.input = input;
        this.inputImg = inputImg;
        this.manager = manager;
        this.markDown = markDown;
        this.pictures = pictures;
        this.rcComment = rcComment;
        this.score = score;
        this.shareCount = shareCount;
        this.shareImg = shareImg;
        this.srRefresh = srRefresh;
        this.status = status;
        this.tips = tips;
        this.top = top;
        this.txvName = txvName;
        this.txvScore = txvScore;
        this.uHead = uHead;
        this.uHeadText = uHeadText;
        this.uName = uName;
        this.vpImg = vpImg;
    }

    /**
     * The implementation must write mViewModel, because getViewModel reads that field.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailViewModel ViewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation must write mEvent, because getEvent reads that field.
     */
    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent Event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent getEvent() {
        return mEvent;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated tree is added to root.
     */
    @NonNull
    public static ActivityForumDetailContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, through the Object-typed two-argument overload.
     */
    @NonNull
    public static ActivityForumDetailContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view tree already inflated from activity_forum_detail_content. The default component
     * may be null.
     */
    @NonNull
    public static ActivityForumDetailContentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityForumDetailContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument casts the inflated binding to this class.
        return androidx.databinding.ViewDataBinding.<ActivityForumDetailContentBinding>inflateInternal(inflater, R.layout.activity_forum_detail_content, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityForumDetailContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view receives no parent layout
        // params.
        return androidx.databinding.ViewDataBinding.<ActivityForumDetailContentBinding>inflateInternal(inflater, R.layout.activity_forum_detail_content, null, false, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityForumDetailContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is fixed, so view must be the root of an activity_forum_detail_content
        // tree.
        return (ActivityForumDetailContentBinding)bind(component, view, R.layout.activity_forum_detail_content);
    }
}
