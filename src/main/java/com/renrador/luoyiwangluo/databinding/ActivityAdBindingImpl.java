/*
 * Drives the ad screen: it observes two LiveData values of the view model, skipText for the skip
 * label and topHeight for the top view's size, and wires the event to the skip view's clicks.
 * Setters and LiveData callbacks each set one bit of mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the mask, rereads only the sources whose bits are set, and
 * writes the results to the views. The ad image has an id but no expression, so it is only looked
 * up and passed to the base class.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityAdBindingImpl extends ActivityAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is skipText, 0x2 is topHeight, 0x4 is viewModel, 0x8 is event and 0x10 is a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // ad_img has an id and no expression, so mapBindings finds it by id and puts it in slot 3,
        // after root 0, top 1 and skip 2; the array size 4 in the constructor covers these four
        // slots.
        sViewsWithIds.put(R.id.ad_img, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: skipText and topHeight.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the two views found by binding tag; adImg is left
        // alone because it was found by id.
        this.mboundView0.setTag(null);
        this.skip.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which every mask in executeBindings contains, so the first pass
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 = viewModel, 7 = event
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.ad.AdViewModel) variable);
        } else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.ad.AdActivity.AdEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.ad.AdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model rereads and re-registers both
            // skipText and topHeight.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.ad.AdActivity.AdEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // 0x8 lies only in the 0x18 masks, so a new event touches the skip click listener and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the registration indexes in executeBindings, 0 for skipText
        // and 1 for topHeight, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSkipText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSkipText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSkipText, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A topHeight change sets 0x2, which only the 0x16 blocks test, so the skip text
                // is left alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means an update that arrives mid-pass sets a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSkipTextValue = null;
        java.lang.Integer viewModelTopHeightValue = null;
        int integerSafeUnboxViewModelTopHeightValue = 0;
        com.renrador.luoyiwangluo.activities.ad.AdViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.ad.AdActivity.AdEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSkipText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0x15 is skipText, viewModel and invalidate; 0x16 is topHeight, viewModel and invalidate.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.skipText
                viewModelSkipText = ((viewModel != null) ? viewModel.getSkipText() : null);
                // This is called even when viewModel is null, so passing null drops the observer
                // on the old skipText LiveData.
                updateLiveDataRegistration(0, viewModelSkipText);
                viewModelSkipTextValue = (viewModelSkipText != null) ? viewModelSkipText.getValue() : null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.topHeight
                viewModelTopHeight = ((viewModel != null) ? viewModel.getTopHeight() : null);
                updateLiveDataRegistration(1, viewModelTopHeight);
                viewModelTopHeightValue = (viewModelTopHeight != null) ? viewModelTopHeight.getValue() : null;
                // A null topHeight LiveData or a null value unboxes to 0, and the top view then
                // gets height 0.
                integerSafeUnboxViewModelTopHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightValue);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null event the listener stays null and skip's click listener is cleared;
            // otherwise the cached OnClickListenerImpl is created once and retargeted.
            if (event != null) {
                if (this.mEventOnEventAndroidViewViewOnClickListener == null) {
                    this.mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                eventOnEventAndroidViewViewOnClickListener = this.mEventOnEventAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, integerSafeUnboxViewModelTopHeightValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.skip.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: a skipText change sets 0x1; 0x1 & 0x15 is nonzero, so this runs, while 0x1
            // & 0x16 and 0x1 & 0x18 are 0. TextViewBindingAdapter.setText leaves the view alone
            // when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skip, viewModelSkipTextValue);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.renrador.luoyiwangluo.activities.ad.AdActivity.AdEvent value;

        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.ad.AdActivity.AdEvent value) {
            this.value = value;
            // Returns null for a null event, so a view is given this listener only while it holds
            // an event.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only skip is given this listener in this binding, so arg0 is that view.
            value.onEvent(arg0);
        }
    }
}
