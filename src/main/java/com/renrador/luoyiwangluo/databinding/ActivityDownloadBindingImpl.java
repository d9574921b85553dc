/*
 * Binds the download screen's views to a DownloadViewModel and a DownloadEvent. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later reads
 * and clears those bits so it updates only the affected views. The view model's topHeight and
 * showImages LiveData are observed in local slots 0 and 1, so a change in one sets only its own
 * bit. The view model bit (0x4) re-reads both LiveData objects, the event bit (0x8) rebuilds the
 * back button's click listener, and the 0x10 bit forces every branch.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * The inherited fields, back and top among them, come from ActivityDownloadBinding. This class
 * adds the two ConstraintLayouts at slots 0 and 3 and the dirty-flag bookkeeping.
 */
public class ActivityDownloadBindingImpl extends ActivityDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 4 to 7 of the array
     * that mapBindings fills. Slots 0 to 3 hold the views found by tag, which is why the
     * constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.vp, 6);
        sViewsWithIds.put(R.id.vp_img, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mEventClickListener;

    // observable field bindings
    private static final int FLAG_ViewModelTopHeight = 0;
    /**
     * These slot numbers go to updateLiveDataRegistration and come back as localFieldId in
     * onFieldChange. The count of 2 passed to super must match the number of slots.
     */
    private static final int FLAG_ViewModelShowImages = 1;

    public ActivityDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array. It must cover every slot index used in
        // sViewsWithIds and in the constructor below, which is 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable slot count. Each cast must match the view type declared in
        // the layout, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[7]
            );
        // Clears the tags used to find these views during mapBindings. setRootTag then stores this
        // binding on the root view.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set. Every mask in executeBindings includes that bit, so the first
        // pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any finer bits already pending are covered,
                // because 0x10 is part of every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do. The lock matches the
        // writers, which all change mDirtyFlags inside synchronized(this).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13 or 7, so the caller learns the variable isn't in
        // this layout. A matching id with an object of the wrong type throws from the cast.
        boolean variableSet = true;
        // 13: viewModel, 7: event
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.download.DownloadViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.download.DownloadActivity.DownloadEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.download.DownloadViewModel ViewModel) {
        // The field is written before bit 0x4 is set, so a rebind that runs afterwards reads the
        // new model. A null model is allowed, and the views then get their null or zero values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reruns only the listener branch, together with the 0x10 check. The height and
     * visibility steps are skipped.
     */
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.download.DownloadActivity.DownloadEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case FLAG_ViewModelTopHeight :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case FLAG_ViewModelShowImages :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 appears in masks 0x15 and 0x17, so only the top-height step reruns. Example:
     * topHeight set to 48 makes the next pass call setViewHeight(top, 48).
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in masks 0x16 and 0x17, so only the showImages step reruns.
     */
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter or LiveData
        // change that arrives while the views are being updated then sets fresh bits and schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTopHeightValue = null;
        int viewModelTopHeight1 = 0;
        com.renrador.luoyiwangluo.activities.download.DownloadViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesValue = null;
        com.renrador.luoyiwangluo.activities.download.DownloadActivity.DownloadEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        OnClickListenerImpl eventOnEvent = null;

        // 0x17 is topHeight (0x1), showImages (0x2), viewModel (0x4) and all (0x10). A change to
        // the event bit alone skips reading the model.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is topHeight (0x1), viewModel (0x4) and all (0x10). A new model must register
            // its own topHeight LiveData even if the old one never fired.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Runs even when viewModelTopHeight is null, so a cleared model also removes
                    // the observer from the old LiveData.
                    updateLiveDataRegistration(FLAG_ViewModelTopHeight, viewModelTopHeight);


                    // A null model, a null LiveData and a null value all end as 0 after safeUnbox,
                    // so the top view gets height 0 in each case.
                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightValue = viewModelTopHeight.getValue();
                    }
                // unbox for DataBinding.setViewHeight(View,int)
                viewModelTopHeight1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightValue);

            }
            // 0x16 is showImages (0x2), viewModel (0x4) and all (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImages
                        viewModelShowImages = viewModel.getShowImages();
                    }
                    // Re-registers slot 1 on the current LiveData, or clears it when that LiveData
                    // is null.
                    updateLiveDataRegistration(FLAG_ViewModelShowImages, viewModelShowImages);


                    // viewModelShowImagesValue stays null when the model, the LiveData or its
                    // value is missing, and showView receives that null unchanged.
                    if (viewModelShowImages != null) {
                        // read viewModel.showImages.getValue()
                        viewModelShowImagesValue = viewModelShowImages.getValue();
                    }
            }
        }
        // 0x18 is event (0x8) and all (0x10). A single OnClickListenerImpl is created on first use
        // and reused, with only its target replaced. With a null event, eventOnEvent stays null.
        if ((dirtyFlags & 0x18L) != 0) {

            if (event != null) {
                // read (event)::onEvent(View)
                eventOnEvent = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(event));
            }
        }
        // Uses the same mask as the step above, so a null event removes back's click listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.back.setOnClickListener(eventOnEvent);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Applies the showImages value to the container at slot 3.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView3, viewModelShowImagesValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: topHeight holding 48 gives setViewHeight(top, 48), and holding null gives
            // 0.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeight1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the DownloadEvent that receives clicks. setValue replaces it on each rebind.
         */
        private com.renrador.luoyiwangluo.activities.download.DownloadActivity.DownloadEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.download.DownloadActivity.DownloadEvent value) {
            this.value = value;
            // Returns this so it can be passed straight to setOnClickListener. When given null it
            // returns null, so a null event leaves no listener attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the current event's onEvent.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.showImages
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
