/*
 * Binds the course list screen's views to a CourseListViewModel and a CoursewareListEvent handler.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and pushes only the affected values into the views. The view
 * model supplies five observed values (tab visibility, top height, search type shown as hint,
 * search text and clear-button visibility), registered under local field ids 0 to 4. The event is
 * wrapped in one reused click listener shared by the back, clear and search views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrador.luoyiwangluo.activities.coursesList.CourseListViewModel;
import com.renrador.luoyiwangluo.activities.coursesList.CoursewareListActivity;
import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.mvvm.tools.SingleMutableLiveDate;
import com.renrador.www.yinglanghuashi.R;

public class ActivityCouseListBindingImpl extends ActivityCouseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression take fixed slots 7 to 9 in the bindings
        // array, after slots 0 to 6, which hold the root and the six bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 8);
        sViewsWithIds.put(cn.hzw.doodle.R.id.container, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private ActivityCouseListBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showTabs
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.searchType
        flag 3 (0x8L): viewModel.searchKey
        flag 4 (0x10L): viewModel.showClear
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/

    public ActivityCouseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, so a slot number above 9 in sViewsWithIds would need
        // this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCouseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable local fields to track, matching ids 0 to
        // 4 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (View) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (ViewPager) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TabLayout) bindings[6]
            , (View) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.back.setTag(null);
        this.imgClear.setTag(null);
        this.inputSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        this.tabs.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit, which every mask
        // in executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any individual bits, since 0x80 alone already
                // selects every binding branch.
                mDirtyFlags = 0x80L;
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
        // Ids 7 and 13 route to the event and view model setters; any other id returns false,
        // telling the caller this layout has no such variable.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.coursesList.CoursewareListActivity.CoursewareListEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.coursesList.CourseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable CoursewareListActivity.CoursewareListEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x20 makes the next pass rebuild and reassign the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CourseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each case maps back to
        // one view model LiveData and its dirty bit; unknown ids return false and schedule
        // nothing.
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
    private boolean onChangeViewModelShowTabs(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTabs, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes arriving while views are
            // updated set fresh bits for a following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTabsGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearGetValue = null;
        java.lang.String viewModelSearchKeyGetValue = null;
        com.renrador.luoyiwangluo.activities.coursesList.CoursewareListActivity.CoursewareListEvent event = mEvent;
        java.lang.String viewModelSearchTypeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = 0;
        com.renrador.luoyiwangluo.activities.coursesList.CourseListViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTabs = null;
        SingleMutableLiveDate<Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchType = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchKey = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        android.view.View.OnClickListener EventOnEventAndroidViewViewOnClickListener = null;

        // 0xa0 is invalidate-all (0x80) plus event (0x20); with a null event the listener variable
        // stays null, so the views' click listeners are cleared below.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (event != null) {
                if (this.mEventOnEventAndroidViewViewOnClickListener == null) {
                    this.mEventOnEventAndroidViewViewOnClickListener = new ActivityCouseListBindingImpl.OnClickListenerImpl();
                }
                EventOnEventAndroidViewViewOnClickListener = this.mEventOnEventAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // 0xdf covers every bit except event; each inner mask adds 0xc0 (invalidate-all and
        // viewModel) to one LiveData bit, e.g. 0xc1 re-reads showTabs when it changes, when the
        // view model is replaced, or on a full rebind.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelShowTabs = viewModel.getShowTabs();
                }
                // Registering on every pass, even with null, moves the observer from an old view
                // model's LiveData to the new one, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelShowTabs);
                if (viewModelShowTabs != null) {
                    viewModelShowTabsGetValue = viewModelShowTabs.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(1, viewModelTopHeight);
                if (viewModelTopHeight != null) {
                    viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                }
                // safeUnbox turns a null height into 0, so a missing view model or unset value
                // gives the top view a height of 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelSearchType = viewModel.getSearchType();
                }
                updateLiveDataRegistration(2, viewModelSearchType);
                if (viewModelSearchType != null) {
                    viewModelSearchTypeGetValue = viewModelSearchType.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelSearchKey = viewModel.getSearchKey();
                }
                updateLiveDataRegistration(3, viewModelSearchKey);
                if (viewModelSearchKey != null) {
                    viewModelSearchKeyGetValue = viewModelSearchKey.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelShowClear = viewModel.getShowClear();
                }
                updateLiveDataRegistration(4, viewModelShowClear);
                if (viewModelShowClear != null) {
                    viewModelShowClearGetValue = viewModelShowClear.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // All three views share one listener, so CoursewareListEvent.onEvent has to tell
                // them apart by the View it receives.
                this.back.setOnClickListener(EventOnEventAndroidViewViewOnClickListener);
                this.imgClear.setOnClickListener(EventOnEventAndroidViewViewOnClickListener);
                this.search.setOnClickListener(EventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            DataBinding.showView(this.imgClear, viewModelShowClearGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.inputSearch, viewModelSearchKeyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // searchType is applied as the input's hint, while searchKey above sets its text.
            this.inputSearch.setHint(viewModelSearchTypeGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.tabs, viewModelShowTabsGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CoursewareListActivity.CoursewareListEvent value;
        public OnClickListenerImpl setValue(CoursewareListActivity.CoursewareListEvent value) {
            this.value = value;
            // Returning null for a null event lets executeBindings install no listener at all;
            // otherwise the same instance is reused with its event replaced.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
}
