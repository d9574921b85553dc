/*
 * Keeps the placeholder text view of fragment_undo in step with an UndoViewModel, taking its text
 * from noneValue and its visibility from showNone. setViewModel, invalidateAll and the LiveData
 * callbacks reached through onFieldChange only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the instance lock, rereads just the marked
 * fields, re-registers their observers and writes to the view. mDirtyFlags is the only state
 * shared between marking and binding.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class FragmentUndoBindingImpl extends FragmentUndoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is noneValue, 0x2 is showNone, 0x4 is viewModel and 0x8 is a full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only unbound views with ids are mapped; slots 0 and 1 are the bound views, found through
        // their layout tags.
        sViewsWithIds.put(R.id.sr_refresh, 2);
        sViewsWithIds.put(R.id.rc_list, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; both its text and its visibility are bound.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentUndoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at 0, the text view at 1, srRefresh at 2
        // and rcList at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentUndoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: noneValue and showNone.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        // The tags used to locate the bound views are cleared once they are captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass reads both fields; with no model set it
        // applies null text and a null visibility value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough, because 0x8 is in every mask executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change has been marked but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 13, so the caller can tell the variable is not part
        // of this layout.
        boolean variableSet = true;
        // 13 = viewModel
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo.UndoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo.UndoViewModel ViewModel) {
        // Writing the field before setting the bit ensures the rebind sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is noneValue and 1 is
        // showNone; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoneValue((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNoneValue(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNoneValue, int fieldId) {
        // fieldId 0 is a change of the LiveData value itself; returning true marks the change as
        // handled and a rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoneValueValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneValue = null;
        com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo.UndoViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNoneValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;

        // 0xd is noneValue, viewModel and invalidate; 0xe is showNone the same way.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel, dirtyFlags is 0x4, which hits both 0xd and 0xe, so both
            // fields are reread from the new model.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.noneValue
                viewModelNoneValue = ((viewModel != null) ? viewModel.getNoneValue() : null);
                // Registering on each read moves the observer to the current LiveData and clears
                // it when the model or field is null.
                updateLiveDataRegistration(0, viewModelNoneValue);
                viewModelNoneValueValue = (viewModelNoneValue != null) ? viewModelNoneValue.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.showNone
                viewModelShowNone = ((viewModel != null) ? viewModel.getShowNone() : null);
                updateLiveDataRegistration(1, viewModelShowNone);
                viewModelShowNoneValue = (viewModelShowNone != null) ? viewModelShowNone.getValue() : null;
            }
        }
        // The write uses the same mask as the read, so only a value read in this pass is applied.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNoneValueValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or value passes null to showView.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView1, viewModelShowNoneValue);
        }
    }
}
