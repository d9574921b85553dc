/*
 * Binds a layout's views to a view model and a click-event object, and keeps the views current
 * through a bitmask of dirty flags. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes the mask and clears it. It then re-reads only
 * the LiveData values whose bits are set, or all of them if the view-model or full-refresh bit is
 * set, and pushes the values into view visibility, text and click listeners. Slots 0 to 4
 * registered in executeBindings are the same local ids that onFieldChange switches on.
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
 * Every mask tested in executeBindings includes bit 7 (0x80). A full refresh from invalidateAll
 * therefore reaches every branch, whichever other bits are set.
 */
public class FragmentDownloadImageBindingImpl extends FragmentDownloadImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than bound. The refresh layout goes to index 7 and
        // the list to index 8 of the array that mapBindings builds, which is why the constructor
        // casts bindings[7] and bindings[8] to those two types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 7);
        sViewsWithIds.put(R.id.rc_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with 0x80,
     * which still passes every mask in executeBindings, so the first pass binds every view.
     */
    private long mDirtyFlags = -1L;
    public FragmentDownloadImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a nine-slot array (indices 0 to 8), which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 7 alone is enough because each test in
                // executeBindings includes 0x80, so any bits set earlier are covered anyway.
                mDirtyFlags = 128L;
        }
        // requestRebind asks for a later executeBindings pass rather than updating views here, so
        // several setter calls in a row can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, even a single LiveData bit. executeBindings zeroes the
        // mask when it takes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private FragmentDownloadImageBindingImpl(DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        // The 5 matches the LiveData slots 0 to 4 that executeBindings registers and onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        // The tags are cleared only after mapBindings has already used them to fill the bindings
        // array.
        this.bottomView.setTag(null);
        this.btnAll.setTag(null);
        this.btnAllChosen.setTag(null);
        this.btnEdit.setTag(null);
        this.countSize.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
    // invalidateAll comes last so that the first rebind sees every view field assigned.
    setRootTag(root);
    invalidateAll();
    }

    // variable ids: 13 = viewModel, 7 = event
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled, so the caller learns the variable
        // does not belong to this layout. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageFragment.DownloadEvent) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageViewModel ViewModel) {
        // Sets bit 5 (0x20), which is part of the masks 0xa1, 0xa2, 0xa4, 0xa8 and 0xb0. All five
        // LiveData values are therefore re-read and re-registered on the next pass. A null view
        // model is accepted, and then every value read stays null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageFragment.DownloadEvent Event) {
        // Bit 6 (0x40) only reaches the 0xc0 tests. A new event object therefore rewires the four
        // click listeners without re-reading any LiveData.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those slots. An unknown slot returns false and
        // marks nothing dirty.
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
        // Only fieldId 0 sets the bit and reports a change. Any other id returns false and leaves
        // the flags alone. The four handlers below follow the same rule, each setting its own bit,
        // from 0x2 up to 0x10.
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
        // Copies the mask and zeroes it under the lock. A LiveData change that arrives while views
        // are being updated then sets a fresh bit for the next pass instead of being wiped.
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
        com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageFragment.DownloadEvent event = mEvent;
        android.view.View.OnClickListener eventCast = null;

        // 0xbf is every bit except the event bit 6. A change to the event alone therefore skips
        // all LiveData reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each block below tests its own LiveData bit together with 0x20 (view model) and 0x80
            // (full refresh).
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBtnEdit
                        viewModelShowBtnEdit = viewModel.getShowBtnEdit();
                    }
                    // Runs even when the view model is null, passing null, so slot 0 stops
                    // following a LiveData taken from a replaced view model.
                    updateLiveDataRegistration(0, viewModelShowBtnEdit);


                    if (viewModelShowBtnEdit != null) {
                        // read viewModel.showBtnEdit.getValue()
                        viewModelShowBtnEditGet = viewModelShowBtnEdit.getValue();
                    }
            }
            // Example: if only countSize changed, the mask is 0x2. 0x2 & 0xa2 is non-zero, but 0x2
            // & 0xa1, 0xa4, 0xa8 and 0xb0 are all zero, so only countSize is read here and only
            // its text is set further down.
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

        // Keeps one listener object across passes and only swaps the event it forwards to. With a
        // null event, eventCast stays null.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (event != null) {
                    // read event::onEvent
                    eventCast = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // If the view model or its LiveData is null, showView receives null as the value.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottomView, viewModelShowEditGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // All four buttons share this one listener, so the event object has to tell them apart
            // by the View passed to onEvent. A null eventCast removes their listeners.
            this.btnAll.setOnClickListener(eventCast);
            this.btnAllChosen.setOnClickListener(eventCast);
            this.btnEdit.setOnClickListener(eventCast);
            this.delete.setOnClickListener(eventCast);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // btnEdit and countSize both take their visibility from showBtnEdit. btnEdit's text
            // comes separately, from the btnEdit LiveData further down.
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
         * Holds the last event given to setValue. onClick uses it without a null check.
         */
        private com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageFragment.DownloadEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageFragment.DownloadEvent value) {
            this.value = value;
            // Returns null for a null event, so a caller using the result gets no listener instead
            // of one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the event's onEvent.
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
