/*
 * Fills the dash_from_text row from a DashFromData item. The item's six LiveData fields supply the
 * message, nickname, role, time, time visibility and avatar, and a click on the avatar card is
 * passed back to the item. setData stores the item and sets bit 6, each LiveData change arrives
 * through onFieldChange and sets its own bit from 0 to 5, and invalidateAll sets bit 7.
 * executeBindings takes and clears those bits, re-reads and re-registers only the LiveData fields
 * whose own bit or a shared bit is set, and then writes only the views those fields feed.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DashFromTextBindingImpl extends DashFromTextBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views mapped by id alone, so the
        // seven slots are filled only from the views that carry bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    public DashFromTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashFromTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of LiveData fields watched, matching local field ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Tags on the bound views are cleared once mapping has used them.
        this.fromText.setTag(null);
        this.fromTextIcon.setTag(null);
        this.fromTextNickName.setTag(null);
        this.fromTextRole.setTag(null);
        this.fromTextTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFromIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set here, and every mask in executeBindings includes 0x80, so the
                // first pass rebinds all views and attaches the listener. For example, 0x80 & 0xc4
                // is nonzero, so the message is read and written.
                mDirtyFlags = 0x80L;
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
        // Six is the variable id for data, the same value that setData passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (6 == variableId) {
            // A value of any type other than DashFromData makes this cast throw
            // ClassCastException.
            setData((com.renrador.luoyiwangluo.tools.adapter.DashAdapter.DashFromData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrador.luoyiwangluo.tools.adapter.DashAdapter.DashFromData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 6 is in every per-field mask, so a new item causes all six LiveData fields to be
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that data changed before the views refresh.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings,
        // and each one routes to a handler that sets that field's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataUserType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataShowTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataUserCover((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Field id 0 stands for the LiveData value as a whole. Only then is bit 0 set and true
        // returned, so the library requests a rebind. The other handlers follow the same pattern
        // with bits 1 to 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserType(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessage(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserName(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserCover(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive during the
            // pass set fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMessageGetValue = null;
        com.renrador.luoyiwangluo.tools.adapter.DashAdapter.DashFromData data = mData;
        java.lang.Boolean dataShowTimeGetValue = null;
        java.lang.String dataUserCoverGetValue = null;
        java.lang.String dataUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMessageGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTimeGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowTimeGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserTypeGetValue1 = null;
        java.lang.String dataTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserNameGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserCoverGetValue1 = null;
        java.lang.String dataUserTypeGetValue = null;

        // 0xff covers bits 0 to 7, so any pending bit enters the read stage.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines bit 0 (time), bit 6 (item) and bit 7 (full pass). For example, after
            // setData the flags are 0x40, and 0x40 & 0xc1 is 0x40, so time is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (data != null) {
                        // read data.time
                        dataTimeGetValue1 = data.getTime();
                    }
                    // This registers the current LiveData in slot 0 in place of the previous one,
                    // so after the item is swapped, changes to the old item's time no longer mark
                    // this binding dirty. With null, slot 0 is only cleared.
                    updateLiveDataRegistration(0, dataTimeGetValue1);


                    // With no item or no LiveData, the value stays null, and null is what the
                    // setter below receives.
                    if (dataTimeGetValue1 != null) {
                        // read data.time.getValue()
                        dataTimeGetValue = dataTimeGetValue1.getValue();
                    }
            }
            // 0xc2 is the role bit 1 plus the item and full-pass bits.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (data != null) {
                        // read data.userType
                        dataUserTypeGetValue1 = data.getUserType();
                    }
                    updateLiveDataRegistration(1, dataUserTypeGetValue1);


                    if (dataUserTypeGetValue1 != null) {
                        // read data.userType.getValue()
                        dataUserTypeGetValue = dataUserTypeGetValue1.getValue();
                    }
            }
            // 0xc4 is the message bit 2 plus the item and full-pass bits.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (data != null) {
                        // read data.message
                        dataMessageGetValue1 = data.getMessage();
                    }
                    updateLiveDataRegistration(2, dataMessageGetValue1);


                    if (dataMessageGetValue1 != null) {
                        // read data.message.getValue()
                        dataMessageGetValue = dataMessageGetValue1.getValue();
                    }
            }
            // 0xc8 is the nickname bit 3 plus the item and full-pass bits.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (data != null) {
                        // read data.userName
                        dataUserNameGetValue1 = data.getUserName();
                    }
                    updateLiveDataRegistration(3, dataUserNameGetValue1);


                    if (dataUserNameGetValue1 != null) {
                        // read data.userName.getValue()
                        dataUserNameGetValue = dataUserNameGetValue1.getValue();
                    }
            }
            // The visibility value may also be null, and showThis receives it unchanged.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (data != null) {
                        // read data.showTime
                        dataShowTimeGetValue1 = data.getShowTime();
                    }
                    updateLiveDataRegistration(4, dataShowTimeGetValue1);


                if (dataShowTimeGetValue1 != null) {
                    // read data.showTime.getValue()
                    dataShowTimeGetValue = dataShowTimeGetValue1.getValue();
                }
            }
            // 0xe0 is the avatar bit 5 plus the item and full-pass bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (data != null) {
                        // read data.userCover
                        dataUserCoverGetValue1 = data.getUserCover();
                    }
                    updateLiveDataRegistration(5, dataUserCoverGetValue1);


                    if (dataUserCoverGetValue1 != null) {
                        // read data.userCover.getValue()
                        dataUserCoverGetValue = dataUserCoverGetValue1.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is written only when its value was
        // just read. A time-only change (0x1) rewrites fromTextTime but leaves the message alone.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, dataMessageGetValue);
        }
        // Only bit 7 sets the listener, so it is attached on full passes and not on every item
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.fromTextIcon.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTextNickName, dataUserNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTextRole, dataUserTypeGetValue);
        }
        // fromTextTime gets its visibility from showTime and its text from time, each guarded by
        // its own bit, so either one can change without the other.
        if ((dirtyFlags & 0xd0L) != 0) {

                com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.fromTextTime, dataShowTimeGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTextTime, dataTimeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // The avatar string is null when the item or its LiveData is absent.
                com.renrador.luoyiwangluo.tools.DataBinding.setImageClassIcon(this.textFromIcon, dataUserCoverGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.renrador.luoyiwangluo.tools.adapter.DashAdapter.DashFromData data = mData;



        // The item is read at click time, so a click after setData reaches the latest item, and a
        // click while no item is set does nothing. sourceId is always 1 because only one listener
        // exists, so it is not checked.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onUserClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.time
        flag 1 (0x2L): data.userType
        flag 2 (0x4L): data.message
        flag 3 (0x8L): data.userName
        flag 4 (0x10L): data.showTime
        flag 5 (0x20L): data.userCover
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
