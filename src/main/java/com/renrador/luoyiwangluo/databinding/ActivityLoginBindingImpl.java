/*
 * Keeps the login screen's views in step with a LoginViewModel and a LoginEvent handler. The two
 * setters and the LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock, re-reads only the
 * view-model LiveData whose bits are set, and pushes the results to the views. Data also flows
 * back the other way: the protocol checkbox copies its checked state into the view model's
 * protocalChecked LiveData. Clicks go through four small reusable listener classes that forward to
 * LoginEvent methods.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places views that have ids but no bindings in slots 9 to 14 of its array,
        // and the superclass constructor stores those slots as plain view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divder_psw, 9);
        sViewsWithIds.put(R.id.view_divder_tel, 10);
        sViewsWithIds.put(R.id.txv_change_type, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.line_protocol, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox protocalCheckBox;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView protocalSecurityText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView protocalUsageText;
    // listeners
    private OnClickListenerImpl2 changeTypeListener;
    private OnClickListenerImpl1 eventListener;
    private OnClickListenerImpl protocalSecurityListener;
    private OnClickListenerImpl3 protocalUsageListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener protocalCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.getProtocalChecked()
            boolean callbackArg_0 = protocalCheckBox.isChecked();
            // viewmodel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewmodel
            com.renrador.luoyiwangluo.activities.login.LoginViewModel viewModel = mViewModel;
            // viewmodel.getProtocalChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProtocalChecked = null;
            // viewmodel.getProtocalChecked() != null
            boolean viewModelProtocalCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelProtocalChecked = viewModel.getProtocalChecked();

                viewModelProtocalCheckedJavaLangObjectNull = (viewModelProtocalChecked) != (null);
                if (viewModelProtocalCheckedJavaLangObjectNull) {




                    // The ternary only boxes the primitive boolean for MutableLiveData<Boolean>.
                    viewModelProtocalChecked.setValue((((callbackArg_0)) ? (true) : (false)));
                }
            }
        }
    };
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array: tagged views by
        // their binding index, and untagged views with ids by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5), which match the localFieldId cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.btnLogin.setTag(null);
        this.editPsw.setTag(null);
        this.editTel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.protocalCheckBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.protocalCheckBox.setTag(null);
        this.protocalSecurityText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.protocalSecurityText.setTag(null);
        this.protocalUsageText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.protocalUsageText.setTag(null);
        this.txvGetVari.setTag(null);
        this.typeSelect.setTag(null);
        // Ties root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // invalidateAll leaves only bit 0x100 set, and every mask tested in executeBindings
        // contains 0x100, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x100 already covers every other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x40 appears only in masks 0x140 and 0x1c1, so a new event rebuilds the click
            // listeners and txvGetVari's onClick. It does not re-read any LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask except 0x140 and 0x100. Swapping the view model therefore
            // re-reads all six LiveData and moves each observation slot to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each slot maps
        // to one dirty bit (slot n to 1 << n). An unknown slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVeriClickable((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginType((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.activities.login.LoginViewModel.LoginType>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginEnable((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVeriColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVeriText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProtocalChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVeriClickable(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelVeriClickable, int fieldId) {
        // fieldId 0 denotes a change of the whole observed value, which is how a LiveData update
        // arrives. Returning true tells the base class to schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginType(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.activities.login.LoginViewModel.LoginType> ViewModelLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginEnable(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelLoginEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVeriColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelVeriColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVeriText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelVeriText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProtocalChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProtocalChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
        // and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginTypeLoginHint = null;
        int viewModelLoginTypeTelIcon = 0;
        java.lang.String viewModelVeriText = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelLoginTypeShowVari = null;
        com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.login.LoginViewModel.LoginType viewModelLoginTypeValue = null;
        java.lang.String viewModelLoginTypeTelString = null;
        boolean viewModelVeriClickableValue = false;
        boolean viewModelLoginEnableValue = false;
        int viewModelLoginTypeLoginIcon = 0;
        // variable: viewmodel
        com.renrador.luoyiwangluo.activities.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelProtocalCheckedValue = false;
        java.lang.String viewModelLoginTypeType = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.activities.login.LoginViewModel.LoginType> viewModelLoginType = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelVeriClickable = null;
        int viewModelVeriColorValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProtocalChecked = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelLoginEnable = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelVeriColor = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelVeriTextLiveData = null;
        OnClickListenerImpl eventOnProtocalSecurity = null;
        OnClickListenerImpl1 eventOnEvent = null;
        OnClickListenerImpl2 eventOnChangeType = null;
        OnClickListenerImpl3 eventOnProtocalUsage = null;

        // 0x1c1 covers invalidate-all, viewModel, event and veriClickable. For example, if only
        // veriClickable changed (0x1), the 0x140 branch is skipped and only eventOnEvent is
        // rebuilt, for txvGetVari's setOnClick below.
        if ((dirtyFlags & 0x1c1L) != 0) {

                if ((dirtyFlags & 0x140L) != 0 && event != null) {
                    // read (event::onProtocalSecurity)
                    eventOnProtocalSecurity = ((protocalSecurityListener == null) ? (protocalSecurityListener = new OnClickListenerImpl()) : protocalSecurityListener).setValue(event);
                    // read (event::onChangeType)
                    eventOnChangeType = ((changeTypeListener == null) ? (changeTypeListener = new OnClickListenerImpl2()) : changeTypeListener).setValue(event);
                    // read (event::onProtocalUsage)
                    eventOnProtocalUsage = ((protocalUsageListener == null) ? (protocalUsageListener = new OnClickListenerImpl3()) : protocalUsageListener).setValue(event);
                }
                // This is outside the 0x140 check because both btnLogin (mask 0x140) and
                // txvGetVari (mask 0x1c1) need eventOnEvent.
                if (event != null) {
                    // read (event::onEvent)
                    eventOnEvent = ((eventListener == null) ? (eventListener = new OnClickListenerImpl1()) : eventListener).setValue(event);
                }
        }

        // 0x1ff includes every bit, so this block runs whenever anything is dirty. The inner masks
        // then pick which LiveData to re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x1c1L) != 0) {
                if (viewModel != null) {
                    viewModelVeriClickable = viewModel.getVeriClickable();
                }
                // Moves slot 0's observation to the current LiveData, or drops it when the view
                // model gives none. Without this, later updates would not reach onFieldChange.
                updateLiveDataRegistration(0, viewModelVeriClickable);
                // safeUnbox turns a null Boolean into false, so a missing view model disables
                // txvGetVari rather than throwing.
                viewModelVeriClickableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVeriClickable != null ? viewModelVeriClickable.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    viewModelLoginType = viewModel.getLoginType();
                }
                updateLiveDataRegistration(1, viewModelLoginType);
                if (viewModelLoginType != null) {
                    viewModelLoginTypeValue = viewModelLoginType.getValue();
                }
                // With no LoginType value, the icons stay 0 and the strings and showVari stay
                // null, and those defaults are still written to the views further down.
                if (viewModelLoginTypeValue != null) {
                    // read viewmodel.loginType.loginIcon
                    viewModelLoginTypeLoginIcon = viewModelLoginTypeValue.getLoginIcon();
                    // read viewmodel.loginType.type
                    viewModelLoginTypeType = viewModelLoginTypeValue.getType();
                    // read viewmodel.loginType.telString
                    viewModelLoginTypeTelString = viewModelLoginTypeValue.getTelString();
                    // read viewmodel.loginType.telIcon
                    viewModelLoginTypeTelIcon = viewModelLoginTypeValue.getTelIcon();
                    // read viewmodel.loginType.loginHint
                    viewModelLoginTypeLoginHint = viewModelLoginTypeValue.getLoginHint();
                    // read viewmodel.loginType.showVari
                    viewModelLoginTypeShowVari = viewModelLoginTypeValue.getShowVari();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    viewModelLoginEnable = viewModel.getLoginEnable();
                }
                updateLiveDataRegistration(2, viewModelLoginEnable);
                viewModelLoginEnableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEnable != null ? viewModelLoginEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    viewModelVeriColor = viewModel.getVeriColor();
                }
                updateLiveDataRegistration(3, viewModelVeriColor);
                // A null Integer unboxes to 0, which then goes straight into setTextColor.
                viewModelVeriColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVeriColor != null ? viewModelVeriColor.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelVeriTextLiveData = viewModel.getVeriText();
                }
                updateLiveDataRegistration(4, viewModelVeriTextLiveData);
                if (viewModelVeriTextLiveData != null) {
                    viewModelVeriText = viewModelVeriTextLiveData.getValue();
                }
            }
            // Same read-and-register pattern as the blocks above, with bit 0x20 and slot 5. The
            // value read here is what setChecked pushes to the checkbox.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    viewModelProtocalChecked = viewModel.getProtocalChecked();
                }
                updateLiveDataRegistration(5, viewModelProtocalChecked);
                viewModelProtocalCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProtocalChecked != null ? viewModelProtocalChecked.getValue() : null);
            }
        }

        // Each write block tests its own mask: invalidate-all, viewModel, and the one LiveData bit
        // it depends on. For example, 0x184 re-enables btnLogin when loginEnable changes.
        if ((dirtyFlags & 0x184L) != 0) {

            this.btnLogin.setEnabled(viewModelLoginEnableValue);
        }
        // Only event or invalidate-all changes re-set these four listeners.
        if ((dirtyFlags & 0x140L) != 0) {

            this.btnLogin.setOnClickListener(eventOnEvent);
            this.protocalSecurityText.setOnClickListener(eventOnProtocalSecurity);
            this.protocalUsageText.setOnClickListener(eventOnProtocalUsage);
            this.typeSelect.setOnClickListener(eventOnChangeType);
        }
        // One LoginType snapshot drives the icons and hints of both edit fields, txvGetVari's
        // visibility and typeSelect's text, so they always change together.
        if ((dirtyFlags & 0x182L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setLeftIcon(this.editPsw, viewModelLoginTypeLoginIcon);
            this.editPsw.setHint(viewModelLoginTypeLoginHint);
            this.editTel.setHint(viewModelLoginTypeTelString);
            com.renrador.luoyiwangluo.tools.DataBinding.setLeftIcon(this.editTel, viewModelLoginTypeTelIcon);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.txvGetVari, viewModelLoginTypeShowVari);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeSelect, viewModelLoginTypeType);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has that
            // state. This stops the write-back listener and this line from feeding each other.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.protocalCheckBox, viewModelProtocalCheckedValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The null first argument means no user OnCheckedChangeListener; only the inverse
            // listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.protocalCheckBox, (null), protocalCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Enabled state and clickability (set at 397) both come from veriClickable, so a false
            // or missing value turns off txvGetVari on both counts.
            this.txvGetVari.setEnabled(viewModelVeriClickableValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvGetVari, viewModelVeriText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.txvGetVari.setTextColor(viewModelVeriColorValue);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and the clickable flag together.
            // txvGetVari calls the same onEvent as btnLogin, and the clicked view is passed to
            // onEvent.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.txvGetVari, eventOnEvent, viewModelVeriClickableValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to LoginEvent.onProtocalUsage. setValue returns null for a null event so
         * that no listener gets installed; onClick assumes value is non-null.
         */
        private com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent value;
        public OnClickListenerImpl3 setValue(com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProtocalUsage(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to LoginEvent.onChangeType, with the same null handling in setValue.
         */
        private com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent value;
        public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeType(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to LoginEvent.onEvent; one instance serves both btnLogin and txvGetVari.
         */
        private com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to LoginEvent.onProtocalSecurity, with the same null handling in
         * setValue.
         */
        private com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.login.LoginActivity.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProtocalSecurity(arg0); 
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.veriClickable
    flag 1 (0x2L): viewModel.loginType
    flag 2 (0x4L): viewModel.loginEnable
    flag 3 (0x8L): viewModel.veriColor
    flag 4 (0x10L): viewModel.veriText
    flag 5 (0x20L): viewModel.protocalChecked
    flag 6 (0x40L): event
    flag 7 (0x80L): viewModel
    flag 8 (0x100L): invalidate all
  flag mapping end*/
