/*
 * Binds the video download list screen's views to a DownloadVideoViewModel and a DownloadEvent
 * handler through androidx data binding. Each observed LiveData holder, and each of the two
 * variables, owns one bit in mDirtyFlags. onFieldChange, setViewModel and setEvent set bits and
 * request a rebind. executeBindings later takes those bits and refreshes only the views that
 * depend on them. The views are first found by mapBindings and cast in the private constructor.
 * invalidateAll must run before the first pass so that every view is written at least once.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

/**
 * Holds the mapped views of the video download layout. It keeps one pending-change bitmask that is
 * shared between the observer callbacks and the binding pass.
 */
public class FragmentDownloadVideoBindingImpl extends FragmentDownloadVideoBinding {

    /**
     * No other layout is included, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, for views that are reached by id rather
     * than by a binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the list take the last two of the nine slots, 7 and 8. This
        // matches the indices that the private constructor casts.
        sViewsWithIds.put(R.id.sr_refresh, 7);
        sViewsWithIds.put(R.id.rc_list, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * Routes a change from an observed LiveData to the handler for its slot. localFieldId is the
     * same number that executeBindings passes to updateLiveDataRegistration, in the range 0 to 4.
     * Any other slot returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelShowBtnEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelCountSize((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelShowEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelBtnEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelDeleteText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Marks bit 0x1 when the showBtnEdit holder reports a change with fieldId 0. Any other fieldId
     * is ignored and returns false. The four handlers below follow the same pattern for bits 0x2,
     * 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelShowBtnEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBtnEdit, int fieldId) {
        switch (fieldId) {
            case 0: {
                // The bitmask is also read and cleared by executeBindings under the same monitor.
                // Locking here keeps a concurrent read-and-clear from losing this bit.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountSize(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCountSize, int fieldId) {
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
    private boolean onChangeViewModelBtnEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnEdit, int fieldId) {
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
    private boolean onChangeViewModelDeleteText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDeleteText, int fieldId) {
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
    /**
     * Lets mapBindings walk the inflated root into a nine-slot array, then hands that array to the
     * private constructor.
     */
    public FragmentDownloadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData slots to reserve, one for each case in
        // onFieldChange. The casts fix which array index each named view field comes from.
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
        // Once the bound views are stored in fields, their tags are reset to null so the binding
        // markers do not stay on the views.
        this.bottomView.setTag(null);
        this.btnAll.setTag(null);
        this.btnAllChosen.setTag(null);
        this.btnEdit.setTag(null);
        this.countSize.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with the single full-refresh bit. The first binding
        // pass then reads every holder and sets every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80. Every mask tested in executeBindings includes 0x80, so this one bit is
     * enough to force each block to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, whether from a variable change, a LiveData change
     * or a full invalidation.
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
     * Sets the variable whose id matches and returns true: id 13 goes to setViewModel and id 7
     * goes to setEvent. Any other id is left alone and returns false, so callers can tell that the
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoFragment.DownloadEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x20. Every LiveData block's mask includes 0x20, so all
     * five holders are fetched again from the new model on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Announces the change under id 13, the same id that setVariable routes here, then
        // schedules the rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the click handler and marks bit 0x40. Only the 0xc0 listener blocks test this bit, so
     * view text and visibility are not re-read.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoFragment.DownloadEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Runs one binding pass. It takes a snapshot of the pending bits, reads only the LiveData
     * values those bits call for, and then writes each view whose mask matches. For example, if
     * showEdit changes, onChangeViewModelShowEdit sets 0x4. Here 0x4 & 0xbf and 0x4 & 0xa4 are
     * both non-zero, so showEdit is read again and bottomView is updated. 0x4 & 0xc0 is zero, so
     * the listeners stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass uses the same model and
        // handler even if a setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoFragment.DownloadEvent event = mEvent;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBtnEditGetValue = null;
        java.lang.String countSizeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCountSize = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDeleteText = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowEditGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBtnEdit = null;
        java.lang.String viewModelDeleteTextGetValue1 = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBtnEdit = null;
        java.lang.String viewModelBtnEditGetValue1 = null;

