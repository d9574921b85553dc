/*
 * Binds the unchecked chat list layout to a ChatUnCheckListViewModel and an UnCheckEvent. The
 * ViewModel's topHeight LiveData sets the top view's height, and the event becomes the back
 * button's click listener. Setters and the LiveData callback OR bits into mDirtyFlags (0x1
 * topHeight, 0x2 viewModel, 0x4 event, 0x8 full refresh) and request a rebind. executeBindings
 * snapshots and clears the flags, then updates only the views whose masks match. The list and
 * refresh layout are mapped but get no bound values here.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityChatUnCheckListBindingImpl extends ActivityChatUnCheckListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // action_view, sr_refresh and rc_list take slots 3, 4 and 5. The constructor reads the
        // root from slot 0, top from slot 1 and back from slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.sr_refresh, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.renrador.luoyiwangluo.databinding.ActivityChatUnCheckListBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityChatUnCheckListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChatUnCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means there is one observed local field: topHeight at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both tested masks, 0xb and 0xc, so setting it alone refreshes
                // everything.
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
        // Id 13 is the ViewModel and id 7 the event, matching the notifyPropertyChanged calls.
        // Other ids return false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity.UnCheckEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only in mask 0xb, so a new ViewModel re-reads and re-registers topHeight.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity.UnCheckEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, so a new event touches only the back listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only fieldId 0, the LiveData value change, marks topHeight dirty.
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
        // The snapshot and reset happen in one lock, so changes made during the pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopHeightGet = 0;
        java.lang.Integer viewModelTopHeightValue = null;
        com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity.UnCheckEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.databinding.ActivityChatUnCheckListBindingImpl.OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0xb covers topHeight, the ViewModel and full refresh. For example, a posted height sets
        // 0x1: 0x1 & 0xb is non-zero, so the height is re-read, while 0x1 & 0xc is 0, so the
        // listener is left alone.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Registering even when the LiveData is null drops the observer on a previous
                // ViewModel's topHeight.
                updateLiveDataRegistration(0, viewModelTopHeight);


                // read viewModel.topHeight.getValue()
                viewModelTopHeightValue = viewModelTopHeight != null ? viewModelTopHeight.getValue() : null;
                // A null value unboxes to 0, so the top view then gets height 0.
                viewModelTopHeightGet = ViewDataBinding.safeUnbox(viewModelTopHeightValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // The listener instance is created once and reused. With a null event the block is
                // skipped and the listener stays null.
                if (event != null) {
                    // read event
                    eventOnEventAndroidViewViewOnClickListener = ((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new com.renrador.luoyiwangluo.databinding.ActivityChatUnCheckListBindingImpl.OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener removes click handling from back.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity.UnCheckEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity.UnCheckEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller detach the listener through
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event handler. value is non-null here because only
            // a non-null setValue result is ever attached.
            this.value.onEvent(arg0); 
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
