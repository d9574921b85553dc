/*
 * Binding for the DialogEnsureDownloadBinding views. Five view ids, taken from several R classes,
 * get slots 1 to 5, and mapBindings fills a six-slot array from the inflated tree. The private
 * constructor casts those slots into the base class's fields and keeps slot 0 as the root
 * ConstraintLayout. Without variables or observed fields, later work only moves the dirty flag
 * between 1 and 0.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hzw.doodle.R;

import com.google.android.material.textview.MaterialTextView;

public class DialogEnsureDownloadBindingImpl extends DialogEnsureDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so five ids plus the root make the array size 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_notice, 3);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.btn_download, 4);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.btn_cancel, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogEnsureDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEnsureDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCancel is the base constructor's first parameter but its id was put at slot 5, so it
        // is read from bindings[5]; title comes from bindings[1]. A view of the wrong class under
        // an id throws ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
