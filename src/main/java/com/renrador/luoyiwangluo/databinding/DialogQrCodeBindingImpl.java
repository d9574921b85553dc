/*
 * Binding for the QR-code dialog. Seven view ids get slots 1 to 7, and mapBindings fills an
 * eight-slot array from the inflated tree. The private constructor casts the slots into the base
 * class's fields, with slot 0 kept as the root ConstraintLayout. Because it declares no variables
 * and observes no fields, invalidateAll and executeBindings only set the dirty flag to 1 and back
 * to 0.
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

import com.renrador.luoyiwangluo.R;

public class DialogQrCodeBindingImpl extends DialogQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids follow the on-screen slot order from txv_share at 1 to share at 7; slot 0 is left
        // for the root, giving size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_share, 1);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.div1, 2);
        sViewsWithIds.put(R.id.qr, 3);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.div2, 4);
        sViewsWithIds.put(R.id.save, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.div3, 6);
        sViewsWithIds.put(R.id.share, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: div1, div2 and div3 read bindings[2], [4]
        // and [6], qr reads [3], save [5], share [7], and txvShare [1].
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view.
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
        // Any id reports success; nothing is stored.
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
            // No expressions to apply, so a rebind only resets the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
