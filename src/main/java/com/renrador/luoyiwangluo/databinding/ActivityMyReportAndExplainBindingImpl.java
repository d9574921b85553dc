/*
 * Binds the report-and-explain screen's clickable views to a data model. Five click listeners,
 * each carrying a source id, all call _internalCallbackOnClick, which switches on that id and
 * calls onBackPressed, toReport or toExplain on the current model. The listeners are created once
 * in the constructor and attached in the pass set off by invalidateAll through bit 0x2. setData
 * only sets bit 0x1, which no view depends on, because each click reads mData at the moment it
 * happens.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.hzw.doodle.R;

import com.renrador.luoyiwangluo.generated.callback.OnClickListener;

public class ActivityMyReportAndExplainBindingImpl extends ActivityMyReportAndExplainBinding implements com.renrador.luoyiwangluo.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids come from three different R classes and fill slots 6 to 9 of the bindings array.
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_my_report, 8);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_my_explain, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback29;

    public ActivityMyReportAndExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyReportAndExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.myExplain.setTag(null);
        this.myReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this pass always attaches the
                // listeners.
                mDirtyFlags = 0x2L;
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
        // 6 is the id of the data variable; any other id returns false.
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.myReport.MyReportAndExplainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrador.luoyiwangluo.activities.myReport.MyReportAndExplainModel Data) {
        this.mData = Data;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the pass this requests changes no view.
            // Clicks reach the new model because they read mData directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.myReport.MyReportAndExplainModel data = mData;
        // The listeners do not depend on data, so they are attached only in the 0x2 pass and never
        // swapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView5.setOnClickListener(mCallback29);
            this.myExplain.setOnClickListener(mCallback28);
            this.myReport.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renrador.luoyiwangluo.activities.myReport.MyReportAndExplainModel data = mData;
        // data != null
        boolean dataJavaLangObjectNullData1 = false;

        // mData is read once into a local, so a concurrent setData cannot swap the model between
        // the null check and the call, and each case does nothing while data is null. Example:
        // tapping myReport (id 2) or the slot-3 image (id 3) calls toReport, and tapping myExplain
        // (id 4) or the slot-5 image (id 5) calls toExplain.
        switch(sourceId) {
            case 3: {
                // data != null
                dataJavaLangObjectNullData1 = (data) != (null);
                if (dataJavaLangObjectNullData1) {
                    data.toReport(callbackArg_0);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNullData1 = (data) != (null);
                if (dataJavaLangObjectNullData1) {
                    data.toExplain(callbackArg_0);
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNullData1 = (data) != (null);
                if (dataJavaLangObjectNullData1) {
                    // The back view's click goes to the model's onBackPressed with the clicked
                    // view as its argument.
                    data.onBackPressed(callbackArg_0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNullData1 = (data) != (null);
                if (dataJavaLangObjectNullData1) {
                    data.toReport(callbackArg_0);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNullData1 = (data) != (null);
                if (dataJavaLangObjectNullData1) {
                    data.toExplain(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
