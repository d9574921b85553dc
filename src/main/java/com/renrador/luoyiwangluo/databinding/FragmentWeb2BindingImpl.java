/*
 * Drives the fragment_web2 layout from a WebViewModel: its showProgress and progress LiveData set
 * the visibility and value of a ContentLoadingProgressBar, while the WebView is only passed to the
 * superclass. setData and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the LiveData they cover,
 * refreshes the observer registrations and writes the results to the bar. The four bits are named
 * in the flag mapping at the end of the class.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class FragmentWeb2BindingImpl extends FragmentWeb2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the WebView is mapped by id. Slots 0 and 1, the root and the progress bar, are
        // filled by mapBindings from the layout's binding tags, giving 3 entries in all.
        sViewsWithIds.put(R.id.web, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView1;

    public FragmentWeb2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWeb2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: index 0 for showProgress and index 1 for progress.
        // These indices match onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit with no dependency of its own, but it passes the 0xf, 0xd and 0xe
                // masks. Setting only this bit therefore recomputes both expressions.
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
        // 6: data
        if (6 == variableId) {
            setData((com.renrador.luoyiwangluo.activities.protocol.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrador.luoyiwangluo.activities.protocol.WebViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model causes both LiveData to be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        // The rebind is requested after listeners have been told the data property changed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataShowProgress, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            // Bit 0x1 is caught only by mask 0xd (0x1 & 0xe = 0), so only visibility is
            // recomputed. Returning true lets the base class schedule the rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in 0xe (0x2 & 0xd = 0), so only the progress value path
                    // runs.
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
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataShowProgress = null;
        com.renrador.luoyiwangluo.activities.protocol.WebViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataProgress = null;
        java.lang.Boolean dataShowProgressGetValue = null;
        int dataProgressGetValueUnboxed = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: showProgress changed, the model changed, or everything
                // was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.showProgress
                        dataShowProgress = data.getShowProgress();
                    }
                    // Registering even when dataShowProgress is null drops the observer on any
                    // earlier LiveData, so a replaced model stops driving the bar.
                    updateLiveDataRegistration(0, dataShowProgress);

                    if (dataShowProgress != null) {
                        // read data.showProgress.getValue()
                        dataShowProgressGetValue = dataShowProgress.getValue();
                    }
                }
                // 0xe = 0x2 | 0x4 | 0x8: progress changed, the model changed, or everything was
                // invalidated.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.progress
                        dataProgress = data.getProgress();
                    }
                    updateLiveDataRegistration(1, dataProgress);

                    if (dataProgress != null) {
                        // read data.progress.getValue()
                        dataProgressGetValue = dataProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.progress.getValue())
                    dataProgressGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dataProgressGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, null LiveData or null value arrives here as 0 through safeUnbox. For
            // example, setData(null) resets the bar to 0.
            this.mboundView1.setProgress(dataProgressGetValueUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The boxed value is passed on as is and may be null when the model or its LiveData is
            // absent.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView1, dataShowProgressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.showProgress
        flag 1 (0x2L): data.progress
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
