/*
 * Drives the empty-state text view none from the LeaveViewModel: its visibility comes from
 * showNone and its text from noneText. setViewModel sets the 0x4 bit and requests a rebind.
 * executeBindings then re-reads each holder, re-registers it in observable slot 0 or 1, and pushes
 * the current value to the view. Later value changes come back through onFieldChange, which sets
 * only the bit for that holder, so the next pass updates just the matching attribute. Every method
 * that reads or changes mDirtyFlags does so inside synchronized(this).
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class FragmentLeaveBindingImpl extends FragmentLeaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no bound expression take the slots after the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 2);
        sViewsWithIds.put(R.id.rc_leave, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 4 covers the root in slot 0, none in slot 1, and the two views listed in
        // sViewsWithIds in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 watches showNone and slot 1 watches noneText, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.none.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and falls inside both masks 0xd and 0xe, so the first
                // pass after an invalidation binds both visibility and text.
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
        // Unknown ids return false and leave the view model unchanged.
        if (com.renrador.luoyiwangluo.BR.viewModel == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.classesIn.fragments.leave.LeaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.leave.LeaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model rebinds both attributes and moves
            // both registrations to its holders.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding learn that viewModel changed.
        notifyPropertyChanged(com.renrador.luoyiwangluo.BR.viewModel);
        // Schedules executeBindings instead of running it directly, so several setter calls in a
        // row can lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration in executeBindings; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelNoneText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        // Only a whole-object change counts; any other field id leaves the flags unchanged and
        // returns false, asking for no rebind.
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    // Marks just showNone: 0x1 passes the 0xd test but not 0xe, so the next pass
                    // leaves the text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoneText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNoneText, int fieldId) {
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    // Marks just noneText: 0x2 passes 0xe but not 0xd, so only the text is
                    // rebound.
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
            // Snapshot and clear under the lock, so a change that arrives during the rest of this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same view model even if setViewModel runs in the
        // meantime.
        com.renrador.luoyiwangluo.activities.classesIn.fragments.leave.LeaveViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNoneText = null;
        java.lang.String viewModelNoneTextGetValue = null;

        // 0xd covers showNone, viewModel and the catch-all bit. For example, after setViewModel
        // the flags are 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNone
                    viewModelShowNone = viewModel.getShowNone();
                }
                // Called even when the holder is null, so removing the view model also drops the
                // old observer in slot 0.
                updateLiveDataRegistration(0, viewModelShowNone);

                // A null holder leaves the value null, and that null is what reaches showView.
                if (viewModelShowNone != null) {
                    // read viewModel.showNone.getValue()
                    viewModelShowNoneGetValue = viewModelShowNone.getValue();
                }
        }

        // Same pattern for noneText with mask 0xe: its own bit, viewModel, or the catch-all bit.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneText
                    viewModelNoneText = viewModel.getNoneText();
                }
                updateLiveDataRegistration(1, viewModelNoneText);

                if (viewModelNoneText != null) {
                    // read viewModel.noneText.getValue()
                    viewModelNoneTextGetValue = viewModelNoneText.getValue();
                }
        }
        // Uses the same mask as the read above, so the view is only set when a fresh value was
        // computed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.none, viewModelShowNoneGetValue);
        }
        // A null text passes straight through to setText, so with no view model the text is set to
        // null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.none, viewModelNoneTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNone
        flag 1 (0x2L): viewModel.noneText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
