/*
 * Binds the bottom loading layout to a BottomData object, whose showText and showLoading LiveData
 * drive the text view and the loading image. Assigning data, or a change in either LiveData, sets
 * a dirty bit and requests a rebind. executeBindings then rereads only the affected values,
 * re-registers their observers and applies them. Bit 0x8 is the full-invalidate bit, included in
 * every mask.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomLoadingBBindingImpl extends BottomLoadingBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all three views, the root and both children, are found by tag at slots 0 to
        // 2, so no id lookup is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomLoadingBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length: the root plus the two child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomLoadingBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is showText and slot 1 is showLoading.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the lookup tags left from mapBindings; the views are used only through fields
        // afterwards.
        this.imageLoading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Masks 0xf, 0xd and 0xe all contain 0x8, so the next pass rereads and reapplies
                // both values.
                mDirtyFlags = 0x8L;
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
        // Only id 6, the one setData passes to notifyPropertyChanged, is accepted; any other id
        // returns false.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.tools.extr.BottomData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.tools.extr.BottomData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new data object rereads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowText(androidx.lifecycle.MutableLiveData<java.lang.String> DataShowText, int fieldId) {
        // Only field id 0 marks a change. Bit 0x1 is tested by mask 0xd alone, so only the text is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowLoading, int fieldId) {
        // Bit 0x2 is tested by mask 0xe alone, so only the loading image is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change during this pass from being lost;
            // it sets a new bit instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.tools.extr.BottomData data = mData;
        java.lang.String dataShowTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataShowText = null;
        java.lang.Boolean dataShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a showText update sets 0x1. 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so
            // showLoading is neither reread nor reapplied.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.showText
                        dataShowText = data.getShowText();
                    }
                    // A null dataShowText clears slot 0, so a previous data object's LiveData no
                    // longer triggers rebinds.
                    updateLiveDataRegistration(0, dataShowText);


                    if (dataShowText != null) {
                        // read data.showText.getValue()
                        dataShowTextGetValue = dataShowText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.showLoading
                        dataShowLoading = data.getShowLoading();
                    }
                    // Same rule for slot 1: null unregisters the old showLoading.
                    updateLiveDataRegistration(1, dataShowLoading);


                    if (dataShowLoading != null) {
                        // read data.showLoading.getValue()
                        dataShowLoadingGetValue = dataShowLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when data, showLoading or its value is missing.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.imageLoading, dataShowLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when data, showText or its value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvLoading, dataShowTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.showText
        flag 1 (0x2L): data.showLoading
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
