/*
 * Binds one list item to a ShutUpMAdapter.Normal. Its mobile, name and deadTime LiveData fill
 * three text views, its cover LiveData drives the cover image, and a click on btnUnlocked goes to
 * the item's onRemoveFromList. setData and the four LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * and re-registers only the LiveData they cover, and pushes the values into the matching views.
 * Bits 0x1 to 0x8 are the four LiveData slots, 0x10 is the item and 0x20 is a full refresh, and
 * each method reads or writes the flags under the instance lock.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.R;

/**
 * Implements the callback Listener so that mCallback36 can route clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class ItemManagerShutUpNewBindingImpl extends ItemManagerShutUpNewBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expression to slots 6 and 7 of the bindings array;
     * slots 0 to 5 hold the views the layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_cover, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.div, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 text view, which has no public field; it shows deadTime.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback36;

    /**
     * mapBindings fills an 8-slot array, with 0 to 5 found by tag and 6 to 7 by the ids in
     * sViewsWithIds.
     */
    public ItemManagerShutUpNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemManagerShutUpNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, 0 to 3, used by updateLiveDataRegistration
        // and onFieldChange. Each cast must match what the layout and sViewsWithIds put in that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them to place the views.
        this.btnUnlocked.setTag(null);
        this.imgCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txvMobile.setTag(null);
        this.txvName.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback36 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x20 before the first pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. That bit is in every mask executeBindings tests, so the next
     * pass redoes every view, and only this bit attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work, and the check uses the same lock as the
     * writers.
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
        // Only variable id 6 is accepted, and a value of another type throws ClassCastException.
        // Any other id changes nothing and returns false.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.tools.adapter.ShutUpMAdapter.Normal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four LiveData masks, so a new item, or null, makes the next pass re-read
     * and re-register mobile, cover, name and deadTime, without re-attaching the listener.
     * notifyPropertyChanged(6) informs property listeners on this binding, and requestRebind
     * schedules the pass instead of running it here.
     */
    public void setData(@Nullable com.renrador.luoyiwangluo.tools.adapter.ShutUpMAdapter.Normal Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes, and true reports the binding
     * as dirty. Slots match the first argument of each updateLiveDataRegistration call in
     * executeBindings, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCover((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataDeadTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, which only the mobile mask 0x31 tests,
     * so the next pass redoes just txvMobile; the other three handlers do the same with 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeDataMobile(androidx.lifecycle.MutableLiveData<java.lang.String> DataMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCover(androidx.lifecycle.MutableLiveData<java.lang.String> DataCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDeadTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataDeadTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits in one locked step, so a change arriving while views are set
     * raises a bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobileGetValue = null;
        // mData is read once so every view in this pass reflects the same item even if it is
        // replaced meanwhile.
        com.renrador.luoyiwangluo.tools.adapter.ShutUpMAdapter.Normal data = mData;
        java.lang.String dataDeadTimeGetValue = null;
        java.lang.String dataCoverGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCover = null;
        java.lang.String dataNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDeadTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMobile = null;

        // 0x3f covers all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is the mobile bit plus 0x10 and 0x20. After setData only 0x10 is set, and
                // 0x10 & 0x31 is nonzero, so mobile is re-read; after only a cover change (0x2),
                // 0x2 & 0x31 is 0 and this step is skipped.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (data != null) {
                        // read Data.mobile
                        dataMobile = data.getMobile();
                    }
                    // Called even when the item or its LiveData is null, so slot 0 follows the
                    // current item's mobile rather than an earlier one's.
                    updateLiveDataRegistration(0, dataMobile);
                    // A null LiveData leaves the value null, and that null is what txvMobile
                    // receives below.
                    if (dataMobile != null) {
                        // read Data.mobile.getValue()
                        dataMobileGetValue = dataMobile.getValue();
                    }
                }


                if ((dirtyFlags & 0x32L) != 0) {
                    if (data != null) {
                        // read Data.cover
                        dataCover = data.getCover();
                    }
                    updateLiveDataRegistration(1, dataCover);
                    if (dataCover != null) {
                        // read Data.cover.getValue()
                        dataCoverGetValue = dataCover.getValue();
                    }
                }


                if ((dirtyFlags & 0x34L) != 0) {
                    if (data != null) {
                        // read Data.name
                        dataName = data.getName();
                    }
                    updateLiveDataRegistration(2, dataName);
                    if (dataName != null) {
                        // read Data.name.getValue()
                        dataNameGetValue = dataName.getValue();
                    }
                }


                if ((dirtyFlags & 0x38L) != 0) {
                    if (data != null) {
                        // read Data.deadTime
                        dataDeadTime = data.getDeadTime();
                    }
                    updateLiveDataRegistration(3, dataDeadTime);
                    if (dataDeadTime != null) {
                        // read Data.deadTime.getValue()
                        dataDeadTimeGetValue = dataDeadTime.getValue();
                    }
                }
        }
        // Only a full refresh attaches the listener, since mCallback36 never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnUnlocked.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The image is set under the same mask 0x32 the cover was read with, so the value used
            // is always the one fetched in this pass.
            com.renrador.luoyiwangluo.tools.DataBinding.setImageClassIcon(this.imgCover, dataCoverGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDeadTimeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvMobile, dataMobileGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvName, dataNameGetValue);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.renrador.luoyiwangluo.tools.adapter.ShutUpMAdapter.Normal data = mData;



        // mData is read at click time, so the click reaches the item bound now, and with no item
        // it is ignored. sourceId is not checked because only one listener, source 1, exists.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.onRemoveFromList(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.mobile
        flag 1 (0x2L): data.cover
        flag 2 (0x4L): data.name
        flag 3 (0x8L): data.deadTime
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
