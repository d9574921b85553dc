/*
 * Concrete binding for dialog_add_teacher_page that only finds views: each one is located by id
 * through sViewsWithIds, with no expressions, observed fields or variables. The dirty-flag methods
 * still follow the base protocol, so invalidateAll schedules a rebind whose executeBindings just
 * clears the flags.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.hzw.doodle.R;

public class DialogAddTeacherPageBindingImpl extends DialogAddTeacherPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 15; slot 0 is the root CardView, which is why mapBindings is given
        // an array of 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.container_selected, 2);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.selected_name, 3);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.close, 4);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_icon, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.txv_name, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.img_icon, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.btn_search, 8);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.layout_search, 9);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 10);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.input_search, 11);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.sr_refresh, 12);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_dialog_teacher, 13);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.ensure, 14);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.cancel, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogAddTeacherPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAddTeacherPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no LiveData is registered. Slots are passed in the parent's
        // parameter order, for example bindings[8] is btnSearch, bindings[15] cancel and
        // bindings[1] title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared, then setRootTag links this binding to the root so bind(view)
        // can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true until the first
                // executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags; no view is written, so each view keeps what the layout and
        // calling code give it.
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
