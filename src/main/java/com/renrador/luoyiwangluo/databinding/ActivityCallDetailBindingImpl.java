/*
 * Keeps a call-detail screen's views in step with a view model's five observable values, and
 * routes three click targets to an event object. Each setter or observed change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then copies and clears that mask under the
 * lock and re-reads only the values whose bit group is set. It moves the live-data observers onto
 * whatever objects it read, and last pushes the values and listeners into the views. Bits 0x1 to
 * 0x10 stand for the five live-data fields, 0x20 for the event, 0x40 for the view model and 0x80
 * for a full invalidation, so replacing the view model refreshes every value but leaves the click
 * listeners alone.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

/**
 * Supplies the dirty-flag tracking for the inherited view fields and for the inherited mEvent and
 * mViewModel references, which its setters write.
 */
public class ActivityCallDetailBindingImpl extends ActivityCallDetailBinding {

    /**
     * Null because the layout is mapped without any included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 9 to 13, after the bound views
        // in slots 0 to 8, so mapBindings can collect both kinds in one pass over the hierarchy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 9);
        sViewsWithIds.put(R.id.txv_name, 10);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_status, 11);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guild, 12);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.record, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener is created on the first rebind that sees a non-null event and is then reused;
     * later rebinds only repoint it at the current event.
     */
    private OnClickListenerImpl mEventOnRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnRequestExplainAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnBackAndroidViewViewOnClickListener;

    public ActivityCallDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the slot array, one past the highest index used (13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-field slots, matching the five live-data values handled
        // in onFieldChange and executeBindings; the cast slots must line up with the parent
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Each bound view's tag is reset to null once the view has been located in the bindings
        // array.
        this.back.setTag(null);
        this.bottom.setTag(null);
        this.createTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.refresh.setTag(null);
        this.requestExplain.setTag(null);
        this.status.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings fills every value and
        // listener on the screen.
        invalidateAll();
    }

