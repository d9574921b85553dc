/*
 * Binds the question-asking screen's layout to a view model and an event handler. One click
 * listener forwards to the event's onEvent and sits on back, and the height of top follows the
 * view model's topHeight live value. The setters and the live-value callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and reapplies only the parts whose inputs changed. The constructor maps six view slots,
 * clears their tags and calls invalidateAll, so the first pass applies everything.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityAskForQuestionsBindingImpl extends ActivityAskForQuestionsBinding  {

    /**
     * There are no included sub-layouts, so null goes to mapBindings. sViewsWithIds gives slots 3
     * to 5 to views found only by their resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.note_title, 4);
        sViewsWithIds.put(R.id.rc_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventClickListener;
    /**
     * Dirty bits, touched only under synchronized(this): 0x1 topHeight value, 0x2 view model, 0x4
     * event, 0x8 full refresh. They start at -1 until the constructor's invalidateAll replaces
     * them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAskForQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAskForQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0 for topHeight. The casts must keep the order of the
        // superclass constructor's view parameters.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass installs the listener and applies the height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 is inside both masks executeBindings
                // tests (0xb and 0xc), so it alone reapplies everything.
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
        // 13 and 7 are the ids the two setters report through notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsActivity.AskForQuestionsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsViewModel ViewModel) {
        // Observing the new view model's topHeight is left to executeBindings, which moves the
        // registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsActivity.AskForQuestionsEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the slot given to updateLiveDataRegistration for topHeight. Returning true
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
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
        // Reading and zeroing the bits in one locked step means a change arriving mid-pass sets
        // new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsActivity.AskForQuestionsEvent event = mEvent;
        OnClickListenerImpl eventClickListener = null;


        // 0xb covers the topHeight value, the view model and a full refresh. For example, if only
        // the event changed, 0x4 & 0xb is 0, so the height is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // This also runs with a null view model, which drops the observer on the previous
                // topHeight.
                updateLiveDataRegistration(0, viewModelTopHeight);



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (event != null) {
                // read event::onEvent
                eventClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null event the listener stays null, which removes earlier click handling from
            // back.
            this.back.setOnClickListener(eventClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsActivity.AskForQuestionsEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsActivity.AskForQuestionsEvent value) {
            this.value = value;
            // Returning null for a null event means no listener gets installed instead of one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEvent(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
