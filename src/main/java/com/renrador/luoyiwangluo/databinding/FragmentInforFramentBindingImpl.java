/*
 * Builds the information-page binding by collecting the root LinearLayout and three views with ids
 * into an array, then keeps a bit set of pending changes in mDirtyFlags. setViewModel and setEvent
 * each store their value, raise their own bit, notify listeners of the matching property id and
 * request a rebind; invalidateAll raises a third bit. executeBindings takes and clears the bits
 * under a lock and reads both variables into locals. It writes nothing to the views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Binds InforViewModel and InforEvent to the information page. Both are held for the fragment; no expression reads them.
 */
public class FragmentInforFramentBindingImpl extends FragmentInforFramentBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root; the three ids take slots 1 to 3, which is why mapBindings is
        // asked for an array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_name, 1);
        sViewsWithIds.put(R.id.sr_refresh, 2);
        sViewsWithIds.put(R.id.list_info, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentInforFramentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInforFramentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (list_info) becomes listInfo and bindings[1] (list_name) becomes listName;
        // both are RecyclerView, so these indices alone keep them apart.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass even though neither variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, replacing pending bits such as 0x1 or 0x2; executeBindings
                // does the same work whichever bits are set.
                mDirtyFlags = 0x4L;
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
        // 13 and 7 are the same ids that setViewModel and setEvent pass to notifyPropertyChanged;
        // any other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.information.fragments.InforViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.information.fragments.InforFrament.InforEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.information.fragments.InforViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a bit already pending: calling setViewModel after setEvent leaves 0x2 | 0x1
            // = 0x3 until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear that property 13 changed before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.information.fragments.InforFrament.InforEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 belongs to the event; OR leaves a pending 0x1 or 0x4 intact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter that runs after this point
        // raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.information.fragments.InforViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.information.fragments.InforFrament.InforEvent event = mEvent;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
