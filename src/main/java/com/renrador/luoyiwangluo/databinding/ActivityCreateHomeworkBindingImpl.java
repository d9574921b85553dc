/*
 * Binds the create-homework screen's views to a view model and a click event handler. The
 * constructor maps the layout's 13 views, clears their tags and calls invalidateAll to schedule
 * the first binding. The two setters and the three LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits and redoes only the matching
 * work: it re-observes the view model's LiveData in slots 0 to 2, writes start and end times into
 * two text views, applies the top height, and installs one shared click listener on four views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.www.yinglanghuashi.R;

/**
 * Each binding source owns one bit of mDirtyFlags, as listed in the flag mapping at the end of the
 * class.
 */
public class ActivityCreateHomeworkBindingImpl extends ActivityCreateHomeworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These ids map to slots 8 to 12 of the bindings array; mapBindings finds those views by id
     * because they carry no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_description, 8);
        sViewsWithIds.put(R.id.rc_pics, 9);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.start_arrow, 10);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.end_arrow, 11);
        sViewsWithIds.put(R.id.action_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mEventClickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityCreateHomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array that mapBindings fills from the tagged views and
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (View) bindings[12], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[11], (AppCompatEditText) bindings[8], (RecyclerView) bindings[9],
                (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[7], (View) bindings[5]);
        // Tags are cleared once the views are mapped, so later lookups do not see them as binding
        // markers.
        this.back.setTag(null);
        this.btnEnd.setTag(null);
        this.btnStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.submit.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 alone forces a full bind, because every mask tested in executeBindings
            // (0x2f, 0x29, 0x2a, 0x2c, 0x30) contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not been applied to the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell that this layout has no
        // such variable.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkActivity.CreateEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each view-model mask (0x29, 0x2a, 0x2c) contains 0x8, so a new view model refreshes
            // all three values and their observer slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkActivity.CreateEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x30, so only the click listeners are rebuilt.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value changed, sets the dirty bit; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelEndTime, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkViewModel viewModel = mViewModel;
        int viewModelTopHeightBindingAdapterSafeUnbox = 0;
        java.lang.String viewModelEndTimeGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStartTime = null;
        com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkActivity.CreateEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelEndTime = null;
        java.lang.Integer viewModelTopHeightGet = null;
        com.renrador.luoyiwangluo.databinding.ActivityCreateHomeworkBindingImpl.OnClickListenerImpl eventClickListener = null;

        // 0x2f covers bits 0, 1, 2, 3 and 5, which are every source except the event.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Example: a new start time sets 0x1; 0x1 & 0x29 is nonzero, so only this block and
            // the mboundView2 text update run, while end time and height are skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                // Points observer slot 0 at the current LiveData, or at none when there is no view
                // model, so later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelStartTime);

                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGet = viewModelStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTime();
                }
                updateLiveDataRegistration(1, viewModelEndTime);

                if (viewModelEndTime != null) {
                    // read viewModel.endTime.getValue()
                    viewModelEndTimeGet = viewModelEndTime.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(2, viewModelTopHeight);

                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGet = viewModelTopHeight.getValue();
                }
                // safeUnbox turns a null value into 0, so a missing view model or height value
                // gives a height of 0.
                viewModelTopHeightBindingAdapterSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGet);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // One listener instance is created lazily and reused; setValue returns null when the
            // event is null, which leaves eventClickListener null.
            if (event != null) {
                // read event::onEvent
                eventClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same listener serves all four views, and the clicked view is passed on so the
            // event handler can tell them apart.
            this.back.setOnClickListener(eventClickListener);
            this.btnEnd.setOnClickListener(eventClickListener);
            this.btnStart.setOnClickListener(eventClickListener);
            this.submit.setOnClickListener(eventClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With no view model, viewModelStartTimeGet stays null and is written as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The height is always an int here because of the unboxing above.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightBindingAdapterSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This holds the event that receives the clicks; it is replaced on each rebind through
         * setValue.
         */
        private com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkActivity.CreateEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkActivity.CreateEvent value) {
            this.value = value;
            // Returning null for a null event means no listener gets installed that would forward
            // clicks to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Each click is forwarded with its view to the event's onEvent.
            this.value.onEvent(view);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.endTime
        flag 2 (0x4L): viewModel.topHeight
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
