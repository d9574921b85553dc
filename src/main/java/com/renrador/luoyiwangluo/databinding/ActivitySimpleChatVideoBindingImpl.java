/*
 * Connects the chat-video screen's layout to a SimpleChatVideoViewModel and a VideoEvent handler.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose inputs changed. The view model's four LiveData values (duration text, played text,
 * progress size and overlay visibility) are watched through registration slots 0 to 3. One shared
 * OnClickListenerImpl forwards clicks on close, more, playControls and surPlayer to the event's
 * onEvent, and the constructor runs invalidateAll so the first pass binds everything.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hzw.doodle.R;

public class ActivitySimpleChatVideoBindingImpl extends ActivitySimpleChatVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // top is found by resource id rather than by binding tag and is stored at index 8 of the
        // bindings array, which matches the cast of bindings[8] in the constructor.
        sViewsWithIds.put(R.id.top, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    /**
     * Bit set of pending updates: 0x1 durationText, 0x2 playedText, 0x4 progressSize, 0x8
     * showOverlay, 0x10 viewModel, 0x20 event and 0x40 full invalidation. It starts at -1 (all
     * bits), and the constructor replaces that with 0x40, which every mask in executeBindings
     * includes.
     */
    private long mDirtyFlags = -1L;

    public ActivitySimpleChatVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 9 slots (indexes 0 to 8), filling it from
        // tagged views and from the ids in sViewsWithIds; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleChatVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass is the number of LiveData registration slots, one per
        // case in onFieldChange; the setTag(null) calls that follow clear the tags that were used
        // to locate the views.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.SurfaceView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.playControls.setTag(null);
        this.playProgress.setTag(null);
        this.playedDuration.setTag(null);
        this.surPlayer.setTag(null);
        this.totalDuration.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll runs last so the
        // first executeBindings sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x40 alone already satisfies every mask in
        // executeBindings and makes any other pending bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains; executeBindings resets the flags to zero as
        // its first step.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled ones returns false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 13: viewModel, 7: event
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoActivity.VideoEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes all four LiveData values be re-read, since each view-model mask (0x51,
            // 0x52, 0x54, 0x58) includes it; notifyPropertyChanged(13) then reports the viewModel
            // property change to observers of this binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoActivity.VideoEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x20 passes only the 0x60 masks, so a new event rebuilds and reassigns the click
            // listeners without touching the view-model views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // durationText, 1 playedText, 2 progressSize, 3 showOverlay. Returning true tells the
        // superclass a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDurationText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlayedText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressSize((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOverlay((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDurationText, int fieldId) {
        // Only fieldId 0 counts as a change; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayedText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelPlayedText, int fieldId) {
        // Same pattern as the duration handler, but it marks 0x2 so that only playedDuration's
        // text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressSize(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelProgressSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOverlay(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOverlay, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelProgressSizeGet = null;
        com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoViewModel viewModel = mViewModel;
        int safeUnboxViewModelProgressSizeGet = 0;
        java.lang.String viewModelPlayedTextGet = null;
        com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoActivity.VideoEvent event = mEvent;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDurationText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOverlay = null;
        java.lang.String viewModelDurationTextGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelPlayedText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelProgressSize = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOverlayGet = null;

        // 0x5f covers the four LiveData bits plus viewModel (0x10) and full invalidation (0x40),
        // so an event-only change (0x20) skips every view-model read.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationText
                        viewModelDurationText = viewModel.getDurationText();
                    }
                    // Registration happens even when viewModel is null, with null passed in, so
                    // slot 0 stops watching a LiveData that belonged to a previous view model.
                    updateLiveDataRegistration(0, viewModelDurationText);


                    if (viewModelDurationText != null) {
                        // read viewModel.durationText.getValue()
                        viewModelDurationTextGet = viewModelDurationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playedText
                        viewModelPlayedText = viewModel.getPlayedText();
                    }
                    updateLiveDataRegistration(1, viewModelPlayedText);


                    if (viewModelPlayedText != null) {
                        // read viewModel.playedText.getValue()
                        viewModelPlayedTextGet = viewModelPlayedText.getValue();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressSize
                        viewModelProgressSize = viewModel.getProgressSize();
                    }
                    updateLiveDataRegistration(2, viewModelProgressSize);


                    if (viewModelProgressSize != null) {
                        // read viewModel.progressSize.getValue()
                        viewModelProgressSizeGet = viewModelProgressSize.getValue();
                    }


                    // read safeUnbox(viewModel.progressSize.getValue())
                    safeUnboxViewModelProgressSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressSizeGet);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOverlay
                        viewModelShowOverlay = viewModel.getShowOverlay();
                    }
                    updateLiveDataRegistration(3, viewModelShowOverlay);


                    if (viewModelShowOverlay != null) {
                        // read viewModel.showOverlay.getValue()
                        viewModelShowOverlayGet = viewModelShowOverlay.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Example: a new showOverlay value sets 0x8, and 0x8 & 0x58 is nonzero, so close and more
        // get their visibility updated. The other blocks, whose masks lack 0x8, are skipped.
        if ((dirtyFlags & 0x58L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.close, viewModelShowOverlayGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.more, viewModelShowOverlayGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same listener serves four views, and onEvent receives the clicked view as its
            // argument.
            this.close.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.more.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.playControls.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.surPlayer.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.playProgress.setMax(safeUnboxViewModelProgressSizeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playedDuration, viewModelPlayedTextGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDuration, viewModelDurationTextGet);
        }
    }
    /**
     * Adapts View.OnClickListener to VideoEvent.onEvent. setValue returns null for a null event,
     * so the caller gets no listener to install rather than one holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoActivity.VideoEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoActivity.VideoEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever event setValue last stored; executeBindings installs this instance
            // only after a non-null setValue.
            this.value.onEvent(arg0); 
        }
    }
}
