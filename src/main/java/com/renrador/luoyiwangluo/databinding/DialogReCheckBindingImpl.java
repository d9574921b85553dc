/*
 * Binds a VerifyData object to the re-check dialog. The input field is kept two-way in step with
 * data.input and the message view shows data.message; a yanzheng click calls data.onVerify and a
 * cancel click calls data.onCancel. Changes are recorded as bits in mDirtyFlags (0x1 input
 * LiveData changed, 0x2 message LiveData changed, 0x4 data replaced, 0x8 full invalidation). They
 * are applied later in one executeBindings pass that reads and clears the bits under a lock. The
 * two LiveData fields are observed through registration slots 0 and 1, which onFieldChange maps
 * back to the matching bit.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrador.luoyiwangluo.BR;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.login.VerifyData;

public class DialogReCheckBindingImpl extends DialogReCheckBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only title is found by its id, at index 5 of the bindings array; the other views are found
     * by their binding tags at indexes 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change of the input text, once executeBindings has attached the watcher,
        // and copies the text into data.input; if data or its input LiveData is null, the text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of data.input.getValue()
            //         is dataInput(androidx.lifecycle.MutableLiveData)
            String inputandroidText = TextViewBindingAdapter.getTextString(input);
            // data
            VerifyData data = mData;
            // data.input.getValue()
            androidx.lifecycle.MutableLiveData<String> dataInput = null;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataInput = data.getInput();

                boolean dataInputJavaLangObjectNull = false;



                dataInputJavaLangObjectNull = (dataInput) != (null);
                if (dataInputJavaLangObjectNull) {




                    // setValue notifies this binding's slot 0 observer, which sets bit 0x1 and
                    // rebinds; TextViewBindingAdapter.setText then finds the text unchanged and
                    // leaves the view alone, which ends the loop.
                    dataInput.setValue(((String) (inputandroidText)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll at once replaces that with
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogReCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogReCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The cleared tags held the markers mapBindings used to find these views; setRootTag links
        // root back to this binding.
        this.cancel.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.yanzheng.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 2);
        // Sets 0x8 so the first executeBindings attaches the listeners and fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside both the 0xd and 0xe masks, so every
                // pending change is still covered.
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
        // 6 is the id setData announces with notifyPropertyChanged, so only the data variable is
        // accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.login.VerifyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.login.VerifyData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read data.input and data.message and move both
            // LiveData registrations to the new object's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInput(androidx.lifecycle.MutableLiveData<java.lang.String> DataInput, int fieldId) {
        // Only a whole-object change (BR._all) marks the input dirty; other field ids return
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DataMessage, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copy, then clear under the lock, so a change arriving during this pass sets fresh bits
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.renrador.luoyiwangluo.activities.login.VerifyData data = mData;
        // read data.input.getValue()
        java.lang.String dataInputGetValue = null;
        // read data.message.getValue()
        java.lang.String dataMessageGetValue = null;
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the input value is re-read when its LiveData fired, data was
            // replaced, or everything was invalidated. Example: after setData alone the flags are
            // 0x4, so both text blocks run but the 0x8 listener block does not.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read data != null
                    boolean dataJavaLangObjectNull = false;
                    // read data.input
                    androidx.lifecycle.MutableLiveData<java.lang.String> dataInput = null;


                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {




                        dataInput = data.getInput();
                    }
                    // Runs even when dataInput is null, so a replaced or cleared data object no
                    // longer drives slot 0 through its old LiveData.
                    updateLiveDataRegistration(0, dataInput);


                    if (dataInput != null) {
                        // read data.input.getValue()
                        dataInputGetValue = dataInput.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the message counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read data != null
                    boolean dataJavaLangObjectNull = false;
                    // read data.message
                    androidx.lifecycle.MutableLiveData<java.lang.String> dataMessage = null;


                    dataJavaLangObjectNull = (data) != (null);
                    if (dataJavaLangObjectNull) {




                        dataMessage = data.getMessage();
                    }
                    // Slot 1 is re-pointed the same way, even to null.
                    updateLiveDataRegistration(1, dataMessage);


                    if (dataMessage != null) {
                        // read data.message.getValue()
                        dataMessageGetValue = dataMessage.getValue();
                    }
            }
        }
        // Listeners are set only on full invalidation, which the constructor triggers, so
        // replacing data does not reattach them; they read mData at click time instead.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cancel.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
            this.yanzheng.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.input, dataInputGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, dataMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mData is read at click time, so the click goes to whatever data object is bound then;
        // with no data the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                com.renrador.luoyiwangluo.activities.login.VerifyData data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onVerify(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.renrador.luoyiwangluo.activities.login.VerifyData data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onCancel(callbackArg_0);
                }
                break;
            }
        }
    }
}
