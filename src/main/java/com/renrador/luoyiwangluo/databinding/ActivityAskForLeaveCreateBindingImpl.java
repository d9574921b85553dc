/*
 * Connects the leave-request creation layout to a view model and an event object. It locates the
 * layout's views and keeps a bit set of what has changed. On each rebind it pushes the view
 * model's LiveData values into the two time fields and the top spacer, and it wires four click
 * listeners to the event object. The setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed, using the bit layout listed in the flag mapping block at
 * the end of the class.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityAskForLeaveCreateBindingImpl extends ActivityAskForLeaveCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slot in the array that
        // mapBindings fills. For example, the view with id action_view lands in bindings[6] and
        // reaches the superclass as actionView. Slots 0 to 5 hold the root and the views that take
        // part in bindings, which the constructor handles by clearing their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 6);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_info, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_type, 8);
        sViewsWithIds.put(R.id.labs, 9);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_time, 10);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.slash, 11);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_reason, 12);
        sViewsWithIds.put(R.id.input_reason, 13);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.info_plus, 14);
        sViewsWithIds.put(R.id.rc_pic, 15);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_more_info, 16);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_member, 17);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guild, 18);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.member_check, 19);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.member_cancel, 20);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.member_also, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnEndClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnStartClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an array of 22 slots. The size must exceed the
     * highest slot used: 21, from member_also in sViewsWithIds.
     */
    public ActivityAskForLeaveCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAskForLeaveCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes. It matches local ids 0 to
        // 3, which updateLiveDataRegistration uses and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.renrador.selfview.LabsView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // These views carried tags used only to find them during mapBindings. The tags are cleared
        // so the views' tag slots are free again.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.timeEnd.setTag(null);
        this.timeStart.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-invalidate bit and schedules
        // the first executeBindings, which then evaluates every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so setting it alone
                // makes the next pass refresh all listeners, LiveData reads and view properties.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter or LiveData callback
            // whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 7 and 13 are the only ones this layout accepts. Any other id leaves all
        // state unchanged and returns false, so callers can offer a variable to bindings that do
        // not declare it.
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent Event) {
        // Stores the event and sets bit 0x10. That bit appears only in mask 0x50, so the next pass
        // rebuilds the four click listeners and leaves the LiveData-driven views alone.
        // requestRebind schedules executeBindings instead of running it here.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateViewModel ViewModel) {
        // Stores the view model and sets bit 0x20, which is part of masks 0x61, 0x62, 0x64 and
        // 0x68. A new view model therefore makes the next pass re-read all four LiveData values
        // and move their observers to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // enableAll, 1 startTimeStr, 2 topHeight, 3 endTimeStr. A true result tells the base class
        // that the change needs a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableAll((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTimeStr((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTimeStr((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableAll(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelEnableAll, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and leaves the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeStr(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStartTimeStr, int fieldId) {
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
    private boolean onChangeViewModelEndTimeStr(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelEndTimeStr, int fieldId) {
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
        // Takes a snapshot of the flags and zeroes them under the lock. A setter or LiveData
        // change that arrives while the views are being updated then sets fresh bits and triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTopHeightGetValue = null;
        java.lang.String viewModelEndTimeStrGetValue = null;
        java.lang.Boolean viewModelEnableAllGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStartTimeStr = null;
        int viewModelTopHeightGetValueInt = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        // The event and view model are read once into locals, so the whole pass works with the
        // same pair even if a setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateViewModel viewModel = mViewModel;
        java.lang.String viewModelStartTimeStrGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelEndTimeStr = null;
        OnClickListenerImpl eventOnSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOnEndClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventOnStartClickAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelEnableAll = null;

        // 0x50 is the event bit 0x10 plus the full-invalidate bit 0x40. Each listener object is
        // created on first use and reused afterwards, with only its target event replaced. When
        // the event is null the locals stay null, and the block further down clears all four
        // listeners.
        if ((dirtyFlags & 0x50L) != 0) {

                if (event != null) {
                    // read event::onSubmit
                    eventOnSubmitAndroidViewViewOnClickListener = (((mEventOnSubmitAndroidViewViewOnClickListener == null) ? (mEventOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnSubmitAndroidViewViewOnClickListener).setValue(event));
                    // read event::onBack
                    eventOnBackAndroidViewViewOnClickListener = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
                    // read event::onEndClick
                    eventOnEndClickAndroidViewViewOnClickListener = (((mEventOnEndClickAndroidViewViewOnClickListener == null) ? (mEventOnEndClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnEndClickAndroidViewViewOnClickListener).setValue(event));
                    // read event::onStartClick
                    eventOnStartClickAndroidViewViewOnClickListener = (((mEventOnStartClickAndroidViewViewOnClickListener == null) ? (mEventOnStartClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOnStartClickAndroidViewViewOnClickListener).setValue(event));
                }
        }


        // 0x61 is enableAll 0x1, viewModel 0x20 and full invalidate 0x40. For example, when only
        // startTimeStr changes the flags are 0x2, and 0x2 & 0x61 is 0, so this block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableAll
                    viewModelEnableAll = viewModel.getEnableAll();
                }
                // Points observer slot 0 at the current enableAll LiveData. With no view model it
                // receives null, which drops any earlier observation so an old view model no
                // longer drives this view.
                updateLiveDataRegistration(0, viewModelEnableAll);


                if (viewModelEnableAll != null) {
                    // read viewModel.enableAll.getValue()
                    viewModelEnableAllGetValue = viewModelEnableAll.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.startTimeStr
                    viewModelStartTimeStr = viewModel.getStartTimeStr();
                }
                updateLiveDataRegistration(1, viewModelStartTimeStr);


                if (viewModelStartTimeStr != null) {
                    // read viewModel.startTimeStr.getValue()
                    viewModelStartTimeStrGetValue = viewModelStartTimeStr.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(2, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                }


                // read safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.endTimeStr
                    viewModelEndTimeStr = viewModel.getEndTimeStr();
                }
                updateLiveDataRegistration(3, viewModelEndTimeStr);


                if (viewModelEndTimeStr != null) {
                    // read viewModel.endTimeStr.getValue()
                    viewModelEndTimeStrGetValue = viewModelEndTimeStr.getValue();
                }
        }
        // Uses the same mask as the listener block above, so the listeners built there, or null
        // when there is no event, are applied in the same pass.
        if ((dirtyFlags & 0x50L) != 0) {

            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(eventOnSubmitAndroidViewViewOnClickListener);
            this.timeEnd.setOnClickListener(eventOnEndClickAndroidViewViewOnClickListener);
            this.timeStart.setOnClickListener(eventOnStartClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One Boolean controls whether both time fields respond to clicks. It is null when
            // there is no view model or enableAll holds no value.
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.timeEnd, viewModelEnableAllGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.timeStart, viewModelEnableAllGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The end-time text is set only when endTimeStr, the view model or the full-invalidate
            // bit changed (mask 0x68).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEnd, viewModelEndTimeStrGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStart, viewModelStartTimeStrGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Applies the unboxed topHeight as the top view's height; 0 when the value is absent.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent value;
        /**
         * Returns this for a non-null event so the call can sit inside the lazy-creation
         * expression in executeBindings. A null event yields null, which would remove the view's
         * listener.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener reaches a view only after setValue has received a non-null event. The
            // click view is passed on unchanged.
            value.onSubmit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent value;
        public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEndClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent value;
        public OnClickListenerImpl3 setValue(com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity.LeaveEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onStartClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableAll
        flag 1 (0x2L): viewModel.startTimeStr
        flag 2 (0x4L): viewModel.topHeight
        flag 3 (0x8L): viewModel.endTimeStr
        flag 4 (0x10L): event
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
