/*
 * Binds the timetable view: the "none" text view follows the view model's showNone LiveData, and a
 * click on the image is forwarded to the event object's onEvent. setViewModel, setEvent and
 * LiveData changes each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads the showNone value or rebuilds the click listener only
 * when a related bit is set, and writes the result to the views. The refresh layout is only looked
 * up by id.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class FragmentScheduleBindingImpl extends FragmentScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no bound expression take the slots after the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 view slots: root (0), image (1) and "none" (2) from their binding tags, and the
        // refresh layout (3) by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the showNone LiveData, watched at slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings used to find the bound views.
        this.image.setTag(null);
        this.none.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and both masks in executeBindings include it, so
                // the first pass sets both the visibility and the listener.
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
        // Variable ids come from BR; an unknown id returns false, so the caller learns the layout
        // has no such variable.
        if (com.renrador.luoyiwangluo.BR.viewModel == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleViewModel) variable);
        }
        else if (com.renrador.luoyiwangluo.BR.event == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment.ScheduleEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads showNone from the new view model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renrador.luoyiwangluo.BR.viewModel);
        super.requestRebind();
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment.ScheduleEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 rebuilds the image's click listener for the new event object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.renrador.luoyiwangluo.BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; changes on any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        // Only a BR._all change of the LiveData marks showNone dirty; any other field id returns
        // false.
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a change that arrives during the pass sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment.ScheduleEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGetValue = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;

        // 0xb is showNone (0x1), viewModel (0x2) and invalidate-all (0x8). Example: a LiveData
        // change sets 0x1, 0x1 & 0xb is nonzero, so only the visibility is refreshed.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNone
                    viewModelShowNone = viewModel.getShowNone();
                }
                // Runs even when the view model is null: registering null drops the old observer.
                // LiveData updates arrive only after a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelShowNone);

                if (viewModelShowNone != null) {
                    // read viewModel.showNone.getValue()
                    viewModelShowNoneGetValue = viewModelShowNone.getValue();
                }
        }
        // 0xc is event (0x4) and invalidate-all (0x8); a view-model change alone leaves the
        // listener as it is.
        if ((dirtyFlags & 0xcL) != 0) {

                // A single stub is created on first use and reused; setValue swaps the event
                // inside it. With a null event the local stays null and the image's click listener
                // is cleared.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // A null view model or LiveData hands null to showView.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.none, viewModelShowNoneGetValue);
        }
        // The stub object is the same across passes; only the event inside it changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.image.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event last passed to setValue; the stub keeps it even after it has been detached
         * from the image.
         */
        private com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment.ScheduleEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule.ScheduleFragment.ScheduleEvent value) {
            this.value = value;
            // Returning null for a null event makes the caller install no listener rather than one
            // that would call through a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only installs this stub after setValue with a non-null event, so
            // value is set whenever the image reports a click.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
