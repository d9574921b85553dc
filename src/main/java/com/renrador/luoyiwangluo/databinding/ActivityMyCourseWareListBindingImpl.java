/*
 * Holds a binding with one mapped view, the root ConstraintLayout at slot 0, plus a viewModel and
 * an event variable. The setters only store their references: they set no flag and request no
 * rebind. executeBindings writes to no view and only clears the dirty flags, and onFieldChange
 * returns false for any input.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.myCourseWareList.MyCourseWareListActivity;
import com.renrador.luoyiwangluo.activities.myCourseWareList.MyCourseWareListViewModel;

public class ActivityMyCourseWareListBindingImpl extends ActivityMyCourseWareListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyCourseWareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single slot with no id table, and that slot is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityMyCourseWareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots and no extra views to the superclass.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding sets, and executeBindings clears it.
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
        // Uses the same ids as the main page binding: 13 for the view model and 7 for the event.
        // Other ids return false, and a wrong type throws ClassCastException.
        if (13 == variableId) {
            setViewModel((MyCourseWareListViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((MyCourseWareListActivity.ListEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyCourseWareListViewModel ViewModel) {
        // Stores the reference only. Unlike the main page setters, it neither notifies nor marks a
        // dirty bit.
        this.mViewModel = ViewModel;
    }
    public void setEvent(@Nullable MyCourseWareListActivity.ListEvent Event) {
        // Like setViewModel, stores the reference without requesting a rebind.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
