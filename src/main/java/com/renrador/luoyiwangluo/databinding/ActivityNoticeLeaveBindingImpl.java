/*
 * Binds the notice-leave screen's layout to a NoticeLeaveViewModel and a NoticeEvent handler. The
 * view model's topHeight LiveData sets the height of the top view, and the event's onBack becomes
 * the back view's click listener. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and touches only the views whose inputs
 * changed. Bit 0x1 marks a new topHeight value, 0x2 a new view model, 0x4 a new event and 0x8 a
 * full invalidation.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityNoticeLeaveBindingImpl extends ActivityNoticeLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no binding expression go to slots 3 to 5 of the six-slot bindings
        // array; slots 0 to 2 hold the root and the views that carry binding tags.
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.sr_refresh, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnBackAndroidViewViewOnClickListener;

    public ActivityNoticeLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, slot 0, for the topHeight LiveData; each cast
        // index must match the slot that mapBindings gave that view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tags used to find the bound views during mapping, so those tags are free
        // again.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit and schedules the first binding pass.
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
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 7 are the binding variable ids for viewModel and event; any other id changes
        // nothing and returns false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveActivity.NoticeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 falls within mask 0xb, so the next pass re-reads topHeight from the new view
        // model and re-registers its observer.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveActivity.NoticeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 falls within mask 0xc, so the next pass rebuilds the back view's click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a change reported for any other slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Field id 0 means the observed LiveData's value as a whole changed; returning true tells
        // the caller a rebind is needed.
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
        // Reading and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopHeightGet = 0;
        com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveActivity.NoticeEvent event = mEvent;
        OnClickListenerImpl eventOnBackAndroidViewViewOnClickListener = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new topHeight value, a new view model or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model or its topHeight is null; safeUnbox then turns a missing value into height
                // 0.
                updateLiveDataRegistration(0, viewModelTopHeight);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
        }
        // 0xc is 0x4 | 0x8: a new event or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                // One OnClickListenerImpl is created on first need and reused; setValue points it
                // at the current event, and a null event leaves the local listener null, so the
                // back view gets no click handler.
                if (event != null) {
                    // read event::onBack
                    eventOnBackAndroidViewViewOnClickListener = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: topHeight posting 120 sets bit 0x1. Because 0x1 & 0xb is nonzero and 0x1 &
            // 0xc is zero, only this height update runs and the click listener is left as it was.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; it is replaced on each rebind that includes a
         * new event.
         */
        private com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveActivity.NoticeEvent value;
        /**
         * Returns null for a null event, and the binding passes that null to setOnClickListener,
         * which clears the handler.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveActivity.NoticeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's onBack.
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
