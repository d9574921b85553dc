/*
 * Binds the forum report screen's layout to a ForumReportViewModel and a ReportEvent. Setters and
 * LiveData callbacks record what changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and pushes only the
 * affected values into the views. The view model's topHeight LiveData sets the height of the top
 * view. The event becomes one click listener shared by back and submit.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityForumReportBindingImpl extends ActivityForumReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array built by mapBindings. This table
     * fills slots 4 to 10; slots 0 to 3 hold the root and the tagged top, back and submit views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_type, 5);
        sViewsWithIds.put(R.id.rc_type, 6);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_content, 7);
        sViewsWithIds.put(R.id.input_content, 8);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_pic, 9);
        sViewsWithIds.put(R.id.rc_pic, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl eventClickListener;

    // ViewModel
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forumReport.ForumReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 marks the view model as changed. The lock pairs with executeBindings, which
        // reads and clears mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires a change for id 13, the same id setVariable routes here, and then schedules
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity.ReportEvent Event) {
        this.mEvent = Event;
        // Bit 0x4 marks the event; executeBindings tests it through mask 0xc to rewire the click
        // listeners.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 13 goes to setViewModel and id 7 to setEvent. Any other id returns false and leaves
        // the binding untouched, while a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.forumReport.ForumReportViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity.ReportEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityForumReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root and the tagged top, back and submit views at 0 to 3, and the ids
        // from sViewsWithIds at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForumReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed LiveData slots, matching the single slot 0 used for
        // topHeight. The views follow in the order the base constructor declares, so reordering
        // them would swap view fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags on the bound views are cleared once those views are mapped, and setRootTag then
        // marks the root with this binding.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with only the invalidateAll bit, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks that executeBindings tests (0xb and 0xc), so this
                // bit alone forces a full rebind.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that executeBindings registers for topHeight with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. Any other id returns false, so nothing
        // is rebound.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTopHeightGet = null;
        com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity.ReportEvent eventValue = mEvent;
        com.renrador.luoyiwangluo.activities.forumReport.ForumReportViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        android.view.View.OnClickListener eventClickListener = null;

        // 0xb covers topHeight (0x1), ViewModel (0x2) and invalidateAll (0x8), so setting a new
        // view model also re-reads topHeight.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Called even with null, so the previous view model's LiveData stops being
                // observed; a non-null value starts observing slot 0.
                updateLiveDataRegistration(0, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read ViewModel.topHeight.getValue()
                    viewModelTopHeightGet = viewModelTopHeight.getValue();
                }
        }
        // 0xc covers Event (0x4) and invalidateAll (0x8). With a null event the local listener
        // stays null, which clears the clicks on back and submit below. Otherwise the single
        // cached OnClickListenerImpl is repointed at the new event.
        if ((dirtyFlags & 0xcL) != 0 && eventValue != null) {
            // read Event::onEvent
            eventClickListener = (((this.eventClickListener == null) ? (this.eventClickListener = new OnClickListenerImpl()) : this.eventClickListener).setValue(eventValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setOnClickListener(eventClickListener);
            this.submit.setOnClickListener(eventClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // safeUnbox turns a null into 0, so with no view model or an empty topHeight the top
            // view gets height 0.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGet));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that every click is forwarded to; onEvent receives the clicked view, so the
         * event can see whether back or submit fired.
         */
        private com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity.ReportEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity.ReportEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.topHeight
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): Event
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
