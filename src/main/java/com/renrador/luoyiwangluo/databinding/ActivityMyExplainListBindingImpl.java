/*
 * Binds a MyExplainListModel to the explain-list screen. The header spacer follows the model's
 * topHeight LiveData, the image pager is shown or hidden from showImages, and back-button taps go
 * to the model's onBackPressed. setData and the two LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * recomputes just the values whose bits are set.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityMyExplainListBindingImpl extends ActivityMyExplainListBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but no expressions, and each number is that view's slot in
        // the array mapBindings fills, matching the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and installed only on a full refresh; it
     * calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    // State variable
    private long mDirtyFlags = -1L;

    public ActivityMyExplainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root, 1 top, 2 back and 3 vpImg, with 4 and 5
        // holding the id-only action view and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyExplainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[3]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        this.vpImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x8 bit, which still makes the first executeBindings run every branch,
        // including installing the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the variable id this binding uses for its model, the same id setData sends to
        // notifyPropertyChanged, and any other id returns false.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 lies inside both masks 0xd and 0xe, so a new model refreshes the height and the
            // pager visibility and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataShowImages(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImages, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock lets a change that arrives while views
            // are updating set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataTopHeightGetValue = null;
        com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListModel data = mData;
        int dataGetTopHeightGetValueSafeUnboxData = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImages = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataTopHeight = null;
        java.lang.Boolean dataShowImagesGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the topHeight, model and full-refresh bits. For example, a topHeight
            // change alone sets 0x1, so 0x1 & 0xd runs this block while 0x1 & 0xe skips the pager
            // block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.topHeight
                        dataTopHeight = data.getTopHeight();
                    }
                    updateLiveDataRegistration(0, dataTopHeight);


                    // If the model or its topHeight is null the Integer stays null, and safeUnbox
                    // then turns that null into 0, so the spacer gets height 0.
                    if (dataTopHeight != null) {
                        // read data.topHeight.getValue()
                        dataTopHeightGetValue = dataTopHeight.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.topHeight.getValue())
                    dataGetTopHeightGetValueSafeUnboxData = ViewDataBinding.safeUnbox(dataTopHeightGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.showImages
                        dataShowImages = data.getShowImages();
                    }
                    updateLiveDataRegistration(1, dataShowImages);


                    if (dataShowImages != null) {
                        // read data.showImages.getValue()
                        dataShowImagesGetValue = dataShowImages.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, dataGetTopHeightGetValueSafeUnboxData);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.vpImg, dataShowImagesGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read at tap time, so a model set after the listener was installed is still
        // used, and with no model the tap does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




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
