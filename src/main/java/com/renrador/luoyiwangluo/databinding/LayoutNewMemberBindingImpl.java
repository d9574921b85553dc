/*
 * Keeps the member-entry banner in step with an EnterMember whose text and tintColor are LiveData.
 * setData stores the object, raises bit 0x4 and schedules a rebind. executeBindings then reads
 * both LiveData, registers them as local fields 0 and 1, and writes the banner. When either
 * LiveData later emits, onFieldChange routes the slot to a handler that raises only that field's
 * bit, so the next pass rereads and rewrites just the matching view. All flag reads and writes
 * hold the lock on this, so setters and the binding pass see one consistent set of bits.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds EnterMember to the member-entry banner: data.text to the text view and data.tintColor to
 * the banner's background image.
 */
public class LayoutNewMemberBindingImpl extends LayoutNewMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is data.text, 0x2 is data.tintColor, 0x4 is data and 0x8 is a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        // Both bound views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public LayoutNewMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, with the casts below taking the image from slot 1 and the text
        // from slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutNewMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: data.text and data.tintColor.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These setTag(null) calls drop the tags that mapBindings matched the three views by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // The first pass fills both views even before any data is set: the text with null and the
        // tint with 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8. No update is lost because 0x8 lies in both the
            // text and the tint mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 = data
        if (6 == variableId) {
            // A value that is not an EnterMember throws ClassCastException here.
            setData((com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.EnterMember) variable);
        } else {
            // False tells the caller that ids other than 6 are not variables of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.EnterMember Data) {
        this.mData = Data;
        synchronized (this) {
            // Raising the data bit makes both masks, 0xd and 0xe, match, so both LiveData are
            // reread from the new object.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners the data variable changed. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is data.text and 1 is
        // data.tintColor. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDataText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataTintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataText(androidx.lifecycle.MutableLiveData<java.lang.String> DataText, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and returns true, which lets the binding schedule a
        // rebind. Other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataTintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTintColor, int fieldId) {
        // Same rule as onChangeDataText, but on bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so bits raised while the views
            // are being written survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTextValue = null;
        java.lang.Integer dataTintColorValue = null;
        // Defaults for when a branch does not run. In that case the matching view write below is
        // skipped too.
        int integerSafeUnboxDataTintColorValue = 0;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.EnterMember data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataTintColor = null;

        // 0xd is data.text, data and invalidate; 0xe is data.tintColor the same way.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new text value raises 0x1. 0x1 & 0xd is 0x1, so the text is reread, while
            // 0x1 & 0xe is 0, so the tint is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                // read data.text
                dataText = ((data != null) ? data.getText() : null);
                // Moves the observer from the previous text LiveData to this one, or drops it when
                // null, so only the current object's changes reach slot 0.
                updateLiveDataRegistration(0, dataText);
                dataTextValue = (dataText != null) ? dataText.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read data.tintColor
                dataTintColor = ((data != null) ? data.getTintColor() : null);
                updateLiveDataRegistration(1, dataTintColor);
                dataTintColorValue = (dataTintColor != null) ? dataTintColor.getValue() : null;
                // safeUnbox turns a null Integer into 0, so a missing data, LiveData or value
                // still yields a plain int.
                integerSafeUnboxDataTintColorValue = androidx.databinding.ViewDataBinding.safeUnbox(dataTintColorValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the read, so the int passed here is the one just computed.
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorMultiply(this.mboundView1, integerSafeUnboxDataTintColorValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value, as when data or its text LiveData is null, is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataTextValue);
        }
    }
}
