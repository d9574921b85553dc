/*
 * Builds the first_dir_fragment binding. mapBindings places the LinearLayout root in slot 0 and
 * eight views with ids in slots 1 to 8, the private constructor hands them to
 * FirstDirFragmentBinding, and invalidateAll schedules the first rebind.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Binding for the first source directory. It has no variables, so it only maps views and tracks whether a rebind is pending.
 */
public class FirstDirFragmentBindingImpl extends FirstDirFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the map, from 1 for dirs through 8 for download.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dirs, 1);
        sViewsWithIds.put(R.id.div1, 2);
        sViewsWithIds.put(R.id.sr_refresh, 3);
        sViewsWithIds.put(R.id.rc_list, 4);
        sViewsWithIds.put(R.id.div2, 5);
        sViewsWithIds.put(R.id.add_to_course_list, 6);
        sViewsWithIds.put(R.id.add_to_shelf, 7);
        sViewsWithIds.put(R.id.download, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FirstDirFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FirstDirFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the base constructor's parameters: add_to_course_list in slot 6 is the
        // first argument, dirs in slot 1 is the third, and sr_refresh in slot 3 is the last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x1; during construction it replaces the field's initial all-ones
                // value.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value and reports true, though no variable exists to store it.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock; with no variables there is
        // nothing else to do.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
