/*
 * Binds a search header to two view models and a click handler. The text, hint and clear-button
 * visibility come from the activity's MainPageViewModel, the height of the top view comes from
 * DataViewModel, and clicks on the clear icon and the search view go to DataEvent. Each of the
 * three variables and the four observed LiveData values owns one bit in mDirtyFlags.
 * executeBindings tests masks built from those bits, so a change re-reads and re-applies only the
 * views that depend on it. The click listener is one reusable OnClickListenerImpl that is pointed
 * at the current event.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class FragmentDataBindingImpl extends FragmentDataBinding  {

    /**
     * No included layouts are used by this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression, placed in slots 5, 6 and 7 of the bindings array, so they
     * can be passed to the base class by position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }

    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 searchType, 0x2 topHeight, 0x4 showClear, 0x8 searchKey, 0x10 activityViewModel,
     * 0x20 viewModel, 0x40 event, and 0x80 a full rebind. The -1 start value is overwritten by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7. Slot 0 is the root, which is handed to the base class directly rather
        // than kept in an mboundView0 field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData fields, local ids 0 to 3, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        // Frees the tags that mapBindings relied on to find these views.
        this.frameLayout5.setTag(null);
        this.imgClear.setTag(null);
        this.inputSearch.setTag(null);
        this.search.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // The initial full rebind is what first attaches the click listener and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask below, so setting it alone forces every branch to run.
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
            if (2 == variableId) {
                setActivityViewModel((com.renrador.luoyiwangluo.activities.mainPage.MainPageViewModel) variable);
            }
            else if (13 == variableId) {
                setViewModel((com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataViewModel) variable);
            }
            else if (7 == variableId) {
                setEvent((com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataFragment.DataEvent) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable com.renrador.luoyiwangluo.activities.mainPage.MainPageViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataFragment.DataEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityViewModelSearchType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeActivityViewModelShowClear((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeActivityViewModelSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A value change, fieldId 0, marks the hint dirty through bit 0x1. Any other fieldId is
     * ignored.
     */
    private boolean onChangeActivityViewModelSearchType(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelSearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * topHeight is a SingleMutableLiveDate, but it is tracked with the same fieldId 0 rule and
     * sets bit 0x2.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives only the visibility of imgClear.
     */
    private boolean onChangeActivityViewModelShowClear(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ActivityViewModelShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which drives only the text of inputSearch.
     */
    private boolean onChangeActivityViewModelSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared atomically, so updates that arrive during the pass queue
        // another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityViewModelSearchTypeGetValue = null;
        com.renrador.luoyiwangluo.activities.mainPage.MainPageViewModel activityViewModel = mActivityViewModel;
        com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataFragment.DataEvent event = mEvent;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelSearchType = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> activityViewModelShowClear = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible activityViewModelShowClearGetValue = null;
        java.lang.String activityViewModelSearchKeyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> activityViewModelSearchKey = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0x9d combines every bit that touches activityViewModel data (0x1, 0x4, 0x8, 0x10 and
        // 0x80). Example: a searchKey change alone, 0x8, passes here and 0x98 but fails 0x91 and
        // 0x94, so only the text is re-read.
        if ((dirtyFlags & 0x9dL) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {
                if (activityViewModel != null) {
                    // read activityViewModel.searchType
                    activityViewModelSearchType = activityViewModel.getSearchType();
                }
                // A null LiveData here unregisters any observer left from an earlier activity view
                // model.
                updateLiveDataRegistration(0, activityViewModelSearchType);

                if (activityViewModelSearchType != null) {
                    // read activityViewModel.searchType.getValue()
                    activityViewModelSearchTypeGetValue = activityViewModelSearchType.getValue();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (activityViewModel != null) {
                    // read activityViewModel.showClear
                    activityViewModelShowClear = activityViewModel.getShowClear();
                }
                updateLiveDataRegistration(2, activityViewModelShowClear);

                if (activityViewModelShowClear != null) {
                    // read activityViewModel.showClear.getValue()
                    activityViewModelShowClearGetValue = activityViewModelShowClear.getValue();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (activityViewModel != null) {
                    // read activityViewModel.searchKey
                    activityViewModelSearchKey = activityViewModel.getSearchKey();
                }
                updateLiveDataRegistration(3, activityViewModelSearchKey);

                if (activityViewModelSearchKey != null) {
                    // read activityViewModel.searchKey.getValue()
                    activityViewModelSearchKeyGetValue = activityViewModelSearchKey.getValue();
                }
            }
        }
        // Checked outside the 0x9d block because topHeight belongs to the other view model and
        // uses bits 0x2 and 0x20.
        if ((dirtyFlags & 0xa2L) != 0) {
            if (viewModel != null) {
                // read viewModel.topHeight
                viewModelTopHeight = viewModel.getTopHeight();
            }
            updateLiveDataRegistration(1, viewModelTopHeight);

            if (viewModelTopHeight != null) {
                // read viewModel.topHeight.getValue()
                viewModelTopHeightGetValue = viewModelTopHeight.getValue();
            }
        }
        // With a null event the local listener stays null, and the block at 509 then clears the
        // click listeners on both views.
        if ((dirtyFlags & 0xc0L) != 0 && event != null) {
            // reuse one listener instance, pointed at the current event
            if (mEventOnEventAndroidViewViewOnClickListener == null) {
                mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
        }
        // The showClear value decides whether imgClear is shown, and it may be null if the view
        // model or LiveData is missing.
        if ((dirtyFlags & 0x94L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, activityViewModelShowClearGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The same listener serves both views, so DataEvent.onEvent gets the clicked View and
            // must tell imgClear and search apart itself.
            this.imgClear.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.search.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSearch, activityViewModelSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The searchType string becomes the hint of the search field rather than its text.
            this.inputSearch.setHint(activityViewModelSearchTypeGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // safeUnbox turns a missing height into 0, so a null view model or value still
            // produces a call with height 0.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue));
        }
    }

    /**
     * A holder for the current DataEvent that forwards clicks to it. It is kept static so it holds
     * no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataFragment.DataEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataFragment.DataEvent value) {
            this.value = value;
            // Returns null for a null event, so the caller would bind no listener rather than one
            // that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value having been set to a non-null event, which executeBindings ensures
            // before it attaches this listener.
            this.value.onEvent(arg0); 
        }
    }
}
