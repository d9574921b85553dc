/*
 * Keeps the report list screen's views in step with a MyReportListModel held in mData. setData and
 * the two LiveData observers set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. The
 * back button gets one fixed click listener that reads mData at click time, so replacing the model
 * needs no new listener.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Binds MyReportListModel to activity_my_report_list: data.topHeight sets the height of top,
 * data.showImages shows or hides vpImg, and a click on back goes to data.onBackPressed.
 */
public class ActivityMyReportListBindingImpl extends ActivityMyReportListBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id and no expression. The views with expressions (slots 1 to 3) are found
        // by their binding_N tags.
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
        sViewsWithIds.put(R.id.sr_refresh, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The constructor's invalidateAll overwrites this with 0x8. Either value covers every mask
     * tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root, 1 top, 2 back, 3 vpImg, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 is data.topHeight and 1 is data.showImages.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[3]
            );
        // Clears the binding_N tags that mapBindings matched to locate these views.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        this.vpImg.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        // Requests a full first pass, which attaches the click listener and reads both LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not ORed. 0x8 lies inside both 0xd and 0xe, so this one
                // bit forces every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the data variable. Any other id returns false so the caller knows it was
        // not handled.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.myReportList.MyReportListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x4 is marked, yet it still reaches both value branches. 0x4 & 0xd and 0x4 & 0xe
     * are non-zero, while 0x4 & 0x8 is zero, so the click listener is not set again.
     */
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.myReportList.MyReportListModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports variable 6 as changed to anything observing this binding, before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. A true result tells the base
     * class to schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataShowImages((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTopHeight, int fieldId) {
        // A LiveData reports its whole value as field 0, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowImages(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImages, int fieldId) {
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
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are updating then sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataTopHeightGetValue = null;
        com.renrador.luoyiwangluo.activities.myReportList.MyReportListModel data = mData;
        int dataTopHeightGetValueSafeUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImages = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataTopHeight = null;
        java.lang.Boolean dataShowImagesGetValue = null;

        // 0xf is all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = topHeight (0x1) | data (0x4) | all (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves dataTopHeight null, which the registration call below
                    // treats as nothing to observe.
                    if (data != null) {
                        // read data.topHeight
                        dataTopHeight = data.getTopHeight();
                    }
                    // Moves the slot 0 observer onto the current model's topHeight, dropping any
                    // observer on a replaced model. With null, slot 0 stops observing.
                    updateLiveDataRegistration(0, dataTopHeight);


                    // For example, a null model or an unset value leaves dataTopHeightGetValue
                    // null. safeUnbox then yields 0, so top is given height 0.
                    if (dataTopHeight != null) {
                        // read data.topHeight.getValue()
                        dataTopHeightGetValue = dataTopHeight.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.topHeight.getValue())
                    dataTopHeightGetValueSafeUnbox = ViewDataBinding.safeUnbox(dataTopHeightGetValue);
            }
            // 0xe = showImages (0x2) | data (0x4) | all (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.showImages
                        dataShowImages = data.getShowImages();
                    }
                    // Works like slot 0 but for showImages, so replacing the model moves this
                    // observer too.
                    updateLiveDataRegistration(1, dataShowImages);


                    // The value stays null when the LiveData or its value is missing. No unboxing
                    // is done, so showThis can receive null.
                    if (dataShowImages != null) {
                        // read data.showImages.getValue()
                        dataShowImagesGetValue = dataShowImages.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full rebind. mCallback1 never changes and reads mData when
            // clicked, so setData alone need not touch it.
            this.back.setOnClickListener(mCallback1);
        }
        // For example, a topHeight change sets 0x1. 0x1 & 0xd is non-zero while 0x1 & 0xe is zero,
        // so only top is resized and vpImg is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, dataTopHeightGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.vpImg, dataShowImagesGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.renrador.luoyiwangluo.activities.myReportList.MyReportListModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at click time. A click after setData(null) does nothing, and a click after
        // a new setData reaches the new model.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            // sourceId is not checked because back is the only view wired to this callback.
            data.onBackPressed(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.topHeight
        flag 1 (0x2L): data.showImages
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
