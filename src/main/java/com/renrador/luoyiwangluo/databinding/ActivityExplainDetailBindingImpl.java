/*
 * Keeps the views of an explain-detail layout in step with an ExplainDetailViewModel and a
 * DetailEvent click handler. Nineteen observed SingleMutableLiveDate holders on the view model
 * each own one bit of mDirtyFlags, numbered 0 to 18. Three more bits mark the event variable, the
 * view-model variable and a full refresh. Setters and onFieldChange only set bits and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * holders whose own bit or a shared bit is set, moves its observers onto them, and writes text,
 * visibility, height and click listeners into the matching views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Fills in the view fields and variables declared by ActivityExplainDetailBinding. A single long
 * of dirty bits decides how much work each rebind pass does.
 */
public class ActivityExplainDetailBindingImpl extends ActivityExplainDetailBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here and resolves only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 18 to 21 of the bindings array, so mapBindings can find
        // those views by id. They are passed on to the superclass, but no expression in
        // executeBindings writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 18);
        // The ids come from two R classes, as written. The slot number given to put, not the R
        // class, decides where each view lands in the array.
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_reason, 19);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_others, 20);
        sViewsWithIds.put(R.id.explain_status, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl eventClickListener;
    // dirty flags, one bit per observed field and variable
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 22 slots, indices 0 to 21.
     * The 22 must stay one above the highest slot used in the super call and in sViewsWithIds, or
     * a view lookup would go out of range.
     */
    public ActivityExplainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 19 given to super is the count of local field ids. It matches the cases 0 to 18 in
     * onFieldChange and the ids passed to updateLiveDataRegistration, so a new observed holder
     * needs this count, a case and a bit. The order of the casts must follow the superclass
     * constructor's parameter order, because each slot number is tied to one field there.
     */
    private ActivityExplainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tag on each view with an expression once it has been located. The four views
        // found through sViewsWithIds are not touched here.
        this.back.setTag(null);
        this.bottom.setTag(null);
        this.callingTime.setTag(null);
        this.explainReason.setTag(null);
        this.explainTime.setTag(null);
        this.explainedTime.setTag(null);
        this.explainedWho.setTag(null);
        this.fAccept.setTag(null);
        this.fBack.setTag(null);
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. This class keeps it itself instead of
        // passing it to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refuseReason.setTag(null);
        this.status.setTag(null);
        this.student.setTag(null);
        this.teacher.setTag(null);
        this.top.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // mDirtyFlags starts at -1, and this call replaces that with just the full-refresh bit
        // 0x200000. That bit is part of every mask in executeBindings, so the first pass reads all
        // nineteen holders and sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the full-refresh bit alone passes every test in
                // executeBindings, so any bits already set add nothing.
                mDirtyFlags = 0x200000L;
        }
        // Only schedules executeBindings; the views do not change inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any waiting bit counts, including one set only by a setter or by invalidateAll, even if
        // the value behind it did not change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable id 7 for the event and 13 for the view model. Any other id returns false
     * and changes nothing, so the caller can tell the variable belongs to another binding. A value
     * of the wrong type for id 7 or 13 fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity.DetailEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity.DetailEvent Event) {
        // The field is stored before the bit is set, so the pass this triggers already sees the
        // new event.
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x80000 is in only the listener mask 0x280000 and in none of the holder masks. A
            // new event therefore rebuilds click listeners without re-reading the view model.
            mDirtyFlags |= 0x80000L;
        }
        // Tells property-change listeners of this binding that variable 7 changed. The views
        // themselves are updated by the rebind requested next.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 is part of every holder mask (0x3000xx to 0x340000). A new view model
            // therefore re-reads all nineteen holders and moves each observer from the old holder
            // to the new one, or drops it if the new view model is null.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the id a holder was registered under in executeBindings, and each case maps
     * it to bit 1 shifted left by that id. For example, id 9 (topHeight) sets 0x200, and id 18
     * (showWho) sets 0x40000. Returning true tells the framework a rebind is needed; an id outside
     * 0 to 18 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefuseReason((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAccept((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelExplainTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowRefuse((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelShowImg3((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelWhoDo((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowRefuseReason((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7 :
                return onChangeViewModelShowImg1((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 8 :
                return onChangeViewModelShowBottom((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 9 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDoneTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCallingTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFBackText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelStatus((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTeacher((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelExplainReason((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelStudent((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelShowImg2((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 18 :
                return onChangeViewModelShowWho((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the holder's value itself, marks the bit. Any other fieldId
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelRefuseReason(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelRefuseReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, which later controls only the visibility of fAccept.
     */
    private boolean onChangeViewModelShowAccept(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAccept, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplainTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelExplainTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, which later controls the visibility of fBack, not its text.
     */
    private boolean onChangeViewModelShowRefuse(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowRefuse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImg3(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImg3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWhoDo(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelWhoDo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 controls whether refuseReason is shown. Its text has a separate holder with bit
     * 0x1.
     */
    private boolean onChangeViewModelShowRefuseReason(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowRefuseReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImg1(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImg1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, which later sets the height of the top view.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDoneTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallingTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCallingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives fBack's text, independent of the showRefuse bit that drives its
     * visibility.
     */
    private boolean onChangeViewModelFBackText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelFBackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacher(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplainReason(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelExplainReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStudent(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStudent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImg2(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImg2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 controls the visibility of two views at once, explainedTime and explainedWho.
     */
    private boolean onChangeViewModelShowWho(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowWho, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the thread the framework picks for rebinding, using the bits collected since the
     * previous pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means that a change arriving while the
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter called during this pass affects
        // the next pass and leaves this one consistent.
        com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity.DetailEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelEventClickListenerAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelRefuseReason = null;
        java.lang.String viewModelRefuseReasonGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAccept = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAcceptGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelExplainTime = null;
        java.lang.String viewModelExplainTimeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowRefuse = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowRefuseGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImg3 = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImg3GetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelWhoDo = null;
        java.lang.String viewModelWhoDoGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowRefuseReason = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowRefuseReasonGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImg1 = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImg1GetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBottom = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBottomGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        int viewModelTopHeightGetValue = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDoneTime = null;
        java.lang.String viewModelDoneTimeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCallingTime = null;
        java.lang.String viewModelCallingTimeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelFBackText = null;
        java.lang.String viewModelFBackTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTeacher = null;
        java.lang.String viewModelTeacherGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelExplainReason = null;
        java.lang.String viewModelExplainReasonGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStudent = null;
        java.lang.String viewModelStudentGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImg2 = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImg2GetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowWho = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowWhoGetValue = null;

        // 0x37ffff covers the nineteen holder bits plus the view-model and full-refresh bits, but
        // not the event bit 0x80000. An event-only change skips every holder read, and since no
        // view mask passes either, no view is overwritten with the nulls left in the locals.
        if ((dirtyFlags & 0x37ffffL) != 0) {

            // Each holder test is its own bit OR 0x300000, the view-model and full-refresh bits.
            // For example, if only status changed, dirtyFlags is 0x2000: only the 0x302000 test
            // passes, so status is re-read here and only the status text is set below.
            if ((dirtyFlags & 0x300001L) != 0) {
                // With a null view model the holder stays null. The registration below then drops
                // any observer for id 0, and the value stays null, so the view is given null.
                if (viewModel != null) {
                    // read viewModel.refuseReason
                    viewModelRefuseReason = viewModel.getRefuseReason();
                }
                // Registers, or replaces, the observer for id 0 on the current holder. A later
                // value change comes back as onFieldChange case 0. This id must match that case
                // and bit 0x1.
                updateLiveDataRegistration(0, viewModelRefuseReason);
                if (viewModelRefuseReason != null) {
                    // read viewModel.refuseReason.getValue()
                    viewModelRefuseReasonGetValue = viewModelRefuseReason.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAccept
                    viewModelShowAccept = viewModel.getShowAccept();
                }
                updateLiveDataRegistration(1, viewModelShowAccept);
                if (viewModelShowAccept != null) {
                    // read viewModel.showAccept.getValue()
                    viewModelShowAcceptGetValue = viewModelShowAccept.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.explainTime
                    viewModelExplainTime = viewModel.getExplainTime();
                }
                updateLiveDataRegistration(2, viewModelExplainTime);
                if (viewModelExplainTime != null) {
                    // read viewModel.explainTime.getValue()
                    viewModelExplainTimeGetValue = viewModelExplainTime.getValue();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showRefuse
                    viewModelShowRefuse = viewModel.getShowRefuse();
                }
                updateLiveDataRegistration(3, viewModelShowRefuse);
                if (viewModelShowRefuse != null) {
                    // read viewModel.showRefuse.getValue()
                    viewModelShowRefuseGetValue = viewModelShowRefuse.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showImg3
                    viewModelShowImg3 = viewModel.getShowImg3();
                }
                updateLiveDataRegistration(4, viewModelShowImg3);
                if (viewModelShowImg3 != null) {
                    // read viewModel.showImg3.getValue()
                    viewModelShowImg3GetValue = viewModelShowImg3.getValue();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.whoDo
                    viewModelWhoDo = viewModel.getWhoDo();
                }
                updateLiveDataRegistration(5, viewModelWhoDo);
                if (viewModelWhoDo != null) {
                    // read viewModel.whoDo.getValue()
                    viewModelWhoDoGetValue = viewModelWhoDo.getValue();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showRefuseReason
                    viewModelShowRefuseReason = viewModel.getShowRefuseReason();
                }
                updateLiveDataRegistration(6, viewModelShowRefuseReason);
                if (viewModelShowRefuseReason != null) {
                    // read viewModel.showRefuseReason.getValue()
                    viewModelShowRefuseReasonGetValue = viewModelShowRefuseReason.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showImg1
                    viewModelShowImg1 = viewModel.getShowImg1();
                }
                updateLiveDataRegistration(7, viewModelShowImg1);
                if (viewModelShowImg1 != null) {
                    // read viewModel.showImg1.getValue()
                    viewModelShowImg1GetValue = viewModelShowImg1.getValue();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBottom
                    viewModelShowBottom = viewModel.getShowBottom();
                }
                updateLiveDataRegistration(8, viewModelShowBottom);
                if (viewModelShowBottom != null) {
                    // read viewModel.showBottom.getValue()
                    viewModelShowBottomGetValue = viewModelShowBottom.getValue();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // If topHeight's holder is missing, or its value is null, safeUnbox turns the null
                // Integer into 0. The top view then gets height 0 instead of failing on unboxing.
                updateLiveDataRegistration(9, viewModelTopHeight);
                // read viewModel.topHeight.getValue()
                viewModelTopHeightGetValue = ViewDataBinding.safeUnbox(viewModelTopHeight != null
                ? viewModelTopHeight.getValue()
                : null);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doneTime
                    viewModelDoneTime = viewModel.getDoneTime();
                }
                updateLiveDataRegistration(10, viewModelDoneTime);
                if (viewModelDoneTime != null) {
                    // read viewModel.doneTime.getValue()
                    viewModelDoneTimeGetValue = viewModelDoneTime.getValue();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.callingTime
                    viewModelCallingTime = viewModel.getCallingTime();
                }
                updateLiveDataRegistration(11, viewModelCallingTime);
                if (viewModelCallingTime != null) {
                    // read viewModel.callingTime.getValue()
                    viewModelCallingTimeGetValue = viewModelCallingTime.getValue();
                }
            }
            // fBackText's mask 0x301000 is tested apart from showRefuse's 0x300008, so text and
            // visibility of fBack refresh on their own.
            if ((dirtyFlags & 0x301000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fBackText
                    viewModelFBackText = viewModel.getFBackText();
                }
                updateLiveDataRegistration(12, viewModelFBackText);
                if (viewModelFBackText != null) {
                    // read viewModel.fBackText.getValue()
                    viewModelFBackTextGetValue = viewModelFBackText.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(13, viewModelStatus);
                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.teacher
                    viewModelTeacher = viewModel.getTeacher();
                }
                updateLiveDataRegistration(14, viewModelTeacher);
                if (viewModelTeacher != null) {
                    // read viewModel.teacher.getValue()
                    viewModelTeacherGetValue = viewModelTeacher.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.explainReason
                    viewModelExplainReason = viewModel.getExplainReason();
                }
                updateLiveDataRegistration(15, viewModelExplainReason);
                if (viewModelExplainReason != null) {
                    // read viewModel.explainReason.getValue()
                    viewModelExplainReasonGetValue = viewModelExplainReason.getValue();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.student
                    viewModelStudent = viewModel.getStudent();
                }
                updateLiveDataRegistration(16, viewModelStudent);
                if (viewModelStudent != null) {
                    // read viewModel.student.getValue()
                    viewModelStudentGetValue = viewModelStudent.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showImg2
                    viewModelShowImg2 = viewModel.getShowImg2();
                }
                updateLiveDataRegistration(17, viewModelShowImg2);
                if (viewModelShowImg2 != null) {
                    // read viewModel.showImg2.getValue()
                    viewModelShowImg2GetValue = viewModelShowImg2.getValue();
                }
            }
            // showWho is read once per pass and used for two views below.
            if ((dirtyFlags & 0x340000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showWho
                    viewModelShowWho = viewModel.getShowWho();
                }
                updateLiveDataRegistration(18, viewModelShowWho);
                if (viewModelShowWho != null) {
                    // read viewModel.showWho.getValue()
                    viewModelShowWhoGetValue = viewModelShowWho.getValue();
                }
            }
        }
        // The listener is built only when the event or full-refresh bit is set. If the event is
        // null, the local stays null.
        if ((dirtyFlags & 0x280000L) != 0) {



                if(event != null) {
                    // read event::onEvent
                    viewModelEventClickListenerAndroidViewViewOnClickListener = (((eventClickListener == null) ? (eventClickListener = new OnClickListenerImpl()) : eventClickListener).setValue(event));
                }
        }
        // Uses the same mask as the block above. When the event is null, a null listener is set,
        // which clears click handling on all three views. back, fAccept and fBack share one
        // listener, and the clicked view is passed on to onEvent.
        if ((dirtyFlags & 0x280000L) != 0) {

            this.back.setOnClickListener(viewModelEventClickListenerAndroidViewViewOnClickListener);
            this.fAccept.setOnClickListener(viewModelEventClickListenerAndroidViewViewOnClickListener);
            this.fBack.setOnClickListener(viewModelEventClickListenerAndroidViewViewOnClickListener);
        }
        // Each view write uses the same mask as the read of its value, so a view is written only
        // when that value was fetched in this pass. Otherwise the null default in the local would
        // be written by mistake.
        if ((dirtyFlags & 0x300100L) != 0) {

            // showView is a helper of the app; it receives the Visible value, which is null when
            // no view model is set.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottom, viewModelShowBottomGetValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callingTime, viewModelCallingTimeGetValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainReason, viewModelExplainReasonGetValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainTime, viewModelExplainTimeGetValue);
        }
        // explainedTime and explainedWho take their visibility from showWho here. Their texts come
        // from doneTime and whoDo in the next two blocks, so a change to one holder rewrites only
        // that property.
        if ((dirtyFlags & 0x340000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.explainedTime, viewModelShowWhoGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.explainedWho, viewModelShowWhoGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainedTime, viewModelDoneTimeGetValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainedWho, viewModelWhoDoGetValue);
        }
        // fAccept gets only a visibility binding here. Its click comes from the shared event
        // listener.
        if ((dirtyFlags & 0x300002L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.fAccept, viewModelShowAcceptGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fBack, viewModelFBackTextGetValue);
        }
        // fBack's visibility comes from showRefuse, while its text comes from fBackText above. The
        // two are written in separate blocks with separate masks.
        if ((dirtyFlags & 0x300008L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.fBack, viewModelShowRefuseGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.img1, viewModelShowImg1GetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.img2, viewModelShowImg2GetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.img3, viewModelShowImg3GetValue);
        }
        // refuseReason gets visibility from showRefuseReason and text from refuseReason. Each is
        // written only when its own bit or a shared bit is set.
        if ((dirtyFlags & 0x300040L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.refuseReason, viewModelShowRefuseReasonGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refuseReason, viewModelRefuseReasonGetValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.student, viewModelStudentGetValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacher, viewModelTeacherGetValue);
        }
        // setViewHeight receives 0 whenever topHeight had no value, because of the safeUnbox
        // above.
        if ((dirtyFlags & 0x300200L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event every click is forwarded to. One instance serves back, fAccept and fBack at
         * once.
         */
        private com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity.DetailEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            // Hands over the clicked view so onEvent can tell the three views apart. It calls
            // value directly, so a click works only after setValue has been given a non-null
            // event, which is the only case in which executeBindings installs this instance.
            this.value.onEvent(arg0); 
        }
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity.DetailEvent value) {
            this.value = value;
            // Returns null for a null event, so the caller installs no listener rather than one
            // whose onClick would fail. Otherwise it returns this instance for chained use.
            return value == null ? null : this;
        }
    }
}
