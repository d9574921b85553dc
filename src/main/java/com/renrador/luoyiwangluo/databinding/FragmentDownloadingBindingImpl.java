/*
 * Binds the in-progress downloads screen's views to a DownloadingViewModel and a DownloadingEvent
 * handler through androidx data binding. Six observed LiveData holders and the two variables each
 * own a bit in mDirtyFlags. onFieldChange, setEvent and setViewModel set bits and request a
 * rebind. executeBindings takes those bits and updates only the affected views. Unlike the video
 * screen, the event bit is 0x40, the view model bit is 0x80 and the full-refresh bit is 0x100.
 */
package com.renrador.luoyiwangluo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

/**
 * Holds the mapped views of the downloading layout together with one pending-change bitmask. The
 * bitmask is shared by the observer callbacks and the binding pass.
 */
public class FragmentDownloadingBindingImpl extends FragmentDownloadingBinding  {

    /**
     * No included layouts, so null is passed as the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the id-only views their slots in the ten-entry bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the list take slots 8 and 9, the last two of ten. These are the
        // indices the private constructor casts for them.
        sViewsWithIds.put(R.id.sr_refresh, 8);
        sViewsWithIds.put(R.id.rc_list, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * mapBindings fills ten slots from the inflated root, and the private constructor then splits
     * them into view fields.
     */
    public FragmentDownloadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 reserves one LiveData slot for each of the six cases in onFieldChange. Slot 0
        // becomes the frameLayout11 field, so the root is reachable by name. The image at slot 2
        // stays private as mboundView2.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        // The bound views have their tags reset to null once they are held in fields.
        this.bottomView.setTag(null);
        this.btnAll.setTag(null);
        this.btnAllChosen.setTag(null);
        this.btnAllControl.setTag(null);
        this.btnEdit.setTag(null);
        this.delete.setTag(null);
        this.frameLayout11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root so it can be found from that view.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit 0x100. Every mask in
        // executeBindings includes 0x100, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Bit 0x100 is the full-refresh bit here. Setting only that bit makes every block in
     * executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit from a variable change, a LiveData change or a full refresh is still
     * waiting for a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 7 to setEvent and id 13 to setViewModel, matching the ids that those setters
     * announce. Any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingFragment.DownloadingEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and marks 0x40. Only the 0x140 listener blocks test this bit, so text and
     * visibility are not re-read.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingFragment.DownloadingEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores the model and marks 0x80. Every LiveData block's mask includes 0x80, so all six
     * holders are fetched again and re-registered from the new model.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Sends a LiveData change to the handler for its slot, in the range 0 to 5. The slot number is
     * the one given to updateLiveDataRegistration for that holder. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBtnEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnAllControl((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowAll((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelBtnEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeleteText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for fieldId 0, and any other fieldId returns false. The five handlers below
     * do the same for bits 0x2, 0x4, 0x8, 0x10 and 0x20, in the same order as the slots.
     */
    private boolean onChangeViewModelShowBtnEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBtnEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Taken under the same monitor that executeBindings uses to read and clear the
                // bits, so a bit set during a pass is kept for the next one.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBtnAllControl(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnAllControl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowAll(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBtnEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDeleteText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDeleteText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass. For example, if showAll changes, bit 0x8 is set. Then 0x8 & 0x1bf and
     * 0x8 & 0x188 are non-zero, so showAll is read again and both btnAllControl and mboundView2
     * are shown or hidden. Blocks whose masks leave out 0x8 are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives mid-pass
        // starts a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and model are read once, so the whole pass works on the same pair.
        com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingFragment.DownloadingEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingViewModel viewModel = mViewModel;
        java.lang.String viewModelBtnAllControlGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBtnEditGetValue = null;
        java.lang.String viewModelDeleteTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDeleteText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBtnAllControl = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAllGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBtnEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBtnEdit = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowEditGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAll = null;
        java.lang.String viewModelBtnEditGetValue = null;

        // 0x140 is full refresh (0x100) or a new handler (0x40). The cached listener is reused,
        // and it stays null when the handler is null.
        if ((dirtyFlags & 0x140L) != 0) {

                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x1bf is full refresh, the view model bit and all six LiveData bits. These are the only
        // causes that require reading holders.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 is full refresh, view model or showBtnEdit. The holder is re-registered in
            // slot 0, and when the model is null that slot stops observing.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBtnEdit
                        viewModelShowBtnEdit = viewModel.getShowBtnEdit();
                }
                updateLiveDataRegistration(0, viewModelShowBtnEdit);


                if (viewModelShowBtnEdit != null) {
                    // read viewModel.showBtnEdit.getValue()
                    viewModelShowBtnEditGetValue = viewModelShowBtnEdit.getValue();
                }
            }
            // 0x182 covers btnAllControl, observed in slot 1. Its value becomes the text of the
            // all-control button.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnAllControl
                        viewModelBtnAllControl = viewModel.getBtnAllControl();
                }
                updateLiveDataRegistration(1, viewModelBtnAllControl);


                if (viewModelBtnAllControl != null) {
                    // read viewModel.btnAllControl.getValue()
                    viewModelBtnAllControlGetValue = viewModelBtnAllControl.getValue();
                }
            }
            // 0x184 covers showEdit in slot 2. Its value controls the bottom bar's visibility.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEdit
                        viewModelShowEdit = viewModel.getShowEdit();
                }
                updateLiveDataRegistration(2, viewModelShowEdit);


