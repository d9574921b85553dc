/*
 * Keeps an account-cancellation screen's views in step with a view model's three observable
 * values, and sends three click targets to a single event handler. Setters and observed changes
 * set bits in mDirtyFlags and ask for a rebind. executeBindings copies and clears the mask under
 * the lock, re-reads the account, topHeight and notify values whose groups are set, and moves the
 * live-data observers onto the objects it read. It then updates the texts, the height and the
 * click listeners. Bits 0x1 to 0x4 stand for the live-data fields, 0x8 for the view model, 0x10
 * for the event and 0x20 for a full invalidation.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityCancellationBindingImpl extends ActivityCancellationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 to 10, after the bound views
        // in slots 0 to 6; slot 9 is passed to the parent as a WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 7);
        sViewsWithIds.put(R.id.txv_cancel, 8);
        sViewsWithIds.put(com.renrador.mvvm.R.id.content, 9);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 shows the account text but has no public field in the parent, so it is held here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * One cached listener serves back, cancel and goBack; onEvent receives the clicked view, which
     * is the only thing that tells the three apart.
     */
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the slot array, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots, one for each live-data value: account 0, topHeight 1, notify
        // 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.webkit.WebView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.back.setTag(null);
        this.cancel.setTag(null);
        this.goBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.notify.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass binds every text, the height and the click
        // listener.
        invalidateAll();
    }

    /**
     * Assigning 0x20 replaces the initial all-ones value, and because 0x20 is in the 0x2f, 0x29,
     * 0x2a, 0x2c and 0x30 masks it forces a full rebind on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Variable id 13 is the view model and 7 the event; other ids return false without changing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: viewModel = 13, event = 7
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.cancellation.CancellationViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.cancellation.CancellationActivity.CancellationEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the three value masks but not in 0x30, so a new view model refreshes the texts
     * and the height while the click listener is kept.
     */
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.cancellation.CancellationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only the 0x30 masks, so only the shared click listener is rebuilt.
     */
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.cancellation.CancellationActivity.CancellationEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 is account (bit 0x1), 1 is
     * topHeight (0x2) and 2 is notify (0x4); each handler records only fieldId 0 and returns false
     * otherwise.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNotify((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAccount, int fieldId) {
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
    private boolean onChangeViewModelNotify(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNotify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets a change that arrives during the pass
        // trigger the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.cancellation.CancellationViewModel viewModel = mViewModel;
        java.lang.String viewModelNotifyGetValue = null;
        java.lang.String viewModelAccountGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNotify = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAccount = null;
        com.renrador.luoyiwangluo.activities.cancellation.CancellationActivity.CancellationEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        int viewModelTopHeightGetValue = 0;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0x2f is every bit except the event bit 0x10, so a change of the event alone skips the
        // view-model reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is invalidation 0x20 plus view model 0x08 plus account 0x01; the account value
            // is shown in mboundView3.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::account
                            viewModelAccount = viewModel.getAccount();
                        }
                        // Runs even for null live data, so that an observer left on a replaced
                        // view model is removed.
                        updateLiveDataRegistration(0, viewModelAccount);


                        if (viewModelAccount != null) {
                            // read viewModel.account.getValue()
                            viewModelAccountGetValue = viewModelAccount.getValue();
                        }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel::topHeight
                            viewModelTopHeight = viewModel.getTopHeight();
                        }
                        updateLiveDataRegistration(1, viewModelTopHeight);


                        // safeUnbox yields 0 for a null Integer, so a missing height is applied as
                        // 0.
                        if (viewModelTopHeight != null) {
                            // read viewModel.topHeight.getValue()
                            viewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight.getValue());
                        }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel::notify
                            viewModelNotify = viewModel.getNotify();
                        }
                        updateLiveDataRegistration(2, viewModelNotify);


                        if (viewModelNotify != null) {
                            // read viewModel.notify.getValue()
                            viewModelNotifyGetValue = viewModelNotify.getValue();
                        }
            }
        }
        // 0x30 is event 0x10 plus invalidation 0x20; a null event leaves the listener local null.
        if ((dirtyFlags & 0x30L) != 0) {

                // setValue repoints the cached listener at the current event and returns it.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = ((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // All three views share one listener, so a null listener clears clicks on all of them
            // at once.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.goBack.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // For example, an account change sets 0x1, which matches 0x29 here but neither 0x2c
            // nor 0x2a, so only this text is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAccountGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notify, viewModelNotifyGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The integer height is applied to the top view through the project's setViewHeight
            // adapter.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.cancellation.CancellationActivity.CancellationEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.cancellation.CancellationActivity.CancellationEvent value) {
            this.value = value;
            // Returning null for a null event lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click from back, cancel or goBack ends up here, together with the view that
            // was clicked.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.notify
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
