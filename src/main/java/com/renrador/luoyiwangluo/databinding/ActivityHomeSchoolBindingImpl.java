/*
 * Binds a home-school screen to a view model and an event handler. The view model's topHeight live
 * value sets the height of the top view, and the event object receives clicks on add and back.
 * Setters and live-data callbacks OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The constructor calls invalidateAll so that the first pass applies every binding.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.www.yinglanghuashi.R;

public class ActivityHomeSchoolBindingImpl extends ActivityHomeSchoolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table maps layout ids to slots in the array that mapBindings fills: slots 4 to 6
        // hold these id views, and slots 0 to 3 are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.sr_refresh, 5);
        sViewsWithIds.put(R.id.rc_account, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListener;

    public ActivityHomeSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 7 slots, one more than the highest index used here (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed fields, matching the single local field
        // id 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.add.setTag(null);
        this.back.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which both the 0xb and 0xc masks contain, so the first
        // executeBindings applies the height and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone is enough: every mask tested in
                // executeBindings includes it.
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
        // Any id other than 13 or 7 returns false, so callers can tell the variable does not
        // belong to this layout.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolActivity.HomeSchoolEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb, so the next pass re-reads topHeight from the new model
            // and moves the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolActivity.HomeSchoolEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the topHeight live data registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the height dirty, and returning true signals that a rebind is
            // needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolActivity.HomeSchoolEvent event = mEvent;
        int ViewModelTopHeightGetValueInt = 0;
        android.view.View.OnClickListener eventListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;

        // 0xb is 0x1, 0x2 and 0x8 together. For example, setViewModel sets 0x2, and 0x2 & 0xb =
        // 0x2, so this block runs, while setEvent's 0x4 & 0xb = 0 skips it.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // This runs even when viewModelTopHeight is null, so that a registration left from
                // an earlier model is replaced.
                updateLiveDataRegistration(0, viewModelTopHeight);

                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    ViewModelTopHeightGetValueInt = ViewDataBinding.safeUnbox(viewModelTopHeight.getValue());
                }
        }
        // 0xc is 0x4 (event) plus 0x8 (full invalidation).
        if ((dirtyFlags & 0xcL) != 0) {

            if (event != null) {
                if (mEventListener == null) {
                    mEventListener = new OnClickListenerImpl();
                }
                // One listener object is kept and reused. If event is null, eventListener stays
                // null and the click listeners are cleared.
                eventListener = mEventListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // add and back share one listener, and onEvent receives whichever view was clicked.
            this.add.setOnClickListener(eventListener);
            this.back.setOnClickListener(eventListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                DataBinding.setViewHeight(top, ViewModelTopHeightGetValueInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolActivity.HomeSchoolEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolActivity.HomeSchoolEvent value) {
            this.value = value;
            // A null value yields null, so the caller sets no listener rather than one that would
            // call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is always set before this listener is attached, because executeBindings calls
            // setValue first.
            this.value.onEvent(view); 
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