        // 0xbf combines full refresh, the view model bit and all five LiveData bits. Without any
        // of these, no holder needs to be read.
        if ((dirtyFlags & 0xbfL) != 0) {

            // 0xa1 is full refresh (0x80), view model (0x20) or showBtnEdit (0x1).
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBtnEdit
                        viewModelShowBtnEdit = viewModel.getShowBtnEdit();
                }
                // Points observer slot 0 at the current holder. When the model is null the holder
                // is null, so the slot stops observing the old one. Later changes to this holder
                // come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShowBtnEdit);


                // When the model or holder is null the value stays null, and that null is what
                // gets passed on to showView below.
                if (viewModelShowBtnEdit != null) {
                    // read viewModel.showBtnEdit.getValue()
                    viewModelShowBtnEditGetValue = viewModelShowBtnEdit.getValue();
                }
            }
            // 0xa2 adds the countSize bit to full refresh and view model. The holder is registered
            // in slot 1 and its text goes to countSize.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countSize
                        viewModelCountSize = viewModel.getCountSize();
                }
                updateLiveDataRegistration(1, viewModelCountSize);


                if (viewModelCountSize != null) {
                    // read viewModel.countSize.getValue()
                    countSizeGetValue = viewModelCountSize.getValue();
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
                    viewModelShowEditGetValue = viewModelShowEdit.getValue();
                }
            }
            // 0xb0 is full refresh, view model or deleteText (0x10). The registration slot is 4,
            // which matches case 4 in onFieldChange.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteText
                        viewModelDeleteText = viewModel.getDeleteText();
                }
                updateLiveDataRegistration(4, viewModelDeleteText);


                if (viewModelDeleteText != null) {
                    // read viewModel.deleteText.getValue()
                    viewModelDeleteTextGetValue1 = viewModelDeleteText.getValue();
                }
            }
            // 0xa8 adds the btnEdit bit, which is observed in slot 3. Its value becomes the
            // button's text. The button's visibility comes from showBtnEdit.
            if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnEdit
                        viewModelBtnEdit = viewModel.getBtnEdit();
                }
                updateLiveDataRegistration(3, viewModelBtnEdit);


                if (viewModelBtnEdit != null) {
                    // read viewModel.btnEdit.getValue()
                    viewModelBtnEditGetValue1 = viewModelBtnEdit.getValue();
                }
            }
        }
        // 0xc0 is full refresh or a new event handler. A single cached listener object is reused
        // and pointed at the current handler.
        if ((dirtyFlags & 0xc0L) != 0) {

                // setValue returns null when the handler is null, so the listener stays null and
                // the click listeners below are cleared.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Shows or hides the bottom bar from showEdit. This runs only when that value, the model
        // or a full refresh is pending.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottomView, viewModelShowEditGetValue);
        }
        // All four clickable views share the one listener, so the handler must tell them apart by
        // the View it receives.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnAll.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAllChosen.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnEdit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.delete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // The edit button and the count label share the same showBtnEdit value, so they are always
        // shown or hidden together.
        if ((dirtyFlags & 0xa1L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnEdit, viewModelShowBtnEditGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.countSize, viewModelShowBtnEditGetValue);
        }
        // The edit button's text can change without its visibility changing, because the two are
        // tracked by separate bits.
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEdit, viewModelBtnEditGetValue1);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countSize, countSizeGetValue);
        }
        // The delete button's label follows deleteText whenever bit 0x10, the model bit or a full
        // refresh is pending.
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delete, viewModelDeleteTextGetValue1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives the clicks. It is replaced each time the listener block runs.
         */
        private com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoFragment.DownloadEvent value;
        /**
         * Returns this listener for a non-null handler and null otherwise. The caller passes the
         * result straight to setOnClickListener, so a null handler removes the click listener.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoFragment.DownloadEvent value) {
            this.value = value;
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
        flag 1 (0x2L): viewModel.countSize.getValue()
        flag 2 (0x4L): viewModel.showEdit.getValue()
        flag 3 (0x8L): viewModel.btnEdit.getValue()
        flag 4 (0x10L): viewModel.deleteText.getValue()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): event
        flag 7 (0x80L): null
    flag mapping end*/
}
