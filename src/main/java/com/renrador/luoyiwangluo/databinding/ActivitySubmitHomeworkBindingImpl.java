/*
 * Binds the submit-homework layout to a view model and an event object. It keeps the height of the
 * top view in step with the view model's topHeight LiveData, and it sends clicks on the back and
 * submit views to the event's onEvent method. Setters and the LiveData callback only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and re-applies only the groups of views whose bits are set, with bit 0x8 standing for a
 * full refresh.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivitySubmitHomeworkBindingImpl extends ActivitySubmitHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no expressions are found by id and placed at array indexes 4 to 6;
        // indexes 1 to 3 hold top, back and submit, and index 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.input_description, 5);
        sViewsWithIds.put(R.id.rc_pics, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivitySubmitHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 7 slots, matching the highest index
        // 6 used here and in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData slot 0 used for
        // topHeight.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // These views were located through layout tags during mapping, so their tags are reset to
        // null afterwards.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 is inside both masks that
                // executeBindings tests, so it alone refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 selects the view model and id 7 selects the event; any other id returns false so
        // the caller knows nothing was stored.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkActivity.SubmitEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that reads the flag also
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model re-reads topHeight and
            // re-registers the observer, but the click listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkActivity.SubmitEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // LiveData changes come in with field id 0, which raises bit 0x1 so that only the height
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkActivity.SubmitEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightInteger = 0;
        java.lang.Integer viewModelTopHeightGetValue = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // Mask 0xb is 0x1 | 0x2 | 0x8; after setEvent alone the flags are 0x4, 0x4 & 0xb is 0, and
        // the height is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel != null ? viewModel.topHeight : null
                    viewModelTopHeight = ((viewModel != null) ? viewModel.getTopHeight() : null);

                    // Points slot 0 at the current LiveData, or at null, so a replaced view
                    // model's LiveData no longer drives this binding.
                    updateLiveDataRegistration(0, viewModelTopHeight);

                    if (viewModelTopHeight != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }

                // safeUnbox maps a null Integer to 0, so a missing view model, LiveData or value
                // all give a height of 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
        }
        // Mask 0xc is 0x4 | 0x8, meaning a new event or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                if (event != null) {
                    // read (event != null) ? (event::onEvent) : (null)
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        // One listener object is created lazily and reused; later passes only swap
                        // the event it forwards to.
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // If the event is null this step is skipped, the local stays null, and both
                    // views have their listeners cleared below.
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Back and submit share one listener, so onEvent has to tell them apart by the view it
            // receives.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The unboxed height, possibly 0, is applied through DataBinding.setViewHeight.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightInteger);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkActivity.SubmitEvent value;
        /**
         * Returns null for a null event, so a view never holds a listener whose onClick would call
         * through a null value.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkActivity.SubmitEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
