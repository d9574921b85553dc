/*
 * Binds one interviewer list row. It takes an InterviewerData object, observes five of its
 * MutableLiveData fields (url, ranking, number, name and color), and copies their current values
 * into the card's icon, ranking text and colour, number text and name text. Setting the data or
 * invalidating sets bits in mDirtyFlags and asks for a rebind. A LiveData change reaches
 * onFieldChange, which sets only that field's bit. executeBindings later takes and clears the bits
 * under the lock, re-reads only the fields whose masks match, re-registers their observers and
 * pushes the values to the views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInterviewBindingImpl extends ItemInterviewBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-only views to
     * collect.
     */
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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * This is the name text view, written from data.name. Unlike number, ranking and userIcon, it
     * is not handed to the parent constructor, so this class keeps it itself.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    /**
     * mapBindings walks the root and fills an array of 5 view slots, which the private constructor
     * unpacks by index.
     */
    public ItemInterviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInterviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the count of LiveData observer slots, one for each field registered in
        // executeBindings under ids 0 to 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags that mapBindings used to find each view leaves them with a plain null
        // tag; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.number.setTag(null);
        this.ranking.setTag(null);
        this.userIcon.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the flags with bit 0x40 rather than ORing it in. Every mask in
        // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40, so one call refreshes all
        // five views. It also replaces the all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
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
        // Only variable id 6 is accepted, and the value is cast to InterviewerData, so any other
        // type throws ClassCastException. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.tools.adapter.InterviewerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.tools.adapter.InterviewerData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is in every check mask, so a new data object re-reads all five LiveData
            // fields and moves each observer registration to the new object's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 url,
        // 1 ranking, 2 number, 3 name, 4 color. A true result means a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataRanking((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUrl(androidx.lifecycle.MutableLiveData<java.lang.String> DataUrl, int fieldId) {
        // Only fieldId 0 marks the field dirty. The four handlers below repeat this with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRanking(androidx.lifecycle.MutableLiveData<java.lang.String> DataRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNumber(androidx.lifecycle.MutableLiveData<java.lang.String> DataNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUrl = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDataRankingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataRanking = null;
        java.lang.String dataNumberGetValue = null;
        java.lang.String dataName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataColor = null;
        java.lang.Integer colorGetValue = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDataUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataNumber = null;
        com.renrador.luoyiwangluo.tools.adapter.InterviewerData data = mData;
        java.lang.String dataNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName1 = null;
        int androidXDatabindingViewDataBindingSafeUnboxDataColorGetValue = 0;

        // Each read block runs when its own field bit, the data bit 0x20 or the full bit 0x40 is
        // set. For example, if the name LiveData changes, the flags become 0x8. 0x8 & 0x68 is
        // nonzero, so the name is re-read and written. 0x8 & 0x61, 0x62, 0x64 and 0x70 are all
        // zero, so the icon, ranking, number and colour stay as they are.
        if ((dirtyFlags & 0x61L) != 0) {


                if (data != null) {
                    // read data.url
                    dataUrl = data.getUrl();
                }
                // Registration runs even when data is null, passing null, so the observer on the
                // previous object's url is dropped rather than left attached.
                updateLiveDataRegistration(0, dataUrl);


                if (dataUrl != null) {
                    // read data.url.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxDataUrlGetValue = dataUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (data != null) {
                    // read data.ranking
                    dataRanking = data.getRanking();
                }
                updateLiveDataRegistration(1, dataRanking);


                if (dataRanking != null) {
                    // read data.ranking.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxDataRankingGetValue = dataRanking.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (data != null) {
                    // read data.number
                    dataNumber = data.getNumber();
                }
                updateLiveDataRegistration(2, dataNumber);


                if (dataNumber != null) {
                    // read data.number.getValue()
                    dataNumberGetValue = dataNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (data != null) {
                    // read data.name
                    dataName1 = data.getName();
                }
                updateLiveDataRegistration(3, dataName1);


                if (dataName1 != null) {
                    // read data.name.getValue()
                    dataName = dataName1.getValue();
                }
        }
        // A null colour (from null data, a null field or an unset value) is turned into 0 by
        // safeUnbox before it reaches setTextColor.
        if ((dirtyFlags & 0x70L) != 0) {


                if (data != null) {
                    // read data.color
                    dataColor = data.getColor();
                }
                updateLiveDataRegistration(4, dataColor);


                if (dataColor != null) {
                    // read data.color.getValue()
                    colorGetValue = dataColor.getValue();
                }


                // read ViewDataBinding.safeUnbox(data.color.getValue())
                androidXDatabindingViewDataBindingSafeUnboxDataColorGetValue = ViewDataBinding.safeUnbox(colorGetValue);
        }
        // The writes come after all the reads, and each uses the same mask as its read block, so a
        // view is touched only when its value was just re-read. A null string is passed on to
        // setText as is.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, dataNumberGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, androidXDatabindingViewDataBindingSafeUnboxDataRankingGetValue);
        }
        // The ranking view takes two bindings: its text under mask 0x62 and its colour under mask
        // 0x70. A colour change alone therefore does not reset its text.
        if ((dirtyFlags & 0x70L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setTextColor(this.ranking, androidXDatabindingViewDataBindingSafeUnboxDataColorGetValue);
        }
        // The url string, which may be null, is handed to DataBinding.setIcon, which decides what
        // userIcon shows.
        if ((dirtyFlags & 0x61L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setIcon(this.userIcon, androidXDatabindingViewDataBindingSafeUnboxDataUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.url
        flag 1 (0x2L): data.ranking
        flag 2 (0x4L): data.number
        flag 3 (0x8L): data.name
        flag 4 (0x10L): data.color
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