    /**
     * Assigning 0x80 instead of OR-ing it is enough because 0x80 is part of every mask tested in
     * executeBindings, so on its own it forces all groups to be re-read; it also replaces the
     * initial all-ones value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x80 from invalidateAll, means executeBindings still has work to
     * do.
     */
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
     * Routes by numeric variable id, 7 for the event and 13 for the view model; any other id
     * returns false and changes nothing, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: event = 7, viewModel = 13
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.callDetail.CallDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is tested only by the 0xa0 masks, so a new event rebuilds the three click listeners
     * without re-reading any view-model values.
     */
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in all five value masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new or null view
     * model re-reads every live-data field and re-registers its observer; for example 0x40 & 0xc4
     * is non-zero, so the name is refreshed.
     */
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.callDetail.CallDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The local field id is the slot number passed to updateLiveDataRegistration; for example slot
     * 2 is the name and sets bit 0x4. A true return records the change and asks for a rebind, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCreateTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBottom((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the slot dirty; any other field id is
     * ignored and returns false. The four handlers below follow the same rule, each with its own
     * bit.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a change reported while the views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.String viewModelStatusGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelName = null;
        // The fields are read once into locals, so the whole pass works on a single view model and
        // a single event.
        com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCreateTime = null;
        com.renrador.luoyiwangluo.activities.callDetail.CallDetailViewModel viewModel = mViewModel;
        int viewModelTopHeightGetValue = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBottomGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBottom = null;
        java.lang.String viewModelNameGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelCreateTimeGetValue = null;
        OnClickListenerImpl2 eventOnBackAndroidViewViewOnClickEventAndroidViewViewOnClickListener = null;
        OnClickListenerImpl eventOnRefreshAndroidViewViewOnClickEventAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnRequestExplainAndroidViewViewOnClickEventAndroidViewViewOnClickListener = null;

        // 0xa0 is the event bit 0x20 plus the invalidation bit 0x80; with a null event the three
        // listener locals stay null, and the views below lose their click listeners.
        if ((dirtyFlags & 0xa0L) != 0) {



                // setValue repoints each cached listener at this event and hands it back.
                if (event != null) {
                    // read event::onBack
                    eventOnBackAndroidViewViewOnClickEventAndroidViewViewOnClickListener = ((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event);
                    // read event::onRefresh
                    eventOnRefreshAndroidViewViewOnClickEventAndroidViewViewOnClickListener = ((mEventOnRefreshAndroidViewViewOnClickListener == null) ? (mEventOnRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnRefreshAndroidViewViewOnClickListener).setValue(event);
                    // read event::onRequestExplain
                    eventOnRequestExplainAndroidViewViewOnClickEventAndroidViewViewOnClickListener = ((mEventOnRequestExplainAndroidViewViewOnClickListener == null) ? (mEventOnRequestExplainAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnRequestExplainAndroidViewViewOnClickListener).setValue(event);
                }
        }
        // 0xdf is every bit except the event bit 0x20, so a change of the event alone skips all
        // view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is invalidation 0x80 plus view model 0x40 plus topHeight 0x01.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::topHeight
                            viewModelTopHeight = viewModel.getTopHeight();
                        }
                        // Called even when the live data is null, so that an observer left on a
                        // replaced view model's live data is dropped; slot 0 is the id that
                        // onFieldChange later receives.
                        updateLiveDataRegistration(0, viewModelTopHeight);


                        // safeUnbox turns a null Integer into 0, and a missing view model also
                        // leaves the height at 0, so the height is applied as 0 rather than
                        // throwing.
                        if (viewModelTopHeight != null) {
                            // read viewModel.topHeight.getValue()
                            viewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight.getValue());
                        }
            }
            // Status follows the same pattern with slot 1 and bit 0x2; a null view model or null
            // live data leaves the text null.
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::status
                            viewModelStatus = viewModel.getStatus();
                        }
                        updateLiveDataRegistration(1, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.status.getValue()
                            viewModelStatusGetValue = viewModelStatus.getValue();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::name
                            viewModelName = viewModel.getName();
                        }
                        updateLiveDataRegistration(2, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::createTime
                            viewModelCreateTime = viewModel.getCreateTime();
                        }
                        updateLiveDataRegistration(3, viewModelCreateTime);


                        if (viewModelCreateTime != null) {
                            // read viewModel.createTime.getValue()
                            viewModelCreateTimeGetValue = viewModelCreateTime.getValue();
                        }
            }
            // showBottom uses slot 4 and bit 0x10, and its single value drives both the bottom
            // view and requestExplain below.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::showBottom
                            viewModelShowBottom = viewModel.getShowBottom();
                        }
                        updateLiveDataRegistration(4, viewModelShowBottom);


                        if (viewModelShowBottom != null) {
                            // read viewModel.showBottom.getValue()
                            viewModelShowBottomGetValue = viewModelShowBottom.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Listeners are applied only when the event or invalidation bit is set, so a change to
            // the view model keeps the existing listeners.
            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickEventAndroidViewViewOnClickListener);
            this.refresh.setOnClickListener(eventOnRefreshAndroidViewViewOnClickEventAndroidViewViewOnClickListener);
            this.requestExplain.setOnClickListener(eventOnRequestExplainAndroidViewViewOnClickEventAndroidViewViewOnClickListener);
        }
        // Both views receive the same Visible value, passed as null to showView when the view
        // model or its live data is missing.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottom, viewModelShowBottomGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.requestExplain, viewModelShowBottomGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // repeated pass does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, viewModelCreateTimeGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A topHeight change alone (mask 0x1) matches 0xc1 here and none of the other
            // view-update blocks, so only this view's height changes.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event that clicks are forwarded to; the same instance is reused across
         * rebinds.
         */
        private com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent value;
        /**
         * Returning null for a null event lets the caller pass the result straight to
         * setOnClickListener and so clear the listener.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the event's onRefresh; this listener is
            // the one set on the refresh view.
            this.value.onRefresh(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onRequestExplain; this listener is set on the requestExplain view, whose
            // visibility follows showBottom.
            this.value.onRequestExplain(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent value;
        public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity.CallDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onBack; this listener is the one set on the back view.
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.createTime
        flag 4 (0x10L): viewModel.showBottom
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
