/*
 * Binds a dialog layout to a nullable ShutupData holder, and values move in both directions. Six
 * MutableLiveData values drive four radio buttons, a message text and whether two views can be
 * clicked. setData or setVariable stores the holder, marks dirty bits and asks for a rebind.
 * executeBindings then reads only the LiveData whose bits are set, re-registers their observers
 * and pushes the values into the views. LiveData changes come back through onFieldChange as one
 * dirty bit per slot, radio-button changes are written back by the inverse listeners, and clicks
 * reach the holder's Action; mDirtyFlags is the shared state and is always touched under
 * synchronized(this).
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cn.hzw.doodle.R;

import com.renrador.luoyiwangluo.generated.callback.OnClickListener;

/**
 * Implements the click Listener so the two OnClickListener objects built in the constructor can
 * route clicks back here, each tagged with a numeric source id.
 */
public class DialogShutupBindingImpl extends DialogShutupBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get fixed slots in the bindings array: the title view goes to index 8
        // and the radio group to index 9. The constructor reads slots 0 to 7 as the root and the
        // tagged views.
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.gp_shutup, 9);
    }

    /**
     * Root ConstraintLayout from slot 0. mboundView2 to mboundView5 are the four radio buttons,
     * and mboundView7 is the view whose click calls Action.onCancel.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView2;

    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView3;

    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView4;

    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView5;

    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when mboundView2's checked state changes and copies that state into data.is1D(). If
        // mData or that LiveData is null, the change is dropped and no model is updated.
        @Override
        public void onChange() {
            // Inverse of data.is1D()
            //         is data.is1D.set((Boolean) callbackArg_0)
            boolean isCheckedData_Is1DIsAndroidCheckedTrue = mboundView2.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // data.is1D() != null
                boolean dataIs1DJavaLangObjectNull = false;
                // data.is1D()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIs1D = data.is1D();

                dataIs1DJavaLangObjectNull = (dataIs1D) != (null);
                if (dataIs1DJavaLangObjectNull) {




                    // setValue must run on the main thread, where check-change callbacks arrive.
                    // It also notifies the observer registered in executeBindings, which sets bit
                    // 0x10 and rebinds. The round trip stops there because the adapter's
                    // setChecked only touches the button when the value differs.
                    dataIs1D.setValue(((boolean) (isCheckedData_Is1DIsAndroidCheckedTrue)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for mboundView3 into data.is7D(); the echo comes back through bit 0x4.
        @Override
        public void onChange() {
            // Inverse of data.is7D()
            //         is data.is7D.set((Boolean) callbackArg_0)
            boolean isCheckedData_Is7DIsAndroidCheckedTrue = mboundView3.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // data.is7D() != null
                boolean dataIs7DJavaLangObjectNull = false;
                // data.is7D()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIs7D = data.is7D();

                dataIs7DJavaLangObjectNull = (dataIs7D) != (null);
                if (dataIs7DJavaLangObjectNull) {




                    dataIs7D.setValue(((boolean) (isCheckedData_Is7DIsAndroidCheckedTrue)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for mboundView4 into data.is30D(); the echo comes back through bit 0x1.
        @Override
        public void onChange() {
            // Inverse of data.is30D()
            //         is data.is30D.set((Boolean) callbackArg_0)
            boolean isCheckedData_Is1DIsAndroidCheckedTrue = mboundView4.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // data.is30D() != null
                boolean dataIs1DJavaLangObjectNull = false;
                // data.is30D()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIs1D = data.is30D();

                dataIs1DJavaLangObjectNull = (dataIs1D) != (null);
                if (dataIs1DJavaLangObjectNull) {




                    dataIs1D.setValue(((boolean) (isCheckedData_Is1DIsAndroidCheckedTrue)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for mboundView5 into data.isAlawysD(); the echo comes back through bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of data.isAlawysD()
            //         is data.isAlawysD.set((Boolean) callbackArg_0)
            boolean isCheckedData_Is1DIsAndroidCheckedTrue = mboundView5.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // data.isAlawysD() != null
                boolean dataIs1DJavaLangObjectNull = false;
                // data.isAlawysD()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIs1D = data.isAlawysD();

                dataIs1DJavaLangObjectNull = (dataIs1D) != (null);
                if (dataIs1DJavaLangObjectNull) {




                    dataIs1D.setValue(((boolean) (isCheckedData_Is1DIsAndroidCheckedTrue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;
    // Click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree into a 10-element array (slots 0 to 9), using the id map
     * above and the views' binding tags. The array is then handed to the private constructor,
     * which casts each slot.
     */
    public DialogShutupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShutupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observer slots, one for each LiveData registered in
        // executeBindings (slots 0 to 5). The remaining arguments pass slots 6, 9, 1 and 8 up to
        // the superclass fields.
        super(bindingComponent, root, 6
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.RadioGroup) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Binding tags were needed only so mapBindings could locate these views; each tag is reset
        // to null once its view is stored.
        this.ensure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.message.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings also attaches the click and inverse
        // listeners, which happens only under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it in. 0x80 is part of every mask in
                // executeBindings, so this bit alone makes every block run.
                mDirtyFlags = 0x80L;
        }
        // The rebind is only scheduled here; the view updates happen later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x40 after setData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the data variable, the same id setData passes to notifyPropertyChanged. Any
        // other id returns false and is ignored. A value of the wrong type throws
        // ClassCastException in the cast.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData) variable);
            variableSet= true;
        } else {
            variableSet= false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData Data) {
        // mData is written outside the lock. executeBindings and the callbacks copy it into a
        // local once, so each run works with a single holder.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is in every per-LiveData mask, so a new holder makes executeBindings
            // re-read and re-register all six LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is30D, 1 message, 2
        // is7D, 3 isAlawysD, 4 is1D, 5 canSubmit. Each handler sets bit 1 shifted left by its
        // slot, so slot 3 sets 0x8. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIs30D((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIs7D((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsAlawysD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataIs1D((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIs30D(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIs30D, int fieldId) {
        // Only a change reported as BR._all counts. Any other fieldId leaves the flags untouched
        // and returns false, so no rebind follows; the five handlers below follow the same rule.
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DataMessage, int fieldId) {
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIs7D(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIs7D, int fieldId) {
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsAlawysD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsAlawysD, int fieldId) {
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIs1D(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIs1D, int fieldId) {
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataCanSubmit, int fieldId) {
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIs30D = null;
        boolean dataIs30DGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMessage = null;
        java.lang.String dataMessageGetValue = null;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIs7D = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsAlawysD = null;
        boolean dataIsAlawysDGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIs1D = null;
        boolean dataIs1DGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataCanSubmit = null;
        java.lang.Boolean dataCanSubmitGetValue = null;
        boolean dataIs7DGetValue = false;

        // Bit layout: 0x1 is30D, 0x2 message, 0x4 is7D, 0x8 isAlawysD, 0x10 is1D, 0x20 canSubmit,
        // 0x40 new holder, 0x80 full invalidate. The test 0xff passes when any of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the LiveData's own bit plus 0x40 and 0x80. Example: if only is7D emits,
            // the flags are 0x4, so 0x4 & 0xc1 is 0 and this block is skipped, while 0x4 & 0xc4 is
            // nonzero and the is7D block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.is30D()
                        dataIs30D = data.is30D();
                    }
                    // Called even when dataIs30D is null. It moves the slot-0 observer to the
                    // current LiveData, or drops it when the holder or LiveData is gone, so an old
                    // holder's changes stop reaching this binding.
                    updateLiveDataRegistration(0, dataIs30D);


                    if (dataIs30D != null) {
                        // read data.is30D().getValue()
                        dataIs30DGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIs30D.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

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
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.is7D()
                        dataIs7D = data.is7D();
                    }
                    updateLiveDataRegistration(2, dataIs7D);


                    if (dataIs7D != null) {
                        // read data.is7D().getValue()
                        dataIs7DGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIs7D.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.isAlawysD()
                        dataIsAlawysD = data.isAlawysD();
                    }
                    updateLiveDataRegistration(3, dataIsAlawysD);


                    if (dataIsAlawysD != null) {
                        // read data.isAlawysD().getValue()
                        dataIsAlawysDGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsAlawysD.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.is1D()
                        dataIs1D = data.is1D();
                    }
                    updateLiveDataRegistration(4, dataIs1D);


                    if (dataIs1D != null) {
                        // read data.is1D().getValue()
                        dataIs1DGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIs1D.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.canSubmit
                        dataCanSubmit = data.getCanSubmit();
                    }
                    updateLiveDataRegistration(5, dataCanSubmit);


                    if (dataCanSubmit != null) {
                        // read data.canSubmit.getValue()
                        dataCanSubmitGetValue = dataCanSubmit.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, which the constructor calls. Listeners are therefore
        // attached on that full pass, not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ensure.setOnClickListener(mCallback1);
            // The null argument means no extra OnCheckedChangeListener is added; the adapter wires
            // only the inverse listener that writes the checked state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (null), mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (null), mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (null), mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (null), mboundView5androidCheckedAttrChanged);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The ensure view and mboundView7 are both driven by the same canSubmit value.
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.ensure, dataCanSubmitGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.mboundView7, dataCanSubmitGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The button-to-LiveData pairing matches the inverse listeners: mboundView2 is1D,
            // mboundView3 is7D, mboundView4 is30D, mboundView5 isAlawysD.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, dataIs1DGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, dataIs7DGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, dataIs30DGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, dataIsAlawysDGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Of the text views, only message gets data; the title view and the radio group are
            // held but never written in this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, dataMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData data = mData;
        // data.action
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.ShutupData.Action dataAction = null;
        // data.action != null
        boolean dataActionJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // sourceId is the number each OnClickListener received in the constructor. An unknown id,
        // a null holder or a null Action all result in nothing happening.
        switch(sourceId) {
            // Source 1, the ensure view: passes the clicked view to Action.onEnsure.
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.action != null
                    dataAction = data.getAction();
                    dataActionJavaLangObjectNull = (dataAction) != (null);
                    if (dataActionJavaLangObjectNull) {


                        // data.action
                        dataAction.onEnsure(callbackArg_0);
                    }
                }
                break;
            }
            // Source 2, mboundView7: passes the clicked view to Action.onCancel.
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.action != null
                    dataAction = data.getAction();
                    dataActionJavaLangObjectNull = (dataAction) != (null);
                    if (dataActionJavaLangObjectNull) {


                        // data.action
                        dataAction.onCancel(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
