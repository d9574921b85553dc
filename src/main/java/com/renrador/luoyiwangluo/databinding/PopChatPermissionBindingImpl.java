/*
 * Concrete binding for pop_chat_permission; it finds the views and holds them but binds no data.
 * The constructor walks the view tree once through mapBindings. sViewsWithIds puts each view with
 * an id in a fixed slot, and slots 1 to 3 go up to PopChatPermissionBinding. mDirtyFlags, read and
 * written under the lock on this, is the only state. invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it, and none of the three touches a view.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Binding for pop_chat_permission, the chat page menu. It has no variables; ChatActivity
 * shows or hides its entries by the user's permission.
 */
public class PopChatPermissionBindingImpl extends PopChatPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so three ids
        // need an array of size 4, as passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_group, 1);
        sViewsWithIds.put(R.id.div, 2);
        sViewsWithIds.put(R.id.bind_parent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopChatPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopChatPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, not slot order. bindings[3] (bind_parent) becomes
        // bindParent, bindings[1] (create_group) becomes createGroup and bindings[2] becomes div.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, the tag the library reads to match a view to its
        // layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag in the mapping below. Any non-zero value counts as
                // a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run the pending bindings later, which reaches executeBindings
        // and clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
