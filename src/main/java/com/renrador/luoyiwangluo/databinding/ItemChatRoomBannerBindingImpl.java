/*
 * Binds ChatRoomBannerData to a single image view that is itself the layout root. The url LiveData
 * in slot 0 is loaded into the image through setIcon, and a click on the image passes the data's
 * payload to its onThisClick handler. mDirtyFlags uses 0x1 for a url change, 0x2 for new data and
 * 0x4 for full invalidation; setters set bits under the lock and executeBindings consumes them.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click Listener so mCallback58 routes clicks back to _internalCallbackOnClick.
 */
public class ItemChatRoomBannerBindingImpl extends ItemChatRoomBannerBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView rootImage;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback58;

    public ItemChatRoomBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped: the root image at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChatRoomBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single url LiveData registration.
        super(bindingComponent, root, 1
            );
        this.rootImage = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.rootImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so this refreshes the image and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Id 6 is the data variable; other ids report false.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.tools.adapter.ChatRoomBannerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.tools.adapter.ChatRoomBannerData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside mask 0x7, so new data re-reads and re-registers url but leaves the
            // listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the url LiveData; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataUrl(androidx.lifecycle.MutableLiveData<java.lang.String> DataUrl, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, marks the url dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUrl = null;
        com.renrador.luoyiwangluo.tools.adapter.ChatRoomBannerData Data = mData;

        // 0x7 covers all three flags, so a url change, new data or full invalidation each re-reads
        // the url. For example, a url change alone gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Data != null) {
                    // read Data.url
                    dataUrl = Data.getUrl();
                }
                // Called with null too, so the observer on a previous data's url is dropped.
                updateLiveDataRegistration(0, dataUrl);


                if (dataUrl != null) {
                    // read Data.url.getValue()
                    dataUrlGetValue = dataUrl.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setIcon receives null when data or url is missing.
            com.renrador.luoyiwangluo.tools.DataBinding.setIcon(this.rootImage, dataUrlGetValue);
        }
        // Only full invalidation attaches the listener; it reads mData at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootImage.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.onThisClick
        com.renrador.luoyiwangluo.tools.adapter.ChatRoomBannerAdapter.OnItemAction DataOnThisClick = null;
        // data.onThisClick != null
        boolean dataOnThisClickJavaLangObjectNull = false;
        // data
        com.renrador.luoyiwangluo.tools.adapter.ChatRoomBannerData Data = mData;



        // data != null
        dataJavaLangObjectNull = (Data) != (null);
        // The handler gets Data.getData(), not the clicked view, and nothing happens if data or
        // onThisClick is null.
        if (dataJavaLangObjectNull) {




            // data.onThisClick
            DataOnThisClick = Data.getOnThisClick();
            // data.onThisClick != null
            dataOnThisClickJavaLangObjectNull = (DataOnThisClick) != (null);
            if (dataOnThisClickJavaLangObjectNull) {


                // data.getData()
                DataOnThisClick.onItemClicked(Data.getData());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.url
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
