/*
 * Binds the leave-list screen's views to a view model and an event object. The setters and the
 * LiveData change callbacks set bits in a dirty mask and request a rebind. executeBindings then
 * reads and clears that mask under a lock and updates only the views whose bits are set. The view
 * model's showAdd and showManager values set the visibility of the add and manager views, and
 * topHeight sets the height of the top view. The event object backs three reused click listeners
 * for add, manager and back, and the constructor calls invalidateAll so the first pass updates
 * every view.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityMyLeavesListBindingImpl extends ActivityMyLeavesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array,
        // here slots 5 to 7, after the tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.sr_refresh, 6);
        sViewsWithIds.put(R.id.rc_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnNewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnManagerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnBackAndroidViewViewOnClickListener;

    public ActivityMyLeavesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 slots, enough for the highest index
        // used (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyLeavesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching localFieldIds 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[1]
            );
        // The tags were only needed to locate these views while mapping; they are cleared once the
        // views are held in fields.
        this.add.setTag(null);
        this.back.setTag(null);
        this.manager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which is part of every mask tested in executeBindings (0x29, 0x2a, 0x2c,
        // 0x30), so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x20 alone already selects
                // every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen; any
        // nonzero mask means a pass is still due.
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
        // 13 is the id for viewModel and 7 the id for event. Any other id returns false and
        // changes nothing.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListViewModel ViewModel) {
        // The field is stored before the bit is set, so the next pass reads the new model. Bit 0x8
        // is in 0x29, 0x2a and 0x2c, so all three LiveData values are read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent Event) {
        // Bit 0x10 appears only in the 0x30 mask, so a new event rebuilds the click listeners and
        // leaves visibility and height alone.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is showAdd, 1 is
        // showManager and 2 is topHeight. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAdd((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAdd(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAdd, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the bit; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowManager(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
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
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAdd = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAddGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        int viewModelTopHeightGetSafeUnboxViewModelTopHeightGet = 0;
        com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent event = mEvent;
        OnClickListenerImpl eventOnNewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnManagerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOnBackAndroidViewViewOnClickListener = null;

        // 0x2f covers bits 0, 1, 2, 3 and 5, which are every input that feeds a view-model value.
        // Example: a showAdd change sets 0x1, and 0x1 & 0x29 is nonzero while 0x1 & 0x2a and 0x1 &
        // 0x2c are zero, so only the add visibility is recomputed.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.showAdd
                    viewModelShowAdd = ((viewModel) != null) ? viewModel.getShowAdd() : null;
                    // Registers slot 0 on whichever LiveData the current model returns, so a
                    // replaced model's old LiveData stops driving this view.
                    updateLiveDataRegistration(0, viewModelShowAdd);
                    // read viewModel.showAdd.getValue()
                    viewModelShowAddGetValue = ((viewModelShowAdd) != null) ? viewModelShowAdd.getValue() : null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read viewModel.showManager
                    viewModelShowManager = ((viewModel) != null) ? viewModel.getShowManager() : null;
                    updateLiveDataRegistration(1, viewModelShowManager);
                    // read viewModel.showManager.getValue()
                    viewModelShowManagerGetValue = ((viewModelShowManager) != null) ? viewModelShowManager.getValue() : null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read viewModel.topHeight
                    viewModelTopHeight = ((viewModel) != null) ? viewModel.getTopHeight() : null;
                    updateLiveDataRegistration(2, viewModelTopHeight);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightGetSafeUnboxViewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelTopHeight) != null) ? viewModelTopHeight.getValue() : null);
            }
        }

        // With a null event the three locals stay null, and the 0x30 block below then sets null
        // click listeners on add, back and manager.
        if ((dirtyFlags & 0x30L) != 0 && event != null) {
            if(mEventOnNewAndroidViewViewOnClickListener == null) {
                mEventOnNewAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The listener object is created once and reused. setValue swaps the event it calls
            // and returns the same instance.
            eventOnNewAndroidViewViewOnClickListener = mEventOnNewAndroidViewViewOnClickListener.setValue(event);
            if(mEventOnManagerAndroidViewViewOnClickListener == null) {
                mEventOnManagerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            eventOnManagerAndroidViewViewOnClickListener = mEventOnManagerAndroidViewViewOnClickListener.setValue(event);
            if(mEventOnBackAndroidViewViewOnClickListener == null) {
                mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            eventOnBackAndroidViewViewOnClickListener = mEventOnBackAndroidViewViewOnClickListener.setValue(event);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Receives null when there is no model, no LiveData or no current value.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.add, viewModelShowAddGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.add.setOnClickListener(eventOnNewAndroidViewViewOnClickListener);
            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.manager.setOnClickListener(eventOnManagerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.manager, viewModelShowManagerGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetSafeUnboxViewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent value;
        /**
         * Returns null for a null event, so the result can be passed straight to
         * setOnClickListener to clear it; this binding calls it only with a non-null event.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because the binding attaches this
            // listener only after setValue with a non-null event.
            this.value.onNew(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onManager(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent value;
        public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity.MyLeaveListEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAdd
        flag 1 (0x2L): viewModel.showManager
        flag 2 (0x4L): viewModel.topHeight
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
