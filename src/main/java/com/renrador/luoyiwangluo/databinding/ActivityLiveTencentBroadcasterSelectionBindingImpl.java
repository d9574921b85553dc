/*
 * Connects the broadcaster-selection screen's views to a view model and to a click-event object.
 * It tracks which bound values changed in a bit mask, `mDirtyFlags`. The two setters and the
 * callbacks for five LiveData fields only set bits and request a rebind. `executeBindings` then
 * takes and clears the mask under the lock and updates only the views whose bits are set. Five
 * reusable listener objects forward clicks on the back, search, clear, already and ensure views to
 * the current event object.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionActivity;
import com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityLiveTencentBroadcasterSelectionBindingImpl extends ActivityLiveTencentBroadcasterSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 13 of the 14-slot bindings array, for views that have ids
        // but no bound expressions; slots 0 to 7 are found through their layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 8);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 9);
        sViewsWithIds.put(R.id.sr_refresh, 10);
        sViewsWithIds.put(R.id.rc_list, 11);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline_left, 12);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline_right, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the view model's search text and, unlike the other bound views, is only reachable
     * inside this class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    private OnClickListenerImpl mEventOnSearchAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null, is created the first time an event object is bound, and is
     * then reused with its target swapped on later rebinds.
     */
    private OnClickListenerImpl1 mEventOnAlreadyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOnEnsureAndroidViewViewOnClickListener;

    public ActivityLiveTencentBroadcasterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slot indexes 0 to 13, the highest being 13 for the right
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTencentBroadcasterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange;
        // the casts must follow the parameter order of the base constructor exactly, or views land
        // in the wrong fields.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that were used to locate these views, so they no longer carry binding
        // tags.
        this.already.setTag(null);
        this.back.setTag(null);
        this.containerSearch.setTag(null);
        this.ensuer.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so a later lookup for that view returns this same
        // instance.
        setRootTag(root);
        // Sets the "all" flag so the first executeBindings fills every view and registers every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x80, so this one bit forces every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 selects the event and 13 the view model, the same ids the setters pass to
        // notifyPropertyChanged; a value of the wrong type throws ClassCastException, and any
        // other id returns false so the caller knows nothing was set.
        if (7 == variableId) {
            setEvent((LiveTencentBroadcasterSelectionActivity.SelectionEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((LiveTencentBroadcasterSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable LiveTencentBroadcasterSelectionActivity.SelectionEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 5 only feeds the listener mask 0xa0, so a new event object reattaches click
            // handlers without rereading any LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LiveTencentBroadcasterSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 is part of every view-model mask, so swapping the view model rereads and
            // re-registers all five LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; a true
        // result makes the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCanEnsure((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAlreadText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDelete((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed; it sets flag 0 and returns true, while
     * any other fieldId is ignored. The four handlers below follow the same pattern for flags 1 to
     * 4.
     */
    private boolean onChangeViewModelTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEnsure(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEnsure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlreadText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlreadText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDelete(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDelete, int fieldId) {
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
        // Snapshotting and zeroing under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps this pass consistent even if a setter runs on another
        // thread meanwhile.
        LiveTencentBroadcasterSelectionActivity.SelectionEvent event = mEvent;
        LiveTencentBroadcasterSelectionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCanEnsureGetValue = null;
        java.lang.String viewModelSearchTextGetValue = null;
        java.lang.String viewModelAlreadTextGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDeleteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopHeight = null;
        int viewModelTopHeightGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = 0;
        java.lang.Integer viewModelTopHeightGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanEnsure = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlreadText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        OnClickListenerImpl viewModelEvenEvent = null;
        OnClickListenerImpl1 viewModelEvenEvent1 = null;
        OnClickListenerImpl2 viewModelEvenEvent2 = null;
        OnClickListenerImpl3 viewModelEvenEvent3 = null;
        OnClickListenerImpl4 viewModelEvenEvent4 = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDelete = null;

        // 0xdf is every flag except the event bit, so a pass caused only by setEvent skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // 0xc1 is topHeight, viewModel and all; if only canEnsure changed, the dirty value
                // is 0x02, and 0x02 & 0xc1 is 0, so the height is neither reread nor reapplied.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            viewModelTopHeight = viewModel.getTopHeight();
                        }
                        // Called even with null so that, when the view model is cleared or
                        // replaced, the old LiveData in slot 0 stops being observed.
                        updateLiveDataRegistration(0, viewModelTopHeight);


                        if (viewModelTopHeight != null) {
                            viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                        }


                        // safeUnbox turns a null Integer into 0, so a missing view model or an
                        // unset value gives a height of 0 rather than an exception.
                        viewModelTopHeightGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            viewModelCanEnsure = viewModel.getCanEnsure();
                        }
                        updateLiveDataRegistration(1, viewModelCanEnsure);


                        if (viewModelCanEnsure != null) {
                            viewModelCanEnsureGetValue = viewModelCanEnsure.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            viewModelAlreadText = viewModel.getAlreadText();
                        }
                        updateLiveDataRegistration(2, viewModelAlreadText);


                        if (viewModelAlreadText != null) {
                            viewModelAlreadTextGetValue = viewModelAlreadText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            viewModelSearchText = viewModel.getSearchText();
                        }
                        updateLiveDataRegistration(3, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            viewModelSearchTextGetValue = viewModelSearchText.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            viewModelShowDelete = viewModel.getShowDelete();
                        }
                        updateLiveDataRegistration(4, viewModelShowDelete);


                        if (viewModelShowDelete != null) {
                            viewModelShowDeleteGetValue = viewModelShowDelete.getValue();
                        }
                }
        }
        // 0xa0 is the event bit plus "all"; with a null event the five listener locals stay null.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (event != null) {
                    // listener instances are created once and reused on later rebinds
                    viewModelEvenEvent = (((mEventOnSearchAndroidViewViewOnClickListener == null) ? (mEventOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnSearchAndroidViewViewOnClickListener).setValue(event));
                    viewModelEvenEvent1 = (((mEventOnAlreadyAndroidViewViewOnClickListener == null) ? (mEventOnAlreadyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnAlreadyAndroidViewViewOnClickListener).setValue(event));
                    viewModelEvenEvent2 = (((mEventOnDeleteAndroidViewViewOnClickListener == null) ? (mEventOnDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnDeleteAndroidViewViewOnClickListener).setValue(event));
                    viewModelEvenEvent3 = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
                    viewModelEvenEvent4 = (((mEventOnEnsureAndroidViewViewOnClickListener == null) ? (mEventOnEnsureAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventOnEnsureAndroidViewViewOnClickListener).setValue(event));
                }
        }

        // Null listeners detach the click handlers from all five views when the event object is
        // cleared.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.already.setOnClickListener(viewModelEvenEvent1);
            this.back.setOnClickListener(viewModelEvenEvent3);
            this.containerSearch.setOnClickListener(viewModelEvenEvent);
            this.ensuer.setOnClickListener(viewModelEvenEvent4);
            this.imgClear.setOnClickListener(viewModelEvenEvent2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The already view's text follows alreadText; it can be null when there is no view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.already, viewModelAlreadTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The same canEnsure value, possibly null, goes to both the already and ensure views.
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.already, viewModelCanEnsureGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.ensuer, viewModelCanEnsureGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowDeleteGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Uses the unboxed height, so a null topHeight arrives here as 0.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LiveTencentBroadcasterSelectionActivity.SelectionEvent value;
        /**
         * Returns null for a null event, so the result can be handed straight to
         * setOnClickListener to clear the click handler.
         */
        public OnClickListenerImpl setValue(LiveTencentBroadcasterSelectionActivity.SelectionEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null, which holds because this instance is only attached
            // after setValue returned it.
            this.value.onSearch(view); 
        }
    }
    /**
     * Attached to the already view in executeBindings.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LiveTencentBroadcasterSelectionActivity.SelectionEvent value;
        public OnClickListenerImpl1 setValue(LiveTencentBroadcasterSelectionActivity.SelectionEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAlready(view); 
        }
    }
    /**
     * Attached to the clear image view imgClear.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LiveTencentBroadcasterSelectionActivity.SelectionEvent value;
        public OnClickListenerImpl2 setValue(LiveTencentBroadcasterSelectionActivity.SelectionEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDelete(view); 
        }
    }
    /**
     * Attached to the back view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LiveTencentBroadcasterSelectionActivity.SelectionEvent value;
        public OnClickListenerImpl3 setValue(LiveTencentBroadcasterSelectionActivity.SelectionEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBack(view); 
        }
    }
    /**
     * Attached to the ensuer view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LiveTencentBroadcasterSelectionActivity.SelectionEvent value;
        public OnClickListenerImpl4 setValue(LiveTencentBroadcasterSelectionActivity.SelectionEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEnsure(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.canEnsure
        flag 2 (0x4L): viewModel.alreadText
        flag 3 (0x8L): viewModel.searchText
        flag 4 (0x10L): viewModel.showDelete
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all
    flag mapping end*/
}
