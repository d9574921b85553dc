/*
 * Binds the system-notification layout to a view model and a NoticeEvent. The top view's height
 * follows the view model's topHeight LiveData, and a click on back is passed to the event's
 * onEvent. Each setter and each LiveData change marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only what they select. Bit 0x8,
 * set by invalidateAll from the constructor, makes the first pass apply both the height and the
 * listener.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivitySystemNotificationBindingImpl extends ActivitySystemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 3 to 5 hold action_view, the refresh layout and the notice list, which are found
        // by id; top and back sit at 1 and 2, and the root sits at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.sr_refresh, 4);
        sViewsWithIds.put(R.id.rc_notice, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivitySystemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySystemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, and it is used as slot 0 for topHeight.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once they are mapped.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // The first pass is driven by 0x8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because it is part of both masks, 0xb and 0xc, that
                // executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set, whether from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 routes to setViewModel and 7 routes to setEvent; unknown ids report false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity.NoticeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationViewModel ViewModel) {
        // A null view model is accepted and leads to a top height of 0 on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity.NoticeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 only matches mask 0xc, so a new event rebinds the back listener and leaves
            // the height alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // A LiveData change arrives as field id 0 and sets 0x1, which mask 0xb picks up on the
        // next pass.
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
        // The snapshot and clear happen under the same lock the setters use, so no bit set in
        // between is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity.NoticeEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightInteger = 0;
        java.lang.Integer viewModelTopHeightGetValue = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // Runs when the topHeight value, the view model or a full refresh is pending, for example
        // after setViewModel: 0x2 & 0xb is 0x2.
        if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel != null ? viewModel.topHeight : null
                    viewModelTopHeight = ((viewModel != null) ? viewModel.getTopHeight() : null);

                    // Rebinding slot 0 to whichever LiveData the current view model returns means
                    // later value changes call onFieldChange with local id 0.
                    updateLiveDataRegistration(0, viewModelTopHeight);

                    if (viewModelTopHeight != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }

                // A null value becomes 0 through safeUnbox, never a NullPointerException.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
        }
        // Runs for a new event (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (event != null) {
                    // read (event != null) ? (event::onEvent) : (null)
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        // Built once and kept across passes; only its target event changes.
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back this same object for a non-null event, so back gets a
                    // listener wired to the current NoticeEvent.
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null event the local is still null here, which removes any listener set
            // earlier.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The height from the view model, or 0, is applied to top through
            // DataBinding.setViewHeight.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightInteger);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity.NoticeEvent value;
        /**
         * A null event makes this return null, so no view ever keeps a listener whose onClick
         * would go through a null value.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity.NoticeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEvent(arg0);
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
