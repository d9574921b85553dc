/*
 * Binds the information screen layout to an InformationViewModel and an
 * InformationActivity.InformationEvent. It observes the view model's topHeight LiveData to size
 * the top view and routes clicks on back to the event's onEvent. The setters and the LiveData
 * callback set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and updates only what they cover; bit 3, set by invalidateAll, covers both updates.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.information.InformationActivity;
import com.renrador.luoyiwangluo.activities.information.InformationViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3–6 are found by id. Slots 1 and 2 hold top and back, the views with binding
        // expressions, and slot 0 holds the root.
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.note_title, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, topHeight, which is registered in slot 0 and handled
        // by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 3 alone and schedules the first pass,
        // which sizes top and installs the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Uses the same ids as the image editor binding: 13 is the view model and 7 is the event.
        // Any other id returns false.
        if (13 == variableId) {
            setViewModel((InformationViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((InformationActivity.InformationEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is only in mask 0xb, so a new view model re-reads topHeight and leaves the back
            // listener untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable InformationActivity.InformationEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so a new event rebinds just the back listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; other field ids return false.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTopHeightGet = 0;
        com.renrador.luoyiwangluo.activities.information.InformationViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.information.InformationActivity.InformationEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0xb is a topHeight change (0x1), a new view model (0x2) or invalidateAll (0x8). For
        // example, setViewModel alone leaves 0x2, and 0x2 & 0xb is nonzero, so this block runs.
        if (((dirtyFlags & 0xbL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
            // Moves the slot-0 observer to the current topHeight LiveData, or drops it when that
            // is null.
            updateLiveDataRegistration(0, viewModelTopHeight);

            // read viewModel.topHeight.getValue()
            viewModelTopHeightGet = ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
        }
        // 0xc is a new event (0x4) or invalidateAll (0x8). A null event leaves the listener local
        // null, so back ends up with no click listener.
        if ((dirtyFlags & 0xcL) != 0) {
                if (event != null) {
                    // reuse one listener instance and point it at the current event
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // Uses the same mask as the block above, so the listener installed here is the one that
        // block computed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // safeUnbox turned a null Integer into 0, so top is given height 0 when the view model or
        // its value is missing.
        if ((dirtyFlags & 0xbL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InformationActivity.InformationEvent value;
        public OnClickListenerImpl setValue(InformationActivity.InformationEvent value) {
            this.value = value;
            // A null event yields null, so back gets no listener instead of one with nothing to
            // forward to.
            return value == null? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the current event's onEvent.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
