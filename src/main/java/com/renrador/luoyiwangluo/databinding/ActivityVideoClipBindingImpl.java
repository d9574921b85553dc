/*
 * Binds the video clip layout to a VideoClipViewModel and a ClipEvent handler. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads just the affected LiveData values and writes them
 * into views: top's height, txvDuration's text and whether ensure is clickable. The three LiveData
 * slots (0 topHeight, 1 durationText, 2 canClip) are re-registered whenever they are re-read, so
 * swapping the view model moves observation to the new objects. One shared click listener forwards
 * btnPlay, close and ensure clicks to the event.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.videoClip.VideoClipActivity;

public class ActivityVideoClipBindingImpl extends ActivityVideoClipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array;
     * there are no included layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_back, 6);
        sViewsWithIds.put(R.id.txv_max, 7);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_list, 8);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.video_clip, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.sur_video, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListener;

    /**
     * mapBindings fills a 12-entry array: slot 0 is the root ConstraintLayout, slots 1 to 5 are
     * the views with expressions, and slots 6 to 11 come from sViewsWithIds.
     */
    public ActivityVideoClipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed here. Each cast must match the view mapped
        // into that slot; for example, bindings[10] is bottom because R.id.bottom was put at 10.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.SurfaceView) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.renrador.selfview.clipView.VideoClipView) bindings[9]
            );
        // The expression views and the root were found by their tags; those tags are cleared now
        // that the fields hold the views.
        this.btnPlay.setTag(null);
        this.close.setTag(null);
        this.ensure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        this.txvDuration.setTag(null);
        // Stores this binding on the root view, then requests a first pass that applies every
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only flag 5 (0x20) reruns everything, because every mask tested in executeBindings
     * includes 0x20. Plain assignment is enough since that bit covers all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, until executeBindings has taken the pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 13 goes to setViewModel and 7 to setEvent, the same ids those setters notify.
     * Any other id returns false. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.videoClip.VideoClipViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.videoClip.VideoClipActivity.ClipEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is in masks 0x29, 0x2a and 0x2c, so the next pass re-reads all three LiveData
     * fields from the new view model and moves their registrations to it.
     */
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.videoClip.VideoClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Flag 0x10 appears only in mask 0x30, so the next pass rebuilds the click listeners and reads
     * no LiveData.
     */
    public void setEvent(@Nullable VideoClipActivity.ClipEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration (0, 1 or 2). Returning true asks the base class for a rebind, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanClip((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0x1, so only the topHeight branch reruns; any other id returns
     * false.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDurationText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanClip(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelCanClip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Worked example: canClip emits, so the pass starts with 0x4. 0x4 & 0x2f is nonzero, and of
     * the inner masks only 0x2c matches, so only canClip is re-read and only clickAbleSet on
     * ensure runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so one pass works with a single view model and event even if a setter
        // runs meanwhile.
        com.renrador.luoyiwangluo.activities.videoClip.VideoClipViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.videoClip.VideoClipActivity.ClipEvent event = mEvent;
        java.lang.String viewModelDurationTextGetValue = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerEvent = null;
        java.lang.Integer viewModelTopHeightValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelCanClip = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDurationText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Boolean viewModelCanClipGetValue = null;
        int viewModelTopHeightValueUnboxed = 0;

        // 0x2f covers flags 0 to 3 and 5: any LiveData change, a new view model or a full
        // invalidate. A change of event alone (0x10) skips all LiveData reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // With no view model, the LiveData stays null. Registering null below then
                    // drops the earlier observation in slot 0.
                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Slot 0 sends later topHeight changes to onChangeViewModelTopHeight.
                    updateLiveDataRegistration(0, viewModelTopHeight);


                    // A null LiveData or value leaves viewModelTopHeightValue null, and safeUnbox
                    // turns it into 0, so top's height is set to 0.
                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightValue = viewModelTopHeight.getValue();
                    }


                    // read safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightValue);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationText
                        viewModelDurationText = viewModel.getDurationText();
                    }
                    // Slot 1 sends durationText changes to onChangeViewModelDurationText; a
                    // missing text reaches setText as null.
                    updateLiveDataRegistration(1, viewModelDurationText);


                    if (viewModelDurationText != null) {
                        // read viewModel.durationText.getValue()
                        viewModelDurationTextGetValue = viewModelDurationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canClip
                        viewModelCanClip = viewModel.getCanClip();
                    }
                    // Slot 2 observes canClip; with no view model or value, null is passed on to
                    // clickAbleSet.
                    updateLiveDataRegistration(2, viewModelCanClip);


                    if (viewModelCanClip != null) {
                        // read viewModel.canClip.getValue()
                        viewModelCanClipGetValue = viewModelCanClip.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

                // A single OnClickListenerImpl is created lazily and reused, with setValue
                // retargeting it. A null event leaves the listener null, which clears the click
                // listeners below.
                if (event != null) {
                    // read event::onEvent
                    androidViewViewOnClickListenerEvent = (((mEventListener == null) ? (mEventListener = new OnClickListenerImpl()) : mEventListener).setValue(event));
                }
        }
        // btnPlay, close and ensure share one listener, so the event's onEvent receives the
        // clicked view and has to tell them apart itself.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.btnPlay.setOnClickListener(androidViewViewOnClickListenerEvent);
            this.close.setOnClickListener(androidViewViewOnClickListenerEvent);
            this.ensure.setOnClickListener(androidViewViewOnClickListenerEvent);
        }
        // Each write is guarded by the same mask as the read that filled its local, so a default
        // null or 0 is written only when that value was really re-read.
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.ensure, viewModelCanClipGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightValueUnboxed);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDuration, viewModelDurationTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current event target; setValue returns this only for a non-null event, so a null event
         * yields a null listener.
         */
        private VideoClipActivity.ClipEvent value;
        public OnClickListenerImpl setValue(VideoClipActivity.ClipEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Sends each click to value.onEvent with the clicked view. The listener reaches views only
         * through setValue with a non-null event.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.durationText
        flag 2 (0x4L): viewModel.canClip
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
