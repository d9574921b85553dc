/*
 * Keeps the empty-list notice (mboundView1) in step with AlreadUpViewModel. setViewModel marks the
 * model dirty and asks for a rebind. executeBindings then reads showNone and noneValue and
 * registers LiveData observers on them, and those observers call back through onFieldChange to
 * mark only the field that changed. Bits in mDirtyFlags select which of the two view updates run,
 * so a text change does not reapply visibility and a visibility change does not reset the text.
 * Flags are swapped out under the instance lock before the model is read, so a change that lands
 * during a pass is kept for the next one.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Binds AlreadUpViewModel to the submitted homework list. The empty notice follows viewModel.showNone and shows viewModel.noneValue; mDirtyFlags, mapped at the bottom, records which input changed.
 */
public class FragmentAlreadyUpBindingImpl extends FragmentAlreadyUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root and the notice, so the refresh layout and the list follow at
        // 2 and 3.
        sViewsWithIds.put(R.id.sr_refresh, 2);
        sViewsWithIds.put(R.id.rc_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentAlreadyUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlreadyUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes showNone and slot 1 observes noneValue, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; it lies in both masks 0xd and 0xe, so the next pass
                // refreshes both visibility and text.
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
        // 13 is the variable id this binding routes to setViewModel; any other id is rejected with
        // false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model makes the next pass re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 13 changed, before the rebind is queued.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the LiveData that executeBindings registered at the same slot
                // number.
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelNoneValue((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        // Registered LiveData report fieldId 0 for any new value; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoneValue(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNoneValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so a new noneValue resets only the text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNoneValue = null;
        java.lang.String viewModelNoneValueGetValue = null;
        com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadUpViewModel viewModel = mViewModel;

        // 0xf covers all four flags; if none is set, no field is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after showNone changes, dirtyFlags is 0x1; 0x1 & 0xd is 1 and 0x1 & 0xe is
            // 0, so only visibility is read and applied.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.showNone
                    viewModelShowNone = ((viewModel) != null) ? viewModel.getShowNone() : null;
                    // Registering on every read moves the observer to whatever LiveData the
                    // current model returns; passing null drops the old observer.
                    updateLiveDataRegistration(0, viewModelShowNone);
                    // read viewModel.showNone.getValue()
                    viewModelShowNoneGetValue = ((viewModelShowNone) != null) ? viewModelShowNone.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.noneValue
                    viewModelNoneValue = ((viewModel) != null) ? viewModel.getNoneValue() : null;
                    // Same rule for slot 1: a new model or a null model swaps or removes the
                    // noneValue observer.
                    updateLiveDataRegistration(1, viewModelNoneValue);
                    // read viewModel.noneValue.getValue()
                    viewModelNoneValueGetValue = ((viewModelNoneValue) != null) ? viewModelNoneValue.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility comes from the app's DataBinding.showView helper and the Visible value,
            // which is null when the model or its LiveData is null.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView1, viewModelShowNoneGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // running it again after an unrelated flag costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNoneValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNone
        flag 1 (0x2L): viewModel.noneValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
