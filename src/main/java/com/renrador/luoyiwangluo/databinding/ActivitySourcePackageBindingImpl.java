/*
 * Connects a source-package screen's layout to its view model and click handler. The constructor
 * pulls views out of the inflated layout, then invalidateAll marks everything dirty and asks for a
 * rebind. Setters and LiveData change callbacks each OR a bit into mDirtyFlags under the object
 * lock. executeBindings later takes and clears those bits in one step, re-reads only the
 * view-model values whose bits are set, and pushes them into the views. One cached
 * OnClickListenerImpl forwards clicks from five views to the event object.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivitySourcePackageBindingImpl extends ActivitySourcePackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 9 to 14 in the bindings
        // array. Slots 0 to 8 hold the views the constructor reads as bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 9);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 10);
        sViewsWithIds.put(R.id.list_type, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.vp_img, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Created on the first bind with a non-null event and then reused, so a later event change
     * only swaps the target stored inside it.
     */
    private com.renrador.luoyiwangluo.databinding.ActivitySourcePackageBindingImpl.OnClickListenerImpl eventClickListener;

    public ActivitySourcePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one more than the highest slot index 14 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySourcePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, matching registrations 0 to 6 in
        // executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[14]
            );
        // Clearing the tags removes the binding markers from these views once they have been
        // located.
        this.back.setTag(null);
        this.btnDownload.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.imgClear.setTag(null);
        this.inputSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.search.setTag(null);
        this.top.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with just 0x200, which every mask
        // in executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x200 alone is enough. For example 0x200 & 0x301 is
     * nonzero, and so is every other check in executeBindings, so all views are refreshed
     * whichever other bits were set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own flags, since the layout has no included bindings. It is true
     * from construction until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 7 takes the event and 13 the view model. Any other id returns false so the
     * caller knows it does not belong here, and an object of the wrong type for either id fails
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity.PackageEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80, which lies in mask 0x280 but not in 0x37f, so the next pass rebuilds only
     * the click listeners and re-reads no view-model values.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity.PackageEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100, which is in every view-model mask from 0x301 to 0x340. A new or null view
     * model therefore makes the next pass re-read and re-register all seven LiveData fields.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so each case number must stay equal to its registration slot in
     * executeBindings. Unknown slots return false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchType((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchKey((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowClear((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed; only then is the field's bit set and true returned
     * so a rebind follows. The six helpers below follow the same pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a null view model or an empty LiveData still reaches the
        // views as null text, a null Visible or a height of 0.
        int viewModelTopHeightValue = 0;
        java.lang.String viewModelSearchTypeValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchType = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearValue = null;
        java.lang.String viewModelSearchKeyValue = null;
        com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity.PackageEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchKey = null;
        com.renrador.luoyiwangluo.databinding.ActivitySourcePackageBindingImpl.OnClickListenerImpl eventClickListener = null;

        // 0x280 is the event bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x280L) != 0) {
            // setValue stores the event in the cached listener and returns it. With a null event
            // the local listener stays null, and the listeners set further down are cleared.
            if (event != null) {
                // read event::event
                // read event::event == null ? null : it::onEvent
                eventClickListener = ((this.eventClickListener == null) ? (this.eventClickListener = new com.renrador.luoyiwangluo.databinding.ActivitySourcePackageBindingImpl.OnClickListenerImpl()) : this.eventClickListener).setValue(event);
            }
        }
        // 0x37f is the union of all seven value bits, the view-model bit and the full bit, so
        // setEvent alone (0x80) skips this whole block.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each inner mask is one value bit plus 0x100 and 0x200; here 0x1 for topHeight. So a
            // changed height, a new view model or invalidateAll each cause it to be re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Registration runs even when the LiveData is null, which drops the observer
                    // on a previous view model's LiveData. Slot 0 must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelTopHeight);


                    // When the LiveData holds null, safeUnbox yields 0 instead of throwing on
                    // unboxing.
                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.value
                        viewModelTopHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight.getValue());
                    }
            }
            // Same pattern with bit 0x2 and slot 1: the search type, later used as the input's
            // hint.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchType
                        viewModelSearchType = viewModel.getSearchType();
                    }
                    updateLiveDataRegistration(1, viewModelSearchType);


                    if (viewModelSearchType != null) {
                        // read viewModel.searchType.value
                        viewModelSearchTypeValue = viewModelSearchType.getValue();
                    }
            }
            // Bit 0x4 and slot 2 control whether the orientation image is shown.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOrient
                        viewModelShowOrient = viewModel.getShowOrient();
                    }
                    updateLiveDataRegistration(2, viewModelShowOrient);


                    if (viewModelShowOrient != null) {
                        // read viewModel.showOrient.value
                        viewModelShowOrientValue = viewModelShowOrient.getValue();
                    }
            }
            // Bit 0x8 and slot 3 control whether the download button is shown.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSave
                        viewModelShowSave = viewModel.getShowSave();
                    }
                    updateLiveDataRegistration(3, viewModelShowSave);


                    if (viewModelShowSave != null) {
                        // read viewModel.showSave.value
                        viewModelShowSaveValue = viewModelShowSave.getValue();
                    }
            }
            // Bit 0x10 and slot 4 carry the text of the search input.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchKey
                        viewModelSearchKey = viewModel.getSearchKey();
                    }
                    updateLiveDataRegistration(4, viewModelSearchKey);


                    if (viewModelSearchKey != null) {
                        // read viewModel.searchKey.value
                        viewModelSearchKeyValue = viewModelSearchKey.getValue();
                    }
            }
            // Bit 0x20 and slot 5 control whether the clear image is shown.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClear
                        viewModelShowClear = viewModel.getShowClear();
                    }
                    updateLiveDataRegistration(5, viewModelShowClear);


                    if (viewModelShowClear != null) {
                        // read viewModel.showClear.value
                        viewModelShowClearValue = viewModelShowClear.getValue();
                    }
            }
            // Bit 0x40 and slot 6 control whether mboundView6 is shown.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImages
                        viewModelShowImages = viewModel.getShowImages();
                    }
                    updateLiveDataRegistration(6, viewModelShowImages);


                    if (viewModelShowImages != null) {
                        // read viewModel.showImages.value
                        viewModelShowImagesValue = viewModelShowImages.getValue();
                    }
            }
        }
        // All five clickable views share one listener, and the event's onEvent receives the
        // clicked view to tell them apart.
        if ((dirtyFlags & 0x280L) != 0) {

            this.back.setOnClickListener(eventClickListener);
            this.btnDownload.setOnClickListener(eventClickListener);
            this.imageVoirOrient.setOnClickListener(eventClickListener);
            this.imgClear.setOnClickListener(eventClickListener);
            this.search.setOnClickListener(eventClickListener);
        }
        // Visibility goes through DataBinding.showView with the Visible value, which is null when
        // no view model is set.
        if ((dirtyFlags & 0x308L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnDownload, viewModelShowSaveValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearValue);
        }
        // Going through TextViewBindingAdapter rather than calling setText directly leaves the
        // field untouched when the text is unchanged, so the cursor in an edited field is not
        // reset.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSearch, viewModelSearchKeyValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.inputSearch.setHint(viewModelSearchTypeValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView6, viewModelShowImagesValue);
        }
        // The height of top follows topHeight, and a missing value is passed as 0.
        if ((dirtyFlags & 0x301L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity.PackageEvent value;
        /**
         * Returning null for a null value lets the caller install no listener rather than one
         * whose target is missing.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity.PackageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only through views given this instance after setValue stored a non-null
            // event, because a null event leaves the views with no listener.
            this.value.onEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.searchType
        flag 2 (0x4L): viewModel.showOrient
        flag 3 (0x8L): viewModel.showSave
        flag 4 (0x10L): viewModel.searchKey
        flag 5 (0x20L): viewModel.showClear
        flag 6 (0x40L): viewModel.showImages
        flag 7 (0x80L): event
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
