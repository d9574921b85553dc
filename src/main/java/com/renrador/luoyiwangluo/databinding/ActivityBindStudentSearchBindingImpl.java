/*
 * Keeps the student search screen in sync with its view model and click handler by using a bit set
 * of dirty flags. Setting a variable, or a change in one of four observed LiveData values, sets a
 * flag and requests a rebind. executeBindings then takes and clears the flags under a lock and
 * refreshes only the views whose inputs changed. The view model's LiveData fields are registered
 * in slots 0 to 3 whenever their own flag or the view model flag is set. One reusable
 * OnClickListenerImpl forwards clicks on back, btnSearch and imgClear to the event handler.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityBindStudentSearchBindingImpl extends ActivityBindStudentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no expressions, with their slot in the array from mapBindings;
        // slots 0 to 5 hold the views found by tag, and these four fill slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 8);
        sViewsWithIds.put(R.id.input_search, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * mapBindings collects all ten views into one array first, because the array must exist before
     * the private constructor can hand the views to the parent.
     */
    public ActivityBindStudentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindStudentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots handled in onFieldChange; each index is cast to
        // the type the parent field expects, e.g. index 6 becomes actionView and index 9 becomes
        // inputSearch.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views;
        // setRootTag then links the root view back to this binding.
        this.back.setTag(null);
        this.btnSearch.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        this.txvError.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x40 is set, but every mask tested in executeBindings (0x5f, 0x51,
                // 0x52, 0x54, 0x58, 0x60) includes 0x40, so this one bit forces every section to
                // run.
                mDirtyFlags = 0x40L;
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
        // 13 and 7 are the same ids that setViewModel and setEvent pass to notifyPropertyChanged;
        // any other id returns false to show that the variable does not belong to this layout.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchActivity.BindSearchEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is tested by all four LiveData sections, so a new view model rereads and
            // re-registers every observed field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchActivity.BindSearchEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x20 is only covered by mask 0x60, so a new event rebinds the click listeners and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowError((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowClear((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowError, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, sets flag 0x1; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // bind sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowError = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowErrorGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearGetValue = null;
        java.lang.String viewModelErrorTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelErrorText = null;
        com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchActivity.BindSearchEvent event = mEvent;
        int viewModelTopHeightInt = 0;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0x5f covers the four LiveData flags, the view model flag and the full-invalidate flag,
        // but not the event flag; a new event alone therefore skips every view model read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // For example, after setViewModel the flags hold 0x10, and 0x10 & 0x51 is 0x10, which
            // is nonzero, so showError is reread.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Called even when viewModelShowError is null, so the observer left in slot 0
                    // by an earlier view model is dropped when the view model is cleared.
                    updateLiveDataRegistration(0, viewModelShowError);


                    // read viewModel.showError.getValue()
                    viewModelShowErrorGetValue = viewModelShowError != null ? viewModelShowError.getValue() : null;
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight !=null ? viewModelTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClear
                        viewModelShowClear = viewModel.getShowClear();
                    }
                    updateLiveDataRegistration(2, viewModelShowClear);


                    // read viewModel.showClear.getValue()
                    viewModelShowClearGetValue = viewModelShowClear != null ? viewModelShowClear.getValue() : null;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(3, viewModelErrorText);


                    // read viewModel.errorText.getValue()
                    viewModelErrorTextGetValue = viewModelErrorText != null ? viewModelErrorText.getValue() : null;
            }
        }
        // The listener instance is kept in a field and reused; only the handler inside it is
        // swapped.
        if ((dirtyFlags & 0x60L) != 0) {

            if (event != null) {
                // read (event)::onEvent
                if (mEventOnEventAndroidViewViewOnClickListener == null) {
                    mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null when event is null, and that null clears the listeners
                // below.
                eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // One listener serves all three views; the handler receives the clicked View in onEvent
        // and uses it to tell the views apart.
        if ((dirtyFlags & 0x60L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnSearch.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imgClear.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Each view update is guarded by the same mask that was used to read its value, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0x54L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightInt);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvError, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.txvError, viewModelShowErrorGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current handler, set only through setValue.
         */
        private com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchActivity.BindSearchEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchActivity.BindSearchEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null here, because executeBindings calls setValue only with a
            // non-null event, and a null event leaves the views without a listener.
            this.value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showError
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.showClear
        flag 3 (0x8L): viewModel.errorText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): event
        flag 6 (0x40L): null
    flag mapping end*/
}
