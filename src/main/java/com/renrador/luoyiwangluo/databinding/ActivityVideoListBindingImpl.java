/*
 * Binds the video list layout to a VideoListViewModel and a VideoListEvent handler. Five LiveData
 * values drive the views. showTabs sets the visibility of tabs, and topHeight sets the height of
 * top. searchType and searchKey set the hint and text of inputSearch, and showClear sets the
 * visibility of imgClear. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads and re-registers only the affected
 * LiveData slots 0 to 4, then writes the matching views. A shared click listener sends clicks on
 * back, imgClear and search to the event.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.videoList.VideoListActivity;
import com.renrador.luoyiwangluo.activities.videoList.VideoListViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to slots 7 to 9 of the bindings array; there
     * are no included layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 8);
        sViewsWithIds.put(cn.hzw.doodle.R.id.container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListener;

    /**
     * mapBindings fills a 10-entry array: slot 0 is the root ConstraintLayout, slots 1 to 6 are
     * the views with expressions, and slots 7 to 9 are the views listed in sViewsWithIds.
     */
    public ActivityVideoListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots observed here: showTabs, topHeight, searchType,
        // searchKey and showClear as slots 0 to 4. Each cast must match the type of the view
        // mapped into that slot.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The six expression views and the root were found by their tags; those tags are cleared
        // now that the fields hold the views.
        this.back.setTag(null);
        this.imgClear.setTag(null);
        this.inputSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        this.tabs.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view, then requests a first pass that covers every
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 7 (0x80) is part of every mask tested in executeBindings, so setting it alone reruns
     * all reads and writes. It replaces earlier bits because it covers them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, until executeBindings takes the pending changes.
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
     * Variable id 7 goes to setEvent and 13 to setViewModel, the same ids those setters notify.
     * Other ids return false, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.videoList.VideoListActivity.VideoListEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.videoList.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x20 is in mask 0xa0 but not in 0xdf, so the next pass only rebuilds click listeners
     * and reads no LiveData.
     */
    public void setEvent(@Nullable VideoListActivity.VideoListEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Flag 0x40 is in each of 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0. All five LiveData fields are
     * therefore re-read from the new view model and their registrations moved to it.
     */
    public void setViewModel(@Nullable VideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot that executeBindings
     * registered it in, and the matching handler sets one dirty bit. Returning true asks the base
     * class for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTabs((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchType((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchKey((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowClear((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0x1; other ids change nothing and return false. The four handlers
     * below follow the same rule with bits 0x2 to 0x10.
     */
    private boolean onChangeViewModelShowTabs(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTabs, int fieldId) {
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
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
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
    private boolean onChangeViewModelSearchType(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Worked example: searchKey emits, so the pass starts with 0x8. 0xa0 misses it, 0xdf catches
     * it, and of the inner masks only 0xc8 matches. Only searchKey is re-read and only
     * inputSearch's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so changes arriving during the view writes
        // set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Event and view model are read once into locals so that this pass works with one
        // consistent pair.
        com.renrador.luoyiwangluo.activities.videoList.VideoListActivity.VideoListEvent event = mEvent;
        java.lang.String viewModelSearchTypeGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTabsGetValue = null;
        java.lang.String viewModelSearchKeyGetValue = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerEvent = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchType = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        com.renrador.luoyiwangluo.activities.videoList.VideoListViewModel viewModel = mViewModel;
        int viewModelTopHeightValueUnboxed = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTabs = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchKey = null;
        java.lang.Integer viewModelTopHeightValue = null;

        // 0xa0 means a new event (0x20) or a full invalidate (0x80). The single
        // OnClickListenerImpl is built lazily and retargeted by setValue; a null event leaves the
        // listener null.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (event != null) {
                    // read event::onEvent
                    androidViewViewOnClickListenerEvent = (((mEventListener == null) ? (mEventListener = new OnClickListenerImpl()) : mEventListener).setValue(event));
                }
        }
        // 0xdf is every flag except the event bit, so an event change alone skips all LiveData
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no view model, each LiveData stays null. Registering null then drops
                    // the old observation in that slot, and the value handed to the view stays
                    // null.
                    if (viewModel != null) {
                        // read viewModel.showTabs
                        viewModelShowTabs = viewModel.getShowTabs();
                    }
                    // Slot 0 sends later showTabs changes to onChangeViewModelShowTabs.
                    updateLiveDataRegistration(0, viewModelShowTabs);


                    if (viewModelShowTabs != null) {
                        // read viewModel.showTabs.getValue()
                        viewModelShowTabsGetValue = viewModelShowTabs.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);


                    // A missing height stays null and safeUnbox turns it into 0, so top's height
                    // is set to 0.
                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightValue = viewModelTopHeight.getValue();
                    }


                    // read safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchType
                        viewModelSearchType = viewModel.getSearchType();
                    }
                    // Slot 2 observes searchType, whose value becomes inputSearch's hint below.
                    updateLiveDataRegistration(2, viewModelSearchType);


                    if (viewModelSearchType != null) {
                        // read viewModel.searchType.getValue()
                        viewModelSearchTypeGetValue = viewModelSearchType.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKey
                        viewModelSearchKey = viewModel.getSearchKey();
                    }
                    // Slot 3 observes searchKey, which is written as inputSearch's text.
                    updateLiveDataRegistration(3, viewModelSearchKey);


                    if (viewModelSearchKey != null) {
                        // read viewModel.searchKey.getValue()
                        viewModelSearchKeyGetValue = viewModelSearchKey.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClear
                        viewModelShowClear = viewModel.getShowClear();
                    }
                    // Slot 4 observes showClear, which controls imgClear's visibility.
                    updateLiveDataRegistration(4, viewModelShowClear);


                    if (viewModelShowClear != null) {
                        // read viewModel.showClear.getValue()
                        viewModelShowClearGetValue = viewModelShowClear.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.back.setOnClickListener(androidViewViewOnClickListenerEvent);
            // back, imgClear and search share one listener, so onEvent receives the clicked view
            // to tell them apart. A null listener removes click handling from all three.
            this.imgClear.setOnClickListener(androidViewViewOnClickListenerEvent);
            this.search.setOnClickListener(androidViewViewOnClickListenerEvent);
        }
        // imgClear's visibility and its click listener depend on different flags, so a showClear
        // change leaves the listener alone.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearGetValue);
        }
        // The text and hint of inputSearch update separately: a searchKey change doesn't touch the
        // hint, and a searchType change doesn't touch the text.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSearch, viewModelSearchKeyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.inputSearch.setHint(viewModelSearchTypeGetValue);
        }
        // Each write is guarded by the same mask as the read that filled its local, so a default
        // null or 0 is written only when that value was really re-read.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.tabs, viewModelShowTabsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightValueUnboxed);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current event target; setValue returns this only for a non-null event, so a null event
         * yields a null listener.
         */
        private VideoListActivity.VideoListEvent value;
        public OnClickListenerImpl setValue(VideoListActivity.VideoListEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Sends each click to value.onEvent with the clicked view. The listener reaches views only
         * through setValue with a non-null event.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTabs
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.searchType
        flag 3 (0x8L): viewModel.searchKey
        flag 4 (0x10L): viewModel.showClear
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