                if (viewModelShowEdit != null) {
                    // read viewModel.showEdit.getValue()
                    viewModelShowEditGetValue = viewModelShowEdit.getValue();
                }
            }
            // 0x188 covers showAll in slot 3. This single value drives two views.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAll
                        viewModelShowAll = viewModel.getShowAll();
                }
                updateLiveDataRegistration(3, viewModelShowAll);


                if (viewModelShowAll != null) {
                    // read viewModel.showAll.getValue()
                    viewModelShowAllGetValue = viewModelShowAll.getValue();
                }
            }
            // 0x190 covers btnEdit in slot 4, which supplies the edit button's text.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnEdit
                        viewModelBtnEdit = viewModel.getBtnEdit();
                }
                updateLiveDataRegistration(4, viewModelBtnEdit);


                if (viewModelBtnEdit != null) {
                    // read viewModel.btnEdit.getValue()
                    viewModelBtnEditGetValue = viewModelBtnEdit.getValue();
                }
            }
            // 0x1a0 covers deleteText in slot 5, which supplies the delete button's text.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteText
                        viewModelDeleteText = viewModel.getDeleteText();
                }
                updateLiveDataRegistration(5, viewModelDeleteText);


                if (viewModelDeleteText != null) {
                    // read viewModel.deleteText.getValue()
                    viewModelDeleteTextGetValue = viewModelDeleteText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottomView, viewModelShowEditGetValue);
        }
        // All five clickable views share one listener, so the handler has to tell them apart by
        // the View it is passed.
        if ((dirtyFlags & 0x140L) != 0) {

            this.btnAll.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAllChosen.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAllControl.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnEdit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // btnAllControl and the private image mboundView2 take the same showAll value, so they are
        // always shown or hidden together.
        if ((dirtyFlags & 0x188L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnAllControl, viewModelShowAllGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView2, viewModelShowAllGetValue);
        }
        // The all-control button's text is tracked by its own bit, so it can change without its
        // visibility being recomputed.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAllControl, viewModelBtnAllControlGetValue);
        }
        // The edit button's visibility follows showBtnEdit, and its text follows btnEdit in the
        // next block.
        if ((dirtyFlags & 0x181L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnEdit, viewModelShowBtnEditGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEdit, viewModelBtnEditGetValue);
        }
        // The delete button's label is refreshed whenever 0x20, the model bit or a full refresh is
        // pending.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delete, viewModelDeleteTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler currently receiving clicks. It is replaced each time the 0x140 block runs.
         */
        private com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingFragment.DownloadingEvent value;
        /**
         * Returns null for a null handler so the caller clears the views' click listeners.
         * Otherwise it returns this shared listener.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingFragment.DownloadingEvent value) {
            this.value = value ;
            return (value == null) ? null : this;
        }
        /**
         * Passes the clicked view on to the current handler's onEvent.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBtnEdit.getValue()
        flag 1 (0x2L): viewModel.btnAllControl.getValue()
        flag 2 (0x4L): viewModel.showEdit.getValue()
        flag 3 (0x8L): viewModel.showAll.getValue()
        flag 4 (0x10L): viewModel.btnEdit.getValue()
        flag 5 (0x20L): viewModel.deleteText.getValue()
        flag 6 (0x40L): event
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
