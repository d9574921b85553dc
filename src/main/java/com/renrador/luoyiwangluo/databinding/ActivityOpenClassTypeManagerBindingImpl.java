/*
 * Binds the type-manager screen's layout to its click handler. The constructor fills a 7-slot view
 * array, caches the views and calls invalidateAll. setEvent sets bit 0x2 and requests a rebind,
 * and executeBindings then attaches one shared OnClickListenerImpl to add and back, which forwards
 * clicks to the event's onEvent. No LiveData is observed, so the event and invalidate bits are the
 * only flags executeBindings checks.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hzw.doodle.R;

public class ActivityOpenClassTypeManagerBindingImpl extends ActivityOpenClassTypeManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 come from these ids; slots 0 to 2 hold the tagged root, back and add views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 4);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.notice, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_types, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityOpenClassTypeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOpenClassTypeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing here is registered through updateLiveDataRegistration, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.add.setTag(null);
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in 0x6, the only mask executeBindings tests, so this bit alone rebinds
                // both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag remains, including the all-ones start value in place
        // before invalidateAll runs.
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
        // 13 selects the view model and 7 the event; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerActivity.ManagerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerViewModel ViewModel) {
        // Stores the view model without setting a flag or requesting a rebind; executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerActivity.ManagerEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so the next pass attaches listeners for the new event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setEvent made during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerActivity.ManagerEvent event = mEvent;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null event leaves the listener null, so add and back get a null listener and
                // stop handling clicks.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.add.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerActivity.ManagerEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerActivity.ManagerEvent value) {
            this.value = value;
            // Returns null for a null event, so no listener is attached that would call onEvent on
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, letting one onEvent tell add from back.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
