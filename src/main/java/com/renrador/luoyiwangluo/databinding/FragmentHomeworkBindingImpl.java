/*
 * Binds the homework fragment's layout to a HomeWorkViewModel: the none text view takes its text
 * from noneText and its visibility from showNone. Setting the view model, or a change in either
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits and updates only what they cover, with the two LiveData observed under local ids 0 and
 * 1.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class FragmentHomeworkBindingImpl extends FragmentHomeworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 noneText, 0x2 showNone, 0x4 viewModel, 0x8 full invalidate. It starts at -1, with
     * every bit set, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The list has no bound expression; mapBindings puts it in slot 2 by its id.
        sViewsWithIds.put(R.id.rc_list_homework, 2);
    }


    public FragmentHomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root refresh layout, 1 the none text view and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        );
        this.none.setTag(null);
        this.srRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings (0xf, 0xd and 0xe), so the next pass
            // applies both bindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 = viewModel
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.course.fragments.homework.HomeWorkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.course.fragments.homework.HomeWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNoneText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNoneText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNoneText, int fieldId) {
        // Only fieldId 0 sets the bit; other field ids return false and cause no rebind.
        // onChangeViewModelShowNone works the same way with bit 0x2.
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
        // The bits are copied and cleared under the lock, so changes made during the pass set
        // fresh bits and trigger another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoneTextValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone = null;
        com.renrador.luoyiwangluo.activities.course.fragments.homework.HomeWorkViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNoneText = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNone = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1: a noneText change (0x1) re-reads only noneText and leaves
            // showNone alone.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.noneText
                viewModelNoneText = ((viewModel != null) ? viewModel.getNoneText() : null);
                updateLiveDataRegistration(0, viewModelNoneText);
                viewModelNoneTextValue = (viewModelNoneText != null) ? viewModelNoneText.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.showNone
                ViewModelShowNone = ((viewModel != null) ? viewModel.getShowNone() : null);
                updateLiveDataRegistration(1, ViewModelShowNone);
                viewModelShowNone = (ViewModelShowNone != null) ? ViewModelShowNone.getValue() : null;
            }
        }
        // With a null view model both values stay null and are still passed to showView and
        // setText.
        if ((dirtyFlags & 0xeL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.none, viewModelShowNone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.none, viewModelNoneTextValue);
        }
    }
}
