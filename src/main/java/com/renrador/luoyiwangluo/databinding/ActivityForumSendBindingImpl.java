/*
 * Binds the forum post screen's layout to a ForumSendViewModel and a ForumSendActivity.SendEvent
 * handler. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and refreshes
 * only the views whose inputs changed. showAcquire sets the visibility of the score switch and
 * topHeight sets the height of the top view. The handler is wrapped in one reused click listener
 * that the back and send views share, and the constructor ends with invalidateAll so the first
 * pass fills every bound view.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.forumSend.ForumSendActivity;
import com.renrador.luoyiwangluo.activities.forumSend.ForumSendViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityForumSendBindingImpl extends ActivityForumSendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array: mapBindings fills slots 5 to 9 by these
     * ids, while slot 0 is the root and slots 1 to 4 are the views the constructor later untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.input_content, 6);
        sViewsWithIds.put(R.id.rc_more, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_choose, 8);
        sViewsWithIds.put(R.id.labs, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityForumSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine views the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForumSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots, matching local field ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange; each cast must agree with the slot its
        // view was given.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.renrador.selfview.LabsView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        this.swAcquireScore.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit contained in every mask executeBindings tests (0x15,
                // 0x16 and 0x18), so the next pass reads both LiveData values and sets the
                // listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 selects the view model and 7 the event handler, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((ForumSendViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((ForumSendActivity.SendEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForumSendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0x15 and 0x16 masks, so the new model's showAcquire and
            // topHeight are read and the observers move to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable ForumSendActivity.SendEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 passes only the 0x18 mask, so a new handler rebuilds the click listeners
            // without re-reading any LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for showAcquire and 1
        // for topHeight; returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAcquire((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAcquire(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAcquire, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which makes the next pass re-read showAcquire and update
        // the switch's visibility.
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumSendViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAcquire = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAcquireGetValue = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        int viewModelTopHeight = 0;
        ForumSendActivity.SendEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight1 = null;

        // 0x17 joins the showAcquire, topHeight, view model and catch-all bits. Example: a
        // topHeight change alone gives 0x2, which passes 0x17 and 0x16 but not 0x15, so only
        // topHeight is read.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showAcquire
                            viewModelShowAcquire = viewModel.getShowAcquire();
                        }
                        // Registered even when null, so swapping or clearing the view model drops
                        // the observer on the previous LiveData.
                        updateLiveDataRegistration(0, viewModelShowAcquire);


                        if (viewModelShowAcquire != null) {
                            // read viewModel.showAcquire.getValue()
                            viewModelShowAcquireGetValue = viewModelShowAcquire.getValue();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topHeight
                            viewModelTopHeight1 = viewModel.getTopHeight();
                        }
                        updateLiveDataRegistration(1, viewModelTopHeight1);


                        // A missing LiveData or a null value leaves viewModelTopHeightGetValue
                        // null, and safeUnbox below turns that into 0 for setViewHeight.
                        if (viewModelTopHeight1 != null) {
                            // read viewModel.topHeight.getValue()
                            viewModelTopHeightGetValue = viewModelTopHeight1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                        viewModelTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
                }
        }
        // Only the event or catch-all bit rebuilds the listener; a null event leaves the local
        // null, which clears the listeners on both views below.
        if ((dirtyFlags & 0x18L) != 0) {



                // Reuses the cached listener and points it at the new event; setValue hands back
                // the listener itself because event is non-null here.
                if (event != null) {
                    // read (event)::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // back and send share one listener, so onEvent receives the clicked view to tell them
            // apart.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.send.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.swAcquireScore, viewModelShowAcquireGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeight);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForumSendActivity.SendEvent value;
        public OnClickListenerImpl setValue(ForumSendActivity.SendEvent value) {
            this.value = value;
            // A null result lets the caller pass it straight to setOnClickListener to clear the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here: setValue is only called with a non-null event, and only then
            // is this listener attached.
            this.value.onEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAcquire
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
