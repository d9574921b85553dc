/*
 * Binds the chat screen layout to a ChatViewModel and a ChatEvent handler. LiveData on the
 * ViewModel drives the top view's height, the networkError visibility and the plus button
 * visibility, and the event becomes one click listener shared by back and plus. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears the flags under the lock, reads only the values whose bits are set, and writes those
 * values to the views. The flag bits are 0x1 topHeight, 0x2 showNetworkError, 0x4 showMore, 0x8
 * viewModel, 0x10 event and 0x20 full refresh.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by id rather than by tag get fixed slots in the bindings array:
        // action_view goes to 5, tabs to 6 and vp to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.vp, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.renrador.luoyiwangluo.databinding.ActivityChatBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityChatBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must cover the highest slot index used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches the LiveData ids 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Once the views are mapped, their tags are reset to null, and only the root keeps a
        // binding tag through setRootTag.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkError.setTag(null);
        this.plus.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // The first pass must bind every value, so construction ends by setting the full-refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask tested in executeBindings (0x2f,
                // 0x29, 0x2a, 0x2c and 0x30) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 selects the ViewModel and id 7 the event, matching the notifyPropertyChanged calls
        // in the setters. Any other id returns false, so callers can tell the variable is not part
        // of this layout.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.chatPage.ChatViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.chatPage.ChatActivity.ChatEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.chatPage.ChatViewModel ViewModel) {
        // Bit 0x8 appears in the masks 0x29, 0x2a and 0x2c. Replacing the ViewModel therefore
        // re-reads and re-registers all three LiveData, or clears them when the new ViewModel is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.chatPage.ChatActivity.ChatEvent Event) {
        // Bit 0x10 appears only in mask 0x30, so a new event rebuilds just the back and plus click
        // listener.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is topHeight, 1 is
        // showNetworkError and 2 is showMore. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNetworkError((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelShowMore((com.renrador.mvvm.tools.SingleMediatorLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only fieldId 0, the LiveData value change, marks the height dirty. For example, a new
        // height posted sets 0x1, and 0x1 & 0x29 is non-zero, so the next pass re-reads it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNetworkError(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(com.renrador.mvvm.tools.SingleMediatorLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMore, int fieldId) {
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
        // The flags are copied and zeroed inside one lock, so a change arriving during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopHeightGet = 0;
        java.lang.Integer viewModelTopHeightValue = null;
        com.renrador.luoyiwangluo.activities.chatPage.ChatViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNetworkErrorGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNetworkErrorPostValue = null;
        com.renrador.mvvm.tools.SingleMediatorLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMoreGetValue = null;
        com.renrador.luoyiwangluo.activities.chatPage.ChatActivity.ChatEvent event = mEvent;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMorePostValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.databinding.ActivityChatBindingImpl.OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener_1 = null;

        // 0x2f is the union of the three LiveData masks below. For example, after setEvent alone
        // the flags are 0x10, and 0x10 & 0x2f is 0, so no LiveData is read or registered.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.topHeight
                            viewModelTopHeight = viewModel.getTopHeight();
                        }
                        // The registration is made even when the LiveData is null, so an observer
                        // on an earlier ViewModel's topHeight is dropped.
                        updateLiveDataRegistration(0, viewModelTopHeight);
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightValue = viewModelTopHeight != null ? viewModelTopHeight.getValue() : null;
                        // safeUnbox turns a null Integer into 0, so with no ViewModel or no value
                        // the top view receives height 0.
                        viewModelTopHeightGet = ViewDataBinding.safeUnbox(viewModelTopHeightValue);
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showNetworkError
                            viewModelShowNetworkErrorGetValue = viewModel.getShowNetworkError();
                        }
                        updateLiveDataRegistration(1, viewModelShowNetworkErrorGetValue);
                        // With no ViewModel or no LiveData, the value stays null and showView is
                        // handed null.
                        if (viewModelShowNetworkErrorGetValue != null) {
                            // read viewModel.showNetworkError.getValue()
                            viewModelShowNetworkErrorPostValue = viewModelShowNetworkErrorGetValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showMore
                            viewModelShowMoreGetValue = viewModel.getShowMore();
                        }
                        updateLiveDataRegistration(2, viewModelShowMoreGetValue);
                        if (viewModelShowMoreGetValue != null) {
                            // read viewModel.showMore.getValue()
                            viewModelShowMorePostValue = viewModelShowMoreGetValue.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // One listener instance is created on first use and then reused with the new
                // event. If the event is null this block is skipped and the listener stays null.
                if (event != null) {
                    // read event
                    eventOnEventAndroidViewViewOnClickListener_1 = ((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new com.renrador.luoyiwangluo.databinding.ActivityChatBindingImpl.OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // back and plus share one listener, so the clicked view passed to onEvent is the only
            // thing that tells the two clicks apart.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener_1);
            this.plus.setOnClickListener(eventOnEventAndroidViewViewOnClickListener_1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.networkError, viewModelShowNetworkErrorPostValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // plus is driven by two sources: its click handling comes from the event and its
            // visibility from showMore.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.plus, viewModelShowMorePostValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The height comes from the unboxed topHeight value, which is 0 when that value is
            // absent.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.chatPage.ChatActivity.ChatEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.chatPage.ChatActivity.ChatEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches only an instance that setValue returned non-null, so value
            // has been set whenever this runs.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.showNetworkError
        flag 2 (0x4L): viewModel.showMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
