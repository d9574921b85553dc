/*
 * Binding for the check-out dialog. A static table gives each of eight view ids a slot, and
 * mapBindings fills a nine-slot array from the inflated tree. The private constructor then casts
 * the slots into the base class's fields and keeps slot 0 as the root CardView. No variables or
 * observed fields exist, so after construction the only changing state is the dirty flag, which
 * invalidateAll sets to 1 and executeBindings clears.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class DialogCheckOutBindingImpl extends DialogCheckOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order the ids are put here; slot 0 is left for the root, hence
        // the size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.cd_icon, 1);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.img_icon, 2);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.name, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.divider, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.div, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.refuse, 7);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.accept, 8);
    }
    @NonNull
    private final CardView mboundView0;

    public DialogCheckOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCheckOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. accept
        // comes first but was put at slot 8, so it is read from bindings[8], while cdIcon comes
        // from bindings[1].
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (CardView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value is replaced here by
        // 1, and a rebind is scheduled.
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
        // Accepts any variable id and stores nothing, because this class holds no variables.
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
            // Rebinding has no expressions to evaluate; it only resets the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
