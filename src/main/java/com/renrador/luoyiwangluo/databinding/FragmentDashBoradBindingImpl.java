/*
 * Binds a chat-style input bar (the text field, the send button, the emoji icon and the container
 * around them) to an InputData object and forwards clicks on them to that object's Action. Setting
 * the data, or a change in one of its two LiveData values (input text and can-send flag), sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then re-reads only the values whose
 * bits are set. Each of the three click listeners carries a small source id, and
 * _internalCallbackOnClick uses it to pick which Action method to call, reading mData at click
 * time.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class FragmentDashBoradBindingImpl extends FragmentDashBoradBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to fixed slots in the bindings array: the
     * refresh layout goes to 5 and the list to 6. Slots 0 to 4 are found through the tags that the
     * layout itself sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sr_refresh, 5);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.rc_dash, 6);
    }

    /**
     * Root layout, held only so its binding tag can be cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback32, mCallback30 and mCallback31 all route back to this object with source ids 3, 1
     * and 2. Those ids are the case labels in _internalCallbackOnClick, so the number passed to
     * each must match the view it is set on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Dirty bits: 0x1 is the inputText value, 0x2 the canSend value, 0x4 the data variable, and
     * 0x8 is a full rebind. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashBoradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, which matches the highest slot index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDashBoradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields to track, which are local ids 0
        // (inputText) and 1 (canSend) in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
        // Clearing the tags that mapBindings used to locate these views returns the tags to the
        // app's own use.
        this.btnSend.setTag(null);
        this.containerInput.setTag(null);
        this.inputFace.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets the click listeners, which only
        // happens under bit 0x8, as well as the text and clickable state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 is inside every mask that executeBindings
            // checks, so any other pending bit would be redundant.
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
        // Variable id 6 is the data variable. Any other id returns false, so the caller knows the
        // layout has no such variable.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataCanSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataInputText(androidx.lifecycle.MutableLiveData<java.lang.String> DataInputText, int fieldId) {
        // Only fieldId 0, the value change of the LiveData as a whole, marks the text dirty. Other
        // ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataCanSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataCanSend, int fieldId) {
        // Same pattern as inputText, but it sets bit 0x2, which feeds only the clickable state of
        // btnSend.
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
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataInputTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> DataInputText = null;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data = mData;
        java.lang.Boolean DataCanSendGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataCanSend = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 together. Example: an inputText change alone gives 0x1 & 0xd
            // = 0x1, so the text is re-read, while 0x1 & 0xe = 0 leaves canSend untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Data != null) {
                        // read Data.inputText
                        DataInputText = Data.getInputText();
                    }
                    // Called even when DataInputText is null, so an observer on a previous data
                    // object's LiveData is dropped rather than left in place.
                    updateLiveDataRegistration(0, DataInputText);

                if (DataInputText != null) {
                    // read Data.inputText.getValue()
                    DataInputTextGetValue = DataInputText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Data != null) {
                        // read Data.canSend
                        DataCanSend = Data.getCanSend();
                    }
                    // Registers slot 1, so later canSend changes reach onChangeDataCanSend.
                    updateLiveDataRegistration(1, DataCanSend);

                if (DataCanSend != null) {
                    // read Data.canSend.getValue()
                    DataCanSendGetValue = DataCanSend.getValue();
                }
            }
        }
        // The value may be null when data or canSend is missing, and it is passed through to
        // clickAbleSet as is.
        if ((dirtyFlags & 0xeL) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.btnSend, DataCanSendGetValue);
        }
        // Listeners are bound only on a full rebind, because they read mData when clicked rather
        // than holding it, so replacing data needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSend.setOnClickListener(mCallback31);
            this.containerInput.setOnClickListener(mCallback30);
            this.inputFace.setOnClickListener(mCallback32);
        }
        // The text is pushed only when its own bit, the data bit or the full bit is set. A null
        // value reaches setText when data is absent.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, DataInputTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Data
                com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data = mData;
                // Data != null
                boolean DataJavaLangObjectNull = false;
                // Data.getAction()
                com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData.Action Dataaction = null;
                // Data.getAction() != null
                boolean DataactionJavaLangObjectNull = false;

                // Clicks that come before data or its action is set fall through both checks and
                // do nothing.
                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {

                    Dataaction = Data.getAction();

                    DataactionJavaLangObjectNull = (Dataaction) != (null);
                    if (DataactionJavaLangObjectNull) {

                        Dataaction.onBottomClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // Data
                com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data = mData;
                // Data != null
                boolean DataJavaLangObjectNull = false;
                // Data.getAction()
                com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData.Action Dataaction = null;
                // Data.getAction() != null
                boolean DataactionJavaLangObjectNull = false;

                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {

                    Dataaction = Data.getAction();

                    DataactionJavaLangObjectNull = (Dataaction) != (null);
                    if (DataactionJavaLangObjectNull) {

                        // The send button leads to onSend. Its clickable state is driven
                        // separately by canSend in executeBindings.
                        Dataaction.onSend(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // Data
                com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data = mData;
                // Data.getAction()
                com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData.Action Dataaction = null;
                // Data != null
                boolean DataJavaLangObjectNull = false;
                // Data.getAction() != null
                boolean DataactionJavaLangObjectNull = false;

                DataJavaLangObjectNull = (Data) != (null);
                if (DataJavaLangObjectNull) {

                    Dataaction = Data.getAction();

                    DataactionJavaLangObjectNull = (Dataaction) != (null);
                    if (DataactionJavaLangObjectNull) {

                        // The emoji icon's click, source id 3, ends here.
                        Dataaction.onNeedEmoji(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
