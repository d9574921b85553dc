/*
 * Binds the forum search screen's layout to a ForumSearchViewModel and a SearchEvent. Two LiveData
 * values of the view model are observed, in slots 0 and 1. searchType becomes the hint of the
 * search input, and showClear is passed to DataBinding.showView for the clear icon. Setters and
 * LiveData callbacks set bits in mDirtyFlags. executeBindings takes those bits under the lock and
 * uses masks to re-read only the LiveData and listeners whose bits are set. One click listener
 * forwards to the event and serves back, the clear icon and the send button.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hzw.doodle.R;

public class ActivityForumSearchBindingImpl extends ActivityForumSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 5 to 8; slots 0 to 4 hold the root and the tagged back,
     * send, input and clear views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.search, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl eventClickListener;

    // ViewModel
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new view model re-reads searchType and
            // showClear and moves both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity.SearchEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is tested through mask 0x18 to rewire the three click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 13 goes to setViewModel and id 7 to setEvent; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity.SearchEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityForumSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 come from tagged views and 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForumSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 for searchType and 1 for showClear, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.back.setTag(null);
        this.imgClear.setTag(null);
        this.inputSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendSearch.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10, which is in every mask, so the first pass binds everything.
        invalidateAll();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchType((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowClear((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchType, int fieldId) {
        // fieldId 0 marks searchType dirty (0x1), and that bit reaches only the hint, through mask
        // 0x15.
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
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
        // fieldId 0 marks showClear dirty (0x2), and that bit reaches only the clear icon, through
        // mask 0x16.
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
        // Snapshot and reset happen under the lock, so updates that arrive during the pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity.SearchEvent eventValue = mEvent;
        com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        java.lang.String viewModelSearchTypeGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchType = null;
        android.view.View.OnClickListener eventClickListener = null;

        // 0x17 is the union of the two inner masks. 0x15 (searchType, ViewModel, invalidateAll)
        // and 0x16 (showClear, ViewModel, invalidateAll) are checked separately, so a change to
        // one LiveData does not re-read the other. Example: a showClear update sets 0x2; 0x2 &
        // 0x15 is 0, so only the second block runs.
        if ((dirtyFlags & 0x17L) != 0) {



                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.searchType
                            viewModelSearchType = viewModel.getSearchType();
                        }
                        // Passing null unregisters the previous searchType observer when there is
                        // no view model.
                        updateLiveDataRegistration(0, viewModelSearchType);


                        if (viewModelSearchType != null) {
                            // read ViewModel.searchType.getValue()
                            viewModelSearchTypeGet = viewModelSearchType.getValue();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.showClear
                            viewModelShowClear = viewModel.getShowClear();
                        }
                        // Same as above for slot 1: null drops the old showClear observer.
                        updateLiveDataRegistration(1, viewModelShowClear);


                        if (viewModelShowClear != null) {
                            // read ViewModel.showClear.getValue()
                            viewModelShowClearGet = viewModelShowClear.getValue();
                        }
                }
        }
        // 0x18 is Event (0x8) or invalidateAll (0x10). A null event leaves the listener null,
        // which clears the clicks on all three views.
        if ((dirtyFlags & 0x18L) != 0 && eventValue != null) {
            // read Event::onEvent
            eventClickListener = (((this.eventClickListener == null) ? (this.eventClickListener = new OnClickListenerImpl()) : this.eventClickListener).setValue(eventValue));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.back.setOnClickListener(eventClickListener);
            this.imgClear.setOnClickListener(eventClickListener);
            this.sendSearch.setOnClickListener(eventClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives the raw showClear value, which is null when there is no view model or no
            // value has been set.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null searchType, whether from a missing view model or an unset value, sets a null
            // hint.
            this.inputSearch.setHint(viewModelSearchTypeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that every click is forwarded to, together with the clicked view.
         */
        private com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity.SearchEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity.SearchEvent value) {
            this.value = value;
            // Returns null for a null event, so setOnClickListener receives null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.searchType
        flag 1 (0x2L): ViewModel.showClear
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): Event
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
