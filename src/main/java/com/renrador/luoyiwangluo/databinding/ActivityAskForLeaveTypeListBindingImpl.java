/*
 * Binds the leave-type list screen. The constructor maps the layout's views into an array, hands
 * them to the base class and schedules a full rebind. Setters and the LiveData callback only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits and reapplies just the affected parts: the top view's height from the view model's
 * topHeight, and the back button's click listener from the event object.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityAskForLeaveTypeListBindingImpl extends ActivityAskForLeaveTypeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an ID but no binding expression, keyed to their index in a six-slot
        // bindings array; slot 0 is the root and slots 1 and 2 the top view and back button.
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.sr_refresh, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListener
    private OnClickListenerImpl mEventOnBackAndroidViewViewOnClickListener;

    public ActivityAskForLeaveTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAskForLeaveTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable, viewModel.topHeight, is
        // watched, in slot 0.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (View) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then ties the root
        // view to this binding.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Sets flag 3, which both masks 0xb and 0xc contain, so the first executeBindings applies
        // both the height and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: flag 3 alone is enough because every branch in
                // executeBindings tests a mask that includes it.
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
        boolean variableSet = true;
        // 13 and 7 are the IDs this binding uses for viewModel and event; any other ID returns
        // false so the caller knows the variable isn't part of this layout.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListActivity.TypeListEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is in mask 0xb, so a new view model rereads topHeight and moves the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListActivity.TypeListEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 2 is in mask 0xc, which rebuilds and reattaches the back button's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Field ID 0 means the LiveData value itself changed; any other ID is ignored and reported
        // as no change.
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
        synchronized(this) {
            // Takes and clears the flags inside the lock, so a change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopHeightInt = 0;
        com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListActivity.TypeListEvent event = mEvent;
        java.lang.Integer viewModelTopHeightGetValue = null;
        OnClickListenerImpl eventOnBackAndroidViewViewOnClickListener = null;

        // 0xb is flags 0, 1 and 3: a height change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Called even when viewModelTopHeight is null, which drops any observer still
                // attached to a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightInt = ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (event != null) {
                    // read event::onBack
                    if (mEventOnBackAndroidViewViewOnClickListener == null) {
                        mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener object is reused across passes and only repointed at the new
                    // event; when event is null this branch is skipped and the null listener below
                    // removes the back click handling.
                    eventOnBackAndroidViewViewOnClickListener = mEventOnBackAndroidViewViewOnClickListener.setValue(event);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListActivity.TypeListEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListActivity.TypeListEvent value) {
            this.value = value;
            // Returning null for a null value lets the result be passed straight to
            // setOnClickListener as no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the current event's onBack.
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
