/*
 * Connects the bind-student screen's layout views to a BindStudentViewModel and a
 * BindStudentActivity.BindEvent handler through the androidx data binding framework. The setters
 * and the LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the view-model
 * values whose bits are set, and writes visibility, text, clickability and height into the views.
 * Seven small OnClickListener classes each forward a click to one BindEvent method; they are
 * cached and re-pointed whenever the event changes. The constructor tags and stores every view
 * first, then calls invalidateAll so the first pass refreshes everything.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.activities.bindStudent.BindStudentActivity;
import com.renrador.luoyiwangluo.activities.bindStudent.BindStudentViewModel;
import com.renrador.www.yinglanghuashi.R;

/**
 * Keeps the views found in the inflated layout, the current event and view model, and one dirty
 * bit per observed value. Bits 0–9 stand for the ten LiveData fields, 0x400 for the event, 0x800
 * for the view model, and 0x1000 for a full refresh.
 */
public class ActivityBindStudentBindingImpl extends ActivityBindStudentBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression but
     * still need a field in the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19–30 are filled by id lookup; the lower slots 0–18 belong to views that
        // mapBindings finds through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come from several R classes. What matters is that each value equals the id on
        // the inflated view; an id that matches no view leaves its slot null.
        sViewsWithIds.put(R.id.action_view, 19);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.head, 20);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_icon, 21);
        sViewsWithIds.put(R.id.icon_name, 22);
        sViewsWithIds.put(cn.hzw.doodle.R.id.icon, 23);
        sViewsWithIds.put(R.id.name, 24);
        sViewsWithIds.put(R.id.tel, 25);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.group, 26);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_select, 27);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.labsback, 28);
        sViewsWithIds.put(R.id.labs, 29);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_relation, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds the view in slot N. These views have expressions but no id, so they
     * are kept here instead of being exposed by the base class.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private ActivityBindStudentBindingImpl.OnClickListenerImpl mEventOnBindAndroidViewViewOnClickListener;
    /**
     * Each cached listener field stays null until executeBindings first sees a non-null event.
     * After that the same instance is reused and only its target is swapped through setValue.
     */
    @Nullable
    private ActivityBindStudentBindingImpl.OnClickListenerImpl1 mEventOnDetailAndroidViewViewOnClickListener;
    @Nullable
    private ActivityBindStudentBindingImpl.OnClickListenerImpl2 mEventOnSendAndroidViewViewOnClickListener;
    @Nullable
    private ActivityBindStudentBindingImpl.OnClickListenerImpl3 mEventOnCancelAndroidViewViewOnClickListener;
    @Nullable
    private ActivityBindStudentBindingImpl.OnClickListenerImpl4 mEventOnAcceptAndroidViewViewOnClickListener;
    @Nullable
    private ActivityBindStudentBindingImpl.OnClickListenerImpl5 mEventOnDeleteAndroidViewViewOnClickListener;
    /**
     * The back listener is the only one that calls onBack, and it is attached only to the back
     * view.
     */
    @Nullable
    private ActivityBindStudentBindingImpl.OnClickListenerImpl6 mEventOnBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 31-element array: 19 tag-located slots (0–18)
     * plus 12 id-located slots (19–30).
     */
    public ActivityBindStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the base class in the order of its constructor parameters. A slot holding
     * a view of another type would throw ClassCastException here, during inflation.
     */
    private ActivityBindStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed LiveData fields, which matches local field ids 0–9 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.renrador.selfview.LabsView) bindings[29]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Clears the layout tags that mapBindings used to find each bound view, leaving every
        // view's tag free for other uses.
        this.accept.setTag(null);
        this.back.setTag(null);
        this.bind.setTag(null);
        this.btnDetail.setTag(null);
        this.btnSend.setTag(null);
        this.cancel.setTag(null);
        // The root ConstraintLayout is slot 0 and is kept here as well as passed to setRootTag
        // below.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.parentCancel.setTag(null);
        this.refuse.setTag(null);
        this.relation.setTag(null);
        this.selectTypes.setTag(null);
        this.top.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Must come last, after every field is assigned, because the first rebind touches all of
        // these views.
        invalidateAll();
    }

    /**
     * Sets only the 0x1000 bit, yet this forces a full refresh: every mask tested in
     * executeBindings contains 0x1000. For example, 0x1000 & 0x1801 is non-zero, so the
     * communitText block runs.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from setters, LiveData callbacks and executeBindings, so every
        // read and write goes through this object's lock.
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in, which drops any earlier individual
                // bits; they are covered by the full-refresh bit anyway.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from a setter or change callback until
     * executeBindings clears the flags.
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
     * Generic setter for the layout's variables. 7 and 13 are the same ids that setEvent and
     * setViewModel pass to notifyPropertyChanged. Any other id leaves everything unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // A variable of the wrong type throws ClassCastException instead of returning false.
            setEvent((com.renrador.luoyiwangluo.activities.bindStudent.BindStudentActivity.BindEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((BindStudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event first, then marks it dirty. requestRebind only schedules a pass, so several
     * setter calls in a row collapse into one executeBindings.
     */
    public void setEvent(@Nullable BindStudentActivity.BindEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x400 makes the 0x1400 blocks run, which rebuilds the click listeners and
            // reattaches them. No view-model value is re-read, because 0x1bff leaves out 0x400.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Replacing the view model re-reads and re-registers all ten LiveData fields, but leaves the
     * click listeners alone.
     */
    public void setViewModel(@Nullable BindStudentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model block mask (0x1801 through 0x1a00) contains 0x800, while the
            // listener mask 0x1400 does not.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the index that executeBindings passed to updateLiveDataRegistration. A true
     * return tells the framework that a rebind is needed. Ids outside 0–9 fall through and return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunitText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTypeSelect((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelShowIsChild((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAlready((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelIsChecking((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6 :
                return onChangeViewModelCanCommunit((com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelRelationType((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowIsParent((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 9 :
                return onChangeViewModelIsTeacher((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to communitText arrives with fieldId 0 and sets bit 0x1. For example, the next
     * pass then sees 0x1 & 0x1801 != 0, re-reads the text and sets it on btnSend. Other field ids
     * are ignored.
     */
    private boolean onChangeViewModelCommunitText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCommunitText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 controls only the visibility of selectTypes.
     */
    private boolean onChangeViewModelShowTypeSelect(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTypeSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls the visibility of accept, refuse, mboundView12 and mboundView9 together.
     */
    private boolean onChangeViewModelShowIsChild(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowIsChild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to re-reading topHeight and resizing the top view.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls only the visibility of mboundView13.
     */
    private boolean onChangeViewModelShowAlready(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAlready, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls only the visibility of mboundView5.
     */
    private boolean onChangeViewModelIsChecking(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelIsChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This source is a mediator rather than a plain mutable LiveData; its bit 0x40 controls
     * whether btnSend is clickable.
     */
    private boolean onChangeViewModelCanCommunit(com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Boolean> ViewModelCanCommunit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to re-reading the relation text shown in the relation view.
     */
    private boolean onChangeViewModelRelationType(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelRelationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 controls the visibility of five views at once: btnDetail, cancel, parentCancel,
     * mboundView16 and mboundView7.
     */
    private boolean onChangeViewModelShowIsParent(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowIsParent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls only the visibility of mboundView18.
     */
    private boolean onChangeViewModelIsTeacher(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelIsTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. It reads every needed value first and writes views
     * afterwards, so each view reflects the same snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommunitTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCommunitText = null;
        com.renrador.mvvm.tools.SingleMediatorLiveData<java.lang.Boolean> viewModelCanCommunit = null;
        java.lang.Boolean viewModelCanCommunitGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAlready = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAlreadyGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTypeSelect = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTypeSelectGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        // Reads event and viewModel once into locals, so a setter call during the pass cannot mix
        // two objects within one update.
        com.renrador.luoyiwangluo.activities.bindStudent.BindStudentActivity.BindEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowIsChild = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowIsChildGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelIsChecking = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelIsCheckingGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowIsParent = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowIsParentGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelRelationType = null;
        java.lang.String viewModelRelationTypeGetValue = null;

        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelIsTeacher = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelIsTeacherGetValue = null;
        com.renrador.luoyiwangluo.activities.bindStudent.BindStudentViewModel viewModel = mViewModel;
        // Defaults to 0 and is assigned only when the topHeight block runs.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = 0;

        ActivityBindStudentBindingImpl.OnClickListenerImpl eventOnBindAndroidViewViewOnClickListener = null;
        ActivityBindStudentBindingImpl.OnClickListenerImpl1 eventOnDetailAndroidViewViewOnClickListener = null;
        ActivityBindStudentBindingImpl.OnClickListenerImpl2 eventOnSendAndroidViewViewOnClickListener = null;
        ActivityBindStudentBindingImpl.OnClickListenerImpl3 eventOnCancelAndroidViewViewOnClickListener = null;
        ActivityBindStudentBindingImpl.OnClickListenerImpl4 eventOnAcceptAndroidViewViewOnClickListener = null;
        ActivityBindStudentBindingImpl.OnClickListenerImpl5 eventOnDeleteAndroidViewViewOnClickListener = null;
        ActivityBindStudentBindingImpl.OnClickListenerImpl6 eventOnBackAndroidViewViewOnClickListener = null;

        // 0x1400 is the event bit 0x400 plus the full-refresh bit 0x1000.
        if ((dirtyFlags & 0x1400L) != 0) {

                // With a null event every listener local stays null, and the later block sets null
                // listeners, which removes click handling from all eight views.
                if (event != null) {
                    // reuse the cached listeners, bound to the current event
                    if (mEventOnBindAndroidViewViewOnClickListener == null) {
                        mEventOnBindAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance here because event is non-null, so
                    // changing the event creates no new listener objects.
                    eventOnBindAndroidViewViewOnClickListener = mEventOnBindAndroidViewViewOnClickListener.setValue(event);
                    if (mEventOnDetailAndroidViewViewOnClickListener == null) {
                        mEventOnDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventOnDetailAndroidViewViewOnClickListener = mEventOnDetailAndroidViewViewOnClickListener.setValue(event);
                    if (mEventOnSendAndroidViewViewOnClickListener == null) {
                        mEventOnSendAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventOnSendAndroidViewViewOnClickListener = mEventOnSendAndroidViewViewOnClickListener.setValue(event);
                    if (mEventOnCancelAndroidViewViewOnClickListener == null) {
                        mEventOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    eventOnCancelAndroidViewViewOnClickListener = mEventOnCancelAndroidViewViewOnClickListener.setValue(event);
                    if (mEventOnAcceptAndroidViewViewOnClickListener == null) {
                        mEventOnAcceptAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    eventOnAcceptAndroidViewViewOnClickListener = mEventOnAcceptAndroidViewViewOnClickListener.setValue(event);
                    if (mEventOnDeleteAndroidViewViewOnClickListener == null) {
                        mEventOnDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    eventOnDeleteAndroidViewViewOnClickListener = mEventOnDeleteAndroidViewViewOnClickListener.setValue(event);
                    if (mEventOnBackAndroidViewViewOnClickListener == null) {
                        mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    eventOnBackAndroidViewViewOnClickListener = mEventOnBackAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // 0x1bff combines bits 0–9, the view-model bit 0x800 and the full-refresh bit 0x1000. Only
        // a pure event change (0x400) skips all LiveData reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // With a null viewModel the LiveData local stays null. Registering null then detaches
            // the previously observed LiveData, so an old view model stops driving this view, and
            // the value passed on stays null.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communitText
                        viewModelCommunitText = viewModel.getCommunitText();
                    }
                    // Registration happens before getValue so the binding observes the same
                    // LiveData instance it just read.
                    updateLiveDataRegistration(0, viewModelCommunitText);

                    if (viewModelCommunitText != null) {
                        viewModelCommunitTextGetValue = viewModelCommunitText.getValue();
                    }
            }
            // Same read, register and getValue sequence for showTypeSelect under slot 1.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTypeSelect
                        viewModelShowTypeSelect = viewModel.getShowTypeSelect();
                    }
                    updateLiveDataRegistration(1, viewModelShowTypeSelect);

                    if (viewModelShowTypeSelect != null) {
                        viewModelShowTypeSelectGetValue = viewModelShowTypeSelect.getValue();
                    }
            }
            // showIsChild uses slot 2; its single value is later applied to four views.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIsChild
                        viewModelShowIsChild = viewModel.getShowIsChild();
                    }
                    updateLiveDataRegistration(2, viewModelShowIsChild);

                    if (viewModelShowIsChild != null) {
                        viewModelShowIsChildGetValue = viewModelShowIsChild.getValue();
                    }
            }
            // topHeight uses slot 3 and is the only value converted to a primitive.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(3, viewModelTopHeight);

                    // If topHeight or its value is null, safeUnbox yields 0, so the top view is
                    // given height 0.
                    if (viewModelTopHeight != null) {
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTopHeight().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
            // showAlready uses slot 4.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAlready
                        viewModelShowAlready = viewModel.getShowAlready();
                    }
                    updateLiveDataRegistration(4, viewModelShowAlready);

                    if (viewModelShowAlready != null) {
                        viewModelShowAlreadyGetValue = viewModelShowAlready.getValue();
                    }
            }
            // isChecking uses slot 5; the view model exposes it through isChecking() rather than a
            // get prefix.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecking
                        viewModelIsChecking = viewModel.isChecking();
                    }
                    updateLiveDataRegistration(5, viewModelIsChecking);

                    if (viewModelIsChecking != null) {
                        viewModelIsCheckingGetValue = viewModelIsChecking.getValue();
                    }
            }
            // canCommunit uses slot 6; its Boolean may stay null when the view model or the value
            // is missing.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canCommunit
                        viewModelCanCommunit = viewModel.getCanCommunit();
                    }
                    updateLiveDataRegistration(6, viewModelCanCommunit);

                    if (viewModelCanCommunit != null) {
                        // read viewModel.canCommunit.getValue()
                        viewModelCanCommunitGetValue = viewModelCanCommunit.getValue();
                    }
            }
            // relationType uses slot 7.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relationType
                        viewModelRelationType = viewModel.getRelationType();
                    }
                    updateLiveDataRegistration(7, viewModelRelationType);

                    if (viewModelRelationType != null) {
                        viewModelRelationTypeGetValue = viewModelRelationType.getValue();
                    }
            }
            // showIsParent uses slot 8.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIsParent
                        viewModelShowIsParent = viewModel.getShowIsParent();
                    }
                    updateLiveDataRegistration(8, viewModelShowIsParent);

                    if (viewModelShowIsParent != null) {
                        viewModelShowIsParentGetValue = viewModelShowIsParent.getValue();
                    }
            }
            // isTeacher uses slot 9, the last of the ten slots declared to the base class.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTeacher
                        viewModelIsTeacher = viewModel.isTeacher();
                    }
                    updateLiveDataRegistration(9, viewModelIsTeacher);

                    if (viewModelIsTeacher != null) {
                        viewModelIsTeacherGetValue = viewModelIsTeacher.getValue();
                    }
            }
        }
        // Listeners are reassigned on an event change or a full refresh, never on view-model
        // changes alone.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.accept.setOnClickListener(eventOnAcceptAndroidViewViewOnClickListener);
            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.bind.setOnClickListener(eventOnBindAndroidViewViewOnClickListener);
            this.btnDetail.setOnClickListener(eventOnDetailAndroidViewViewOnClickListener);
            this.btnSend.setOnClickListener(eventOnSendAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            // parentCancel shares the cancel listener, so both views call onCancel.
            this.parentCancel.setOnClickListener(eventOnCancelAndroidViewViewOnClickListener);
            // refuse is wired to onDelete, not to a separate refuse handler.
            this.refuse.setOnClickListener(eventOnDeleteAndroidViewViewOnClickListener);
        }
        // One showIsChild value drives four views, so they always change visibility together.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.accept, viewModelShowIsChildGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView12, viewModelShowIsChildGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView9, viewModelShowIsChildGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.refuse, viewModelShowIsChildGetValue);
        }
        // One showIsParent value drives these five views together.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnDetail, viewModelShowIsParentGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.cancel, viewModelShowIsParentGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView16, viewModelShowIsParentGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView7, viewModelShowIsParentGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.parentCancel, viewModelShowIsParentGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Passes the Boolean as it is, so null reaches clickAbleSet when the view model or the
            // value is missing.
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.btnSend, viewModelCanCommunitGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // btnSend receives both its clickability and its text from the view model, set in
            // separate blocks that run independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, viewModelCommunitTextGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView13, viewModelShowAlreadyGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView18, viewModelIsTeacherGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView5, viewModelIsCheckingGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relation, viewModelRelationTypeGetValue);
        }
        // selectTypes visibility follows showTypeSelect alone.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.selectTypes, viewModelShowTypeSelectGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Uses the unboxed height, so the top view is resized to 0 whenever topHeight has no
            // value.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event this listener forwards to; it is replaced on each rebind with a non-null
         * event.
         */
        private BindStudentActivity.BindEvent value;
        /**
         * Returns null for a null event, so the caller ends up with no listener instead of one
         * that would fail on click. Otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(BindStudentActivity.BindEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached only to the bind view. It assumes value is non-null, which holds because
            // only instances returned non-null by setValue are ever set on views.
            this.value.onBind(view); 
        }
    }
    /**
     * Listener for btnDetail that forwards to onDetail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BindStudentActivity.BindEvent value;
        public OnClickListenerImpl1 setValue(BindStudentActivity.BindEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only through btnDetail, whose visibility follows showIsParent.
            this.value.onDetail(view); 
        }
    }
    /**
     * Listener for btnSend; whether it fires also depends on the clickability set from
     * canCommunit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BindStudentActivity.BindEvent value;
        public OnClickListenerImpl2 setValue(BindStudentActivity.BindEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the btnSend click to onSend.
            this.value.onSend(view); 
        }
    }
    /**
     * A single instance of this listener serves both cancel and parentCancel.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private BindStudentActivity.BindEvent value;
        public OnClickListenerImpl3 setValue(BindStudentActivity.BindEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Both cancel views arrive here, so onCancel receives the clicked view and can tell
            // them apart.
            this.value.onCancel(view); 
        }
    }
    /**
     * Listener for accept, a view that is only shown under showIsChild.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private BindStudentActivity.BindEvent value;
        public OnClickListenerImpl4 setValue(BindStudentActivity.BindEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the accept click to onAccept.
            this.value.onAccept(view); 
        }
    }
    /**
     * Listener for refuse, which forwards to onDelete.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private BindStudentActivity.BindEvent value;
        public OnClickListenerImpl5 setValue(BindStudentActivity.BindEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The refuse click ends in onDelete, so changing refuse's behaviour means changing
            // onDelete.
            this.value.onDelete(view); 
        }
    }
    /**
     * Listener for the back view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private BindStudentActivity.BindEvent value;
        public OnClickListenerImpl6 setValue(BindStudentActivity.BindEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the back click to onBack.
            this.value.onBack(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.communitText
        flag 1 (0x2L): viewModel.showTypeSelect
        flag 2 (0x4L): viewModel.showIsChild
        flag 3 (0x8L): viewModel.topHeight
        flag 4 (0x10L): viewModel.showAlready
        flag 5 (0x20L): viewModel.isChecking
        flag 6 (0x40L): viewModel.canCommunit
        flag 7 (0x80L): viewModel.relationType
        flag 8 (0x100L): viewModel.showIsParent
        flag 9 (0x200L): viewModel.isTeacher
        flag 10 (0x400L): event
        flag 11 (0x800L): viewModel
    flag mapping end*/
}
