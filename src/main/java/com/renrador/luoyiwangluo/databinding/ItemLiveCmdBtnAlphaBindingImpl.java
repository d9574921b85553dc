/*
 * Binds one command button row. It shows an image chosen by NumberData.imgId, plus a count text
 * from the numbers LiveData whose visibility follows the showNumber LiveData. Clicks on the card
 * are forwarded to NumberData.onViewClicked. setNumberData, invalidateAll and the two LiveData
 * observers each set a bit in mDirtyFlags; executeBindings clears the bits and refreshes only the
 * views whose masks match. The click path reads mNumberData at click time, so the listener is
 * attached once and still follows later model changes.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLiveCmdBtnAlphaBindingImpl extends ItemLiveCmdBtnAlphaBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    /**
     * mapBindings fills 4 slots: 0 the root layout, 1 the card, 2 the image, 3 the count text. The
     * private constructor unpacks them by these indexes.
     */
    public ItemLiveCmdBtnAlphaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiveCmdBtnAlphaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for numbers and 1 for showNumber.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.containerImg.setTag(null);
        this.countNumber.setTag(null);
        this.imgAlpha.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback object has been built, because the first bind attaches
        // that listener under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings, and it is the only bit that attaches
                // the click listener.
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
        // Only id 10 is accepted, and the value is cast to NumberData; other ids return false.
        if (10 == variableId) {
            setNumberData((com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter.NumberData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberData(@Nullable com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter.NumberData NumberData) {
        this.mNumberData = NumberData;
        synchronized(this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new model refreshes the image, text and
            // visibility and moves both observers. It does not re-attach the click listener, which
            // needs no rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 is numbers (bit 0x1) and 1 is
        // showNumber (bit 0x2). Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeNumberDataNumbers((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNumberDataShowNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNumberDataNumbers(androidx.lifecycle.MutableLiveData<java.lang.String> NumberDataNumbers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberDataShowNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NumberDataShowNumber, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so bits set by a concurrent change
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> numberDataNumbers = null;
        java.lang.Boolean numberDataShowNumberGetValue = null;
        com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter.NumberData numberData = mNumberData;
        java.lang.String numberDataNumbersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> numberDataShowNumber = null;
        int numberDataImgId = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // imgId is not LiveData, so it is read only for the model bit 0x4 or the full bit
                // 0x8. For example, when only showNumber changes the flags are 0x2. 0x2 & 0xc is
                // 0, so imgId keeps its default 0, but setImageSrc is skipped as well and the
                // shown image stays.
                if ((dirtyFlags & 0xcL) != 0 && numberData != null) {
                    // read numberData.imgId
                    numberDataImgId = numberData.getImgId();
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (numberData != null) {
                            // read numberData.numbers
                            numberDataNumbers = numberData.getNumbers();
                        }
                        // A null numbers LiveData, for example from a null model, unregisters slot
                        // 0, so the old model's field is no longer observed.
                        updateLiveDataRegistration(0, numberDataNumbers);


                        if (numberDataNumbers != null) {
                            // read numberData.numbers.getValue()
                            numberDataNumbersGetValue = numberDataNumbers.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (numberData != null) {
                            // read numberData.showNumber
                            numberDataShowNumber = numberData.getShowNumber();
                        }
                        updateLiveDataRegistration(1, numberDataShowNumber);


                        if (numberDataShowNumber != null) {
                            // read numberData.showNumber.getValue()
                            numberDataShowNumberGetValue = numberDataShowNumber.getValue();
                        }
                }
        }
        // Only a full invalidation sets the listener; setNumberData never touches it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.containerImg.setOnClickListener(mCallback33);
        }
        // Visibility is applied before the text. The Boolean given to showThis is null when the
        // model, the field or its value is null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.countNumber, numberDataShowNumberGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countNumber, numberDataNumbersGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.imgAlpha, numberDataImgId);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // numberData
        com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter.NumberData numberData = mNumberData;
        // numberData != null
        boolean numberDataJavaLangObjectNull = false;



        // The model is read at click time, so a click with no model set does nothing. sourceId is
        // not consulted because this binding creates a single callback, with id 1.
        numberDataJavaLangObjectNull = (numberData) != (null);
        if (numberDataJavaLangObjectNull) {




            numberData.onViewClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberData.numbers
        flag 1 (0x2L): numberData.showNumber
        flag 2 (0x4L): numberData
        flag 3 (0x8L): null
    flag mapping end*/
}
