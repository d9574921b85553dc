/*
 * Binds the course-creation screen's layout to its view model and click handler. The constructor
 * collects views into a 13-slot array, caches them and calls invalidateAll. setViewModel, setEvent
 * and the two LiveData change callbacks each OR a bit into mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and updates only the affected views. The
 * exChangeCover string sets the text of mboundView2, topHeight sets the height of top, and one
 * shared OnClickListenerImpl forwards clicks on back, btnAddTeacher, btnComplete and imgCover to
 * the event's onEvent, with all flag access guarded by synchronized(this).
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.R;

public class ActivityOpenClassCreateCourseBindingImpl extends ActivityOpenClassCreateCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots, 7 to 12, in the
        // bindings array; slots 0 to 6 are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_cover, 7);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.input_name, 8);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.layout_teacher, 9);
        sViewsWithIds.put(R.id.txv_t, 10);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.gc_teacher, 11);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityOpenClassCreateCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 13 entries, one for
        // each index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOpenClassCreateCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class keeps, matching registration
        // slots 0 (exChangeCover) and 1 (topHeight) in executeBindings.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.GridLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views, so they hold no layout tag once
        // bound.
        this.back.setTag(null);
        this.btnAddTeacher.setTag(null);
        this.btnComplete.setTag(null);
        this.imgCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets the text, the height and
        // the listeners even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask executeBindings tests (0x17,
                // 0x15, 0x16, 0x18), so this one bit forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including the all-ones start value in place before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 7 are the ids these setters pass to notifyPropertyChanged; any other id returns
        // false, so the caller knows the variable is not part of this layout.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseActivity.CreateEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0x15 and 0x16, so a new view model reloads the cover text and
            // the top height and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseActivity.CreateEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x8 is in mask 0x18 only, so a new event rebuilds just the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for exChangeCover and 1
        // for topHeight. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExChangeCover((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExChangeCover(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelExChangeCover, int fieldId) {
        // Only fieldId 0 sets the cover flag; returning true tells the base class that a rebind is
        // needed.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseActivity.CreateEvent event = mEvent;
        java.lang.String viewModelExChangeCoverGetValue = null;
        int viewModelTopHeightGetValueJavaLangObjectNullInt0 = 0;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        boolean viewModelTopHeightGetValueJavaLangObjectNull = false;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelExChangeCover = null;

        // 0x17 combines the cover, top height, view model and invalidate bits; a pass with only
        // the event bit 0x8 skips every view model read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exChangeCover
                        viewModelExChangeCover = viewModel.getExChangeCover();
                    }
                    // Runs even when the view model is null, so passing null drops the observer on
                    // the old LiveData.
                    updateLiveDataRegistration(0, viewModelExChangeCover);


                    if (viewModelExChangeCover != null) {
                        // read viewModel.exChangeCover.getValue()
                        viewModelExChangeCoverGetValue = viewModelExChangeCover.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);


                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                    // read viewModel.topHeight.getValue() != null
                    viewModelTopHeightGetValueJavaLangObjectNull = (viewModelTopHeightGetValue) != (null);
                // A null topHeight value leaves the height at 0, so setViewHeight gets 0 instead
                // of an unboxed null. For example, a value of 48 gives 48 and a null value gives
                // 0.
                if(viewModelTopHeightGetValueJavaLangObjectNull) {
                    {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValueJavaLangObjectNullInt0 = viewModelTopHeightGetValue;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The listener object is created once and then reused, with setValue pointing it
                // at the current event. With a null event the local stays null and the four views
                // below lose their click listener.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAddTeacher.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnComplete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imgCover.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs for flags 0x1, 0x4 or 0x10; a null cover value, or a null view model, reaches
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExChangeCoverGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueJavaLangObjectNullInt0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseActivity.CreateEvent value;
        /**
         * Returns null for a null event, so callers attach no listener rather than one that would
         * call onEvent on null.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.openClassCreateCourse.OpenClassCreateCourseActivity.CreateEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so one onEvent can tell back, btnAddTeacher, btnComplete
            // and imgCover apart.
            this.value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exChangeCover
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
