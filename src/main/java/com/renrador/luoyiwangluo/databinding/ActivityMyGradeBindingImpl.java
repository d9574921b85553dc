/*
 * Binds a MyGradeViewModel and a GradeEvent to the grade screen. The header spacer follows the
 * view model's topHeight LiveData. The back, clear and search-input views share one click listener
 * that forwards to the event handler. Setters and the observer only raise bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock, redoes the height for bits
 * 0x1, 0x2 or 0x8, and redoes the listeners for 0x4 or 0x8.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityMyGradeBindingImpl extends ActivityMyGradeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are id-only views, and each number is an array slot; slots 0 to 4 are taken by the
        // root and the four views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.bg_search, 6);
        sViewsWithIds.put(R.id.sr_refresh, 7);
        sViewsWithIds.put(R.id.rc_grade, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached across rebinds, so a new event handler is swapped into the same listener object
     * instead of a new one being allocated each time.
     */
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    // State variables
    private long mDirtyFlags = -1L;

    public ActivityMyGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, top 1, back 2, inputSearch 3, clear 4, then the four id-only
        // views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.clear.setTag(null);
        this.inputSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, yet it lies inside both masks 0xb and 0xc, so the first
                // pass computes the height and installs the listeners.
                mDirtyFlags = 0x8L;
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
        // 13 selects the view model and 7 the event, the same ids each setter passes to
        // notifyPropertyChanged; an object of the wrong type fails the cast.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.myGrade.MyGradeViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.myGrade.MyGradeActivity.GradeEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.myGrade.MyGradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only in mask 0xb, so replacing the view model redoes the height but leaves
            // the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.myGrade.MyGradeActivity.GradeEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, so a new event rebinds the listeners without touching
            // the height.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.myGrade.MyGradeViewModel viewModel = mViewModel;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        int viewModelTopHeightGetValueSafeUnboxViewModelTopHeight = 0;
        com.renrador.luoyiwangluo.activities.myGrade.MyGradeActivity.GradeEvent event = mEvent;
        java.lang.Integer viewModelTopHeightGetValue = null;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Keeps the runtime observing whichever topHeight LiveData the current view
                    // model returns, or none when that is null, so later value changes reach
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelTopHeight);


                    // A null view model or a null value leaves the Integer null, and safeUnbox
                    // then turns it into 0, giving the spacer height 0.
                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightGetValueSafeUnboxViewModelTopHeight = ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read (event) != (null)
                boolean eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    // For example, after setEvent(handler) the bits hold 0x4, so the cached
                    // listener is created if absent, pointed at handler, and returned by setValue.
                    // If event is null, this branch is skipped and the local stays null.
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three views share one listener, so the handler tells them apart by the View
            // passed to onEvent, and a null listener clears any earlier one.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.clear.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.inputSearch.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueSafeUnboxViewModelTopHeight);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.myGrade.MyGradeActivity.GradeEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.myGrade.MyGradeActivity.GradeEvent value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) 
        {        this.value.onEvent(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
