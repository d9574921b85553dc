/*
 * Binds a layout's views to a view model and a click-handler object and keeps them in sync. The
 * constructor resolves the views into typed fields, then invalidates everything so the first pass
 * binds all of them. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates just the views whose bits
 * are set. A view-model change re-fetches and re-observes both LiveData values, and the invalidate
 * bit refreshes every binding.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.activities.forumManager.ForumManagerActivity;

/**
 * Holds the view model, the event object, the dirty bits and one reusable click listener, and
 * applies them to the top spacer, the image pager and the back button.
 */
public class ActivityForumManagerBindingImpl extends ActivityForumManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 4 to 7 of the bindings
        // array. Slots 0 to 3 are filled by mapBindings from the binding tags of the views that
        // expressions touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 4);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.tabs, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.vp, 6);
        sViewsWithIds.put(cn.hzw.doodle.R.id.container, 7);
    }
    /**
     * Created on the first pass that has a non-null event, then reused. Later passes only swap the
     * event it forwards to.
     */
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityForumManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per view from index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForumManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. It matches the registrations for ids 0 (topHeight)
        // and 1 (showImg) and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.wanglu.photoviewerlibrary.ViewPagerFixed) bindings[3]
            );
        // Clears the binding tag each expression-bound view carried once mapBindings has used it
        // to find the view's slot.
        this.back.setTag(null);
        this.managerContainer.setTag(null);
        this.top.setTag(null);
        this.vpImg.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the single invalidate bit and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That loses nothing, because 0x10 is part of every
                // mask checked in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for later instead of binding right away, so several changes
        // made close together collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 and 7 are the generated ids for viewModel and event. Any other id is not a variable
        // of this layout, so the method reports false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.forumManager.ForumManagerViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.forumManager.ForumManagerActivity.ManagerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forumManager.ForumManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both the topHeight mask (0x15) and the showImg mask (0x16).
            // Swapping the view model therefore re-reads and re-observes both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forumManager.ForumManagerActivity.ManagerEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, so a new event object touches the back button's
            // listener and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowImg((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other id leaves the flags alone and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImg(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A change that arrives mid-pass then
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.forumManager.ForumManagerViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImg = null;
        com.renrador.luoyiwangluo.activities.forumManager.ForumManagerActivity.ManagerEvent event = mEvent;
        int viewModelTopHeightIsUnboxTopHeight = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImgGet = null;
        ActivityForumManagerBindingImpl.OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0x17 covers topHeight, showImg, viewModel and invalidate, that is, everything except
        // event.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a showImg update alone leaves dirtyFlags at 0x2. Since 0x2 & 0x15 is 0,
            // this block is skipped and the top height stays as it is.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.topHeight
                    viewModelTopHeight = null;
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Points slot 0 at the LiveData now returned, or at nothing when the view model is
                // null. Updates from a LiveData no longer held by the view model stop reaching
                // this binding.
                updateLiveDataRegistration(0, viewModelTopHeight);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.get())
                    viewModelTopHeightIsUnboxTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
            }
            // Example: after setViewModel, dirtyFlags is 0x4. Both 0x4 & 0x15 and 0x4 & 0x16 are
            // non-zero, so both blocks run.
            if ((dirtyFlags & 0x16L) != 0) {


                    // read viewModel.showImg
                    viewModelShowImg = null;
                if (viewModel != null) {
                    // read viewModel.showImg
                    viewModelShowImg = viewModel.getShowImg();
                }
                updateLiveDataRegistration(1, viewModelShowImg);


                    // read viewModel.showImg.get()
                    viewModelShowImgGet = null;
                if (viewModelShowImg != null) {
                    viewModelShowImgGet = viewModelShowImg.getValue();
                }
            }
        }
        // A null event skips this, so the local listener stays null and the back button's listener
        // is cleared below.
        if ((dirtyFlags & 0x18L) != 0 && event != null) {



                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new ActivityForumManagerBindingImpl.OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // When the view model or its showImg value is null, showView receives null.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.vpImg, viewModelShowImgGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // safeUnbox turns a missing view model, LiveData or value into 0, so the height passed
            // here is never a null Integer.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightIsUnboxTopHeight);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only when the event or invalidate bit is set, so LiveData updates never rewire
            // the click handler.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForumManagerActivity.ManagerEvent value;
        /**
         * Returns null for a null event, so a listener is only ever attached while it holds a
         * non-null target.
         */
        public OnClickListenerImpl setValue(ForumManagerActivity.ManagerEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue hands out this listener only after storing a
            // non-null event.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.showImg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
