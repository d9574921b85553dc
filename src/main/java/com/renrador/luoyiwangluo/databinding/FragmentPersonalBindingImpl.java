/*
 * Keeps the personal-page views in step with a view model and an event handler. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, reads the LiveData whose bits are set, re-registers each
 * observer, and writes text, visibility, the sex image and click listeners. Bits 0 to 6 track the
 * seven LiveData fields, 0x80 the event, 0x100 the view model and 0x200 a full invalidate, so a
 * change to one field refreshes only its own views. After construction, every read and update of
 * mDirtyFlags happens under this binding's lock.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.hzw.doodle.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 7 to 10, after the root at 0 and the
        // expression-bound views at 1 to 6.
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.top_bg, 8);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_icon, 9);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_list, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 shows nameFirst and gets the negated showIcon flag, while iconUser gets showIcon
     * itself, so the two always receive opposite values; mboundView5 shows roles; mboundView6
     * shows the isVip text and follows showIsVip.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListener;

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root ConstraintLayout, 1 to 6 the expression-bound views and 7 to
        // 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per observed LiveData, matching cases 0 to 6 in onFieldChange
        // and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tag each expression-bound view carries in the layout before the root is
        // tagged with this binding.
        this.iconUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.sex.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough here: every mask in executeBindings includes it, so the
                // model is re-read and all views are rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings consumes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 goes to setEvent and 13 to setViewModel; other ids return false and leave both
        // variables untouched.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment.PersonalEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment.PersonalEvent Event) {
        // Bit 0x80 reruns only the listener branch (mask 0x280), so model-driven views are not
        // rewritten; notifyPropertyChanged(7) tells observers of this binding that the event
        // changed.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalViewModel ViewModel) {
        // 0x100 is in the model mask 0x37f and in every per-field mask from 0x301 to 0x340, so a
        // new view model re-reads every LiveData and moves each observer registration over to the
        // new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so the case number
        // identifies which LiveData changed; unknown ids return false and schedule nothing, while
        // true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelModelRoles((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModelShowIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelModelSex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelModelNameFirst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelModelShowIsVip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelModelIsVip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, here and in the six handlers below; any other id leaves the flags
     * alone and returns false. Bit 0x1 reruns the 0x301 branch: re-read name and set the text of
     * name.
     */
    private boolean onChangeViewModelModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the 0x302 branch: re-read roles and set mboundView5's text.
     */
    private boolean onChangeViewModelModelRoles(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelRoles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the 0x304 branch, which updates the visibility of both mboundView1 and
     * iconUser.
     */
    private boolean onChangeViewModelModelShowIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelModelShowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the 0x308 branch, which passes the unboxed sex value to setImageSrc on sex.
     */
    private boolean onChangeViewModelModelSex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the 0x310 branch, which sets mboundView1's text.
     */
    private boolean onChangeViewModelModelNameFirst(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelNameFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the 0x320 branch, which updates mboundView6's visibility.
     */
    private boolean onChangeViewModelModelShowIsVip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelModelShowIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the 0x340 branch, which sets mboundView6's text.
     */
    private boolean onChangeViewModelModelIsVip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelModelIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock and the pass then works from the copy, so
        // a change that arrives mid-pass sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model or model leaves every LiveData and value null, and the branches turn
        // that into defaults: safeUnbox maps a null sex to 0 and a null showIcon to false, so
        // mboundView1 then receives true.
        java.lang.String viewModelModelNameGetValue = null;
        java.lang.String viewModelModelRolesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelModelShowIcon = null;
        android.view.View.OnClickListener activityPersonalFragmentEventOnEventViewEtcListenerAndroidViewViewJavaLangObjectViewModel = null;
        com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalViewModel viewModel = mViewModel;
        java.lang.Integer viewModelModelSexGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelNameFirst = null;
        java.lang.String viewModelModelNameFirstGetValue = null;
        java.lang.Boolean viewModelModelShowIsVip = null;
        java.lang.String viewModelModelIsVipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelModelShowIsVip1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelModelSex = null;
        java.lang.Boolean viewModelModelShowIconGetValue = null;
        com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalModel viewModelModel = null;
        int viewModelModelSexGetValueInt0 = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelModelShowIconGetValue = false;
        com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment.PersonalEvent event = mEvent;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelIsVip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelModelRoles = null;

        // 0x37f is bits 0 to 6 plus 0x100 and 0x200: any LiveData change, a new view model or a
        // full invalidate re-reads the model, while an event-only change (0x80) skips this block.
        if ((dirtyFlags & 0x37fL) != 0) {

                    // A null view model leaves viewModelModel null, so every field below reads as
                    // null.
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }


            // Runs when name changed (0x1), the view model changed (0x100) or everything was
            // invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.name
                        viewModelModelName = viewModelModel.getName();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 drops its old
                    // observer when the model goes away or is replaced.
                    updateLiveDataRegistration(0, viewModelModelName);


                    if (viewModelModelName != null) {
                        // read viewModel.model.name.getValue()
                        viewModelModelNameGetValue = viewModelModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.roles
                        viewModelModelRoles = viewModelModel.getRoles();
                    }
                    updateLiveDataRegistration(1, viewModelModelRoles);


                    if (viewModelModelRoles != null) {
                        // read viewModel.model.roles.getValue()
                        viewModelModelRolesGetValue = viewModelModelRoles.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.showIcon
                        viewModelModelShowIcon = viewModelModel.getShowIcon();
                    }
                    updateLiveDataRegistration(2, viewModelModelShowIcon);


                    if (viewModelModelShowIcon != null) {
                        // read viewModel.model.showIcon.getValue()
                        viewModelModelShowIconGetValue = viewModelModelShowIcon.getValue();
                    }


                    // read !viewModel.model.showIcon.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxViewModelModelShowIconGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelShowIconGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.sex
                        viewModelModelSex = viewModelModel.getSex();
                    }
                    updateLiveDataRegistration(3, viewModelModelSex);


                    if (viewModelModelSex != null) {
                        // read viewModel.model.sex.getValue()
                        viewModelModelSexGetValue = viewModelModelSex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelSex.getValue())
                    viewModelModelSexGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelSexGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.nameFirst
                        viewModelModelNameFirst = viewModelModel.getNameFirst();
                    }
                    updateLiveDataRegistration(4, viewModelModelNameFirst);


                    if (viewModelModelNameFirst != null) {
                        // read viewModel.model.nameFirst.getValue()
                        viewModelModelNameFirstGetValue = viewModelModelNameFirst.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.showIsVip
                        viewModelModelShowIsVip1 = viewModelModel.getShowIsVip();
                    }
                    updateLiveDataRegistration(5, viewModelModelShowIsVip1);


                    if (viewModelModelShowIsVip1 != null) {
                        // read viewModel.model.showIsVip.getValue()
                        viewModelModelShowIsVip = viewModelModelShowIsVip1.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModelModel != null) {
                        // read viewModel.model.isVip
                        viewModelModelIsVip = viewModelModel.isVip();
                    }
                    updateLiveDataRegistration(6, viewModelModelIsVip);


                    if (viewModelModelIsVip != null) {
                        // read viewModel.model.isVip.getValue()
                        viewModelModelIsVipGetValue = viewModelModelIsVip.getValue();
                    }
            }
        }
        // Event-only branch, taken for 0x80 or 0x200; with a null event the listener stays null,
        // so the setOnClickListener calls below clear any earlier handler.
        if ((dirtyFlags & 0x280L) != 0) {

                if (event != null) {
                    // read event::onEvent
                    activityPersonalFragmentEventOnEventViewEtcListenerAndroidViewViewJavaLangObjectViewModel = (((mEventListener == null) ? (mEventListener = new OnClickListenerImpl()) : mEventListener).setValue(event));
                }
        }
        // Each view write uses the same mask as the read that produced its value, so a view whose
        // field did not change is not rewritten.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelModelNameFirstGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxViewModelModelShowIconGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelModelRolesGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.sex, viewModelModelSexGetValueInt0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The raw Boolean is passed here, so a null showIsVip reaches showThis as null rather
            // than false.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView6, viewModelModelShowIsVip);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelModelIsVipGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelModelNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // iconUser gets the un-negated Boolean, the opposite of what mboundView1 received.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.iconUser, viewModelModelShowIconGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The avatar and the name share one handler, which passes the clicked view on to
            // onEvent.
            this.iconUser.setOnClickListener(activityPersonalFragmentEventOnEventViewEtcListenerAndroidViewViewJavaLangObjectViewModel);
            this.name.setOnClickListener(activityPersonalFragmentEventOnEventViewEtcListenerAndroidViewViewJavaLangObjectViewModel);
        }
    }
    /**
     * Holds the current event, so the same listener instance can be reused while its target
     * changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment.PersonalEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment.PersonalEvent value) {
            this.value = value;
            // Returning null for a null event means no listener is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's onEvent.
            value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model.name
        flag 1 (0x2L): viewModel.model.roles
        flag 2 (0x4L): viewModel.model.showIcon
        flag 3 (0x8L): viewModel.model.sex
        flag 4 (0x10L): viewModel.model.nameFirst
        flag 5 (0x20L): viewModel.model.showIsVip
        flag 6 (0x40L): viewModel.model.isVip
        flag 7 (0x80L): event
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
