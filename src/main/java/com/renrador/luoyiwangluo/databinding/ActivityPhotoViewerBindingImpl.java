/*
 * Binds the photo viewer screen's views to a PhotoViewerViewModel and a PhotoViewerEvent handler.
 * The constructor gathers the layout's views into a ten-slot array, passes them to the superclass,
 * and calls invalidateAll so the first pass binds everything. Setters and LiveData change
 * callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under a lock, re-reads only the LiveData values whose bits are set, and
 * applies them through DataBinding.showView. One shared OnClickListenerImpl forwards clicks from
 * back, download, requireDianping and requireScore to the event's onEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityPhotoViewerBindingImpl extends ActivityPhotoViewerBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the bindings-array slot where mapBindings stores that view. These
        // three views are found by id, while slots 0 to 6 hold the views carrying bound
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_img, 7);
        sViewsWithIds.put(cn.hzw.doodle.R.id.top, 8);
        sViewsWithIds.put(R.id.action_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on first need and then reused on every rebind; only its target event is swapped.
     */
    private com.renrador.luoyiwangluo.databinding.ActivityPhotoViewerBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local field slots, matching the onFieldChange cases 0 to
        // 4. The cast views must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.renrador.selfview.LinnerIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Binding tags are cleared once the views are mapped, so the views do not keep the
        // layout's marker tags.
        this.back.setTag(null);
        this.download.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoIndicator.setTag(null);
        this.requireDianping.setTag(null);
        this.requireScore.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Without this, nothing would be bound until a variable was set or a LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask tested in executeBindings, so this single
                // bit makes every read and every view update run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, for example right after setEvent sets 0x40 and before
            // executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerActivity.PhotoViewerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in all five LiveData masks, so a new view model makes every block
            // re-read its LiveData and re-register its observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerActivity.PhotoViewerEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xc0, so changing the event rebuilds the click
            // listeners and touches no visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n sets flag 1 <<
        // n. A true result means a flag was set and a rebind is needed; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDianping((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDownload((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowIndicator((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelShowScore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDianping(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDianping, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and leaves the flags
        // untouched; the same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDownload(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIndicator(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a change arriving during this pass
        // sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and event are read once into locals, so the whole pass works against the
        // same references even if a setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDianping = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDianpingGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTitle = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDownload = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowIndicator = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowScore = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowIndicatorGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowScoreGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTitleGet1 = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDownloadGet1 = null;
        com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerActivity.PhotoViewerEvent event = mEvent;

        // 0xa1 is 0x80 (invalidate all) plus 0x20 (view model) plus 0x01 (showDianping). Example:
        // after setViewModel, 0x20 & 0xa1 = 0x20, so this runs; after only setEvent, 0x40 & 0xa1 =
        // 0, so it is skipped.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDianping
                    viewModelShowDianping = viewModel.getShowDianping();
                }
                // Called even with null, so when the view model is null or replaced, slot 0 stops
                // observing the old LiveData.
                updateLiveDataRegistration(0, viewModelShowDianping);


                // A missing view model or LiveData leaves the value null, and that null is still
                // handed to showView below.
                if (viewModelShowDianping != null) {
                    // read viewModel.showDianping.getValue()
                    viewModelShowDianpingGet = viewModelShowDianping.getValue();
                }
        }
        // 0xa2 combines invalidate all, view model and showTitle (0x02).
        if ((dirtyFlags & 0xa2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.getShowTitle();
                }
                updateLiveDataRegistration(1, viewModelShowTitle);


                if (viewModelShowTitle != null) {
                    // read viewModel.showTitle.getValue()
                    viewModelShowTitleGet1 = viewModelShowTitle.getValue();
                }
        }
        // 0xa4 combines invalidate all, view model and showDownload (0x04).
        if ((dirtyFlags & 0xa4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDownload
                    viewModelShowDownload = viewModel.getShowDownload();
                }
                updateLiveDataRegistration(2, viewModelShowDownload);


                if (viewModelShowDownload != null) {
                    // read viewModel.showDownload.getValue()
                    viewModelShowDownloadGet1 = viewModelShowDownload.getValue();
                }
        }
        // 0xa8 combines invalidate all, view model and showIndicator (0x08).
        if ((dirtyFlags & 0xa8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showIndicator
                    viewModelShowIndicator = viewModel.getShowIndicator();
                }
                updateLiveDataRegistration(3, viewModelShowIndicator);


                if (viewModelShowIndicator != null) {
                    // read viewModel.showIndicator.getValue()
                    viewModelShowIndicatorGet = viewModelShowIndicator.getValue();
                }
        }
        // 0xb0 combines invalidate all, view model and showScore (0x10).
        if ((dirtyFlags & 0xb0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showScore
                    viewModelShowScore = viewModel.getShowScore();
                }
                updateLiveDataRegistration(4, viewModelShowScore);


                if (viewModelShowScore != null) {
                    // read viewModel.showScore.getValue()
                    viewModelShowScoreGet = viewModelShowScore.getValue();
                }
        }
        // 0xc0 combines invalidate all and event (0x40). With a null event the local listener
        // stays null, and the null is set on all four views, clearing their click handling.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (event != null) {
                // read event::onEvent
                if ((mEventOnEventAndroidViewViewOnClickListener == null)) {
                    mEventOnEventAndroidViewViewOnClickListener = new com.renrador.luoyiwangluo.databinding.ActivityPhotoViewerBindingImpl.OnClickListenerImpl();
                }
                // Because event is non-null here, setValue returns the listener itself rather than
                // null.
                eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
            }
            // All four views share one listener, so onEvent relies on the clicked view passed to
            // it to tell them apart.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.download.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.requireDianping.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.requireScore.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Each view update uses the same mask as its read block, so a view is written only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.download, viewModelShowDownloadGet1);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.photoIndicator, viewModelShowIndicatorGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.requireDianping, viewModelShowDianpingGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.requireScore, viewModelShowScoreGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.title, viewModelShowTitleGet1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event currently receiving clicks; each rebind that passes a new event replaces it.
         */
        private com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerActivity.PhotoViewerEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerActivity.PhotoViewerEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller set a null listener in one step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the event handler.
            this.value.onEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDianping
        flag 1 (0x2L): viewModel.showTitle
        flag 2 (0x4L): viewModel.showDownload
        flag 3 (0x8L): viewModel.showIndicator
        flag 4 (0x10L): viewModel.showScore
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): event
        flag 7 (0x80L): null
    flag mapping end*/
}
