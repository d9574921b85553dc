/*
 * Binds the leave-detail screen's layout to a MyLeaveDetailViewModel and a LeaveDetailEvent
 * handler. Twenty-one LiveData values from the view model drive text, visibility, clickability and
 * one view height, and four click listeners forward presses on back, the two bottom buttons and
 * refresh to the event object. All state goes through the single mDirtyFlags bit set: bits 0x1 to
 * 0x100000 mark the observed LiveData slots 0 to 20, 0x200000 the event, 0x400000 the view model
 * and 0x800000 a full invalidation. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose mask matches.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.myLeaveDetal.MyLeaveDetailActivity;
import com.renrador.luoyiwangluo.activities.myLeaveDetal.MyLeaveDetailViewModel;
import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.mvvm.tools.SingleMutableLiveDate;
import com.renrador.www.yinglanghuashi.R;

public class ActivityMyLeaveDetailBindingImpl extends ActivityMyLeaveDetailBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here and resolves every view from this one
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 21 to 39. These views carry no expressions and are
     * reached only by id. Slots 1 to 20 are the expression-bound views, which mapBindings finds by
     * their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each index put here must stay below the 40 slots requested in the public constructor, or
        // mapBindings would write past the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 21);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_student_info, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guild, 23);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_student_name, 24);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_student_class_name, 25);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_student_mobile, 26);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_parent_info, 27);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.parent_mobile1, 28);
        sViewsWithIds.put(R.id.div, 29);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_leave_info, 30);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_leave_type, 31);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_leave_time, 32);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_leave_reason, 33);
        sViewsWithIds.put(R.id.div2, 34);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_checker_info, 35);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_leave_checker, 36);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_leave_cancelled, 37);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_leave_copy, 38);
        sViewsWithIds.put(R.id.status, 39);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnRefreshAndroidViewViewOnClickListener;
    /**
     * Like the refresh listener above, each listener field stays null until the first pass that
     * has a non-null event. After that the same object is reused, and only its event reference is
     * replaced.
     */
    private OnClickListenerImpl1 mEventOnRightClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnLeftClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnBackAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800000.
     * Every mask in executeBindings includes that bit, so the first pass still rebinds everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflated-root entry point. mapBindings walks the view tree once and fills a 40-slot array:
     * slot 0 is the root ConstraintLayout, slots 1 to 20 are tagged views and slots 21 to 39 come
     * from sViewsWithIds.
     */
    public ActivityMyLeaveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Hands the array slots to the superclass view fields in the order its constructor declares
     * them, so a slot number here must match the view type it is cast to. The 21 passed to super
     * is the number of local observable slots, matching cases 0 to 20 in onFieldChange.
     */
    private ActivityMyLeaveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the layout tags that mapBindings used to locate the expression-bound views, so
        // those tags do not stay on the views after lookup.
        this.back.setTag(null);
        this.bottom.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.checkProgress.setTag(null);
        this.leaveCancelled.setTag(null);
        this.leaveChecker.setTag(null);
        this.leaveCopy.setTag(null);
        this.leaveReason.setTag(null);
        this.leaveTime.setTag(null);
        this.leaveType.setTag(null);
        // The root is kept in its own field because no superclass field receives slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picList.setTag(null);
        this.rcParentInfo.setTag(null);
        this.refresh.setTag(null);
        this.studentClassName.setTag(null);
        this.studentMobile.setTag(null);
        this.studentName.setTag(null);
        this.top.setTag(null);
        this.txvLeaveFile.setTag(null);
        this.txvTitle.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Must run last, after every view field is assigned. The first executeBindings writes to
        // all of them, and a null field there would throw.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. That is harmless because 0x800000 is in every mask, so
     * a full pass covers any bits it drops. The rebind it requests is scheduled, not run inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view still shows stale data, including the 0x800000 bit left by
        // invalidateAll before the first pass.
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
        if (7 == variableId) {
            setEvent((MyLeaveDetailActivity.LeaveDetailEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((MyLeaveDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable MyLeaveDetailActivity.LeaveDetailEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Raises property id 7, the same id setVariable maps to the event, so observers of this
        // binding see the change.
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it. Several setter calls before the pass
        // therefore merge into one rebind.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyLeaveDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLeft((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckProgress((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLeaveChecker((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStudentMobile((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowOthers((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelCanRefresh((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowBottom((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7 :
                return onChangeViewModelShowRight((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 8 :
                return onChangeViewModelLeaveCancelled((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBtnRight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelLeaveReason((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelStudentName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLeaveCopy((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelShortInfo((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShowProgress((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 16 :
                return onChangeViewModelClassName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelLeaveTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelLeaveType((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelShowParent((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 20 :
                return onChangeViewModelBtnLeft((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 to bit 0x1. Only a whole-value change (field id 0) counts; any other id returns false
     * and marks nothing. The next pass then re-runs showView on btnLeft.
     */
    private boolean onChangeViewModelShowLeft(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 to bit 0x2, which makes the next pass re-set the checkProgress text.
     */
    private boolean onChangeViewModelCheckProgress(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCheckProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 to bit 0x4, which makes the next pass re-set the leaveChecker text.
     */
    private boolean onChangeViewModelLeaveChecker(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLeaveChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 to bit 0x8, which makes the next pass re-set the studentMobile text.
     */
    private boolean onChangeViewModelStudentMobile(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStudentMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 to bit 0x10. One value drives two views, so both picList and txvLeaveFile visibility
     * are re-applied together.
     */
    private boolean onChangeViewModelShowOthers(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOthers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 to bit 0x20, which makes the next pass re-apply clickAbleSet on the refresh view.
     */
    private boolean onChangeViewModelCanRefresh(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelCanRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 to bit 0x40, which makes the next pass re-apply visibility to the bottom view.
     */
    private boolean onChangeViewModelShowBottom(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 to bit 0x80, which makes the next pass re-apply btnRight visibility. Its text is a
     * separate slot, 9.
     */
    private boolean onChangeViewModelShowRight(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 to bit 0x100, which makes the next pass re-set the leaveCancelled text.
     */
    private boolean onChangeViewModelLeaveCancelled(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLeaveCancelled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 to bit 0x200, which makes the next pass re-set the btnRight text.
     */
    private boolean onChangeViewModelBtnRight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 to bit 0x400, which makes the next pass re-set the leaveReason text.
     */
    private boolean onChangeViewModelLeaveReason(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLeaveReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 to bit 0x800, which makes the next pass re-apply setViewHeight on the top view.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 to bit 0x1000. For example, posting a new student name calls onFieldChange(12,
     * liveData, 0) and sets 0x1000. The pass then tests 0x1000 & 0xc01000 as non-zero, re-reads
     * studentName and calls setText on studentName only.
     */
    private boolean onChangeViewModelStudentName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStudentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 to bit 0x2000, which makes the next pass re-set the leaveCopy text.
     */
    private boolean onChangeViewModelLeaveCopy(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLeaveCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 to bit 0x4000. The shortInfo value feeds the txvTitle text.
     */
    private boolean onChangeViewModelShortInfo(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelShortInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 to bit 0x8000, which makes the next pass re-apply checkProgress visibility. Its text
     * is slot 1.
     */
    private boolean onChangeViewModelShowProgress(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 to bit 0x10000. The className value feeds the studentClassName text.
     */
    private boolean onChangeViewModelClassName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 to bit 0x20000, which makes the next pass re-set the leaveTime text.
     */
    private boolean onChangeViewModelLeaveTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLeaveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 to bit 0x40000, which makes the next pass re-set the leaveType text.
     */
    private boolean onChangeViewModelLeaveType(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLeaveType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 to bit 0x80000, which makes the next pass re-apply rcParentInfo visibility.
     */
    private boolean onChangeViewModelShowParent(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowParent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 to bit 0x100000, the highest slot bit. It sits just below the event bit 0x200000, so
     * its mask is 0xd00000 rather than 0xc0xxxx.
     */
    private boolean onChangeViewModelBtnLeft(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a LiveData change or setter call that
        // arrives during this pass sets fresh bits and triggers another pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep both variables fixed for the whole pass, even if a setter replaces the
        // fields meanwhile.
        MyLeaveDetailActivity.LeaveDetailEvent event = mEvent;
        MyLeaveDetailViewModel viewModel = mViewModel;
        View.OnClickListener eventOnRefreshAndroidViewViewOnClickListener = null;
        View.OnClickListener eventOnRightClickAndroidViewViewOnClickListener = null;
        View.OnClickListener eventOnLeftClickAndroidViewViewOnClickListener = null;
        View.OnClickListener eventOnBackAndroidViewViewOnClickListener = null;
        DataBinding.Visible viewModelShowLeftGetValue = null;
        String viewModelCheckProgressGetValue = null;
        String viewModelLeaveCheckerGetValue = null;
        String viewModelStudentMobileGetValue = null;
        DataBinding.Visible viewModelShowOthersGetValue = null;
        Boolean viewModelCanRefreshGetValue = null;
        DataBinding.Visible viewModelShowBottomGetValue = null;
        DataBinding.Visible viewModelShowRightGetValue = null;
        String viewModelLeaveCancelledGetValue = null;
        String viewModelBtnRightGetValue = null;
        String viewModelLeaveReasonGetValue = null;
        int viewModelTopHeightGetValue = 0;
        String viewModelStudentNameGetValue = null;
        String viewModelLeaveCopyGetValue = null;
        String viewModelShortInfoGetValue = null;
        DataBinding.Visible viewModelShowProgressGetValue = null;
        String viewModelClassNameGetValue = null;
        String viewModelLeaveTimeGetValue = null;
        String viewModelLeaveTypeGetValue = null;
        DataBinding.Visible viewModelShowParentGetValue = null;
        String viewModelBtnLeftGetValue = null;

        // 0xa00000 is invalidation (0x800000) or a new event (0x200000).
        if ((dirtyFlags & 0xa00000L) != 0) {
                // With a null event all four listener locals stay null, so the assignments below
                // clear every click handler.
                if (event != null) {
                    // listener objects are created once and reused for every event
                    eventOnRefreshAndroidViewViewOnClickListener = ((mEventOnRefreshAndroidViewViewOnClickListener == null) ? (mEventOnRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnRefreshAndroidViewViewOnClickListener).setValue(event);
                    eventOnRightClickAndroidViewViewOnClickListener = ((mEventOnRightClickAndroidViewViewOnClickListener == null) ? (mEventOnRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnRightClickAndroidViewViewOnClickListener).setValue(event);
                    eventOnLeftClickAndroidViewViewOnClickListener = ((mEventOnLeftClickAndroidViewViewOnClickListener == null) ? (mEventOnLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventOnLeftClickAndroidViewViewOnClickListener).setValue(event);
                    eventOnBackAndroidViewViewOnClickListener = ((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event);
                }
        }
        // 0xdfffff covers all slot bits, the view-model bit and invalidation, and excludes only
        // the event bit. An event-only change therefore skips all view-model reads.
        if ((dirtyFlags & 0xdfffffL) != 0) {
            if ((dirtyFlags & 0xc00001L) != 0) {
                SingleMutableLiveDate<DataBinding.Visible> viewModelShowLeft = null;
                if (viewModel != null) {
                    // read viewModel.showLeft
                    viewModelShowLeft = viewModel.getShowLeft();
                }
                // Re-registers slot 0 against the current LiveData, dropping any observer left on
                // a previous view model's object. Passing null just unregisters, so stale view
                // models stop driving this layout.
                updateLiveDataRegistration(0, viewModelShowLeft);
                if (viewModelShowLeft != null) {
                    // read viewModel.showLeft.value
                    viewModelShowLeftGetValue = viewModelShowLeft.getValue();
                }
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                SingleMutableLiveDate<String> viewModelCheckProgress = null;
                if (viewModel != null) {
                    // read viewModel.checkProgress
                    viewModelCheckProgress = viewModel.getCheckProgress();
                }
                updateLiveDataRegistration(1, viewModelCheckProgress);
                if (viewModelCheckProgress != null) {
                    // read viewModel.checkProgress.value
                    viewModelCheckProgressGetValue = viewModelCheckProgress.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                SingleMutableLiveDate<String> viewModelLeaveChecker = null;
                if (viewModel != null) {
                    // read viewModel.leaveChecker
                    viewModelLeaveChecker = viewModel.getLeaveChecker();
                }
                updateLiveDataRegistration(2, viewModelLeaveChecker);
                if (viewModelLeaveChecker != null) {
                    // read viewModel.leaveChecker.value
                    viewModelLeaveCheckerGetValue = viewModelLeaveChecker.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                SingleMutableLiveDate<String> viewModelStudentMobile = null;
                if (viewModel != null) {
                    // read viewModel.studentMobile
                    viewModelStudentMobile = viewModel.getStudentMobile();
                }
                updateLiveDataRegistration(3, viewModelStudentMobile);
                if (viewModelStudentMobile != null) {
                    // read viewModel.studentMobile.value
                    viewModelStudentMobileGetValue = viewModelStudentMobile.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                SingleMutableLiveDate<DataBinding.Visible> viewModelShowOthers = null;
                if (viewModel != null) {
                    // read viewModel.showOthers
                    viewModelShowOthers = viewModel.getShowOthers();
                }
                updateLiveDataRegistration(4, viewModelShowOthers);
                if (viewModelShowOthers != null) {
                    // read viewModel.showOthers.value
                    viewModelShowOthersGetValue = viewModelShowOthers.getValue();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                SingleMutableLiveDate<Boolean> viewModelCanRefresh = null;
                if (viewModel != null) {
                    // read viewModel.canRefresh
                    viewModelCanRefresh = viewModel.getCanRefresh();
                }
                updateLiveDataRegistration(5, viewModelCanRefresh);
                if (viewModelCanRefresh != null) {
                    // read viewModel.canRefresh.value
                    viewModelCanRefreshGetValue = viewModelCanRefresh.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                SingleMutableLiveDate<DataBinding.Visible> viewModelShowBottom = null;
                if (viewModel != null) {
                    // read viewModel.showBottom
                    viewModelShowBottom = viewModel.getShowBottom();
                }
                updateLiveDataRegistration(6, viewModelShowBottom);
                if (viewModelShowBottom != null) {
                    // read viewModel.showBottom.value
                    viewModelShowBottomGetValue = viewModelShowBottom.getValue();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                SingleMutableLiveDate<DataBinding.Visible> viewModelShowRight = null;
                if (viewModel != null) {
                    // read viewModel.showRight
                    viewModelShowRight = viewModel.getShowRight();
                }
                updateLiveDataRegistration(7, viewModelShowRight);
                if (viewModelShowRight != null) {
                    // read viewModel.showRight.value
                    viewModelShowRightGetValue = viewModelShowRight.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                SingleMutableLiveDate<String> viewModelLeaveCancelled = null;
                if (viewModel != null) {
                    // read viewModel.leaveCancelled
                    viewModelLeaveCancelled = viewModel.getLeaveCancelled();
                }
                updateLiveDataRegistration(8, viewModelLeaveCancelled);
                if (viewModelLeaveCancelled != null) {
                    // read viewModel.leaveCancelled.value
                    viewModelLeaveCancelledGetValue = viewModelLeaveCancelled.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                SingleMutableLiveDate<String> viewModelBtnRight = null;
                if (viewModel != null) {
                    // read viewModel.btnRight
                    viewModelBtnRight = viewModel.getBtnRight();
                }
                updateLiveDataRegistration(9, viewModelBtnRight);
                if (viewModelBtnRight != null) {
                    // read viewModel.btnRight.value
                    viewModelBtnRightGetValue = viewModelBtnRight.getValue();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                SingleMutableLiveDate<String> viewModelLeaveReason = null;
                if (viewModel != null) {
                    // read viewModel.leaveReason
                    viewModelLeaveReason = viewModel.getLeaveReason();
                }
                updateLiveDataRegistration(10, viewModelLeaveReason);
                if (viewModelLeaveReason != null) {
                    // read viewModel.leaveReason.value
                    viewModelLeaveReasonGetValue = viewModelLeaveReason.getValue();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                SingleMutableLiveDate<Integer> viewModelTopHeight = null;
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(11, viewModelTopHeight);
                // read ViewDataBinding.safeUnbox(viewModel.topHeight.value)
                viewModelTopHeightGetValue = ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                SingleMutableLiveDate<String> viewModelStudentName = null;
                if (viewModel != null) {
                    // read viewModel.studentName
                    viewModelStudentName = viewModel.getStudentName();
                }
                updateLiveDataRegistration(12, viewModelStudentName);
                if (viewModelStudentName != null) {
                    // read viewModel.studentName.value
                    viewModelStudentNameGetValue = viewModelStudentName.getValue();
                }
            }
            if ((dirtyFlags & 0xc02000L) != 0) {
                SingleMutableLiveDate<String> viewModelLeaveCopy = null;
                if (viewModel != null) {
                    // read viewModel.leaveCopy
                    viewModelLeaveCopy = viewModel.getLeaveCopy();
                }
                updateLiveDataRegistration(13, viewModelLeaveCopy);
                if (viewModelLeaveCopy != null) {
                    // read viewModel.leaveCopy.value
                    viewModelLeaveCopyGetValue = viewModelLeaveCopy.getValue();
                }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                SingleMutableLiveDate<String> viewModelShortInfo = null;
                if (viewModel != null) {
                    // read viewModel.shortInfo
                    viewModelShortInfo = viewModel.getShortInfo();
                }
                updateLiveDataRegistration(14, viewModelShortInfo);
                if (viewModelShortInfo != null) {
                    // read viewModel.shortInfo.value
                    viewModelShortInfoGetValue = viewModelShortInfo.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                SingleMutableLiveDate<DataBinding.Visible> viewModelShowProgress = null;
                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateLiveDataRegistration(15, viewModelShowProgress);
                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.value
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                SingleMutableLiveDate<String> viewModelClassName = null;
                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                }
                updateLiveDataRegistration(16, viewModelClassName);
                if (viewModelClassName != null) {
                    // read viewModel.className.value
                    viewModelClassNameGetValue = viewModelClassName.getValue();
                }
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                SingleMutableLiveDate<String> viewModelLeaveTime = null;
                if (viewModel != null) {
                    // read viewModel.leaveTime
                    viewModelLeaveTime = viewModel.getLeaveTime();
                }
                updateLiveDataRegistration(17, viewModelLeaveTime);
                if (viewModelLeaveTime != null) {
                    // read viewModel.leaveTime.value
                    viewModelLeaveTimeGetValue = viewModelLeaveTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                SingleMutableLiveDate<String> viewModelLeaveType = null;
                if (viewModel != null) {
                    // read viewModel.leaveType
                    viewModelLeaveType = viewModel.getLeaveType();
                }
                updateLiveDataRegistration(18, viewModelLeaveType);
                if (viewModelLeaveType != null) {
                    // read viewModel.leaveType.value
                    viewModelLeaveTypeGetValue = viewModelLeaveType.getValue();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                SingleMutableLiveDate<DataBinding.Visible> viewModelShowParent = null;
                if (viewModel != null) {
                    // read viewModel.showParent
                    viewModelShowParent = viewModel.getShowParent();
                }
                updateLiveDataRegistration(19, viewModelShowParent);
                if (viewModelShowParent != null) {
                    // read viewModel.showParent.value
                    viewModelShowParentGetValue = viewModelShowParent.getValue();
                }
            }
            // 0xd00000 is invalidation, the view model and slot 20's own bit 0x100000.
            if ((dirtyFlags & 0xd00000L) != 0) {
                SingleMutableLiveDate<String> viewModelBtnLeft = null;
                if (viewModel != null) {
                    // read viewModel.btnLeft
                    viewModelBtnLeft = viewModel.getBtnLeft();
                }
                updateLiveDataRegistration(20, viewModelBtnLeft);
                if (viewModelBtnLeft != null) {
                    // read viewModel.btnLeft.value
                    viewModelBtnLeftGetValue = viewModelBtnLeft.getValue();
                }
            }
        }
        // Same mask as the listener block above, so listeners are replaced, or cleared to null,
        // exactly when they were recomputed.
        if ((dirtyFlags & 0xa00000L) != 0) {
                this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
                this.btnLeft.setOnClickListener(eventOnLeftClickAndroidViewViewOnClickListener);
                this.btnRight.setOnClickListener(eventOnRightClickAndroidViewViewOnClickListener);
                this.refresh.setOnClickListener(eventOnRefreshAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
                // The Visible value may be null when the view model or its LiveData is null. How
                // that case is treated is left to DataBinding.showView.
                com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottom, viewModelShowBottomGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
                // btnLeft takes both text (slot 20) and visibility (slot 0) under separate masks,
                // so either change updates only its own property.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeft, viewModelBtnLeftGetValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
                com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnLeft, viewModelShowLeftGetValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, viewModelBtnRightGetValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
                com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnRight, viewModelShowRightGetValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkProgress, viewModelCheckProgressGetValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
                // checkProgress likewise takes text from slot 1 and visibility from slot 15.
                com.renrador.luoyiwangluo.tools.DataBinding.showView(this.checkProgress, viewModelShowProgressGetValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveCancelled, viewModelLeaveCancelledGetValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveChecker, viewModelLeaveCheckerGetValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveCopy, viewModelLeaveCopyGetValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveReason, viewModelLeaveReasonGetValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveTime, viewModelLeaveTimeGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveType, viewModelLeaveTypeGetValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
                // Both views follow the single showOthers value, so they always show or hide
                // together.
                com.renrador.luoyiwangluo.tools.DataBinding.showView(this.picList, viewModelShowOthersGetValue);
                com.renrador.luoyiwangluo.tools.DataBinding.showView(this.txvLeaveFile, viewModelShowOthersGetValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
                com.renrador.luoyiwangluo.tools.DataBinding.showView(this.rcParentInfo, viewModelShowParentGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
                // canRefresh is passed as a Boolean and may be null. The refresh view's click
                // listener is set separately, under the event mask.
                com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.refresh, viewModelCanRefreshGetValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentClassName, viewModelClassNameGetValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentMobile, viewModelStudentMobileGetValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, viewModelStudentNameGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
                // Receives the unboxed height from topHeight, or 0 when it is absent.
                com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
                // The title text comes from the view model's shortInfo, not from a title field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTitle, viewModelShortInfoGetValue);
        }
    }

    /**
     * Wraps the event's onRefresh as a click listener. setValue returns null for a null event, so
     * a listener holding no event is never attached, and onClick never runs with a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MyLeaveDetailActivity.LeaveDetailEvent value;
        public OnClickListenerImpl setValue(MyLeaveDetailActivity.LeaveDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event. This listener is attached only to the
            // refresh view.
            this.value.onRefresh(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onRightClick and is attached to
     * btnRight.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MyLeaveDetailActivity.LeaveDetailEvent value;
        public OnClickListenerImpl1 setValue(MyLeaveDetailActivity.LeaveDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onLeftClick. It is attached to btnLeft.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MyLeaveDetailActivity.LeaveDetailEvent value;
        public OnClickListenerImpl2 setValue(MyLeaveDetailActivity.LeaveDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onBack. It is attached to the back view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MyLeaveDetailActivity.LeaveDetailEvent value;
        public OnClickListenerImpl3 setValue(MyLeaveDetailActivity.LeaveDetailEvent value) {
            this.value = value;
            // Returning this lets executeBindings store and attach the listener in one expression,
            // while a null event yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
}
