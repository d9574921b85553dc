/*
 * Keeps the text view in slot 1 in step with a DetailListViewModel: its visibility goes through
 * DataBinding.showView and its text through TextViewBindingAdapter.setText. The setters for the
 * view model and the event store the value, OR in a dirty bit and request a rebind.
 * executeBindings then takes the bits, re-reads and re-registers only the holders whose masks
 * match, and sets only the matching attribute. Value changes of the two holders arrive through
 * onFieldChange in slots 0 and 1, and each marks only its own bit.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Binds DetailListViewModel and ListEvent to a course's list page. The empty notice follows viewModel.showNone and shows viewModel.noneText; mDirtyFlags, mapped at the bottom, records which input changed.
 */
public class FragmentListFragmentsBindingImpl extends FragmentListFragmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 2);
        // Slot 1 belongs to the text view held as mboundView1, so the views listed here start at
        // 2.
        sViewsWithIds.put(R.id.rc_list_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentListFragmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the empty-notice text at 1, the refresh layout at 2 and the list
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListFragmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two updateLiveDataRegistration calls and the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held only in this class; executeBindings sets its visibility and text.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is present in 0x17, 0x15 and 0x16, so the first
                // pass binds both visibility and text.
                mDirtyFlags = 0x10L;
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
        // Ids 13 and 7 are the same values the setters below pass to notifyPropertyChanged; any
        // other id returns false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.course.fragments.list.DetailListViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.course.fragments.list.ListFragments.ListEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.course.fragments.list.DetailListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model rebinds both attributes and
            // moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        // Schedules the pass; the dirty bit set above tells it what to redo.
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.course.fragments.list.ListFragments.ListEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x8 is in none of the masks 0x17, 0x15 or 0x16, so a pass caused only by setEvent
            // leaves every view unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelNoneText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        // Only field id 0 marks the holder dirty; other ids return false and ask for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is inside 0x15 but not 0x16 (0x1 & 0x16 = 0), so only visibility is
                    // rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoneText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 & 0x15 = 0 and 0x2 & 0x16 = 0x2, so only the text is rebound.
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
            // Reading and zeroing under one lock means a bit set later in this pass survives for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNoneText = null;
        java.lang.String viewModelNoneTextGetValue = null;
        // The fields are read once, so the whole pass works on one consistent view model even if a
        // setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.course.fragments.list.DetailListViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.course.fragments.list.ListFragments.ListEvent event = mEvent;

        // 0x17 is the union of the two inner masks, so a pass triggered only by 0x8 skips all the
        // reads. For example, flags of 0x2 give 0x2 & 0x17 = 0x2, so this block runs, but only the
        // 0x16 branch inside it does.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.showNone
                    viewModelShowNone = ((viewModel) != null) ? viewModel.getShowNone() : null;
                    // Registration runs even for null, which drops the observer left over from a
                    // previous view model.
                    updateLiveDataRegistration(0, viewModelShowNone);
                    // read viewModel.showNone.getValue()
                    viewModelShowNoneGetValue = ((viewModelShowNone) != null) ? viewModelShowNone.getValue() : null;
            }
            // Taken only when the noneText bit, the viewModel bit or the catch-all bit is set.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read viewModel.noneText
                    viewModelNoneText = ((viewModel) != null) ? viewModel.getNoneText() : null;
                    updateLiveDataRegistration(1, viewModelNoneText);
                    // read viewModel.noneText.getValue()
                    viewModelNoneTextGetValue = ((viewModelNoneText) != null) ? viewModelNoneText.getValue() : null;
            }
        }
        // Uses the same mask as the read, so showView only gets a freshly read value; a null
        // holder or view model passes null.
        if ((dirtyFlags & 0x15L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView1, viewModelShowNoneGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null text from a missing view model is passed unchanged to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNoneTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNone
        flag 1 (0x2L): viewModel.noneText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
