/*
 * Connects a source-search screen's layout to its view model and event handler. The search-type
 * text becomes the input's hint, the show-clear value controls the clear button, and one shared
 * listener sends clicks from back, clear and send-search to the event. Setters and LiveData
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears them together and updates
 * only the views whose bits were set.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hzw.doodle.R;

public class ActivitySourceSearchBindingImpl extends ActivitySourceSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 hold views found by id, and slots 0 to 4 hold the bound views read by the
        // constructor. The 11 passed to mapBindings is one past the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.search, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 8);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.sr_refresh, 9);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created on the first bind with a non-null event and reused afterwards, with only its target
     * swapped.
     */
    private com.renrador.luoyiwangluo.databinding.ActivitySourceSearchBindingImpl.OnClickListenerImpl eventClickListener;

    public ActivitySourceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySourceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching registrations 0 and 1 and the two
        // cases of onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.back.setTag(null);
        this.imgClear.setTag(null);
        this.inputSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x10 is enough because every mask in executeBindings (0x15, 0x16, 0x18)
     * contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 13 is the view model and 7 the event. Any other id returns false, and a wrong object type
     * fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchActivity.SearchEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears in masks 0x15 and 0x16 but not 0x18. A new view model therefore re-reads
     * both LiveData fields and leaves the click listeners alone.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only mask 0x18, so the next pass just rebinds the three click listeners.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchActivity.SearchEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used with updateLiveDataRegistration: 0 for searchType, 1 for
     * showClear. The helpers return true only for fieldId 0, so only a whole-value change triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchType((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowClear((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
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
        // Snapshot and reset under the lock, so a flag set while the views below are updated waits
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchActivity.SearchEvent event = mEvent;
        java.lang.String viewModelSearchTypeValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchType = null;
        com.renrador.luoyiwangluo.databinding.ActivitySourceSearchBindingImpl.OnClickListenerImpl eventClickListener = null;

        // 0x17 covers both value bits, the view-model bit and the full bit, so an event-only
        // change (0x8) skips this block.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchType
                        viewModelSearchType = viewModel.getSearchType();
                    }
                    // Registering even a null LiveData drops the observer on a view model that was
                    // replaced or cleared.
                    updateLiveDataRegistration(0, viewModelSearchType);


                    if (viewModelSearchType != null) {
                        // read viewModel.searchType.value
                        viewModelSearchTypeValue = viewModelSearchType.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClear
                        viewModelShowClear = viewModel.getShowClear();
                    }
                    updateLiveDataRegistration(1, viewModelShowClear);


                    if (viewModelShowClear != null) {
                        // read viewModel.showClear.value
                        viewModelShowClearValue = viewModelShowClear.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null event the local listener stays null, so the three views lose their click
            // listeners.
            if (event != null) {
                // read event::event
                // read event::event == null ? null : it::onEvent
                eventClickListener = ((this.eventClickListener == null) ? (this.eventClickListener = new com.renrador.luoyiwangluo.databinding.ActivitySourceSearchBindingImpl.OnClickListenerImpl()) : this.eventClickListener).setValue(event);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.back.setOnClickListener(eventClickListener);
            this.imgClear.setOnClickListener(eventClickListener);
            this.sendSearch.setOnClickListener(eventClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearValue);
        }
        // The hint is null when there is no view model or the search type holds no value.
        if ((dirtyFlags & 0x15L) != 0) {

            this.inputSearch.setHint(viewModelSearchTypeValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchActivity.SearchEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchActivity.SearchEvent value) {
            this.value = value;
            // Returning null for a null event keeps the views from getting a listener whose target
            // is missing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchType
        flag 1 (0x2L): viewModel.showClear
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
