/*
 * Implements FragmentCourseBinding by keeping the empty-state text view in step with two live data
 * values of the CourseViewModel and attaching the CourseEvent click handler to the refresh layout.
 * Setters and observers only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and reads the model only for the groups whose bits
 * are set. It then registers the live data it read, so their changes come back through
 * onFieldChange, and applies each group to its view.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no bound expression take the slots after the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rc_course, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root at 0, the refresh layout and none at 1 and 2 because expressions
        // touch them, and the list at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for showNone and 1 for noneValue, matching the indices used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings found these views by their tags; now that the fields hold the views, the
        // tags are cleared.
        this.srRefresh.setTag(null);
        this.none.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that every group tests, so the first pass reads the model and sets
                // all three view properties.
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
        if (com.renrador.luoyiwangluo.BR.viewModel == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseViewModel) variable);
        }
        else if (com.renrador.luoyiwangluo.BR.event == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment.CourseEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x16 but not in 0x18, so a new model reruns the
            // showNone and noneValue groups and leaves the click listener as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.renrador.luoyiwangluo.BR.viewModel);
        super.requestRebind();
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment.CourseEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.renrador.luoyiwangluo.BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelNoneValue((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        // Only a change of the whole value, BR._all, marks showNone dirty; returning true tells
        // the base that a rebind is needed.
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoneValue(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNoneValue, int fieldId) {
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset inside the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass and none are lost.
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment.CourseEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNoneValue = null;
        java.lang.String viewModelNoneValueGetValue = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;

        // 0x15 combines showNone, viewModel and the full-invalidate bit. For example, a new
        // showNone value sets 0x1: 0x1 & 0x15 is nonzero, so this block rereads it, while 0x1 &
        // 0x16 and 0x1 & 0x18 are zero and the other groups are skipped.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNone
                    viewModelShowNone = viewModel.getShowNone();
                }
                // Called even when viewModelShowNone is null, so a null model unregisters the
                // observer in slot 0.
                updateLiveDataRegistration(0, viewModelShowNone);

                // With a null model or null live data the value stays null, and showView receives
                // null.
                if (viewModelShowNone != null) {
                    // read viewModel.showNone.getValue()
                    viewModelShowNoneGetValue = viewModelShowNone.getValue();
                }
        }

        // The same pattern for noneValue in slot 1, chosen by 0x2, the model bit or the
        // full-invalidate bit.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noneValue
                    viewModelNoneValue = viewModel.getNoneValue();
                }
                updateLiveDataRegistration(1, viewModelNoneValue);

                if (viewModelNoneValue != null) {
                    // read viewModel.noneValue.getValue()
                    viewModelNoneValueGetValue = viewModelNoneValue.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // One OnClickListenerImpl is created lazily and reused, and setValue returns it
                // holding the new event. With a null event the local listener stays null, so the
                // refresh layout's listener is cleared.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // Each view is updated after all the reads and under the same mask that chose its read, so
        // it changes only when its inputs were recomputed.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.none, viewModelShowNoneGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.none, viewModelNoneValueGetValue);
        }
        // A click anywhere on srRefresh calls event.onEvent with the clicked view.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.srRefresh.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event the listener forwards to; it is replaced on each setValue.
         */
        private com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment.CourseEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.classesIn.fragments.course.CourseFragment.CourseEvent value) {
            this.value = value;
            // Returns null for a null event, so the caller can pass the result straight to the
            // view and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever the listener is attached, because executeBindings
            // calls setValue only with a non-null event.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNone
        flag 1 (0x2L): viewModel.noneValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
