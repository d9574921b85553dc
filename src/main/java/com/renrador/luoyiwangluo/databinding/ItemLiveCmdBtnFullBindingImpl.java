/*
 * Keeps the full-image row's picture in step with its FullData. setFullData or invalidateAll sets
 * a dirty bit and requests a rebind, then executeBindings reads imgId and hands it to
 * DataBinding.setImageSrc. No observable fields are tracked, so the image changes only when a new
 * FullData is set or the binding is invalidated.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLiveCmdBtnFullBindingImpl extends ItemLiveCmdBtnFullBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveCmdBtnFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two view slots, the root layout and imgFull. The private constructor passes 0
        // as the count of observable fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLiveCmdBtnFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imgFull.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 8, cast to FullData; other ids return false.
        boolean variableSet = true;
        if (8 == variableId) {
            setFullData((com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter.FullData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullData(@Nullable com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter.FullData FullData) {
        this.mFullData = FullData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered here, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter.FullData fullData = mFullData;
        int fullDataImgId = 0;

        // Mask 0x3 covers both the data bit and the full bit. If fullData is null, imgId stays 0
        // and 0 is still passed to setImageSrc, so that method's handling of 0 decides what
        // imgFull shows.
        if ((dirtyFlags & 0x3L) != 0) {


                if (fullData != null) {
                    // read fullData.imgId
                    fullDataImgId = fullData.getImgId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.imgFull, fullDataImgId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fullData
        flag 1 (0x2L): null
    flag mapping end*/
}
