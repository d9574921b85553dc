/*
 * Binds the leave-manager layout to its view model and event object. It locates the views,
 * observes the view model's topHeight LiveData to size the top spacer, and wires the back button
 * to the event's onBack. The setters and the LiveData callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates the views each
 * bit covers, following the flag mapping at the end of the class.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityAskForLeaveManagerBindingImpl extends ActivityAskForLeaveManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the views without binding expressions. Slots 0 to 2 are the root, top
        // and back, whose tags the constructor clears.
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAskForLeaveManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the root and every view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAskForLeaveManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed LiveData fields. Local id 0 is topHeight, matching
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidate bit 0x8. Both masks in executeBindings, 0xb and 0xc,
        // include it, so the first pass sets both the height and the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Accepts variable ids 13 and 7. Any other id returns false without changing state.
        boolean variableSet = true;
        // 13: viewModel, 7: event
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity.LeaveManagerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerViewModel ViewModel) {
        // Bit 0x2 is part of mask 0xb only, so a new view model re-reads topHeight and moves its
        // observer while the back listener stays as it is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity.LeaveManagerEvent Event) {
        // Bit 0x4 is part of mask 0xc only, so a new event rebuilds the back listener without
        // re-reading topHeight.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the topHeight LiveData registered in executeBindings. A true result asks the
        // base class for a rebind, and other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only fieldId 0 sets the bit. Other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set new bits for a following pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopHeightGetValue = 0;
        com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightGetValueJavaLangIntegerNull = null;
        com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity.LeaveManagerEvent event = mEvent;
        OnClickListenerImpl eventOnBackAndroidViewViewOnClickListener = null;

        // 0xb is topHeight 0x1, viewModel 0x2 and full invalidate 0x8. For example, a topHeight
        // change sets 0x1, so 0x1 & 0xb is non-zero and the height is re-read, while 0x1 & 0xc is
        // 0 and the back listener is left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Moves observer slot 0 to the current topHeight LiveData. Null, when there is no
                // view model, stops observing the previous one.
                updateLiveDataRegistration(0, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValueJavaLangIntegerNull = viewModelTopHeight.getValue();
                }


                // read safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValueJavaLangIntegerNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null event the local stays null, and the back button's listener is
                // cleared below.
                if (event != null) {
                    // read event::onBack
                    eventOnBackAndroidViewViewOnClickListener = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity.LeaveManagerEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity.LeaveManagerEvent value) {
            // Returns this for a non-null event so the lazily created listener can be assigned in
            // one expression, and null otherwise so the view's listener is removed.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBack(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
