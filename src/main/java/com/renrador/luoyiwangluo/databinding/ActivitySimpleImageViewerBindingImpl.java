/*
 * Binds the image-viewer layout to a SimpleImageViewerViewModel and an ImageEvent. Setters and the
 * single LiveData observer set bits in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears those bits under the object lock before updating only what changed. The view model's
 * showIndicator value, watched through registration slot 0, drives photoIndicator's visibility. A
 * cached OnClickListenerImpl routes clicks on back to the event's onBack, and the constructor ends
 * with invalidateAll so the first pass applies both inputs.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hzw.doodle.R;

public class ActivitySimpleImageViewerBindingImpl extends ActivitySimpleImageViewerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top and pager are found by resource id and stored at indexes 3 and 4 of the five-slot
        // bindings array. back, photoIndicator and the root are found through tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnBackAndroidViewViewOnClickListener;
    /**
     * The bits are 0x1 showIndicator, 0x2 viewModel, 0x4 event and 0x8 full invalidation. The -1
     * start value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivitySimpleImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one registration slot, slot 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[4]
            , (com.renrador.selfview.LinnerIndicator) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings (0xb and 0xc), so a full
                // invalidation redraws the indicator and reassigns the back listener.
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
        // 13: viewModel, 7: event
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerActivity.ImageEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only within the 0xb mask, so a new view model re-reads showIndicator and
            // leaves the back listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerActivity.ImageEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x4 falls only within the 0xc mask, so a new event reassigns the back listener
            // without re-reading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowIndicator((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowIndicator(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowIndicator, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowIndicator = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowIndicatorGet = null;
        com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerActivity.ImageEvent event = mEvent;

        // Example: after setViewModel the flags are 0x2. 0x2 & 0xb is nonzero, so showIndicator is
        // re-read and re-registered, while 0x2 & 0xc is zero, so the back listener block is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.showIndicator
                viewModelShowIndicator = viewModel.getShowIndicator();
            }
            // This runs even with a null view model, passing null, so slot 0 drops any LiveData
            // from a previous view model.
            updateLiveDataRegistration(0, viewModelShowIndicator);


            if (viewModelShowIndicator != null) {
                // read viewModel.showIndicator.getValue()
                viewModelShowIndicatorGet = viewModelShowIndicator.getValue();
            }
        }
        android.view.View.OnClickListener eventOnBackAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0xcL) != 0) {
            if (event != null) {
                // read event::onBack
                eventOnBackAndroidViewViewOnClickListener = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // viewModelShowIndicatorGet is still null when there is no view model or no value, and
            // showView receives it unchanged.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.photoIndicator, viewModelShowIndicatorGet);
        }
    }
    /**
     * setValue returns null for a null event, so no listener is installed; onClick forwards the
     * clicked view to onBack.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerActivity.ImageEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerActivity.ImageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
}
