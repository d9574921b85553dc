/*
 * Binds one screen's layout to a view model and a click handler: the view model's alreadyText
 * LiveData becomes the text of lookAlreadySelect, its topHeight LiveData becomes the height of
 * top, and the handler's onEvent answers clicks on back, lookAlreadySelect and submit. Setters and
 * LiveData callbacks only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The bits are 0x1 alreadyText, 0x2 topHeight, 0x4 view model, 0x8 handler and 0x10 full
 * refresh.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityCourseAddContentBindingImpl extends ActivityCourseAddContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored after the tagged views, at
        // slots 5 to 7 of the 8-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.tab, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseAddContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCourseAddContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots (0 alreadyText, 1 topHeight), the ids
        // onFieldChange switches on. The views must follow the parent constructor's field order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.lookAlreadySelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Without this first full refresh nothing would be shown until a setter or a LiveData
        // change set a bit.
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings, so the next pass rereads both LiveData values
     * and reattaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id this layout does not declare changes nothing and returns false, so the caller can
        // tell the variable was not accepted.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentActivity.AddEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both LiveData fields from the new view model; it
            // leaves the click listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentActivity.AddEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 only makes the next pass rebuild the click listener; no LiveData is reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true return makes the
        // binding framework schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlreadyText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlreadyText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAlreadyText, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, marks the text
        // dirty; any other id is ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentViewModel viewModel = mViewModel;
        java.lang.String viewModelAlreadyTextGet = null;
        int viewModelTopHeightValueInt = 0;
        com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentActivity.AddEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAlreadyText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightValue = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;

        // Example: a new alreadyText value sets only 0x1. That passes 0x17 and 0x15 but not 0x16
        // or 0x18, so only lookAlreadySelect's text is rewritten.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.alreadyText
                        viewModelAlreadyText = viewModel.getAlreadyText();
                    }
                    // Points slot 0 at the current LiveData. With no view model this is null, the
                    // old observation is dropped and the text is set to null.
                    updateLiveDataRegistration(0, viewModelAlreadyText);

                    if (viewModelAlreadyText != null) {
                        // read ViewModel.alreadyText.getValue()
                        viewModelAlreadyTextGet = viewModelAlreadyText.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);


                    // The unboxing below turns a missing view model, LiveData or value into 0, so
                    // top gets height 0. A value of 120 is passed on as 120.
                    if (viewModelTopHeight != null) {
                        // read ViewModel.topHeight.getValue()
                        viewModelTopHeightValue = viewModelTopHeight.getValue();
                    }


                    // read ViewModel.topHeight.getValue() == null ? 0 : ViewModel.topHeight.getValue()
                    viewModelTopHeightValueInt = (viewModelTopHeightValue) == null ? 0 : viewModelTopHeightValue;
            }
        }
        // One listener object is created once and reused, with setValue swapping in the current
        // handler. With a null handler the local stays null, and the three views then get their
        // click listeners cleared.
        if ((dirtyFlags & 0x18L) != 0 && event != null) {

                // read event::onEvent
                eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookAlreadySelect, viewModelAlreadyTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.lookAlreadySelect.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightValueInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentActivity.AddEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentActivity.AddEvent value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener rather than
            // one whose clicks would call onEvent on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks from back, lookAlreadySelect and submit all end here, passing the clicked
            // view to the handler stored by the latest binding pass.
            this.value.onEvent(arg0); 
        }
    }
}
