/*
 * Turns changes to the result page's view model and event into view updates, using a bit set of
 * dirty flags. The constructor collects the ten views with mapBindings, hands them to the base
 * class, then sets the all flag and requests a rebind. Later changes set their own bits: the two
 * setters set them directly, and onFieldChange sets them when one of the two observed LiveData
 * values changes. executeBindings takes and clears the flags under the lock. It then recomputes
 * and applies only the groups whose mask overlaps those flags, reusing its two listener objects
 * across passes.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Binds the live search results page: viewModel.topHeight sets the height of top and
 * viewModel.searchKey is shown in txvSearch. back and btnSearch go to event.onBack, which returns
 * the search text to the search page; listType goes to event.onTypeChange.
 */
public class ActivityLiveTencentSearchResultBindingImpl extends ActivityLiveTencentSearchResultBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve beyond this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression. Slots 1 to 5 hold the views with expressions,
        // found by their binding_N tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 6);
        sViewsWithIds.put(R.id.img_search, 7);
        sViewsWithIds.put(R.id.sr_refresh, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mEventOnBackAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use in executeBindings and then rebound to each
     * new event with setValue, so replacing the event does not allocate new ones.
     */
    private OnClickListenerImpl1 mEventOnTypeChangeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityLiveTencentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a ten-slot array, one more than the highest slot, 9;
        // slot 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLiveTencentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is viewModel.topHeight and 1 is viewModel.searchKey.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then stores this
        // binding on root.
        this.back.setTag(null);
        this.btnSearch.setTag(null);
        this.listType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        this.txvSearch.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than ORed, because 0x10 is part of every mask executeBindings tests, so
        // this flag alone forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity.ResultEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the topHeight mask 0x15 and the searchKey mask 0x16, so a new view
            // model re-reads both LiveData objects and moves their observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity.ResultEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x8 only meets the listener mask 0x18, so a new event rebinds the clicks without
            // re-reading the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result makes
        // ViewDataBinding schedule a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKey, int fieldId) {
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
        // Copying and then zeroing under the lock means a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTopHeightGetValue = null;
        java.lang.String viewModelSearchKeyGetValue = null;
        // Stays 0 if viewModel, its topHeight or the value is null. For example, with no view
        // model, viewModelTopHeight stays null, safeUnbox(null) gives 0, and top is set to height
        // 0.
        int viewModelTopHeightGetValueSafeUnbox = 0;
        com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity.ResultEvent event = mEvent;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKey = null;
        OnClickListenerImpl eventOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnTypeChangeAndroidViewViewOnClickListener = null;

        // 0x17 = topHeight (0x1) | searchKey (0x2) | viewModel (0x4) | all (0x10).
        if ((dirtyFlags & 0x17L) != 0) {


            // After setViewModel the flags are 0x4, and 0x4 & 0x15 = 0x4, so this block runs. A
            // change to searchKey alone (0x2) gives 0x2 & 0x15 = 0, so the block is skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Runs even when viewModelTopHeight is null, which drops the observer on a
                    // previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelTopHeight);


                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
            // 0x16 = searchKey (0x2) | viewModel (0x4) | all (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKey
                        viewModelSearchKey = viewModel.getSearchKey();
                    }
                    // Slot 1 follows searchKey the same way slot 0 follows topHeight.
                    updateLiveDataRegistration(1, viewModelSearchKey);


                    if (viewModelSearchKey != null) {
                        // read viewModel.searchKey.getValue()
                        viewModelSearchKeyGetValue = viewModelSearchKey.getValue();
                    }
            }
        }
        // 0x18 = event (0x8) | all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // If event is null, both locals stay null and the three views below get null
                // listeners, which removes any earlier ones.
                if (event != null) {
                    // read event::onBack
                    eventOnBackAndroidViewViewOnClickListener = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
                    // read event::onTypeChange
                    eventOnTypeChangeAndroidViewViewOnClickListener = (((mEventOnTypeChangeAndroidViewViewOnClickListener == null) ? (mEventOnTypeChangeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnTypeChangeAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only when event or all changed, so LiveData updates never touch the
            // listeners.
            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.btnSearch.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.listType.setOnClickListener(eventOnTypeChangeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setViewHeight from tools.DataBinding receives the unboxed value, which is 0 when
            // there is none.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Receives null when there is no view model, no searchKey LiveData or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSearch, viewModelSearchKeyGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity.ResultEvent value;
        /**
         * Returns this, or null for a null event, so that executeBindings installs no listener at
         * all rather than one holding null.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity.ResultEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because executeBindings only calls setValue inside its event
            // != null check.
            this.value.onBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity.ResultEvent value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity.ResultEvent value) {
            this.value = value;
            // Follows the same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onTypeChange with the clicked view; this listener is installed only on
            // listType.
            this.value.onTypeChange(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.searchKey
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
