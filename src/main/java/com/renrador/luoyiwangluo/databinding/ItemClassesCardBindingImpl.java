/*
 * Binds a card item's views to a ClassesListAdapter.ItemData whose five display fields are
 * MutableLiveData, and sends two click targets back to that item. setData and every LiveData
 * change only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the fields whose bits are set, and pushes the values
 * into the views. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for title, popularity, icon URL, brief
 * and showImageMore, 0x20 for a new data object and 0x40 for a full invalidation. Clicks arrive in
 * _internalCallbackOnClick and are forwarded to whatever item is current at that moment.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemClassesCardBindingImpl extends ItemClassesCardBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, which tells mapBindings there are no included layouts and no extra
     * id-mapped views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The root card and its inner layout are kept here because the base class exposes only the
     * five content views; the inner layout is the one that receives the whole-item click.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback59 is attached to the inner layout and mCallback60 to imgMore; both are built once
     * in the constructor and attached only when bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    /**
     * mapBindings walks root and collects its 7 bound views into an array, indexed as the layout
     * numbers them; the private constructor then casts each entry.
     */
    public ItemClassesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemClassesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match LiveData slots 0 to 4 used by onFieldChange and
        // updateLiveDataRegistration; array index 5 is brief, 2 iconCover, 6 imgMore, 4 popularity
        // and 3 title, while 0 and 1 are the card and inner layout.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags mapBindings used to find each view are cleared once mapping is done; setRootTag
        // then ties the root view to this binding.
        this.brief.setTag(null);
        this.iconCover.setTag(null);
        this.imgMore.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.popularity.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on: 1 leads to
        // onItemClicked and 2 to onMoreClicked.
        mCallback60 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x40 so the first executeBindings attaches the listeners; 0x40 is also part of
        // every field mask, so all five fields are read on that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but nothing is lost because 0x40 is
                // included in every mask that executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including right after construction before
            // the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled, the same id that setData announces; any other id returns
        // false and leaves the binding unchanged.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.tools.adapter.ClassesListAdapter.ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrador.luoyiwangluo.tools.adapter.ClassesListAdapter.ItemData Data) {
        // The item is stored before the bit is set, so a rebind that sees 0x20 reads this object.
        // 0x20 lies in all five field masks, so every LiveData is re-registered against the new
        // item, while the listeners (0x40) are left alone.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 popularity, 2
        // icon URL, 3 brief and 4 showImageMore. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPopularity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIconUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataBrief((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataShowImageMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DataTitle, int fieldId) {
        // Only field id 0 counts as a change of this LiveData; it sets bit 0x1 and returns true to
        // request a rebind, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPopularity(androidx.lifecycle.MutableLiveData<java.lang.String> DataPopularity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIconUrl(androidx.lifecycle.MutableLiveData<java.lang.String> DataIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBrief(androidx.lifecycle.MutableLiveData<java.lang.String> DataBrief, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowImageMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImageMore, int fieldId) {
        // Same pattern as the other handlers, using bit 0x10 for the Boolean that is later passed
        // to showThis for imgMore.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that lands while the
            // views are updating sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        java.lang.String dataPopularityGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataIconUrl = null;
        java.lang.Boolean dataShowImageMoreGet = null;
        com.renrador.luoyiwangluo.tools.adapter.ClassesListAdapter.ItemData data = mData;
        java.lang.String dataBriefGet = null;
        java.lang.String dataIconUrlGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataBrief = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPopularity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImageMore = null;

        // 0x7f covers every bit, and each field block below runs when its own bit, 0x20 or 0x40 is
        // set. Example: a title change leaves only 0x1, which matches mask 0x61 alone, so only the
        // title LiveData is re-read and only the title TextView is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With no item, dataTitle is null, so slot 0 ends up with no LiveData and the TextView
            // gets null text. With an item, the slot is moved to its title LiveData before the
            // value is read, so later changes reach onFieldChange.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read data != null
                    dataTitle = data != null ? data.getTitle() : null;
                    // read data.title
                    updateLiveDataRegistration(0, dataTitle);


                // A LiveData that has never been given a value also leaves null here.
                if (dataTitle != null) {
                    // read data.title.getValue()
                    dataTitleGet = dataTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read data != null
                    dataPopularity = data != null ? data.getPopularity() : null;
                    // read data.popularity
                    updateLiveDataRegistration(1, dataPopularity);


                if (dataPopularity != null) {
                    // read data.popularity.getValue()
                    dataPopularityGet = dataPopularity.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read data != null
                    dataIconUrl = data != null ? data.getIconUrl() : null;
                    // read data.iconUrl
                    updateLiveDataRegistration(2, dataIconUrl);


                if (dataIconUrl != null) {
                    // read data.iconUrl.getValue()
                    dataIconUrlGet = dataIconUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read data != null
                    dataBrief = data != null ? data.getBrief() : null;
                    // read data.brief
                    updateLiveDataRegistration(3, dataBrief);


                if (dataBrief != null) {
                    // read data.brief.getValue()
                    dataBriefGet = dataBrief.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read data != null
                    dataShowImageMore = data != null ? data.getShowImageMore() : null;
                    // read data.showImageMore
                    updateLiveDataRegistration(4, dataShowImageMore);


                // When the item or its value is missing, null is passed on to showThis unchanged.
                if (dataShowImageMore != null) {
                    // read data.showImageMore.getValue()
                    dataShowImageMoreGet = dataShowImageMore.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.brief, dataBriefGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageClassIcon(this.iconCover, dataIconUrlGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.imgMore, dataShowImageMoreGet);
        }
        // Listeners are set only on a full invalidation, which the constructor triggers, because
        // the callback objects never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imgMore.setOnClickListener(mCallback60);
            this.mboundView1.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.popularity, dataPopularityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.title, dataTitleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.renrador.luoyiwangluo.tools.adapter.ClassesListAdapter.ItemData data = mData;



        // mData is read once into a local, so a concurrent setData cannot turn it null between the
        // check and the call. With no item, clicks are ignored, and unknown source ids do nothing.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onItemClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.onMoreClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;


}
