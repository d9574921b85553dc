/*
 * Binds one report list item layout to a ReportData object whose seventeen MutableLiveData fields
 * feed its text views, images and visibility toggles. setData stores the object and sets dirty bit
 * 0x20000. Each LiveData is observed in slot 0 to 16, and a change in slot i sets bit 1<<i through
 * onFieldChange. After requestRebind, executeBindings reads only the sources whose bits are dirty
 * and pushes their values into the views. mDirtyFlags is the shared state, always touched under
 * synchronized(this), and five click listeners route through _internalCallbackOnClick back into
 * ReportData methods.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.R;

/**
 * Also acts as the listener behind the five click wrappers, so every click arrives here tagged
 * with its source id.
 */
public class ItemMyReportListBindingImpl extends ItemMyReportListBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array;
     * slots 0 to 16 hold the bound views, so these take 17 to 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once per process in this static block and shared by all instances, so it must not
        // be mutated later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide, 17);
        sViewsWithIds.put(R.id.txv_reporter, 18);
        sViewsWithIds.put(R.id.txv_report_time, 19);
        sViewsWithIds.put(R.id.txv_report_type, 20);
        sViewsWithIds.put(R.id.txv_report_content, 21);
        sViewsWithIds.put(R.id.guide1, 22);
        sViewsWithIds.put(R.id.guide2, 23);
        sViewsWithIds.put(R.id.txv_report_handler, 24);
        sViewsWithIds.put(R.id.txv_report_handle_time, 25);
        sViewsWithIds.put(R.id.txv_report_handle_type, 26);
        sViewsWithIds.put(R.id.txv_report_handle_suggest, 27);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.divider, 28);
    }
    /**
     * Bits 0x1 to 0x10000 mark LiveData slots 0 to 16, 0x20000 marks a new data object, and
     * 0x40000 marks a full invalidation. The initial all-ones value is replaced by invalidateAll
     * at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView13;
    /**
     * Card whose visibility follows data.showUser directly, the opposite of imgTxvEnd and
     * mboundView13.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallbackImgTxvEnd;
    /**
     * Each wrapper holds this binding and a fixed source id (1 to 5). The ids are the only link
     * between a view and the case that handles its click in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallbackImg3;
    private final android.view.View.OnClickListener mCallbackTxvDetail;
    private final android.view.View.OnClickListener mCallbackImg1;
    private final android.view.View.OnClickListener mCallbackImg2;

    /**
     * mapBindings walks the inflated root and fills a 29-slot array, one slot per tagged or
     * id-mapped view, which the private constructor then unpacks.
     */
    public ItemMyReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed up is the number of observable local fields, matching onFieldChange ids 0 to
     * 16. The cast order must match the superclass constructor's parameter order, or views land in
     * the wrong fields or the casts fail.
     */
    private ItemMyReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Clears the binding tags used to locate the views, now that every view has been pulled
        // out of the bindings array.
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.imgTxvEnd.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        // Records this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallbackImgTxvEnd = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 4);
        // Listeners are created before invalidateAll, because the first executeBindings attaches
        // them and would otherwise attach nulls.
        mCallbackImg3 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 3);
        mCallbackTxvDetail = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 5);
        mCallbackImg1 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 1);
        mCallbackImg2 = new com.renrador.luoyiwangluo.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; no view shows data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x40000 alone. Every read mask in executeBindings includes
     * that bit, so the next pass re-reads all seventeen sources and also reattaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which clears them all at once.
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
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter.ReportData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter.ReportData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Id 6 is the same variable id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHandleContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataHandleType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataHandleTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataReporter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataUserIcon((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataShowImage2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDataImageUrl1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataImageUrl3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDataUser((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDataShowUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDataShowContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDataShowType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDataShowImage1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeDataShowImage3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDataImageUrl2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeDataHandler((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, data.handleContent. Only fieldId 0, the whole-value change, sets bit 0x1; other ids
     * are ignored. Mask 0x60001 then refreshes mboundView11.
     */
    private boolean onChangeDataHandleContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataHandleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, data.time: bit 0x2 drives the text of mboundView2.
     */
    private boolean onChangeDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, data.handleType: bit 0x4 drives the text of mboundView10.
     */
    private boolean onChangeDataHandleType(androidx.lifecycle.MutableLiveData<java.lang.String> DataHandleType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, data.handleTime: bit 0x8 drives the text of mboundView9.
     */
    private boolean onChangeDataHandleTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataHandleTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, data.reporter: bit 0x10 drives the text of mboundView1.
     */
    private boolean onChangeDataReporter(androidx.lifecycle.MutableLiveData<java.lang.String> DataReporter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, data.userIcon: bit 0x20 drives the image URL of mboundView16.
     */
    private boolean onChangeDataUserIcon(androidx.lifecycle.MutableLiveData<java.lang.String> DataUserIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, data.showImage2: bit 0x40 drives the visibility of img2.
     */
    private boolean onChangeDataShowImage2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, data.imageUrl1: bit 0x80 drives the image URL of img1.
     */
    private boolean onChangeDataImageUrl1(androidx.lifecycle.MutableLiveData<java.lang.String> DataImageUrl1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, data.imageUrl3: bit 0x100 drives the image URL of img3.
     */
    private boolean onChangeDataImageUrl3(androidx.lifecycle.MutableLiveData<java.lang.String> DataImageUrl3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, data.user: bit 0x200 drives the text of name.
     */
    private boolean onChangeDataUser(androidx.lifecycle.MutableLiveData<java.lang.String> DataUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, data.showUser: bit 0x400 drives the visibility of four views at once: imgTxvEnd,
     * mboundView13, mboundView15 and name.
     */
    private boolean onChangeDataShowUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, data.showContent: bit 0x800 drives the text of mboundView4.
     */
    private boolean onChangeDataShowContent(androidx.lifecycle.MutableLiveData<java.lang.String> DataShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, data.showType: bit 0x1000 drives the text of mboundView3.
     */
    private boolean onChangeDataShowType(androidx.lifecycle.MutableLiveData<java.lang.String> DataShowType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, data.showImage1: bit 0x2000 drives the visibility of img1.
     */
    private boolean onChangeDataShowImage1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, data.showImage3: bit 0x4000 drives the visibility of img3.
     */
    private boolean onChangeDataShowImage3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, data.imageUrl2: bit 0x8000 drives the image URL of img2.
     */
    private boolean onChangeDataImageUrl2(androidx.lifecycle.MutableLiveData<java.lang.String> DataImageUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, data.handler: bit 0x10000 drives the text of mboundView8.
     */
    private boolean onChangeDataHandler(androidx.lifecycle.MutableLiveData<java.lang.String> DataHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A LiveData change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setData cannot swap the object midway
        // through the pass.
        com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter.ReportData data = mData;
        // Every value starts as null, so a missing data object or a missing LiveData yields null
        // in the views rather than stale values.
        java.lang.String dataHandleContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataHandleContent = null;
        java.lang.String dataHandlerGetValue = null;
        java.lang.Boolean dataShowImage3Value = null;
        java.lang.String dataImageUrl2GetValue = null;
        java.lang.String dataHandleTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataShowType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImage1 = null;
        java.lang.String dataShowContentGetValue = null;
        java.lang.String dataTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataShowContent = null;
        java.lang.String dataShowTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataImageUrl2 = null;
        java.lang.String dataUserIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImage2 = null;
        java.lang.Boolean dataShowUserGetValue = null;
        java.lang.String dataReporterGetValue = null;
        java.lang.String dataHandleTimeGetValue = null;
        java.lang.String dataImageUrl1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataImageUrl3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataReporter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowImage3 = null;
        boolean dataShowUserGetValueJavaLangObjectNull = false;
        java.lang.Boolean dataShowImage2Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowUser = null;
        java.lang.String dataImageUrl3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataHandler = null;
        java.lang.Boolean dataShowImage1Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataHandleType = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataHandleTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserIcon = null;
        java.lang.String dataUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataImageUrl1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUser = null;

        // 0x7ffff covers all 19 bits; a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each mask is the slot's own bit plus 0x20000 and 0x40000. For example, if only
            // handleContent changed, dirtyFlags is 0x1 and only this block and the mboundView11
            // write run.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (data != null) {
                        // read data.handleContent
                        dataHandleContent = data.getHandleContent();
                    }
                    // Points observer slot 0 at the current LiveData, or drops the observer when
                    // it is null. This matters after setData, so that changes in the old object
                    // stop reaching this binding.
                    updateLiveDataRegistration(0, dataHandleContent);


                    // getValue can still return null, which then reaches the view as is.
                    if (dataHandleContent != null) {
                        // read data.handleContent.getValue()
                        dataHandleContentGetValue = dataHandleContent.getValue();
                    }
            }
            // The remaining blocks repeat the same pattern: fetch the LiveData, re-register it in
            // its slot, then read its current value.
            if ((dirtyFlags & 0x60002L) != 0) {
                    if (data != null) {
                        // read data.time
                        dataTime = data.getTime();
                    }
                    updateLiveDataRegistration(1, dataTime);


                    if (dataTime != null) {
                        // read data.time.getValue()
                        dataTimeGetValue = dataTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    if (data != null) {
                        // read data.handleType
                        dataHandleType = data.getHandleType();
                    }
                    updateLiveDataRegistration(2, dataHandleType);


                    if (dataHandleType != null) {
                        // read data.handleType.getValue()
                        dataHandleTypeGetValue = dataHandleType.getValue();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (data != null) {
                        // read data.handleTime
                        dataHandleTime = data.getHandleTime();
                    }
                    updateLiveDataRegistration(3, dataHandleTime);


                    if (dataHandleTime != null) {
                        // read data.handleTime.getValue()
                        dataHandleTimeGetValue = dataHandleTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (data != null) {
                        // read data.reporter
                        dataReporter = data.getReporter();
                    }
                    updateLiveDataRegistration(4, dataReporter);


                    if (dataReporter != null) {
                        // read data.reporter.getValue()
                        dataReporterGetValue = dataReporter.getValue();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (data != null) {
                        // read data.userIcon
                        dataUserIcon = data.getUserIcon();
                    }
                    updateLiveDataRegistration(5, dataUserIcon);


                    if (dataUserIcon != null) {
                        // read data.userIcon.getValue()
                        dataUserIconGetValue = dataUserIcon.getValue();
                    }
            }
            // The Boolean stays boxed and may be null when handed to showThis below.
            if ((dirtyFlags & 0x60040L) != 0) {
                    if (data != null) {
                        // read data.showImage2
                        dataShowImage2 = data.getShowImage2();
                    }
                    updateLiveDataRegistration(6, dataShowImage2);


                    if (dataShowImage2 != null) {
                        // read data.showImage2.getValue()
                        dataShowImage2Value = dataShowImage2.getValue();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    if (data != null) {
                        // read data.imageUrl1
                        dataImageUrl1 = data.getImageUrl1();
                    }
                    updateLiveDataRegistration(7, dataImageUrl1);


                    if (dataImageUrl1 != null) {
                        // read data.imageUrl1.getValue()
                        dataImageUrl1GetValue = dataImageUrl1.getValue();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    if (data != null) {
                        // read data.imageUrl3
                        dataImageUrl3 = data.getImageUrl3();
                    }
                    updateLiveDataRegistration(8, dataImageUrl3);


                    if (dataImageUrl3 != null) {
                        // read data.imageUrl3.getValue()
                        dataImageUrl3GetValue = dataImageUrl3.getValue();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    if (data != null) {
                        // read data.user
                        dataUser = data.getUser();
                    }
                    updateLiveDataRegistration(9, dataUser);


                    if (dataUser != null) {
                        // read data.user.getValue()
                        dataUserGetValue = dataUser.getValue();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (data != null) {
                        // read data.showUser
                        dataShowUser = data.getShowUser();
                    }
                    updateLiveDataRegistration(10, dataShowUser);


                    if (dataShowUser != null) {
                        // read data.showUser.getValue()
                        dataShowUserGetValue = dataShowUser.getValue();
                    }


                    // read !(data.showUser.getValue())
                    dataShowUserGetValueJavaLangObjectNull = !androidx.databinding.ViewDataBinding.safeUnbox(dataShowUserGetValue);
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (data != null) {
                        // read data.showContent
                        dataShowContent = data.getShowContent();
                    }
                    updateLiveDataRegistration(11, dataShowContent);


                    if (dataShowContent != null) {
                        // read data.showContent.getValue()
                        dataShowContentGetValue = dataShowContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (data != null) {
                        // read data.showType
                        dataShowType = data.getShowType();
                    }
                    updateLiveDataRegistration(12, dataShowType);


                    if (dataShowType != null) {
                        // read data.showType.getValue()
                        dataShowTypeGetValue = dataShowType.getValue();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (data != null) {
                        // read data.showImage1
                        dataShowImage1 = data.getShowImage1();
                    }
                    updateLiveDataRegistration(13, dataShowImage1);


                    if (dataShowImage1 != null) {
                        // read data.showImage1.getValue()
                        dataShowImage1Value = dataShowImage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (data != null) {
                        // read data.showImage3
                        dataShowImage3 = data.getShowImage3();
                    }
                    updateLiveDataRegistration(14, dataShowImage3);


                    if (dataShowImage3 != null) {
                        // read data.showImage3.getValue()
                        dataShowImage3Value = dataShowImage3.getValue();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    if (data != null) {
                        // read data.imageUrl2
                        dataImageUrl2 = data.getImageUrl2();
                    }
                    updateLiveDataRegistration(15, dataImageUrl2);


                    if (dataImageUrl2 != null) {
                        // read data.imageUrl2.getValue()
                        dataImageUrl2GetValue = dataImageUrl2.getValue();
                    }
            }
            // Slot 16 uses mask 0x70000, because its own bit 0x10000 sits next to the data and
            // invalidate bits.
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (data != null) {
                        // read data.handler
                        dataHandler = data.getHandler();
                    }
                    updateLiveDataRegistration(16, dataHandler);


                    if (dataHandler != null) {
                        // read data.handler.getValue()
                        dataHandlerGetValue = dataHandler.getValue();
                    }
            }
        }
        // Only a full invalidation reaches this block. Listeners are attached once after
        // construction and not again on setData, since they read mData only at click time.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.img1.setOnClickListener(mCallbackImg1);
            this.img2.setOnClickListener(mCallbackImg2);
            this.img3.setOnClickListener(mCallbackImg3);
            this.imgTxvEnd.setOnClickListener(mCallbackImgTxvEnd);
            // mboundView13 uses the TxvDetail wrapper (source id 5), while imgTxvEnd uses source
            // id 4; both lead to goToDetail.
            this.mboundView13.setOnClickListener(mCallbackTxvDetail);
        }
        // Visibility and image writes for each image are separate blocks, so a URL change does not
        // re-run the visibility helper.
        if ((dirtyFlags & 0x62000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.img1, dataShowImage1Value);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.img1, dataImageUrl1GetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.img2, dataShowImage2Value);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.img2, dataImageUrl2GetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.img3, dataShowImage3Value);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.img3, dataImageUrl3GetValue);
        }
        // The showUser flag splits the views into two opposite groups: the detail link and end
        // icon on one side, the user card and name on the other.
        if ((dirtyFlags & 0x60400L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.imgTxvEnd, dataShowUserGetValueJavaLangObjectNull);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView13, dataShowUserGetValueJavaLangObjectNull);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView15, dataShowUserGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.name, dataShowUserGetValue);
        }
        // The text writes below pass the raw, possibly null, LiveData values to the text binding
        // adapter.
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataReporterGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataHandleTypeGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataHandleContentGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            // The user icon is loaded through the same setImageUrl helper as the three report
            // images.
            com.renrador.luoyiwangluo.tools.DataBinding.setImageUrl(this.mboundView16, dataUserIconGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTimeGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataShowTypeGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataShowContentGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataHandlerGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataHandleTimeGetValue);
        }
        // data.user fills name, whose visibility is set from showUser in the block above.
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataUserGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter.ReportData data = mData;



                // A click that arrives before any data is set, or after setData(null), is ignored.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // All three image cases call showImage1 and differ only in the index, 1, 2 or
                    // 3, passed along with the clicked view.
                    data.showImage1(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter.ReportData data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.showImage1(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter.ReportData data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.showImage1(callbackArg_0, 3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter.ReportData data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // Cases 4 and 5 run the same call, so the end icon and the detail text open
                    // the same detail action.
                    data.goToDetail(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.renrador.luoyiwangluo.activities.myReportList.MyReportListAdapter.ReportData data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.goToDetail(callbackArg_0);
                }
                break;
            }
        }
    }
}
