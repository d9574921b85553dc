/*
 * Binds the audio player screen's layout to a view model and an event handler. A single click
 * listener forwarding to the event's onEvent is set on eight controls, speedTxt shows the view
 * model's speedText, and the height of top follows topHeight. Setters and the two live-value
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits under the lock, then re-reads and reapplies only the groups whose bits are set.
 * The constructor maps 22 slots, clears tags on the bound views and calls invalidateAll so the
 * first pass does everything.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class ActivityAudioMainPlayerBindingImpl extends ActivityAudioMainPlayerBinding  {

    /**
     * Slots 11 to 21 go to views found only by id. The ids come from two R classes, the imported
     * one and the fully qualified one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_img, 11);
        sViewsWithIds.put(R.id.title_name, 12);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.cover, 13);
        sViewsWithIds.put(R.id.position, 14);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.duration, 15);
        sViewsWithIds.put(R.id.audio_seek, 16);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.add_to_shelf, 17);
        sViewsWithIds.put(R.id.shelf_txt, 18);
        sViewsWithIds.put(R.id.add_to_download, 19);
        sViewsWithIds.put(R.id.download_txt, 20);
        sViewsWithIds.put(R.id.download_img, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventClickListener;
    /**
     * Bits, guarded by synchronized(this): 0x1 topHeight value, 0x2 speedText value, 0x4 event,
     * 0x8 view model, 0x10 full refresh. They start at -1 until invalidateAll in the constructor
     * sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityAudioMainPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots are the root plus the 21 views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAudioMainPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observed-field slots 0 for topHeight and 1 for speedText, matching the
        // indexes used in onFieldChange and updateLiveDataRegistration. The casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[1]
            );
        // Only the root and the views with binding expressions have their tags cleared. The
        // id-only views in slots 11 to 21 are left untouched.
        this.back.setTag(null);
        this.changeSpeed.setTag(null);
        this.imgAddToShelf.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.play.setTag(null);
        this.playmode.setTag(null);
        this.previous.setTag(null);
        this.speedTxt.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask tested later (0x14, 0x1b, 0x19, 0x1a), so assigning
                // it alone forces a full reapply and discards narrower pending bits.
                mDirtyFlags = 0x10L;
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
        // 7 and 13 match the ids passed to notifyPropertyChanged by setEvent and setViewModel.
        // Unknown ids return false, and a value of the wrong type fails the cast.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayer.AudioEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayer.AudioEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayerViewModel ViewModel) {
        // Here the view model bit is 0x8. Registration on its live values happens in the next
        // executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (topHeight) sets 0x1 and slot 1 (speedText) sets 0x2. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSpeedText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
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
    private boolean onChangeViewModelSpeedText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSpeedText, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock lets changes that arrive during the pass set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayer.AudioEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayerViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSpeedText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.String viewModelSpeedTextGet = null;
        OnClickListenerImpl eventClickListener = null;


        // 0x14 is the event bit plus full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            if (event != null) {
                // read event::onEvent
                eventClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(event));
            }
        }
        // 0x1b gathers everything the view model feeds into, and the inner masks split it. For
        // example, a speedText change alone gives 0x2: 0x2 & 0x19 is 0, so the height is skipped,
        // while 0x2 & 0x1a is 0x2, so only the text is re-read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Passing null when there is no view model drops any observer on a previous view
                // model's topHeight.
                updateLiveDataRegistration(0, viewModelTopHeight);



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.speedText
                    viewModelSpeedText = viewModel.getSpeedText();
                }
                // Slot 1 must match the case in onFieldChange that maps to bit 0x2.
                updateLiveDataRegistration(1, viewModelSpeedText);


                // With no view model or no value, viewModelSpeedTextGet stays null and null is
                // what gets set on speedTxt.
                if (viewModelSpeedText != null) {
                    // read viewModel.speedText.getValue()
                    viewModelSpeedTextGet = viewModelSpeedText.getValue();
                }
            }
        }
        // All eight controls share one listener, so onEvent has to tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x14L) != 0) {

            // A null event leaves eventClickListener null, clearing click handling on all eight.
            this.back.setOnClickListener(eventClickListener);
            this.changeSpeed.setOnClickListener(eventClickListener);
            this.imgAddToShelf.setOnClickListener(eventClickListener);
            this.list.setOnClickListener(eventClickListener);
            this.next.setOnClickListener(eventClickListener);
            this.play.setOnClickListener(eventClickListener);
            this.playmode.setOnClickListener(eventClickListener);
            this.previous.setOnClickListener(eventClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedTxt, viewModelSpeedTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current event target, swapped on each rebind that touches the event bit.
         */
        private com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayer.AudioEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayer.AudioEvent value) {
            this.value = value;
            // Returns null for a null event so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to onEvent.
            this.value.onEvent(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.speedText
        flag 2 (0x4L): event
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
