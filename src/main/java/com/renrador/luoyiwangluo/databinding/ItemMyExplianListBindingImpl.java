/*
 * Binds one explanation list item to a MyExplainListAdapter.ExplainData. Its time and showContent
 * LiveData fill two text views, and for each of three images a Boolean LiveData drives
 * DataBinding.showThis while a URL LiveData drives DataBinding.setImageUrl. Clicks on img1, img2
 * and img3 go through listeners with source ids 1, 2 and 3 to _internalCallbackOnClick, which
 * passes the clicked view and that number to the item's showImage1. setData and the eight LiveData
 * observers only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears them and updates only the covered views. Bits 0x1 to 0x80 are the LiveData slots, 0x100
 * the item and 0x200 a full refresh.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.R;

/**
 * Implements the callback Listener so the three click listeners can call back into
 * _internalCallbackOnClick with their source ids.
 */
public class ItemMyExplianListBindingImpl extends ItemMyExplianListBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and placed in slots 6 to 10 of the
        // bindings array; slots 0 to 5 hold the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide, 6);
        sViewsWithIds.put(R.id.txv_explain_time, 7);
        sViewsWithIds.put(R.id.txv_explain_content, 8);
        sViewsWithIds.put(R.id.guide1, 9);
        sViewsWithIds.put(R.id.guide2, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 1 text view, which shows time.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * Slot 2 text view, which shows showContent.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings fills an 11-slot array, with 0 to 5 found by tag and 6 to 10 from sViewsWithIds.
     */
    public ItemMyExplianListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyExplianListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed LiveData slots, 0 to 7. Arguments follow the base
        // constructor's order, not slot order: guide is slot 6 but guide1 and guide2 are 9 and 10,
        // and txvExplainContent is 8 while txvExplainTime is 7.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Tags are cleared once mapBindings has used them to place the views.
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x200 before the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200. That bit is in every mask executeBindings tests, so the next
     * pass redoes every view, and only this bit attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, read under the same lock the writers use.
     */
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
        // Accepts only variable id 6, cast to ExplainData, and a wrong type throws
        // ClassCastException. Any other id returns false with nothing changed.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListAdapter.ExplainData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in all eight LiveData masks, so a new item, or null, makes the next pass
     * re-read and re-register every LiveData, without re-attaching listeners.
     * notifyPropertyChanged(6) informs property listeners on this binding, and requestRebind
     * schedules the pass instead of running it here.
     */
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListAdapter.ExplainData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slots are the first arguments of updateLiveDataRegistration in executeBindings, not the
     * order of the names: slot 2 is showImage2 and slot 3 is showImage1. True reports the binding
     * as dirty, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataShowContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataShowImage2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataShowImage1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataShowImage3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataImageUrl2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataImageUrl1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataImageUrl3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Each of the eight handlers sets the bit 1 << slot, here
     * 0x1 for slot 0, and only that slot's own mask tests the bit, so only the views fed by that
     * LiveData are redone.
     */
    private boolean onChangeDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowImage2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowImage1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowImage3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImageUrl2(androidx.lifecycle.MutableLiveData<java.lang.String> DataImageUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImageUrl1(androidx.lifecycle.MutableLiveData<java.lang.String> DataImageUrl1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataImageUrl3(androidx.lifecycle.MutableLiveData<java.lang.String> DataImageUrl3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears all bits in one locked step, so changes arriving while views are set raise
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShowContentGetValue = null;
        // mData is read once so every view in this pass reflects the same item even if it is
        // replaced meanwhile.
        com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListAdapter.ExplainData data = mData;
        java.lang.String dataTimeGetValue = null;
        java.lang.Boolean dataShowImage2GetValue = null;
        java.lang.Boolean dataShowImage1GetValue = null;
        java.lang.String dataImageUrl2GetValue = null;
        java.lang.String dataImageUrl3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImage2 = null;
        java.lang.Boolean dataShowImage3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImage1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataImageUrl1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataShowContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataImageUrl2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataImageUrl3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImage3 = null;
        java.lang.String dataImageUrl1GetValue = null;

        // 0x3ff covers all ten bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each mask is one slot bit plus 0x100 and 0x200. When showImage1 changes, 0x8 is
                // set: 0x8 & 0x301 is 0, so time is skipped, while 0x8 & 0x308 is nonzero, so only
                // showImage1 is re-read.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (data != null) {
                        // read Data.time
                        dataTime = data.getTime();
                    }
                    // Called even when the item or its LiveData is null, so slot 0 follows the
                    // current item's time rather than an earlier one's.
                    updateLiveDataRegistration(0, dataTime);
                    // A null LiveData leaves its value null, and that null is what the matching
                    // view update receives.
                    if (dataTime != null) {
                        // read Data.time.getValue()
                        dataTimeGetValue = dataTime.getValue();
                    }
                }


                if ((dirtyFlags & 0x302L) != 0) {
                    if (data != null) {
                        // read Data.showContent
                        dataShowContent = data.getShowContent();
                    }
                    updateLiveDataRegistration(1, dataShowContent);
                    if (dataShowContent != null) {
                        // read Data.showContent.getValue()
                        dataShowContentGetValue = dataShowContent.getValue();
                    }
                }


                if ((dirtyFlags & 0x304L) != 0) {
                    if (data != null) {
                        // read Data.showImage2
                        dataShowImage2 = data.getShowImage2();
                    }
                    // Slot 2 and bit 0x4 belong to showImage2, while slot 3 and bit 0x8 belong to
                    // showImage1. The masks here, the onFieldChange cases and the view updates
                    // below must keep this same pairing.
                    updateLiveDataRegistration(2, dataShowImage2);
                    if (dataShowImage2 != null) {
                        // read Data.showImage2.getValue()
                        dataShowImage2GetValue = dataShowImage2.getValue();
                    }
                }


                if ((dirtyFlags & 0x308L) != 0) {
                    if (data != null) {
                        // read Data.showImage1
                        dataShowImage1 = data.getShowImage1();
                    }
                    updateLiveDataRegistration(3, dataShowImage1);
                    if (dataShowImage1 != null) {
                        // read Data.showImage1.getValue()
                        dataShowImage1GetValue = dataShowImage1.getValue();
                    }
                }


                if ((dirtyFlags & 0x310L) != 0) {
                    if (data != null) {
                        // read Data.showImage3
                        dataShowImage3 = data.getShowImage3();
                    }
                    updateLiveDataRegistration(4, dataShowImage3);
                    if (dataShowImage3 != null) {
                        // read Data.showImage3.getValue()
                        dataShowImage3GetValue = dataShowImage3.getValue();
                    }
                }


                if ((dirtyFlags & 0x320L) != 0) {
                    if (data != null) {
                        // read Data.imageUrl2
                        dataImageUrl2 = data.getImageUrl2();
                    }
                    updateLiveDataRegistration(5, dataImageUrl2);
                    if (dataImageUrl2 != null) {
                        // read Data.imageUrl2.getValue()
                        dataImageUrl2GetValue = dataImageUrl2.getValue();
                    }
                }


                if ((dirtyFlags & 0x340L) != 0) {
                    if (data != null) {
                        // read Data.imageUrl1
                        dataImageUrl1 = data.getImageUrl1();
                    }
                    updateLiveDataRegistration(6, dataImageUrl1);
                    if (dataImageUrl1 != null) {
                        // read Data.imageUrl1.getValue()
                        dataImageUrl1GetValue = dataImageUrl1.getValue();
                    }
                }


                if ((dirtyFlags & 0x380L) != 0) {
                    if (data != null) {
                        // read Data.imageUrl3
                        dataImageUrl3 = data.getImageUrl3();
                    }
                    updateLiveDataRegistration(7, dataImageUrl3);
                    if (dataImageUrl3 != null) {
                        // read Data.imageUrl3.getValue()
                        dataImageUrl3GetValue = dataImageUrl3.getValue();
                    }
                }
        }
        // Only a full refresh attaches the listeners, since the three callback objects never
        // change after construction.
        if ((dirtyFlags & 0x200L) != 0) {

            this.img1.setOnClickListener(mCallback37);
            this.img2.setOnClickListener(mCallback38);
            this.img3.setOnClickListener(mCallback39);
        }
        // Visibility and URL of each image are set under separate masks. A change to imageUrl1
        // alone (0x40) reloads img1 without re-applying its visibility, and a change to showImage1
        // alone does the reverse.
        if ((dirtyFlags & 0x308L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.img1, dataShowImage1GetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.img1, dataImageUrl1GetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.img2, dataShowImage2GetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.img2, dataImageUrl2GetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.img3, dataShowImage3GetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.img3, dataImageUrl3GetValue);
        }
        // mboundView1 shows time and mboundView2 shows showContent, each set under the mask it was
        // read with.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTimeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataShowContentGetValue);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // data
        com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListAdapter.ExplainData data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at click time, so the click reaches the item bound now, and if none is
        // bound every case does nothing. sourceId is 1, 2 or 3, from the listeners on img1, img2
        // and img3, and the order of the cases does not matter.
        switch(sourceId) {
            case 3: {



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // The clicked view and image number 3 go to showImage1, and cases 1 and 2 do
                    // the same with their own numbers.
                    data.showImage1(callbackArg_0, 3);
                }
                break;
            }
            case 1: {



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.showImage1(callbackArg_0, 1);
                }
                break;
            }
            case 2: {



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.showImage1(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.time
        flag 1 (0x2L): data.showContent
        flag 2 (0x4L): data.showImage2
        flag 3 (0x8L): data.showImage1
        flag 4 (0x10L): data.showImage3
        flag 5 (0x20L): data.imageUrl2
        flag 6 (0x40L): data.imageUrl1
        flag 7 (0x80L): data.imageUrl3
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
}
