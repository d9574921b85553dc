/*
 * Concrete binding for dash_self_text that copies seven LiveData values from a
 * DashAdapter.DashSelfData item into the row's views. setData, or a change in any observed
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the properties whose bits are set, and re-registers
 * observers so the binding follows whichever LiveData instances the current item holds. Bit 7 (the
 * item itself) and bit 8 (invalidateAll) are part of every property mask, so replacing the item or
 * invalidating refreshes all seven views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class DashSelfTextBindingImpl extends DashSelfTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and put in fixed slots of the
        // bindings array, self_text_icon at 6 and self_text_nick_name at 7; slots 0 to 5 hold the
        // root and the views with expressions, found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.self_text_icon, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.self_text_nick_name, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashSelfTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 covers slots 0 through 7: the root, five bound views and the two views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashSelfTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields, one for each local field id 0 to 6 in
        // onFieldChange. Slots map as 5 selfStatus, 4 selfText, 6 selfTextIcon, 7
        // selfTextNickName, 3 selfTextRole, 1 selfTextTime, 2 textSelfIcon.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found; setRootTag then links this
        // binding to the root so bind(view) can return it later.
        this.mboundView0.setTag(null);
        this.selfStatus.setTag(null);
        this.selfText.setTag(null);
        this.selfTextRole.setTag(null);
        this.selfTextTime.setTag(null);
        this.textSelfIcon.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; 0x100
                // alone is enough because every property mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits that setData or a LiveData change set
            // before the scheduled rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for data, the same id that setData passes to notifyPropertyChanged;
        // any other id is ignored and reported as false.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.tools.adapter.DashAdapter.DashSelfData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.tools.adapter.DashAdapter.DashSelfData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 is in each of the seven property masks, so a new item makes executeBindings
            // re-read every LiveData and move its observers to the new instances.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of the data property, then requestRebind schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // time, 1 message, 2 showTime, 3 sendingType, 4 userType, 5 showLoading, 6 userCover. An
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataShowTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataSendingType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataUserType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataUserCover((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataTime, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 makes the next pass re-read
        // only time, and returning true asks the base class to rebind. The other six handlers
        // follow the same pattern with bits 0x2 through 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DataMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSendingType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataSendingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserType(androidx.lifecycle.MutableLiveData<java.lang.String> DataUserType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserCover(androidx.lifecycle.MutableLiveData<java.lang.String> DataUserCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSendingTypeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTime = null;
        java.lang.String dataTimeGetValue = null;
        java.lang.String dataMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataSendingType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowTime = null;
        java.lang.Boolean dataShowTimeGetValue = null;
        // The item is read once, so every property in this pass comes from the same item even if
        // setData runs meanwhile.
        com.renrador.luoyiwangluo.tools.adapter.DashAdapter.DashSelfData data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowLoading = null;
        java.lang.String dataUserCoverGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserType = null;
        java.lang.Boolean dataShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserCover = null;
        java.lang.String dataUserTypeGetValue = null;

        // 0x1ff covers bits 0 to 8; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is one property bit plus 0x180 (item and invalidate). Example: 0x181 =
            // 0x100 | 0x80 | 0x1, so time is re-read after invalidateAll, setData or a time
            // change, but not after a message change (0x2).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (data != null) {
                        // read data.time
                        dataTime = data.getTime();
                    }
                    // Registration runs even when dataTime is null, which drops the observer on
                    // the previous item's LiveData; slot 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, dataTime);


                    // A null item or null LiveData leaves the value null, and the text view is
                    // then set from that null.
                    if (dataTime != null) {
                        // read data.time.getValue()
                        dataTimeGetValue = dataTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (data != null) {
                        // read data.message
                        dataMessage = data.getMessage();
                    }
                    updateLiveDataRegistration(1, dataMessage);


                    if (dataMessage != null) {
                        // read data.message.getValue()
                        dataMessageGetValue = dataMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (data != null) {
                        // read data.showTime
                        dataShowTime = data.getShowTime();
                    }
                    updateLiveDataRegistration(2, dataShowTime);


                    if (dataShowTime != null) {
                        // read data.showTime.getValue()
                        dataShowTimeGetValue = dataShowTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (data != null) {
                        // read data.sendingType
                        dataSendingType = data.getSendingType();
                    }
                    updateLiveDataRegistration(3, dataSendingType);


                    if (dataSendingType != null) {
                        // read data.sendingType.getValue()
                        dataSendingTypeGetValue = ViewDataBinding.safeUnbox(dataSendingType.getValue());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (data != null) {
                        // read data.userType
                        dataUserType = data.getUserType();
                    }
                    updateLiveDataRegistration(4, dataUserType);


                    if (dataUserType != null) {
                        // read data.userType.getValue()
                        dataUserTypeGetValue = dataUserType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (data != null) {
                        // read data.showLoading
                        dataShowLoading = data.getShowLoading();
                    }
                    updateLiveDataRegistration(5, dataShowLoading);


                    if (dataShowLoading != null) {
                        // read data.showLoading.getValue()
                        dataShowLoadingGetValue = dataShowLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (data != null) {
                        // read data.userCover
                        dataUserCover = data.getUserCover();
                    }
                    updateLiveDataRegistration(6, dataUserCover);


                    if (dataUserCover != null) {
                        // read data.userCover.getValue()
                        dataUserCoverGetValue = dataUserCover.getValue();
                    }
            }
        }
        // The write stage reuses the read-stage masks, so a view is touched only when its value
        // was just recomputed. selfStatus is driven by two properties on separate masks:
        // showLoading for showThis and sendingType for its image.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.selfStatus, dataShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.selfStatus, dataSendingTypeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfText, dataMessageGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfTextRole, dataUserTypeGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // selfTextTime likewise takes visibility from showTime and text from time, each
            // updated only under its own bit.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.selfTextTime, dataShowTimeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfTextTime, dataTimeGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // userCover's string goes to setImageClassIcon for textSelfIcon; selfTextIcon and
            // selfTextNickName get no values here.
            com.renrador.luoyiwangluo.tools.DataBinding.setImageClassIcon(this.textSelfIcon, dataUserCoverGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.time
        flag 1 (0x2L): data.message
        flag 2 (0x4L): data.showTime
        flag 3 (0x8L): data.sendingType
        flag 4 (0x10L): data.userType
        flag 5 (0x20L): data.showLoading
        flag 6 (0x40L): data.userCover
        flag 7 (0x80L): data
        flag 8 (0x100L): null
    flag mapping end*/
}
