/*
 * Binds an InputData object to a chat input row made of an EditText (iText), a send view (iSend),
 * a face view (iFace) and a RecyclerView (emojiList). The data's four MutableLiveData fields are
 * observed in local slots 0–3. Each change, and each new data object passed to setData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * pushes only the affected values into the views. Clicks on iSend and iFace reach
 * _internalCallbackOnClick by source id and go to the data's Action, while typing flows back into
 * inputText through iTextandroidTextAttrChanged.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the click Listener lets both OnClickListener instances call back into
 * _internalCallbackOnClick with their own source id.
 */
public class InputChatTextEmojiBBindingImpl extends InputChatTextEmojiBBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to resolve
     * beyond the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    /**
     * mCallback21 carries source id 1 and is attached to iSend, while mCallback22 above carries id
     * 2 and is attached to iFace; both are created once in the constructor.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback21;

    public InputChatTextEmojiBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold the root layout at 0, then iText at 1, iSend at 2, iFace at 3 and
        // emojiList at 4, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputChatTextEmojiBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one slot for each LiveData id (0–3) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, so no tag is left on them.
        this.emojiList.setTag(null);
        this.iFace.setTag(null);
        this.iSend.setTag(null);
        this.iText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings reads all four LiveData values and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: 0x20 alone is enough because every
                // mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x20) includes it.
                mDirtyFlags = 0x20L;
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
        // Variable id 6 is the data variable; any other id returns false, which tells the caller
        // this binding did not take it.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x10 is in the masks 0x31, 0x32, 0x34 and 0x38 but not in 0x20. A new data
            // object therefore re-reads and re-registers all four LiveData fields, but does not
            // re-attach the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 inputText, 1
        // showEmojiList, 2 faceSrc, 3 canSend. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataShowEmojiList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataFaceSrc((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataCanSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInputText(androidx.lifecycle.MutableLiveData<java.lang.String> DataInputText, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set so the next
        // pass refreshes iText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowEmojiList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowEmojiList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFaceSrc(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataFaceSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCanSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInputTextGetValue = null;
        java.lang.Boolean dataCanSendGetValue = null;
        java.lang.Integer dataFaceSrcGetValue = null;
        java.lang.Boolean dataShowEmojiListGetValue = null;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowEmojiList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataFaceSrc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataCanSend = null;

        // 0x31 is inputText (0x1) | data (0x10) | full invalidation (0x20). For example, typing
        // sets 0x1, and 0x1 & 0x31 is nonzero, so only this block and the setText block below run.
        if ((dirtyFlags & 0x31L) != 0) {



                if (Data != null) {
                    // read Data.inputText
                    dataInputText = Data.getInputText();
                }
                // Called even with null, so replacing the data object or clearing it drops the
                // observer on the previous LiveData.
                updateLiveDataRegistration(0, dataInputText);


                // If data or its inputText is null, the value stays null and iText is given null
                // text.
                if (dataInputText != null) {
                    // read Data.inputText.getValue()
                    dataInputTextGetValue = dataInputText.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (Data != null) {
                    // read Data.showEmojiList
                    dataShowEmojiList = Data.getShowEmojiList();
                }
                updateLiveDataRegistration(1, dataShowEmojiList);


                if (dataShowEmojiList != null) {
                    // read Data.showEmojiList.getValue()
                    dataShowEmojiListGetValue = dataShowEmojiList.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (Data != null) {
                    // read Data.faceSrc
                    dataFaceSrc = Data.getFaceSrc();
                }
                updateLiveDataRegistration(2, dataFaceSrc);


                if (dataFaceSrc != null) {
                    // read Data.faceSrc.getValue()
                    dataFaceSrcGetValue = dataFaceSrc.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (Data != null) {
                    // read Data.canSend
                    dataCanSend = Data.getCanSend();
                }
                updateLiveDataRegistration(3, dataCanSend);


                if (dataCanSend != null) {
                    // read Data.canSend.getValue()
                    dataCanSendGetValue = dataCanSend.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The Boolean reaches showThis as is, possibly null, when data or showEmojiList is
            // missing.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.emojiList, dataShowEmojiListGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // safeUnbox turns a null Integer into 0 before setImageSrc receives it.
            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.iFace, ViewDataBinding.safeUnbox(dataFaceSrcGetValue));
        }
        // Listeners and the text watcher are attached only on full invalidation. They read mData
        // when they fire, so swapping the data does not require re-attaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.iFace.setOnClickListener(mCallback22);
            this.iSend.setOnClickListener(mCallback21);
            // Only the attribute-changed listener is passed, so each edit of iText runs
            // iTextandroidTextAttrChanged, which writes the text back into inputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.iText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, iTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.iSend, dataCanSendGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. When the
            // value came from typing, this keeps the write-back from resetting the field or
            // cycling through the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iText, dataInputTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.getAction()
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData.Action ActionDataGetAction = null;
        // data
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data = mData;
        // data.getAction() != null
        boolean dataGetActionJavaLangObjectNull = false;



        // mData is read at click time. Source 1 calls onSend and source 2 calls onEmoji, and the
        // click is dropped if data or its Action is null.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (Data) != (null);
                if (dataJavaLangObjectNull) {




                    // data.getAction()
                    ActionDataGetAction = Data.getAction();
                    // data.getAction() != null
                    dataGetActionJavaLangObjectNull = (ActionDataGetAction) != (null);
                    if (dataGetActionJavaLangObjectNull) {


                        ActionDataGetAction.onSend(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (Data) != (null);
                if (dataJavaLangObjectNull) {




                    // data.getAction()
                    ActionDataGetAction = Data.getAction();
                    // data.getAction() != null
                    dataGetActionJavaLangObjectNull = (ActionDataGetAction) != (null);
                    if (dataGetActionJavaLangObjectNull) {


                        ActionDataGetAction.onEmoji(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener iTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text of iText into data.inputText and does nothing when data or
        // inputText is null. The setValue then triggers onChangeDataInputText, and the following
        // setText finds the same text.
        @Override
        public void onChange() {
            // Inverse of Data.inputText
            java.lang.String iTextandroidTextGetTextString = null;
            // localize variables for thread safety
            // data.inputText != null
            boolean dataInputTextJavaLangObjectNull = false;
            // data
            com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.InputData Data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.inputText
            androidx.lifecycle.MutableLiveData<java.lang.String> dataInputText = null;
            // iText.getTextString()
            iTextandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(iText);



            // data != null
            dataJavaLangObjectNull = (Data) != (null);
            if (dataJavaLangObjectNull) {




                // data.inputText
                dataInputText = Data.getInputText();
                // data.inputText != null
                dataInputTextJavaLangObjectNull = (dataInputText) != (null);
                if (dataInputTextJavaLangObjectNull) {


                    // Runs from the text watcher on the UI thread, which MutableLiveData.setValue
                    // requires.
                    dataInputText.setValue(((java.lang.String) (iTextandroidTextGetTextString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.inputText
        flag 1 (0x2L): data.showEmojiList
        flag 2 (0x4L): data.faceSrc
        flag 3 (0x8L): data.canSend
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
