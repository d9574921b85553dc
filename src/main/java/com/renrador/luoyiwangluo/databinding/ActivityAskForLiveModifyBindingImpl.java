/*
 * Binds the leave-modify form screen. Four LiveData values from the view model fill the top view's
 * height, the reason input and the ask and end time texts, and one event object handles clicks on
 * the back, set-ask-time, set-end-time and send views. Setters and LiveData callbacks record
 * changes as bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and
 * clears the bits, rereads only the LiveData whose own flag, the view-model flag or the
 * full-invalidate flag is set, and then writes the matching views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityAskForLiveModifyBindingImpl extends ActivityAskForLiveModifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 9);
        sViewsWithIds.put(R.id.rc_pic, 10);
        // IDs for views without expressions, mapped to indices 9 to 13 of the 14-slot bindings
        // array; indices 1 to 8 hold the bound views and 0 the root.
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.icon_ask, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.icon_end, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityAskForLiveModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAskForLiveModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per watched LiveData: topHeight, reasonText, endTime and askTime
        // in slots 0 to 3.
        super(bindingComponent, root, 4
            , (View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.askTime.setTag(null);
        this.back.setTag(null);
        this.btnSetAskTime.setTag(null);
        this.btnSetEndTime.setTag(null);
        this.endTime.setTag(null);
        this.inputReason.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 6, which every mask below contains, so the first pass binds all
        // four fields and all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone reaches every branch, since each mask in executeBindings (0x50, 0x61,
                // 0x62, 0x64, 0x68) includes bit 6.
                mDirtyFlags = 0x40L;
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
        // 7 is event and 13 is viewModel, the same IDs the setters pass to notifyPropertyChanged;
        // unknown IDs return false.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModify.ModifyEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModify.ModifyEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 4 only reaches mask 0x50, so a new event rewires the four click listeners
            // without rereading any view-model data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 is in each of 0x61, 0x62, 0x64 and 0x68, so a new view model rereads all four
            // LiveData and moves every registration to the new objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets flag n: 0
        // height, 1 reason, 2 end time, 3 ask time.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelReasonText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAskTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelReasonText, int fieldId) {
        // As with the height callback, only fieldId 0, a change of the whole LiveData value,
        // counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAskTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAskTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; changes posted while views are being updated set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAskTimeGetValue = null;
        int viewModelTopHeightInt = 0;
        java.lang.String viewModelReasonTextGetValue = null;
        com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModify.ModifyEvent event = mEvent;
        java.lang.String viewModelEndTimeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModifyViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelReasonText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelEndTime = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAskTime = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0x50 is flag 4 (event replaced) or flag 6 (full invalidation).
        if ((dirtyFlags & 0x50L) != 0) {



                if (event != null) {
                    // read event::onEvent
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // 0x6f is the union of the four LiveData masks, so the view model is read only when at
        // least one of them needs rereading.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 means height changed, view model replaced or full invalidation. Example: a
            // topHeight update sets 0x1, which matches here and at the setViewHeight step but none
            // of the text masks.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Runs with null too, unregistering slot 0 from an old view model's LiveData
                    // when there is no new one.
                    updateLiveDataRegistration(0, viewModelTopHeight);


                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightInt = ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reasonText
                        viewModelReasonText = viewModel.getReasonText();
                    }
                    // Registering slot 1 is what routes later reasonText changes to
                    // onChangeViewModelReasonText.
                    updateLiveDataRegistration(1, viewModelReasonText);


                    if (viewModelReasonText != null) {
                        // read viewModel.reasonText.getValue()
                        viewModelReasonTextGetValue = viewModelReasonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(2, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.getValue()
                        viewModelEndTimeGetValue = viewModelEndTime.getValue();
                    }
            }
            // 0x68: ask time changed, view model replaced or full invalidation; the same mask
            // guards the setText for askTime below.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.askTime
                        viewModelAskTime = viewModel.getAskTime();
                    }
                    updateLiveDataRegistration(3, viewModelAskTime);


                    if (viewModelAskTime != null) {
                        // read viewModel.askTime.getValue()
                        viewModelAskTimeGetValue = viewModelAskTime.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null ask time is passed through as is; TextViewBindingAdapter.setText skips the
            // write when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.askTime, viewModelAskTimeGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // All four views share one listener, so onEvent must tell them apart by the view it
            // receives; a null event clears all four.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnSetAskTime.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnSetEndTime.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.send.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, viewModelEndTimeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The reason is written into the edit text one way only; nothing in this binding
            // copies the user's typing back into reasonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputReason, viewModelReasonTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Uses the unboxed height from the 0x61 branch, so it stays 0 whenever topHeight or
            // the view model is null.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModify.ModifyEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModify.ModifyEvent value) {
            this.value = value;
            // Returns null for a null event so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, from whichever of the four views, to onEvent with that view.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.reasonText
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel.askTime
        flag 4 (0x10L): event
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
