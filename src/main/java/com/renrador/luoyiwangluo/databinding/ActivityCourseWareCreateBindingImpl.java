/*
 * Binds the course-ware creation screen's layout to its view model and click handler, pushing
 * LiveData values into the views. The event and view model setters, and each LiveData change
 * reported through onFieldChange, set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and reapplies only the views whose mask overlaps them. Six
 * LiveData sources from the view model are observed through local field slots 0 to 5, which
 * updateLiveDataRegistration re-targets whenever the view model changes. A single shared
 * OnClickListenerImpl forwards clicks on five views to the event object's onEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class ActivityCourseWareCreateBindingImpl extends ActivityCourseWareCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is handed to mapBindings.
        sIncludes = null;
        // Maps views that carry no binding expression to slots 12 to 20 of the bindings array, so
        // mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 12);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.cancel, 13);
        sViewsWithIds.put(R.id.container_count, 14);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.arrow, 15);
        sViewsWithIds.put(R.id.name_catalog, 16);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.divider, 17);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.max, 18);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_catalog, 19);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.vp_img, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reused across rebinds: it is created the first time a non-null event is bound and afterwards
     * only retargeted through setValue.
     */
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityCourseWareCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 to 11 hold bound views found by tag, and
        // slots 12 to 20 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCourseWareCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local field slots, matching the six LiveData registrations
        // 0 to 5 in executeBindings; each cast relies on its slot holding a view of that type.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[20]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views no longer
        // carry them.
        this.changeImg.setTag(null);
        this.complete.setTag(null);
        this.count.setTag(null);
        this.description.setTag(null);
        this.edit.setTag(null);
        this.getVideo.setTag(null);
        this.help.setTag(null);
        this.mainTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.none.setTag(null);
        this.recordAudio.setTag(null);
        this.top.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces a first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 is part of every mask executeBindings checks
                // (0x140, 0x1bf, 0x181 and the rest), so this one bit refreshes every view. For
                // example, 0x100 & 0x181 is nonzero, so the item count text is redrawn.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 13 are the binding ids of event and viewModel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateActivity.CreateEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateActivity.CreateEvent Event) {
        // Bit 0x40 only reaches the click listener block in executeBindings, whose mask is 0x140.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateViewModel ViewModel) {
        // Bit 0x80 is part of all six LiveData masks, so a new view model makes every LiveData be
        // re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; each slot sets its
        // own dirty bit, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemCount((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCanComplete((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCanEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemCount(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelItemCount, int fieldId) {
        // Only fieldId 0, the id a LiveData change arrives with, counts as a change; returning
        // true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of none.
     */
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the height of top.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives whether complete is clickable.
     */
    private boolean onChangeViewModelCanComplete(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelCanComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of mainTitle.
     */
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives whether the five editing views are clickable.
     */
    private boolean onChangeViewModelCanEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a missing view model or LiveData reaches the views
        // as null or 0.
        java.lang.String viewModelItemCountGetValue = null;
        java.lang.Boolean viewModelCanEditGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGetValue = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        int viewModelTopHeightGetValueUnboxed = 0;
        // Reads the fields once, so the whole pass uses one event and one view model even if a
        // setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateActivity.CreateEvent Event = mEvent;
        com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateViewModel ViewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelItemCount = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        java.lang.Boolean viewModelCanCompleteGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelCanComplete = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelCanEdit1 = null;
        OnClickListenerImpl viewModelEventOnEventAndroidViewViewOnClickListener = null;

        // 0x140 is the event bit 0x40 plus the full-refresh bit 0x100.
        if ((dirtyFlags & 0x140L) != 0) {



                // With a null event the listener stays null, and the views below get a null
                // listener.
                if (Event != null) {
                    // read event::onEvent
                    viewModelEventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(Event));
                }
        }
        // 0x1bf is every bit except the event bit 0x40, so all LiveData work is skipped when only
        // the event changed.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is full refresh 0x100, view model 0x80 and item count 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.itemCount
                            viewModelItemCount = ViewModel.getItemCount();
                        }
                        // Runs even with null, so a replaced or missing view model stops the
                        // observation of the old LiveData in slot 0.
                        updateLiveDataRegistration(0, viewModelItemCount);


                        if (viewModelItemCount != null) {
                            // read viewModel.itemCount.value
                            viewModelItemCountGetValue = viewModelItemCount.getValue();
                        }
            }
            // 0x190 adds the title bit 0x10 to the full-refresh and view model bits.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.title
                            viewModelTitle = ViewModel.getTitle();
                        }
                        updateLiveDataRegistration(4, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.value
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
            }
            // 0x182 adds the showNone bit 0x2.
            if ((dirtyFlags & 0x182L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.showNone
                            viewModelShowNone = ViewModel.getShowNone();
                        }
                        updateLiveDataRegistration(1, viewModelShowNone);


                        if (viewModelShowNone != null) {
                            // read viewModel.showNone.value
                            viewModelShowNoneGetValue = viewModelShowNone.getValue();
                        }
            }
            // 0x1a0 adds the canEdit bit 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.canEdit
                            viewModelCanEdit1 = ViewModel.getCanEdit();
                        }
                        updateLiveDataRegistration(5, viewModelCanEdit1);


                        if (viewModelCanEdit1 != null) {
                            // read viewModel.canEdit.value
                            viewModelCanEditGetValue = viewModelCanEdit1.getValue();
                        }
            }
            // 0x184 adds the topHeight bit 0x4; safeUnbox below turns a null value into 0.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.topHeight
                            viewModelTopHeight = ViewModel.getTopHeight();
                        }
                        updateLiveDataRegistration(2, viewModelTopHeight);


                        if (viewModelTopHeight != null) {
                            // read viewModel.topHeight.value
                            viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                        }


                        // read (viewModel.topHeight.value)?:(0)
                        viewModelTopHeightGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
            // 0x188 adds the canComplete bit 0x8.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (ViewModel != null) {
                            // read viewModel.canComplete
                            viewModelCanComplete = ViewModel.getCanComplete();
                        }
                        updateLiveDataRegistration(3, viewModelCanComplete);


                        if (viewModelCanComplete != null) {
                            // read viewModel.canComplete.value
                            viewModelCanCompleteGetValue = viewModelCanComplete.getValue();
                        }
            }
        }
        // Views are written only after all values are read, each under the same mask that read its
        // value.
        if ((dirtyFlags & 0x188L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.complete, viewModelCanCompleteGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // One listener instance serves all five views; onClick passes the clicked view along,
            // so the event can tell them apart.
            this.changeImg.setOnClickListener(viewModelEventOnEventAndroidViewViewOnClickListener);
            this.description.setOnClickListener(viewModelEventOnEventAndroidViewViewOnClickListener);
            this.edit.setOnClickListener(viewModelEventOnEventAndroidViewViewOnClickListener);
            this.help.setOnClickListener(viewModelEventOnEventAndroidViewViewOnClickListener);
            this.mainTitle.setOnClickListener(viewModelEventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // canEdit governs five views, including getVideo and recordAudio, which get no click
            // listener in this class.
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.changeImg, viewModelCanEditGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.description, viewModelCanEditGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.edit, viewModelCanEditGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.getVideo, viewModelCanEditGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.recordAudio, viewModelCanEditGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // A null item count, from a missing view model or LiveData, is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, viewModelItemCountGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.none, viewModelShowNoneGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Uses the unboxed value, so a null topHeight gives top a height of 0.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueUnboxed);
        }
    }
    /**
     * Lets one OnClickListener object forward to whichever event is currently bound.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateActivity.CreateEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateActivity.CreateEvent value) {
            this.value = value;
            // Returning null for a null event means the views get no listener instead of one that
            // would call onEvent on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the bound event.
            this.value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemCount
        flag 1 (0x2L): viewModel.showNone
        flag 2 (0x4L): viewModel.topHeight
        flag 3 (0x8L): viewModel.canComplete
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.canEdit
        flag 6 (0x40L): event
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
