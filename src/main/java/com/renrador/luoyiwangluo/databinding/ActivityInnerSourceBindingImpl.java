/*
 * Binds a screen layout to a view model and an event handler: the view model's topHeight live data
 * sets the height of the top view, and the event's onEvent method becomes the back button's click
 * listener. Setters and live-data callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object's lock and updates just the
 * views whose masks match. The constructor ends with invalidateAll, so the first pass fills both
 * bound views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityInnerSourceBindingImpl extends ActivityInnerSourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression go to slots 3 to 6 of the bindings array;
        // slots 0 to 2 hold the root, the top view and the back button.
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.note_title, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ActivityInnerSourceBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityInnerSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 7 views indexed by
        // those slots, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInnerSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many live-data fields this binding can observe; only topHeight is
        // registered, under local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The bound views' tags are cleared after mapping, and setRootTag then records this
        // binding on the root view.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // This runs last because the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to no variable, but on its own it still passes both masks 0xb
                // and 0xc in executeBindings, so a full pass updates the top height and the back
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a live-data callback or invalidateAll, means a
            // binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 7 are the ids of the viewModel and event variables; other ids return false so the
        // caller learns this layout does not use them.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.innerSource.InnerSourceViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.innerSource.InnerSourceActivity.InnerEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.innerSource.InnerSourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new view model makes the next pass re-read topHeight
            // and move the slot 0 observer to the new live data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.innerSource.InnerSourceActivity.InnerEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so a new event rebuilds the back button listener
            // without touching the height.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slot 0 holds topHeight,
        // and other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // fieldId 0 means the value itself changed; bit 0x1 falls in mask 0xb, and returning true
        // lets the base class schedule a rebind.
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
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangIntegerViewModelTopHeight = 0;
        java.lang.Integer viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.innerSource.InnerSourceViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.innerSource.InnerSourceActivity.InnerEvent event = mEvent;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight1 = null;

        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight1 = viewModel.getTopHeight();
                }
                // This is called even when viewModelTopHeight1 is null, so slot 0 follows the
                // current view model; a missing view model or value then unboxes to 0.
                updateLiveDataRegistration(0, viewModelTopHeight1);

                // read viewModel.topHeight.getValue()
                viewModelTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight1 != null ? viewModelTopHeight1.getValue() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                javaLangIntegerViewModelTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // One listener object is created lazily and repointed at each new event; with a
                // null event the local stays null and the back button gets no listener.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new ActivityInnerSourceBindingImpl.OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The height is the unboxed value, for example 48 when topHeight holds 48, or 0 when
            // the view model or its value is null.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, javaLangIntegerViewModelTopHeight);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.innerSource.InnerSourceActivity.InnerEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.innerSource.InnerSourceActivity.InnerEvent value) {
            this.value = value;
            // Returning null for a null event lets executeBindings hand setOnClickListener null
            // instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the event's onEvent.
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
