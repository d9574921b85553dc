/*
 * Binding for the live-manager dialog. Three view ids get slots 1 to 3, and mapBindings fills a
 * four-slot array from the inflated tree. The private constructor casts the slots into the base
 * class's close button, pager and tab fields, with slot 0 as the root ConstraintLayout. No
 * variables or observed fields exist, so the dirty flag is the only state that changes after
 * construction.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrador.www.yinglanghuashi.R;

public class DialogLiveManagerBindingImpl extends DialogLiveManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root; the three ids take slots 1 to 3, giving the array size
        // 4 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manager_tabs, 1);
        sViewsWithIds.put(R.id.manager_container, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLiveManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLiveManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order reverses the slot order: btnClose reads bindings[3],
        // managerContainer bindings[2], and managerTabs bindings[1].
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ViewPager2) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, overwriting the all-ones initializer; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next executeBindings.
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
            // No expressions exist, so rebinding just resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
