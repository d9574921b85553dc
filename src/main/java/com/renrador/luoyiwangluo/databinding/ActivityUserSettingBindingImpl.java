/*
 * Implements the user settings binding by tracking seven dirty bits in mDirtyFlags and applying
 * only the affected view updates in executeBindings. setEvent and setViewModel store their
 * variable, set a bit and request a rebind. The four SingleMutableLiveDate values read from the
 * view model (mobile, topHeight, sex, name) are observed in slots 0 to 3, and onFieldChange marks
 * their bits when they change. executeBindings snapshots and clears the flags under the object
 * lock, re-reads what the set bits cover and refreshes LiveData registrations. It then writes
 * text, height and click listeners, reusing one OnClickListenerImpl that points at the current
 * UserEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to their slot in the bindings array:
     * action_view to 10 and img_icon to 11, matching the indices the constructor passes for
     * actionView and imgIcon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 10);
        sViewsWithIds.put(R.id.img_icon, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 12-entry array, slots 0 to 11, with views found by
     * binding tag or by the ids in sViewsWithIds; sIncludes is null, so no included layouts are
     * resolved.
     */
    public ActivityUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, one per LiveData slot used by onFieldChange and
        // updateLiveDataRegistration. Each bindings index below must line up with the parameter
        // order of ActivityUserSettingBinding's constructor.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Views located through binding tags get those tags cleared once mapped; actionView and
        // imgIcon were found by id and are left untouched.
        this.back.setTag(null);
        this.groupIcon.setTag(null);
        this.groupMobile.setTag(null);
        this.groupName.setTag(null);
        this.groupSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        this.name.setTag(null);
        this.sex.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all views before any
        // variable is set; this also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping all other bits. Everything is still refreshed,
                // because 0x40 is part of every mask tested in executeBindings (0x50, 0x6f, 0x61,
                // 0x62, 0x64, 0x68).
                mDirtyFlags = 0x40L;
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
     * Routes a variable id to its typed setter: 7 to setEvent, 13 to setViewModel. Any other id
     * returns false. An object of the wrong type for 7 or 13 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.userSetting.UserSettingActivity.UserEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.userSetting.UserSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.userSetting.UserSettingActivity.UserEvent Event) {
        this.mEvent = Event;
        // Bit 0x10 only matters through mask 0x50, so a new event rewires the click listeners and
        // leaves text and height untouched.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.userSetting.UserSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies inside 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads all
            // four LiveData values and re-registers observers. Example: flags 0x20 give 0x20 &
            // 0x50 = 0, so the listeners are skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 mobile, 1 topHeight, 2 sex,
     * 3 name. Returning true tells ViewDataBinding a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSex((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelMobile, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, so the next pass runs just the
        // branches under mask 0x61 and rewrites only the mobile text.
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
    private boolean onChangeViewModelSex(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x8 reaches only mask 0x68, so a name change rewrites just the name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a change arriving while views are
        // written sets fresh bits and is picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.userSetting.UserSettingActivity.UserEvent event = mEvent;
        java.lang.String viewModelMobileGetValue = null;
        com.renrador.luoyiwangluo.activities.userSetting.UserSettingViewModel viewModel = mViewModel;
        int viewModelTopHeightGetValue = 0;
        java.lang.String viewModelSexGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelNameGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelName = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSex = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // Mask 0x50 covers the event and invalidate-all bits. With a null event the listener local
        // stays null, and the later setOnClickListener(null) calls remove click handling from all
        // five views.
        if ((dirtyFlags & 0x50L) != 0) {
                if (event != null) {
                    // reuse one listener instance, bound to the current event
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only when given null, which is excluded here, so the
                    // reused instance comes back.
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // 0x6f joins the four LiveData bits, the view model bit and invalidate-all; a change of
        // the event bit alone skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            viewModelMobile = viewModel.getMobile();
                        }
                    // Called even when viewModelMobile is null, so switching to a null view model
                    // drops the observer left from the previous pass; slot 0 must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelMobile);
                        if (viewModelMobile != null) {
                            viewModelMobileGetValue = viewModelMobile.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            viewModelTopHeight = viewModel.getTopHeight();
                        }
                    updateLiveDataRegistration(1, viewModelTopHeight);
                        // safeUnbox turns a missing view model, missing LiveData or null value
                        // into 0, which is then passed to setViewHeight for top.
                        viewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            viewModelSex = viewModel.getSex();
                        }
                    updateLiveDataRegistration(2, viewModelSex);
                        if (viewModelSex != null) {
                            viewModelSexGetValue = viewModelSex.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            viewModelName = viewModel.getName();
                        }
                    updateLiveDataRegistration(3, viewModelName);
                        if (viewModelName != null) {
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.groupIcon.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.groupMobile.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.groupName.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.groupSex.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Each text write uses the same mask as its read above, so a value is read and applied in
        // the same pass.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, viewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sex, viewModelSexGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The UserEvent that clicks are forwarded to; replaced on every rebind that touches bit
         * 0x10 or 0x40 with a non-null event.
         */
        private com.renrador.luoyiwangluo.activities.userSetting.UserSettingActivity.UserEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.userSetting.UserSettingActivity.UserEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * One instance serves back and all four group rows, so onEvent receives the clicked view
         * and must tell them apart by that argument.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile.[all]
        flag 1 (0x2L): viewModel.topHeight.[all]
        flag 2 (0x4L): viewModel.sex.[all]
        flag 3 (0x8L): viewModel.name.[all]
        flag 4 (0x10L): event
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
