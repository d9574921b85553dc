/*
 * Connects a course-download fragment layout to a course download view model and a click-event
 * handler. Edit-mode and edit-button visibility, the edit label, count text and delete label come
 * from five LiveData holders on the view model, and the handler is set as the click listener of
 * the select-all, select-all-chosen, edit and delete views. Setters and LiveData callbacks each
 * mark one bit in mDirtyFlags and request a rebind. executeBindings consumes the bits and
 * refreshes just the matching views. The refresh layout and recycler list are only exposed as
 * references.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.www.yinglanghuashi.R;

public class FragmentDownloadCourseBindingImpl extends FragmentDownloadCourseBinding  {

    /**
     * sIncludes is null because the layout includes nothing. sViewsWithIds sends the refresh
     * layout and list, which carry ids but no binding tags, to array slots 7 and 8.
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

    public FragmentDownloadCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots: 0 to 6 for tagged views, whose tags are cleared below, and 7 to 8
        // for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 5, sizes the observer table to the five LiveData slots, numbered 0
        // to 4. A slot holding a different widget class than its cast expects fails here with
        // ClassCastException.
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
        // These views were found through their binding tags, which are removed now that the
        // references are stored.
        this.bottomView.setTag(null);
        this.btnAll.setTag(null);
        this.btnAllChosen.setTag(null);
        this.btnEdit.setTag(null);
        this.countSize.setTag(null);
        this.delete.setTag(null);
        this.frameLayout10.setTag(null);
        // Attaches this binding to root before marking it fully dirty, so the initial pass binds
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single 0x80 bit stands for everything, because each mask in executeBindings
                // (0xbf, 0xa1 to 0xb0, 0xc0) contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones and the constructor resets it to 0x80, so this reports
            // true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 13 for the view model, 7 for the event. Other ids return
        // false and leave state unchanged.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseFragment.DownloadEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Trace of a new view model: flags 0x20 match 0xbf and each of 0xa1, 0xa2, 0xa4, 0xa8
            // and 0xb0, but not 0xc0. All five LiveData are refreshed and the click listeners stay
            // as they are.
            mDirtyFlags |= 0x20L;
        }
        // Reports variable 13 as changed to anything observing this binding, then schedules the
        // rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseFragment.DownloadEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Trace of a new event: flags 0x40 match only 0xc0, so the next pass re-wires the four
            // click listeners and reads nothing from the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData callback by its registration slot to the handler that sets that slot's
        // bit: slot n sets bit 1 << n, so slot 4 sets 0x10.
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
        // fieldId 0 signals that the LiveData's value changed. This sets 0x1, which only masks
        // 0xbf and 0xa1 test, so the edit button and count label visibility are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountSize(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCountSize, int fieldId) {
        // Bit 0x2 reaches only masks 0xbf and 0xa2, so a new countSize value updates only the
        // count label text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowEdit, int fieldId) {
        // Bit 0x4 feeds mask 0xa4, which refreshes bottomView visibility from showEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnEdit, int fieldId) {
        // Bit 0x8 feeds mask 0xa8, which updates the edit button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDeleteText, int fieldId) {
        // Bit 0x10 feeds mask 0xb0, which updates the delete button's text.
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
        // Flags are copied and reset inside the lock. Bits set by another thread after this point
        // trigger a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseFragment.DownloadEvent event = mEvent;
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

        // The outer check skips every view-model read when only bit 0x40 is set. An event-only
        // change cannot alter any LiveData value.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Mask 0xa1 joins the full-refresh, view-model and showBtnEdit bits. Any of them means
            // this holder must be fetched again.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showBtnEdit
                    viewModelShowBtnEdit = viewModel.getShowBtnEdit();
                }
                // Points observer slot 0 at whichever holder is current; a null holder just
                // unregisters it. This is why a replaced view model stops driving the old holders.
                updateLiveDataRegistration(0, viewModelShowBtnEdit);

                // A null view model or holder leaves the value null, and that null is then passed
                // to showView and setText below.
                if (viewModelShowBtnEdit != null) {
                    // read ViewModel.showBtnEdit.getValue()
                    viewModelShowBtnEditGetValue = viewModelShowBtnEdit.getValue();
                }
            }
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
        // Both the full-refresh bit and the event bit rebuild the listener. The cached
        // OnClickListenerImpl is created once, and later passes only swap its target.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (event != null) {
                    // read (Event)::onEvent
                    eventOnEventAndroidViewViewOnClickListener = ((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event);
                }
        }

        // Update masks mirror the read masks above, so each view is written only when its value
        // was read in this same pass.
        if ((dirtyFlags & 0xa4L) != 0) {

            DataBinding.showView(this.bottomView, viewModelShowEditGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All four views share one listener that forwards the clicked View to onEvent. With a
            // null event the listener is null and clicks are detached.
            this.btnAll.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAllChosen.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnEdit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Both views take their visibility from showBtnEdit, so the edit button and count
            // label are always shown or hidden as a pair.
            DataBinding.showView(this.btnEdit, viewModelShowBtnEditGetValue);
            DataBinding.showView(this.countSize, viewModelShowBtnEditGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The edit label text comes from btnEdit and is written only when mask 0xa8 matched.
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
         * This is the event target that every click is forwarded to. It is reassigned through
         * setValue on each pass that matches mask 0xc0.
         */
        private com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseFragment.DownloadEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseFragment.DownloadEvent value) {
            this.value = value;
            // Yields the listener only when a handler exists. A null handler produces null, so no
            // listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onEvent on the stored handler with the view that was clicked.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
