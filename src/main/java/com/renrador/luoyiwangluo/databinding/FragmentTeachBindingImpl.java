/*
 * Keeps the fragment_teach views in step with a TeachViewModel. The model's noneValue and showNone
 * set the text and visibility of the placeholder text view, and topHeight sets the height of the
 * top view. setViewModel, invalidateAll and the LiveData callbacks reached through onFieldChange
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the instance lock, rereads only the fields whose bits are set, re-registers their
 * observers and pushes the values to the views. The flags are the only state shared between the
 * code that marks changes and the binding pass.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class FragmentTeachBindingImpl extends FragmentTeachBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is noneValue, 0x2 is showNone, 0x4 is topHeight, 0x8 is viewModel and 0x10 is a
     * full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Only views that have ids but no binding expressions are mapped here; slots 0 to 2 are
        // the bound views, found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 3);
        sViewsWithIds.put(R.id.rc_list, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2, whose text and visibility are both bound.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FragmentTeachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root at 0, top at 1, the text view at 2,
        // srRefresh at 3 and rcList at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * bindings holds the views in slot order, so each cast must match the view type at that slot.
     */
    private FragmentTeachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData fields: noneValue, showNone and topHeight.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (android.view.View) bindings[1]
        );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings reads every field; with no
        // model set that gives null text and a height of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because 0x10 is in every mask
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has been marked but executeBindings has not yet consumed it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 13 = viewModel
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.mainPage.fragments.teach.TeachViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.teach.TeachViewModel ViewModel) {
        // The field is written before the dirty bit, so a rebind triggered by that bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on the binding itself that property 13 changed, then schedules the
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // noneValue, 1 is showNone and 2 is topHeight; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoneValue((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2:
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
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

    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoneValueValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneValue = null;
        java.lang.Integer viewModelTopHeightValue = null;
        // Stays 0 when topHeight is not reread, but it is only applied under the same mask that
        // reads it.
        int integerSafeUnboxViewModelTopHeightValue = 0;
        com.renrador.luoyiwangluo.activities.mainPage.fragments.teach.TeachViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNoneValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;

        // 0x19 is noneValue, viewModel and invalidate; 0x1a is showNone and 0x1c is topHeight the
        // same way.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a showNone change alone leaves dirtyFlags at 0x2, so 0x19 and 0x1c both
            // miss and only visibility is reread and applied.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.noneValue
                viewModelNoneValue = ((viewModel != null) ? viewModel.getNoneValue() : null);
                // Registering on each read moves the observer to the current LiveData after the
                // model is swapped, and clears it when the model or field is null.
                updateLiveDataRegistration(0, viewModelNoneValue);
                viewModelNoneValueValue = (viewModelNoneValue != null) ? viewModelNoneValue.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.showNone
                viewModelShowNone = ((viewModel != null) ? viewModel.getShowNone() : null);
                updateLiveDataRegistration(1, viewModelShowNone);
                viewModelShowNoneValue = (viewModelShowNone != null) ? viewModelShowNone.getValue() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.topHeight
                viewModelTopHeight = ((viewModel != null) ? viewModel.getTopHeight() : null);
                updateLiveDataRegistration(2, viewModelTopHeight);
                viewModelTopHeightValue = (viewModelTopHeight != null) ? viewModelTopHeight.getValue() : null;
                // safeUnbox turns a null Integer into 0, so an unset topHeight yields a height of
                // 0 instead of an unboxing exception.
                integerSafeUnboxViewModelTopHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightValue);
            }
        }
        // The view writes sit outside the read block but use the same masks, so each write only
        // uses a value read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNoneValueValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The visibility value is null when the model or its value is absent, and it is passed
            // to showView as is.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView2, viewModelShowNoneValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, integerSafeUnboxViewModelTopHeightValue);
        }
    }
}
