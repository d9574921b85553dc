/*
 * Binds a download-management fragment layout to an audio download view model and a click-event
 * handler. Five LiveData holders on the view model control the bottom bar and edit-button
 * visibility and the text of the edit button, count label and delete button, while the event
 * handler becomes the click listener of four buttons. Each input change sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs are marked. The refresh layout and list are held as references only
 * and get no bindings here.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.www.yinglanghuashi.R;

public class FragmentDownloadAudioBindingImpl extends FragmentDownloadAudioBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the two views found by resource id rather
     * than by binding tag to slots 7 and 8 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 7);
        sViewsWithIds.put(R.id.rc_list, 8);
    }
    // variables
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public FragmentDownloadAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root into a 9-slot array. Slots 0 to 6 are the tagged views handled
        // below, and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching LiveData registration slots 0 to
        // 4 in executeBindings and onFieldChange. Each cast assumes the layout holds that widget
        // type at that slot; any other type throws ClassCastException here.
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
        // Clears the tags that mapBindings used to locate each bound view.
        this.bottomView.setTag(null);
        this.btnAll.setTag(null);
        this.btnAllChosen.setTag(null);
        this.btnEdit.setTag(null);
        this.countSize.setTag(null);
        this.delete.setTag(null);
        this.frameLayout10.setTag(null);
        // Stores this binding on the root view. invalidateAll then marks everything dirty, so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-refresh bit, and every mask tested in executeBindings
                // includes it, so this one bit forces every read and every view update. Assigning
                // rather than OR-ing loses nothing, because 0x80 already covers every other bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 13 takes the view model and 7 takes the event handler. Passing an object of
        // the wrong type for either id throws ClassCastException on the cast.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioFragment.DownloadEvent) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model as replaced. It is part of every view-model mask (0xa1
            // to 0xb0), so all five LiveData are re-read and re-registered against the new
            // instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioFragment.DownloadEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x40 is tested only through mask 0xc0, so a new handler re-wires the click
            // listeners without touching any text or visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showBtnEdit, 1
        // countSize, 2 showEdit, 3 btnEdit, 4 deleteText. Returning true tells the base class a
        // rebind is needed.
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
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelShowBtnEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBtnEdit, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1. Any other id
        // returns false and triggers no rebind.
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
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioFragment.DownloadEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBtnEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCountSize = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBtnEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDeleteText = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBtnEditGetValue = null;
        java.lang.String viewModelCountSizeGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowEditGetValue = null;
        java.lang.String viewModelBtnEditGetValue = null;
        java.lang.String viewModelDeleteTextGetValue = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0xbf is every bit except the event bit 0x40, so a pass caused only by setEvent skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 = 0x80 full refresh | 0x20 new view model | 0x1 showBtnEdit changed. For
            // example, flags of 0x1 alone match here, but not 0xa2 through 0xb0, so only
            // showBtnEdit is re-read.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showBtnEdit
                    viewModelShowBtnEdit = viewModel.getShowBtnEdit();
                }
                // Re-registers slot 0 on the current holder and drops the observer on any earlier
                // one. With a null view model the slot is cleared and the value stays null.
                updateLiveDataRegistration(0, viewModelShowBtnEdit);

                if (viewModelShowBtnEdit != null) {
                    // read ViewModel.showBtnEdit.getValue()
                    viewModelShowBtnEditGetValue = viewModelShowBtnEdit.getValue();
                }
            }
            // 0xa2 swaps in bit 0x2, so a countSize change re-reads only this holder.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.countSize
                    viewModelCountSize = viewModel.getCountSize();
                }
                updateLiveDataRegistration(1, viewModelCountSize);

                if (viewModelCountSize != null) {
                    // read ViewModel.countSize.getValue()
                    viewModelCountSizeGetValue = viewModelCountSize.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showEdit
                    viewModelShowEdit = viewModel.getShowEdit();
                }
                updateLiveDataRegistration(2, viewModelShowEdit);

                if (viewModelShowEdit != null) {
                    // read ViewModel.showEdit.getValue()
                    viewModelShowEditGetValue = viewModelShowEdit.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.btnEdit
                    viewModelBtnEdit = viewModel.getBtnEdit();
                }
                updateLiveDataRegistration(3, viewModelBtnEdit);

                if (viewModelBtnEdit != null) {
                    // read ViewModel.btnEdit.getValue()
                    viewModelBtnEditGetValue = viewModelBtnEdit.getValue();
                }
            }
            // 0xb0 = 0x80 | 0x20 | 0x10, with bit 0x10 set by onChangeViewModelDeleteText.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.deleteText
                    viewModelDeleteText = viewModel.getDeleteText();
                }
                updateLiveDataRegistration(4, viewModelDeleteText);

                if (viewModelDeleteText != null) {
                    // read ViewModel.deleteText.getValue()
                    viewModelDeleteTextGetValue = viewModelDeleteText.getValue();
                }
            }
        }
        // 0xc0 = 0x80 | 0x40, so the listener is rebuilt only on a full refresh or a new event
        // handler.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (event != null) {
                    // read (Event)::onEvent
                    eventOnEventAndroidViewViewOnClickListener = ((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event);
                }
        }

        // Each view update below uses the same mask as the read that produced its value. A value
        // is therefore applied only in a pass where it was actually read, never at its null
        // default.
        if ((dirtyFlags & 0xa4L) != 0) {

            DataBinding.showView(this.bottomView, viewModelShowEditGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All four buttons share one listener, which passes the clicked View to onEvent. When
            // the event is null the local stays null, so these calls remove any click listener.
            this.btnAll.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAllChosen.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnEdit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The showBtnEdit value controls both the edit button and the count label, so in this
            // binding they show and hide together.
            DataBinding.showView(this.btnEdit, viewModelShowBtnEditGetValue);
            DataBinding.showView(this.countSize, viewModelShowBtnEditGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEdit, viewModelBtnEditGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countSize, viewModelCountSizeGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delete, viewModelDeleteTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the handler the listener forwards to. The binding keeps one listener instance
         * and swaps this field, rather than allocating a new listener on every pass.
         */
        private com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioFragment.DownloadEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioFragment.DownloadEvent value) {
            this.value = value;
            // Returning null for a null handler means the bound views get no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
