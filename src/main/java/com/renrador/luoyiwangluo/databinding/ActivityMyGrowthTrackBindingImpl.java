/*
 * Binds a MyGrowthTrackViewModel and a MyGrowthTrackEvent to the growth-track screen. The top
 * spacer's height tracks the view model's topHeight LiveData, and the back button forwards clicks
 * to the event handler. Setters and the observer record changes as bits in mDirtyFlags and request
 * a rebind. executeBindings later consumes those bits under the lock, so each view is updated only
 * when an input it reads has changed.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityMyGrowthTrackBindingImpl extends ActivityMyGrowthTrackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions, and they are placed after the root and the
        // three bound views in the six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.sr_refresh, 4);
        sViewsWithIds.put(R.id.rc_growth, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on first use and then kept, so later event handlers are swapped into the same
     * object.
     */
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    // State variables
    private long mDirtyFlags = -1L;

    public ActivityMyGrowthTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyGrowthTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots read here are top 1, back 2, action view 3, refresh layout 4 and list 5, and
        // the 1 passed first is the single LiveData slot, used by topHeight.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xb and 0xc, so the first executeBindings sets the height and
                // the back listener even before any setter runs.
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
        // Ids 13 and 7 match what setViewModel and setEvent send to notifyPropertyChanged, and
        // other ids return false so the caller knows nothing was set.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackActivity.MyGrowthTrackEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xb only, so a new view model reloads the height alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackActivity.MyGrowthTrackEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xc only, so a new handler rebinds the back listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Any field id other than 0 is ignored and reported as no change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a change that arrives mid-pass raise a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackViewModel viewModel = mViewModel;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackActivity.MyGrowthTrackEvent event = mEvent;
        int viewModelTopHeightGetValueSafeUnboxViewModelTopHeight = 0;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Re-points the observer in slot 0 to the current topHeight LiveData, dropping
                    // it when the view model or its getter gives null.
                    updateLiveDataRegistration(0, viewModelTopHeight);


                    // For example, a null view model leaves the Integer null and the following
                    // safeUnbox yields 0, while a value of 120 yields 120.
                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightGetValueSafeUnboxViewModelTopHeight = ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read (event) != (null)
                boolean eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    // With a non-null event the cached listener is pointed at it and returned, and
                    // with a null event the local stays null.
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing null here removes a listener set by an earlier pass.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueSafeUnboxViewModelTopHeight);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackActivity.MyGrowthTrackEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackActivity.MyGrowthTrackEvent value) {
            this.value = value;
            // A null handler makes setValue return null, so no listener is installed for it.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) 
        {        this.value.onEvent(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
