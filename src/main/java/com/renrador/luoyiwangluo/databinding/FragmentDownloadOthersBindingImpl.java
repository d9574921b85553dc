/*
 * Ties a layout's views to a view model and a click-event object using a dirty-flag bitmask.
 * Setters mark bits 5 and 6, and LiveData callbacks arriving through onFieldChange mark bits 0 to
 * 4; each then requests a rebind. executeBindings swaps the mask for zero under a lock and
 * re-reads only the LiveData values its bits select. It re-registers those values in slots 0 to 4
 * and writes visibility, text and one shared click listener to the views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * All masks in executeBindings contain bit 7 (0x80), so the full-refresh value set by
 * invalidateAll makes every view update on the next pass.
 */
public class FragmentDownloadOthersBindingImpl extends FragmentDownloadOthersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout and the list are located by id and land at indices 7 and 8 of the
        // mapBindings array, matching the casts of bindings[7] and bindings[8] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 7);
        sViewsWithIds.put(R.id.rc_list, 8);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * Begins with all bits set. invalidateAll in the constructor replaces this with 0x80, which
     * every mask also accepts, so the first pass still binds everything.
     */
    private long mDirtyFlags = -1L;
    public FragmentDownloadOthersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the array mapBindings fills, indices 0 to 8, which the private
        // constructor reads back by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it. This is enough because 0x80 alone
                // passes each test in executeBindings.
                mDirtyFlags = 128L;
        }
        // The views change only when the requested executeBindings pass runs, not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any non-zero mask. Only executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private FragmentDownloadOthersBindingImpl(DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // The 5 is the number of LiveData slots (0 to 4) used by updateLiveDataRegistration and
        // onFieldChange. Index 0, the root container, goes to the superclass as frameLayout10
        // rather than to a private field.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // These tags are cleared after mapBindings has already read them to build the bindings
        // array.
        this.bottomView.setTag(null);
        this.btnAll.setTag(null);
        this.btnAllChosen.setTag(null);
        this.btnEdit.setTag(null);
        this.countSize.setTag(null);
        this.delete.setTag(null);
        this.frameLayout10.setTag(null);
    // invalidateAll runs after every field is set, so the first rebind can reach all views.
    setRootTag(root);
    invalidateAll();
    }

    // variable ids: 13 = viewModel, 7 = event
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled leaves variableSet false, telling the caller the
        // layout has no such variable. The casts throw ClassCastException on a value of the wrong
        // type.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersFragment.DownloadEvent) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersViewModel ViewModel) {
        // Bit 5 (0x20) appears in all five LiveData masks, so replacing the view model, even with
        // null, re-reads and re-registers every value on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersFragment.DownloadEvent Event) {
        // Bit 6 (0x40) is tested only by 0xc0, so this updates the click listeners and leaves the
        // LiveData-driven views untouched.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot ids given to updateLiveDataRegistration in
        // executeBindings, so the two must stay aligned. Other slots return false without marking
        // anything.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBtnEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelCountSize((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelBtnEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBtnEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBtnEdit, int fieldId) {
        // A change counts only when fieldId is 0. Otherwise the flags stay as they are and false
        // is returned. The following four handlers do the same with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountSize(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCountSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDeleteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask in one locked step means bits set by callbacks during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountSizeGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDeleteText = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBtnEditGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBtnEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBtnEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCountSize = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowEditGet = null;
        java.lang.String viewModelDeleteTextGet = null;
        java.lang.String viewModelBtnEditGet = null;
        com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersFragment.DownloadEvent event = mEvent;
        android.view.View.OnClickListener eventCast = null;

        // Excludes only the event bit. When just the event changed, the mask is 0x40 and 0x40 &
        // 0xbf is zero, so no LiveData is touched.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each block below fires on its own LiveData bit, on 0x20 (new view model) or on 0x80
            // (full refresh).
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBtnEdit
                        viewModelShowBtnEdit = viewModel.getShowBtnEdit();
                    }
                    // Also called with null when there is no view model, which drops whatever
                    // LiveData slot 0 was following before.
                    updateLiveDataRegistration(0, viewModelShowBtnEdit);


                    if (viewModelShowBtnEdit != null) {
                        // read viewModel.showBtnEdit.getValue()
                        viewModelShowBtnEditGet = viewModelShowBtnEdit.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countSize
                        viewModelCountSize = viewModel.getCountSize();
                    }
                    updateLiveDataRegistration(1, viewModelCountSize);


                    if (viewModelCountSize != null) {
                        // read viewModel.countSize.getValue()
                        viewModelCountSizeGet = viewModelCountSize.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEdit
                        viewModelShowEdit = viewModel.getShowEdit();
                    }
                    updateLiveDataRegistration(2, viewModelShowEdit);


                    if (viewModelShowEdit != null) {
                        // read viewModel.showEdit.getValue()
                        viewModelShowEditGet = viewModelShowEdit.getValue();
                    }
            }
            // Example: after setViewModel the mask is 0x20. 0x20 & 0xa8 is 0x20, so btnEdit is
            // read. The same holds for the other four blocks, while 0x20 & 0xc0 is zero and the
            // listeners are left alone.
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnEdit
                        viewModelBtnEdit = viewModel.getBtnEdit();
                    }
                    updateLiveDataRegistration(3, viewModelBtnEdit);


                    if (viewModelBtnEdit != null) {
                        // read viewModel.btnEdit.getValue()
                        viewModelBtnEditGet = viewModelBtnEdit.getValue();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteText
                        viewModelDeleteText = viewModel.getDeleteText();
                    }
                    updateLiveDataRegistration(4, viewModelDeleteText);


                    if (viewModelDeleteText != null) {
                        // read viewModel.deleteText.getValue()
                        viewModelDeleteTextGet = viewModelDeleteText.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xc0L) != 0) {

                // The listener instance is created once and reused; only its event is replaced. A
                // null event leaves eventCast null.
                if (event != null) {
                    // read event::onEvent
                    eventCast = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // showView gets null as the value whenever the view model or its showEdit LiveData is
            // null.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottomView, viewModelShowEditGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // One listener serves all four buttons, so the event object must distinguish them by
            // the View it receives. With eventCast null, the buttons lose their listeners.
            this.btnAll.setOnClickListener(eventCast);
            this.btnAllChosen.setOnClickListener(eventCast);
            this.btnEdit.setOnClickListener(eventCast);
            this.delete.setOnClickListener(eventCast);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Visibility of both btnEdit and countSize is driven by showBtnEdit. btnEdit's label
            // is set separately from the btnEdit LiveData.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnEdit, viewModelShowBtnEditGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.countSize, viewModelShowBtnEditGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEdit, viewModelBtnEditGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countSize, viewModelCountSizeGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delete, viewModelDeleteTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Remembers the event from the latest setValue call. onClick calls it without checking for
         * null.
         */
        private com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersFragment.DownloadEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersFragment.DownloadEvent value) {
            this.value = value;
            // A null event yields null instead of this listener, so no listener ends up holding a
            // null event.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view straight to the event's onEvent.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.showBtnEdit
        flag 1 (0x2L): viewModel.countSize
        flag 2 (0x4L): viewModel.showEdit
        flag 3 (0x8L): viewModel.btnEdit
        flag 4 (0x10L): viewModel.deleteText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): event
        flag 7 (0x80L): null
    flag mapping end*/
}
