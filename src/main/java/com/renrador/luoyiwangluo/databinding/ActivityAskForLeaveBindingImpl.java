/*
 * Binds the ask-for-leave screen's views to an AskForLeaveViewModel and an AskForLeaveEvent.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates just the affected views. The three LiveData
 * fields (topHeight, endTime and askTime) are observed through registration slots 0, 1 and 2, and
 * those slot numbers are what onFieldChange receives.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityAskForLeaveBindingImpl extends ActivityAskForLeaveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have no binding tag to fixed slots 8 to 13 of the array that mapBindings
     * fills; slots 0 to 7 hold the tagged views cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 8);
        sViewsWithIds.put(R.id.input_reason, 9);
        sViewsWithIds.put(R.id.rc_pic, 10);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.icon_ask, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.icon_end, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAskForLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, one per view index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAskForLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching LiveData slots 0 to 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.askTime.setTag(null);
        this.back.setTag(null);
        this.btnSetAskTime.setTag(null);
        this.btnSetEndTime.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the initial -1 in mDirtyFlags.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 topHeight, 0x2 endTime, 0x4 askTime, 0x8 event, 0x10 viewModel and 0x20
     * everything; 0x20 alone is enough because every mask tested in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity.AskForLeaveEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity.AskForLeaveEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x28, so a new event re-sets the listeners without
            // re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches masks 0x31, 0x32 and 0x34, so a new view model re-reads and
            // re-registers all three LiveData fields but leaves the listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAskTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; the two handlers below follow the same pattern with bits
     * 0x2 and 0x4.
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
    private boolean onChangeViewModelEndTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelEndTime, int fieldId) {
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
    private boolean onChangeViewModelAskTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAskTime, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the setters' lock, so a change arriving while views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity.AskForLeaveEvent event = mEvent;
        // Defaults when the model or a LiveData is null: height 0, null texts and no listener.
        int viewModelTopHeightGet = 0;
        java.lang.String viewModelEndTimeValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAskTime = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelEndTime = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.String viewModelAskTimeGet = null;
        com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x28L) != 0) {
            // A null event leaves the listener null, which clears the listeners on all four views.
            if (event != null) {
                // read event::onEvent
                eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when
                    // viewModel is null.
                    updateLiveDataRegistration(0, viewModelTopHeight);


                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGet = ViewDataBinding.safeUnbox(viewModelTopHeight.getValue());
                    }
            }
            // Example: a new endTime value sets only 0x2; 0x2 & 0x28 and 0x2 & 0x31 are 0, so only
            // this block and the endTime text update run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(1, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeValue = viewModelEndTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.askTime
                        viewModelAskTime = viewModel.getAskTime();
                    }
                    updateLiveDataRegistration(2, viewModelAskTime);


                    if (viewModelAskTime != null) {
                        // read viewModel.askTime.getValue()
                        viewModelAskTimeGet = viewModelAskTime.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read, so it runs only when its value was
        // recomputed.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askTime, viewModelAskTimeGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // All four views share one listener, so onEvent receives the clicked view to tell them
            // apart.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnSetAskTime.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnSetEndTime.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.send.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewModelEndTimeValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity.AskForLeaveEvent value;
        /**
         * Returns null for a null event so that a null listener is set.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity.AskForLeaveEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
}
