/*
 * Binds a settings screen to a view model and a click-event object. The constructor maps the
 * inflated view tree into an indexed array, passes the views to the superclass, clears their tags
 * and marks everything dirty. Setters and LiveData change callbacks set bits in one dirty-flag
 * word while holding the instance lock. executeBindings takes and clears that word, reads only the
 * view-model properties whose bits are set, re-registers their LiveData observers and pushes the
 * values into the views. One reusable click listener forwards clicks from eight views to the event
 * object.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have a layout id but no binding expression are found by id and placed at
        // slots 12 to 19 of the bindings array; slot 0 is the root and the other low slots hold
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 12);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_password, 13);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_clean, 14);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_us, 15);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_my_report, 16);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_protocol, 17);
        sViewsWithIds.put(R.id.div1, 18);
        sViewsWithIds.put(R.id.div2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 20 is one more than the highest slot used, 19 for div2; mapBindings
        // fills it by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sets how many LiveData observer slots the superclass allocates, matching local
        // field ids 0 to 2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The tags were only needed to locate these views during mapBindings, so they are cleared
        // once the fields are assigned; setRootTag then records this binding on the root view.
        this.back.setTag(null);
        this.btnLogout.setTag(null);
        this.divMySchool.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingAboutUs.setTag(null);
        this.settingCleanUp.setTag(null);
        this.settingMyReport.setTag(null);
        this.settingMySchool.setTag(null);
        this.settingPassword.setTag(null);
        this.settingProtocol.setTag(null);
        this.size.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Marking everything dirty comes last, after every field above is set, so the first
        // executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0x20 is in every mask
                // executeBindings tests (0x28, 0x37, 0x31, 0x32, 0x34), so this one bit makes
                // every branch run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the layout has no such variable; 7 and
        // 13 are the same ids the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.setting.SettingActivity.SettingEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.setting.SettingActivity.SettingEvent Event) {
        // Bit 0x8 only matches the listener mask 0x28, so a new event object rewires click
        // listeners without re-reading the view model.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.setting.SettingViewModel ViewModel) {
        // Bit 0x10 lies in masks 0x31, 0x32 and 0x34, so a new view model makes all three LiveData
        // properties be fetched from it and re-registered, while click listeners stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 cache size, 1 top
        // height, 2 my-school visibility; returning true makes the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowMySchool((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCacheSize, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Bit 0x2 is matched only by mask 0x32 inside the outer 0x37 gate, so only the top view's
        // height is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMySchool(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMySchool, int fieldId) {
        // Bit 0x4 re-applies visibility to both the my-school divider and the my-school row
        // through mask 0x34.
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
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.setting.SettingActivity.SettingEvent event = mEvent;
        java.lang.String viewModelCacheSizeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightInt0Int1 = null;
        int viewModelTopHeightGetValue = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMySchoolGetValue = null;
        com.renrador.luoyiwangluo.activities.setting.SettingViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMySchool = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCacheSize = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // Runs for a new event (0x8) or a full invalidate (0x20). With a null event the local
        // listener stays null and the views below get a null click listener; otherwise the single
        // cached listener is pointed at the new event rather than reallocated.
        if ((dirtyFlags & 0x28L) != 0) {

                    if (event != null) {
                        if (mEventOnEventAndroidViewViewOnClickListener == null) {
                            mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                    }
        }
        // Outer gate for any LiveData bit, a new view model or a full invalidate; each inner mask
        // then narrows to one property.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.getCacheSize();
                    }
                    // Registration runs even when the LiveData is null, so whatever slot 0
                    // observed before is replaced when the view model changes or becomes null.
                    updateLiveDataRegistration(0, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read viewModel.cacheSize.getValue()
                        viewModelCacheSizeGetValue = viewModelCacheSize.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);


                    // safeUnbox turns a null Integer into 0, so a missing view model, LiveData or
                    // value all leave the top view's height at 0 instead of throwing.
                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightInt0Int1 = viewModelTopHeight.getValue();
                        // read safeUnbox(viewModel.topHeight.getValue())
                        viewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightInt0Int1);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMySchool
                        viewModelShowMySchool = viewModel.getShowMySchool();
                    }
                    updateLiveDataRegistration(2, viewModelShowMySchool);


                    if (viewModelShowMySchool != null) {
                        // read viewModel.showMySchool.getValue()
                        viewModelShowMySchoolGetValue = viewModelShowMySchool.getValue();
                    }
            }
        }
        // All eight clickable views share one listener, so the event's onEvent receives the
        // clicked view and has to tell them apart itself.
        if ((dirtyFlags & 0x28L) != 0) {
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnLogout.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.settingAboutUs.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.settingCleanUp.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.settingMyReport.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.settingMySchool.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.settingPassword.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.settingProtocol.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // The divider and the my-school row always receive the same visibility value, so they show
        // and hide together.
        if ((dirtyFlags & 0x34L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.divMySchool, viewModelShowMySchoolGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.settingMySchool, viewModelShowMySchoolGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: when cacheSize posts a new string, onChangeViewModelCacheSize sets 0x1,
            // this pass re-reads the value under mask 0x31, and only this text view changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, viewModelCacheSizeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.setting.SettingActivity.SettingEvent value;
        /**
         * Returns null for a null target so no listener is installed; otherwise it returns this,
         * letting one instance be reused across rebinds by swapping its target.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.setting.SettingActivity.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.showMySchool
        flag 3 (0x8L): event
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
