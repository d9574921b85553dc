/*
 * Binds the forum video player screen's layout to a ForumVideoPlayerViewModel and a
 * ForumVideoPlayerActivity.VideoEvent handler. Setters and LiveData callbacks only mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views tied to them. Three LiveData values feed the views: titleText becomes the
 * text of txvScore, topHeight the height of the top view, and showScore the visibility of the
 * score view. One reused click listener forwards clicks on imgBack and score to the handler, and
 * the constructor's invalidateAll makes the first pass fill every view.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.forumVideoPlayer.ForumVideoPlayerActivity;
import com.renrador.luoyiwangluo.activities.forumVideoPlayer.ForumVideoPlayerViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityForumVideoPlayerBindingImpl extends ActivityForumVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The video player and the action view are found by resource id into slots 5 and 6; slot 0 is
     * the root and slots 1 to 4 hold the views the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gsy_video, 5);
        sViewsWithIds.put(R.id.action_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityForumVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForumVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, one per local field id 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.score.setTag(null);
        this.top.setTag(null);
        this.txvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit present in every mask executeBindings tests (0x29,
                // 0x2a, 0x2c and 0x30), so the next pass sets all three LiveData-driven views and
                // the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 selects the view model and 7 the event handler, matching the ids the setters report;
        // other ids return false.
        if (13 == variableId) {
            setViewModel((ForumVideoPlayerViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((ForumVideoPlayerActivity.VideoEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForumVideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in 0x29, 0x2a and 0x2c, so titleText, topHeight and showScore are all
            // read from the new model and their observers moved, while 0x8 & 0x30 is 0 and the
            // listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable ForumVideoPlayerActivity.VideoEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x10 passes only the 0x30 mask, rebuilding the click listeners without touching
            // any LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 titleText, 1 topHeight,
        // 2 showScore; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowScore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which re-reads titleText and resets the text of txvScore.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while views are
            // updated set new bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitleText = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowScoreGetValue = null;
        ForumVideoPlayerViewModel viewModel = mViewModel;
        int viewModelTopHeight = 0;
        java.lang.String viewModelTitleTextGetValue = null;
        ForumVideoPlayerActivity.VideoEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowScore = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight1 = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;

        // 0x2f joins the three LiveData bits with the view model and catch-all bits. Example: a
        // new view model gives 0x8, and 0x8 & 0x29, 0x8 & 0x2a and 0x8 & 0x2c are all nonzero, so
        // all three values are read.
        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        // Called even with null, so replacing or clearing the view model removes
                        // the observer from the old titleText.
                        updateLiveDataRegistration(0, viewModelTitleText);


                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.getValue()
                            viewModelTitleTextGetValue = viewModelTitleText.getValue();
                        }
                }

                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topHeight
                            viewModelTopHeight1 = viewModel.getTopHeight();
                        }
                        updateLiveDataRegistration(1, viewModelTopHeight1);


                        // If topHeight or its value is null, safeUnbox below yields 0 and the top
                        // view gets height 0.
                        if (viewModelTopHeight1 != null) {
                            // read viewModel.topHeight.getValue()
                            viewModelTopHeightGetValue = viewModelTopHeight1.getValue();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
                }
                // Reached for bits 0x4, 0x8 or 0x20; a showScore change alone gives 0x4 & 0x2c =
                // 0x4.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showScore
                            viewModelShowScore = viewModel.getShowScore();
                        }
                        updateLiveDataRegistration(2, viewModelShowScore);


                        if (viewModelShowScore != null) {
                            // read viewModel.showScore.getValue()
                            viewModelShowScoreGetValue = viewModelShowScore.getValue();
                        }
                }
        }
        // Only the event or catch-all bit rebuilds the listener; with a null event the local stays
        // null and both click listeners are cleared below.
        if ((dirtyFlags & 0x30L) != 0) {



                // The cached listener is reused and pointed at the new event; setValue returns the
                // listener itself since event is non-null here.
                if (event != null) {
                    // read (event)::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.imgBack.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            // imgBack and score share one listener, so onEvent receives the clicked view to tell
            // them apart; score is also shown or hidden by showScore below.
            this.score.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.score, viewModelShowScoreGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeight);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvScore, viewModelTitleTextGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForumVideoPlayerActivity.VideoEvent value;
        public OnClickListenerImpl setValue(ForumVideoPlayerActivity.VideoEvent value) {
            this.value = value;
            // A null result lets the caller hand it straight to setOnClickListener to clear the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, since setValue is only called with a non-null event and only
            // then is the listener attached.
            this.value.onEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.showScore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
