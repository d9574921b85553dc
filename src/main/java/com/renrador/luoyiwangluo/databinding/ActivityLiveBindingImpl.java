/*
 * Binds a live screen's layout to a view model and an event handler. Three live-data fields are
 * observed: showManager passes a Visible value to DataBinding.showView for the manager view,
 * managerText becomes that view's text, and topHeight sets the top view's height. The event's
 * onEvent is the click listener of back and manager. Each live field and variable owns one bit of
 * mDirtyFlags, and executeBindings reads and clears the bits under the lock and updates only the
 * views whose masks match. The constructor ends with invalidateAll, which sets a bit shared by
 * every mask.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityLiveBindingImpl extends ActivityLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 6; slots 0 to 3 hold the root, top, back and manager
        // views.
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ActivityLiveBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indexes 0 to 6, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observed-field table: slot 0 for showManager, slot 1 for topHeight and
        // slot 2 for managerText.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Tags are cleared on the four tagged views, and setRootTag records this binding on the
        // root.
        this.back.setTag(null);
        this.manager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // This comes last, so the rebind it requests finds all view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in masks 0x29, 0x2a, 0x2c and 0x30, so one full pass sets
                // visibility, text, height and listeners.
                mDirtyFlags = 0x20L;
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
        // 13 and 7 are the ids of viewModel and event; other ids return false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.live.LiveViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.live.LiveActivity.LiveEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.live.LiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the three view-model masks 0x29, 0x2a and 0x2c but not in 0x30, so a
            // new view model refreshes all three live values and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.live.LiveActivity.LiveEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x10 is only in mask 0x30, so a new event changes just the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each case sets the bit of
        // its own live field, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMediatorLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelManagerText((com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowManager(com.renrador.mvvm.tools.SingleMediatorLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowManager, int fieldId) {
        // Among the view masks, bit 0x1 matches only 0x29, so a new showManager value changes only
        // the manager's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Bit 0x2 matches only mask 0x2a, so only the top height is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerText(com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.String> ViewModelManagerText, int fieldId) {
        // Bit 0x4 matches only mask 0x2c; for example 0x4 & 0x29 and 0x4 & 0x2a are both 0, so
        // just the manager text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps changes made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerGetValue = null;
        com.renrador.mvvm.tools.SingleMediatorLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = null;
        int viewModelTopHeight = 0;
        com.renrador.luoyiwangluo.activities.live.LiveViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.live.LiveActivity.LiveEvent event = mEvent;
        java.lang.String viewModelManagerTextGetValue = null;
        com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.String> viewModelManagerText = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;

        // 0x2f is the union of the three view-model masks, so the block is skipped when only the
        // event bit is set.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showManager
                        viewModelShowManager = viewModel.getShowManager();
                    }
                    // Registering even a null live data keeps slot 0 on the current view model's
                    // showManager; with no view model the Visible value stays null.
                    updateLiveDataRegistration(0, viewModelShowManager);


                if (viewModelShowManager != null) {
                    // read viewModel.showManager.getValue()
                    viewModelShowManagerGetValue = viewModelShowManager.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Integer> viewModelTopHeight1 = null;
                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight1 = viewModel.getTopHeight();
                    }
                    // Slot 1 follows the current topHeight; a null live data or value unboxes to
                    // 0, so the top view then gets height 0.
                    updateLiveDataRegistration(1, viewModelTopHeight1);


                // read viewModel.topHeight.getValue()
                viewModelTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight1 != null ? viewModelTopHeight1.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.managerText
                        viewModelManagerText = viewModel.getManagerText();
                    }
                    // Slot 2 follows managerText; with no view model the text passed to setText
                    // stays null.
                    updateLiveDataRegistration(2, viewModelManagerText);


                if (viewModelManagerText != null) {
                    // read viewModel.managerText.getValue()
                    viewModelManagerTextGetValue = viewModelManagerText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // One listener object is made lazily and repointed at each event; a null event
                // leaves the local null.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new ActivityLiveBindingImpl.OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // back and manager share that listener, so onEvent receives whichever view was
            // clicked.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.manager.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manager, viewModelManagerTextGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // showView receives the Visible value, which is null when no view model or value is
            // present.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.manager, viewModelShowManagerGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // For example, a topHeight of 96 gives the top view a height of 96.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeight);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.live.LiveActivity.LiveEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.live.LiveActivity.LiveEvent value) {
            this.value = value;
            // A null event returns null, so setOnClickListener clears the listener rather than
            // install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's onEvent.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showManager
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.managerText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
