/*
 * Binds a live-detail layout to its view model and click handler. Nine SingleMutableLiveDate
 * fields of the view model are observed at local ids 0 to 8. A change to field n sets dirty bit
 * 1<<n, a new event sets bit 9, a new view model sets bit 10, and invalidateAll sets bit 11.
 * executeBindings snapshots and clears that mask, re-reads and re-registers only the fields whose
 * masks match, then pushes the values into texts and visibility calls. Every clickable view shares
 * one OnClickListenerImpl that forwards to the event's onEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailActivity;
import com.renrador.www.yinglanghuashi.R;

@SuppressWarnings("unchecked")
public class ActivityLiveDetailBindingImpl extends ActivityLiveDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 15 hold views with an id but no binding expression; slots 0 to 11 are the
        // root and the views cast by index in the private constructor.
        sViewsWithIds.put(R.id.cover, 12);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.card_user_icon, 13);
        sViewsWithIds.put(R.id.img_icon, 14);
        sViewsWithIds.put(R.id.txv_description, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 and mboundView7 are bound but not passed to the superclass, so the class keeps
     * them in its own fields.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count, 0 through 15, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching onFieldChange cases 0 to 8; the
        // bindings indices must line up with the slots mapBindings filled.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags on the tagged views after lookup; the id-only views in slots 12 to 15
        // are left alone.
        this.back.setTag(null);
        this.btnManager.setTag(null);
        this.intoLiveRoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.more.setTag(null);
        this.nameIcon.setTag(null);
        this.share.setTag(null);
        this.startTime.setTag(null);
        this.title.setTag(null);
        this.txvDescriptionDetail.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is flag 11. Every mask tested in executeBindings (0xa00, 0xdff and each
                // 0xc.. or 0xd00) contains it, so this refreshes all listeners, texts and
                // visibility.
                mDirtyFlags = 0x800L;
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
        // Variable ids 7 and 13 are compared directly; any other id leaves variableSet false and
        // the call has no effect.
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailActivity.LiveDetailEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailActivity.LiveDetailEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 9 only appears in mask 0xa00, so a new event re-sets the five click listeners
            // and skips every view model read.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 10 is in every per-field mask (0xc01 to 0xd00), so a new view model re-reads
            // all nine fields and moves each LiveData observation to the new instance.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case n matches the slot passed to updateLiveDataRegistration(n, ...) and ends up
        // setting dirty bit 1<<n; for example, case 6 (showShare) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescriptionText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDisCount((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBroadcasterName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowShare((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLocked((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelBroadcasterTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, is handled. It sets flag 0, which passes mask 0xc01
     * and refreshes just the startTime text; returning true requests a rebind.
     */
    private boolean onChangeViewModelStartTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1, which drives the 0xc02 branch: the showThis calls for btnManager and more.
     */
    private boolean onChangeViewModelShowManager(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2, which drives the 0xc04 branch: the text of mboundView5.
     */
    private boolean onChangeViewModelTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3, which drives the 0xc08 branch: the txvDescriptionDetail text.
     */
    private boolean onChangeViewModelDescriptionText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4, which drives the 0xc10 branch: the paired visibility of intoLiveRoom and
     * mboundView5.
     */
    private boolean onChangeViewModelShowDisCount(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowDisCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5, which drives the 0xc20 branch: the nameIcon text.
     */
    private boolean onChangeViewModelBroadcasterName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBroadcasterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6, which drives the 0xc40 branch: the showView call for share.
     */
    private boolean onChangeViewModelShowShare(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7, which drives the 0xc80 branch: the showThis call for mboundView7.
     */
    private boolean onChangeViewModelIsLocked(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelIsLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 8, which drives the 0xd00 branch: the title text.
     */
    private boolean onChangeViewModelBroadcasterTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBroadcasterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Copying and zeroing the mask in one locked step means flags raised while this pass
            // runs are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGetValue = null;

        com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailActivity.LiveDetailEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowManager = null;
        java.lang.Boolean viewModelShowDisCountGetValue = null;
        java.lang.String viewModelBroadcasterNameGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowShareGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowShare = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDescriptionText = null;
        com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionTextGetValue = null;
        java.lang.String viewModelTimeGetValue = null;
        boolean notViewModelShowDisCount = false;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowDisCount = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBroadcasterTitle = null;
        java.lang.Boolean viewModelShowManagerGetValue = null;
        java.lang.Boolean viewModelIsLockedGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBroadcasterName = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelIsLocked = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelBroadcasterTitleGetValue = null;
        OnClickListenerImpl eventViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTime = null;
        // 0xa00 combines flag 9 (event) and flag 11 (full invalidation).
        if ((dirtyFlags & 0xa00L) != 0) {

            // A null event leaves the listener null, which clears clicks on all five views below.
            // Otherwise one cached instance is reused and retargeted, and onEvent receives
            // whichever view was clicked.
            if (event != null) {
                // read event::onEvent(View)
                eventViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // 0xdff covers every flag except 9, so an event-only change skips all view model reads.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Each block's mask is its own bit plus 0xc00 (view model or full invalidation). For
            // example, a startTime change sets only 0x1, which matches 0xc01 and no other
            // per-field mask, so only startTime is re-read.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                // Registration runs even with a null LiveData, so a cleared view model also stops
                // observation of the old field.
                updateLiveDataRegistration(0, viewModelStartTime);
                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showManager
                    viewModelShowManager = viewModel.getShowManager();
                }
                updateLiveDataRegistration(1, viewModelShowManager);
                if (viewModelShowManager != null) {
                    // read viewModel.showManager.getValue()
                    viewModelShowManagerGetValue = viewModelShowManager.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                updateLiveDataRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
                updateLiveDataRegistration(3, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showDisCount
                    viewModelShowDisCount = viewModel.getShowDisCount();
                }
                updateLiveDataRegistration(4, viewModelShowDisCount);
                if (viewModelShowDisCount != null) {
                    // read viewModel.showDisCount.getValue()
                    viewModelShowDisCountGetValue = viewModelShowDisCount.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset showDisCount makes
                // notViewModelShowDisCount true.
                notViewModelShowDisCount = !ViewDataBinding.safeUnbox(viewModelShowDisCountGetValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.broadcasterName
                    viewModelBroadcasterName = viewModel.getBroadcasterName();
                }
                updateLiveDataRegistration(5, viewModelBroadcasterName);
                if (viewModelBroadcasterName != null) {
                    // read viewModel.broadcasterName.getValue()
                    viewModelBroadcasterNameGetValue = viewModelBroadcasterName.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showShare
                    viewModelShowShare = viewModel.getShowShare();
                }
                updateLiveDataRegistration(6, viewModelShowShare);
                if (viewModelShowShare != null) {
                    // read viewModel.showShare.getValue()
                    viewModelShowShareGetValue = viewModelShowShare.getValue();
                }
            }
            // This field's getter is isLocked() rather than a get-prefixed name, but it is
            // observed in slot 7 like the others.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLocked
                    viewModelIsLocked = viewModel.isLocked();
                }
                updateLiveDataRegistration(7, viewModelIsLocked);
                if (viewModelIsLocked != null) {
                    // read viewModel.isLocked.getValue()
                    viewModelIsLockedGetValue = viewModelIsLocked.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.broadcasterTitle
                    viewModelBroadcasterTitle = viewModel.getBroadcasterTitle();
                }
                updateLiveDataRegistration(8, viewModelBroadcasterTitle);
                if (viewModelBroadcasterTitle != null) {
                    // read viewModel.broadcasterTitle.getValue()
                    viewModelBroadcasterTitleGetValue = viewModelBroadcasterTitle.getValue();
                }
            }
        }
        // All five views share one listener, so they are always set together and cleared together
        // when the event is null.
        if ((dirtyFlags & 0xa00L) != 0) {

            this.back.setOnClickListener(eventViewOnClickListener);
            this.btnManager.setOnClickListener(eventViewOnClickListener);
            this.intoLiveRoom.setOnClickListener(eventViewOnClickListener);
            this.more.setOnClickListener(eventViewOnClickListener);
            this.share.setOnClickListener(eventViewOnClickListener);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Both views receive the same raw Boolean, which may be null because it is not unboxed
            // here.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.btnManager, viewModelShowManagerGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.more, viewModelShowManagerGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The two views get opposite states. For example, true gives intoLiveRoom false and
            // mboundView5 true, while null gives intoLiveRoom true and mboundView5 null.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.intoLiveRoom, notViewModelShowDisCount);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView5, viewModelShowDisCountGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // mboundView5 is updated under two flags: its visibility under flag 4 above and its
            // text here under flag 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView7, viewModelIsLockedGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameIcon, viewModelBroadcasterNameGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // showView takes the DataBinding.Visible value, not a Boolean as showThis does.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.share, viewModelShowShareGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The title view shows broadcasterTitle, driven by flag 8 (0x100).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelBroadcasterTitleGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDescriptionDetail, viewModelDescriptionTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current event; setValue replaces it each time the listener is rebound.
         */
        private LiveDetailActivity.LiveDetailEvent value;
        public OnClickListenerImpl setValue(LiveDetailActivity.LiveDetailEvent value) {
            this.value = value;
            // Returning null for a null event lets the result go straight to setOnClickListener to
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the event's onEvent.
            this.value.onEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.showManager
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.descriptionText
        flag 4 (0x10L): viewModel.showDisCount
        flag 5 (0x20L): viewModel.broadcasterName
        flag 6 (0x40L): viewModel.showShare
        flag 7 (0x80L): viewModel.isLocked
        flag 8 (0x100L): viewModel.broadcasterTitle
        flag 9 (0x200L): event
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
