/*
 * Binds a larger layout to a view model and a click-handler object: seven LiveData values drive
 * visibility, text and a height, and one listener serves five views. The constructor maps 19 view
 * slots, stores the views that expressions touch, clears their tags and invalidates everything.
 * Each setter or LiveData callback sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, then re-reads and re-observes only the LiveData
 * whose bit, the view-model bit or the invalidate bit is set. The event bit only reattaches the
 * shared click listener.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailActivity;

/**
 * Its state is the view model, the event object, the ten-bit dirty mask and one reusable listener.
 * Three views that have no public field are kept privately in mboundView0, mboundView7 and
 * mboundView8.
 */
public class ActivityForumReplyDetailBindingImpl extends ActivityForumReplyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id fill slots 11 to 18. Slots 0 to 10 come from binding tags on
        // the root and the views expressions refer to.
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 11);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.top_container, 12);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.sr_refresh, 13);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_reply, 14);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.bt_divider, 15);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.btn_send, 16);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.bt_back, 17);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.vp_img, 18);
    }
    /**
     * Slot 0, the root. It gets only its tag cleared and no expression.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 7. Its text follows viewModel.inputText.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Slot 8. Its visibility follows viewModel.showImages.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Lazily created and then reused on every pass that has a non-null event. The same instance is
     * set on all five clickable views.
     */
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityForumReplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot per view from index 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityForumReplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots. It matches registrations 0 to 6 and the seven cases
        // in onFieldChange, so a new LiveData needs a higher count, a new case and a new flag bit.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[18]
            );
        // Each cleared tag belongs to a view that a binding expression writes to. The tag was only
        // needed by mapBindings to place the view in its slot.
        this.back.setTag(null);
        this.btImg.setTag(null);
        this.download.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.input.setTag(null);
        // These three views are cast straight from the array because the base class has no field
        // for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.more.setTag(null);
        this.title.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones mask to the invalidate bit and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough, because 0x200 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings for a later pass rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 and 13 are the generated ids for event and viewModel. Any other id returns false
        // without touching state.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailActivity.ReplyEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailActivity.ReplyEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x80 appears only in mask 0x280, so changing the event rewires the five click
            // listeners and no other view.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its event variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in mask 0x37f and in each of the seven per-LiveData masks (0x301 to 0x340).
            // A new view model therefore re-fetches and re-observes all seven values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slot n maps to flag
        // bit 1 << n, so slot 5 (title) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInputImage((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelInputText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInputImage(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowInputImage, int fieldId) {
        // LiveData changes arrive with fieldId 0. Other ids return false, and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 3 sets bit 0x8, which only mask 0x308 tests, so just the orientation
                // button's visibility is refreshed.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 4 sets bit 0x10, tested only by 0x310, which refreshes the download
                // button's visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 5 sets bit 0x20, tested only by 0x320, which rewrites the title text.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 6 sets bit 0x40, tested only by 0x340, which toggles mboundView8.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock. Any change that lands during this pass
            // sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailActivity.ReplyEvent event = mEvent;
        java.lang.String viewModelInputTextGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowInputImage = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGet = null;
        ActivityForumReplyDetailBindingImpl.OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientGet = null;
        int viewModelTopHeightIsUnboxTopHeight = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowInputImageGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelInputText = null;
        java.lang.String viewModelTitleGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGet = null;

        // The event or invalidate bit triggers this. A null event leaves the local listener null,
        // which then clears the click handler on all five views.
        if ((dirtyFlags & 0x280L) != 0 && event != null) {



                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new ActivityForumReplyDetailBindingImpl.OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
        }
        // 0x37f is every bit except the event bit 0x80. An event-only change (dirtyFlags 0x80)
        // skips all view-model reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: when only showInputImage changes, dirtyFlags is 0x1. 0x1 & 0x301 is
            // non-zero, but 0x1 & 0x302 through 0x1 & 0x340 are all 0, so this is the only block
            // that runs.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.showInputImage
                    viewModelShowInputImage = null;
                if (viewModel != null) {
                    // read viewModel.showInputImage
                    viewModelShowInputImage = viewModel.getShowInputImage();
                }
                // Moves the observer in slot 0 to the LiveData now returned. With a null view
                // model it observes nothing, so an old LiveData's updates stop arriving.
                updateLiveDataRegistration(0, viewModelShowInputImage);


                    // read viewModel.showInputImage.get()
                    viewModelShowInputImageGet = null;
                if (viewModelShowInputImage != null) {
                    viewModelShowInputImageGet = viewModelShowInputImage.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    // read viewModel.inputText
                    viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                // The text LiveData is observed in slot 1, so an update here sets bit 0x2 through
                // onChangeViewModelInputText.
                updateLiveDataRegistration(1, viewModelInputText);


                    // read viewModel.inputText.get()
                    viewModelInputTextGet = null;
                if (viewModelInputText != null) {
                    viewModelInputTextGet = viewModelInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    // read viewModel.topHeight
                    viewModelTopHeight = null;
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(2, viewModelTopHeight);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.get())
                    viewModelTopHeightIsUnboxTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    // read viewModel.showOrient
                    viewModelShowOrient = null;
                if (viewModel != null) {
                    // read viewModel.showOrient
                    viewModelShowOrient = viewModel.getShowOrient();
                }
                // Slot 3 must stay paired with case 3 in onFieldChange. Otherwise updates from
                // this LiveData would mark the wrong bit.
                updateLiveDataRegistration(3, viewModelShowOrient);


                    // read viewModel.showOrient.get()
                    viewModelShowOrientGet = null;
                if (viewModelShowOrient != null) {
                    viewModelShowOrientGet = viewModelShowOrient.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    // read viewModel.showSave
                    viewModelShowSave = null;
                if (viewModel != null) {
                    // read viewModel.showSave
                    viewModelShowSave = viewModel.getShowSave();
                }
                updateLiveDataRegistration(4, viewModelShowSave);


                    // read viewModel.showSave.get()
                    viewModelShowSaveGet = null;
                if (viewModelShowSave != null) {
                    viewModelShowSaveGet = viewModelShowSave.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    // read viewModel.title
                    viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 5 registration. Its callback marks 0x20, which only the title block reads.
                updateLiveDataRegistration(5, viewModelTitle);


                    // read viewModel.title.get()
                    viewModelTitleGet = null;
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    // read viewModel.showImages
                    viewModelShowImages = null;
                if (viewModel != null) {
                    // read viewModel.showImages
                    viewModelShowImages = viewModel.getShowImages();
                }
                // Slot 6 registration. Its callback marks 0x40, which only the mboundView8
                // visibility reads.
                updateLiveDataRegistration(6, viewModelShowImages);


                    // read viewModel.showImages.get()
                    viewModelShowImagesGet = null;
                if (viewModelShowImages != null) {
                    viewModelShowImagesGet = viewModelShowImages.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // One listener instance serves back, download, imageVoirOrient, input and more. Each
            // click reaches the same onEvent with the clicked view as its argument.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            // The download view gets both this listener and a visibility binding, each guarded by
            // its own mask, 0x280 and 0x310.
            this.download.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.input.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.more.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // When the view model or the value is null, showView receives null.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btImg, viewModelShowInputImageGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.download, viewModelShowSaveGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A null view model or LiveData sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // mboundView8 has no public field, so this binding alone drives its visibility.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView8, viewModelShowImagesGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Example: a title update sets dirtyFlags to 0x20. Only this setText runs, and the
            // other views keep their values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Gets 0 when the height value is unavailable, as unboxed above.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightIsUnboxTopHeight);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForumReplyDetailActivity.ReplyEvent value;
        /**
         * Returning null for a null event keeps a listener from being attached without a target.
         */
        public OnClickListenerImpl setValue(ForumReplyDetailActivity.ReplyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns this
            // only after storing a non-null event.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showInputImage
        flag 1 (0x2L): viewModel.inputText
        flag 2 (0x4L): viewModel.topHeight
        flag 3 (0x8L): viewModel.showOrient
        flag 4 (0x10L): viewModel.showSave
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.showImages
        flag 7 (0x80L): event
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
