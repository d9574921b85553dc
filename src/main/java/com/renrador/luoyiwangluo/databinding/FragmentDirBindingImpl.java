/*
 * Binds a panel's title text and the visibility of its LabsView tabs to two SingleMutableLiveDate
 * values of a DirViewModel. Setting the view model or changing either value sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then re-reads and re-registers only what
 * those bits cover. Every other view in the layout is just handed to the base class by its slot.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class FragmentDirBindingImpl extends FragmentDirBinding {

    /**
     * No included layouts are used here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 hold views without binding expressions. Their ids come from two different R
     * classes, and each is resolved to a slot so that mapBindings can place it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.search, 4);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_primary, 5);
        sViewsWithIds.put(R.id.number_content, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_detail, 7);
    }

    /**
     * The root, kept only so its binding tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 titleText, 0x2 showTabs, 0x4 viewModel, and 0x8 a full rebind that invalidateAll
     * sets in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentDirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 to 7, with the root at slot 0, the title at 1 and labs at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is titleText and 1 is showTabs.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.renrador.selfview.LabsView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.labs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The first full rebind applies the title and tab visibility even before any view model is
        // set, which then gives null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which every mask below includes, so all values are applied again.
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
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.courseAddContent.fragments.DirViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.courseAddContent.fragments.DirViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowTabs((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0, the value change, marks the title dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTabs(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTabs, int fieldId) {
        // Only fieldId 0 marks the tabs dirty, through bit 0x2.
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
        // The flags are snapshotted and reset under the lock, so concurrent changes schedule a new
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitleText = null;
        com.renrador.luoyiwangluo.activities.courseAddContent.fragments.DirViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTabs = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTabsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8. A showTabs-only change, 0x2, skips this and keeps the title
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Passing null drops the observer from any earlier view model's titleText.
                updateLiveDataRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTabs
                    viewModelShowTabs = viewModel.getShowTabs();
                }
                // Registering slot 1 routes later showTabs changes to onChangeViewModelShowTabs.
                updateLiveDataRegistration(1, viewModelShowTabs);

                if (viewModelShowTabs != null) {
                    // read viewModel.showTabs.getValue()
                    viewModelShowTabsGetValue = viewModelShowTabs.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null Visible, from a missing view model or value, is still passed to showView.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.labs, viewModelShowTabsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title text is set only when its own bit, the view model bit or the full bit is
            // present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleTextGetValue);
        }
    }
}
