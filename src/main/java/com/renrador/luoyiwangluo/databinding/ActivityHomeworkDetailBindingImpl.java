/*
 * Binds the homework-detail screen's views to a view model and a click handler, and refreshes just
 * the views whose dirty bits are set. The constructor finds thirty views in the inflated tree,
 * passes most of them to the parent binding, keeps four for itself, and then marks everything
 * dirty. Setting the event or the view model sets a bit in one shared dirty mask under the
 * object's lock and requests a rebind. So does an observer callback from any of seventeen
 * SingleMutableLiveDate slots. executeBindings takes and clears that mask, rereads each dirty
 * LiveData and re-registers its observer, then pushes text, visibility, height and click listeners
 * into the views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

/**
 * Mutable state here is mDirtyFlags, plus mEvent and mViewModel, which this class assigns but the
 * parent holds. After the field initializer, every read or write of mDirtyFlags happens inside
 * synchronized(this). Setters and observer callbacks only set bits; the views are changed only
 * inside executeBindings.
 */
public class ActivityHomeworkDetailBindingImpl extends ActivityHomeworkDetailBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array built by mapBindings. Slots 17 to 29 are
     * filled from these ids. The lower slots hold the root and views carrying binding expressions,
     * which mapBindings finds through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must be unique, at least 17 and below 30, the array size the public
        // constructor passes to mapBindings. The private constructor casts bindings[17] to
        // bindings[29] by these exact numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 17);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.homework_t, 18);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.text_create, 19);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.text_name, 20);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.status_layout, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline1, 23);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline2, 24);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.count_mem_text, 25);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.divider2, 26);
        sViewsWithIds.put(R.id.tabs, 27);
        sViewsWithIds.put(R.id.fragment_container, 28);
        // Slot 29 is the highest index, which is why mapBindings is asked for 30 slots.
        sViewsWithIds.put(R.id.vp_img, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 11 has no id, so the parent has no field for it; executeBindings writes statusMember
     * text here under mask 0xc0004.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Slot 12 receives statusCount text under mask 0xc8000.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    /**
     * Slot 14's visibility follows showImages, bit 0x10000, applied under mask 0xd0000.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    /**
     * One listener is reused across rebinds. It is created the first time a non-null event is
     * bound, and afterwards only its target is swapped through setValue.
     */
    private com.renrador.luoyiwangluo.databinding.ActivityHomeworkDetailBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * Inflation entry point: mapBindings walks root and fills an Object[30] with views by tag and
     * by the sViewsWithIds table, then the private constructor takes that array apart.
     */
    public ActivityHomeworkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the parent is the number of observable slots, matching cases 0 to 16 in
     * onFieldChange and the first argument of each updateLiveDataRegistration call. Each cast must
     * match the real view type at that slot, or a ClassCastException is thrown while the screen is
     * being built.
     */
    private ActivityHomeworkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.renrador.selfview.NineGridLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[29]
            );
        // These tags were only needed while mapBindings located the views. Clearing them leaves
        // each view's tag free for other uses.
        this.back.setTag(null);
        this.btnDownload.setTag(null);
        this.chosen.setTag(null);
        this.content.setTag(null);
        this.countLayout.setTag(null);
        this.imageVoirOrient.setTag(null);
        // The root is slot 0 and is stored locally because the parent receives no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.nameCreate.setTag(null);
        this.others.setTag(null);
        this.status.setTag(null);
        this.submitBtn.setTag(null);
        this.timeCreate.setTag(null);
        this.timeLeft.setTag(null);
        this.top.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from the
        // inflated view.
        setRootTag(root);
        // Must come last, once every field is assigned. It replaces the all-ones initial mask with
        // bit 19 alone; every mask tested in executeBindings contains 0x80000, so the first pass
        // fills every view.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than OR-ing into it. Pending bits that are dropped do not matter,
     * because bit 19 alone already selects every read and apply block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is left, for example 0x20000 just after setEvent. executeBindings resets
     * the mask to 0 as its first step, so this turns false as soon as a pass has taken its
     * snapshot.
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
     * Entry point for callers that know only a variable id. Id 7 routes to setEvent and 13 to
     * setViewModel. Any other id changes nothing and returns false, so the caller can tell the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailActivity.DetailEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 17 (0x20000). Only the listener blocks, masked by 0xa0000, test that bit, so a new
     * event swaps click handlers without rereading any LiveData. Observers of this binding are
     * then notified under id 7, and a rebind is scheduled.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailActivity.DetailEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 18 (0x40000), which is part of every LiveData mask (0xc0001 to 0xd0000). A new view
     * model therefore rereads all seventeen fields and moves each observer registration to the new
     * LiveData objects. With null, every local stays null and each slot is re-registered with
     * null.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Callback from the observer registered under localFieldId. The case numbers must stay in step
     * with the slot numbers used in executeBindings, or a change would mark the wrong bit. An
     * unknown id returns false, meaning nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowChosen((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatusMember((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowStatus((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelTeacherName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7 :
                return onChangeViewModelContentText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowCount((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 9 :
                return onChangeViewModelStartTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelShowGrid((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 12 :
                return onChangeViewModelTimeLeft((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 14 :
                return onChangeViewModelShowBtn((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 15 :
                return onChangeViewModelStatusCount((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and any other fieldId is ignored. Setting 0x1 makes
     * the next pass run the blocks masked by 0xc0001, which reread showChosen and reapply the
     * visibility of chosen.
     */
    private boolean onChangeViewModelShowChosen(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowChosen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the 0xc0002 blocks, copying btnText into the text of submitBtn. The button's
     * visibility is tracked separately by bit 0x4000.
     */
    private boolean onChangeViewModelBtnText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the 0xc0004 blocks, which put statusMember into mboundView11.
     */
    private boolean onChangeViewModelStatusMember(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStatusMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the text of status. Its visibility comes from bit 0x10, so the two
     * can change independently.
     */
    private boolean onChangeViewModelStatusText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the 0xc0010 blocks, applying showStatus as the visibility of status.
     */
    private boolean onChangeViewModelShowStatus(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the 0xc0020 blocks, copying teacherName into nameCreate.
     */
    private boolean onChangeViewModelTeacherName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTeacherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the 0xc0040 blocks, applying showOrient to imageVoirOrient.
     */
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the 0xc0080 blocks, copying contentText into content.
     */
    private boolean onChangeViewModelContentText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the 0xc0100 blocks, applying showCount to countLayout.
     */
    private boolean onChangeViewModelShowCount(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the 0xc0200 blocks, copying startTime into timeCreate.
     */
    private boolean onChangeViewModelStartTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the 0xc0400 blocks, which unbox topHeight and set it as the height of top.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the 0xc0800 blocks, applying showGrid to others.
     */
    private boolean onChangeViewModelShowGrid(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the 0xc1000 blocks, copying timeLeft into the timeLeft view.
     */
    private boolean onChangeViewModelTimeLeft(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTimeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the 0xc2000 blocks, applying showSave to btnDownload.
     */
    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes only the visibility of submitBtn; its text is handled by bit 0x2.
     */
    private boolean onChangeViewModelShowBtn(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the 0xc8000 blocks, copying statusCount into mboundView12.
     */
    private boolean onChangeViewModelStatusCount(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStatusCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reruns the 0xd0000 blocks, applying showImages to mboundView14.
     */
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every dirty input into locals first, then applies them. Each apply block uses exactly
     * the same mask as its read block, so a local is used only when it was read in this pass.
     * Several LiveData posts that arrive before one pass are merged into a single set of view
     * updates.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the mask reset together under the lock. A change that arrives
        // during the pass sets a fresh bit and leads to another pass, instead of being cleared by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both references are read once, so a setter that replaces them partway through does not
        // mix two objects in one pass.
        com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailActivity.DetailEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailViewModel viewModel = mViewModel;
        // Every local starts as null or 0. A skipped read block leaves its locals at that default,
        // but the matching apply block is skipped too.
        com.renrador.luoyiwangluo.databinding.ActivityHomeworkDetailBindingImpl.OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowChosen = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowChosenGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBtnText = null;
        java.lang.String viewModelBtnTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStatusMember = null;
        java.lang.String viewModelStatusMemberGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowStatus = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowStatusGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTeacherName = null;
        java.lang.String viewModelTeacherNameGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelContentText = null;
        java.lang.String viewModelContentTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowCount = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowCountGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        int viewModelTopHeightGetValueJavaLangObjectNull = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowGrid = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowGridGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTimeLeft = null;
        java.lang.String viewModelTimeLeftGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBtn = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBtnGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStatusCount = null;
        java.lang.String viewModelStatusCountGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGetValue = null;

        // 0xa0000 is 0x80000 (all) OR 0x20000 (event). Bit 18 is not included, so a new view model
        // leaves the click listeners alone.
        if ((dirtyFlags & 0xa0000L) != 0) {


                // If the event is null, the local stays null and the five views get a null
                // listener. setValue(null) would also return null, so both paths give the same
                // result.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new com.renrador.luoyiwangluo.databinding.ActivityHomeworkDetailBindingImpl.OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0xc0001 is all (0x80000), viewModel (0x40000) and showChosen (0x1). For example, a post
        // to showChosen sets only 0x1, so just this block and the visibility of chosen run.
        if ((dirtyFlags & 0xc0001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showChosen
                    viewModelShowChosen = viewModel.getShowChosen();
                }
                // Runs even when the LiveData is null, so slot 0's registration always follows
                // whichever view model is current. Later values then reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShowChosen);


                // getValue can be null before anything is posted. That null is passed straight to
                // showView.
                if (viewModelShowChosen != null) {
                    // read viewModel.showChosen.getValue()
                    viewModelShowChosenGetValue = viewModelShowChosen.getValue();
                }
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.getBtnText();
                }
                // The slot number must equal the onFieldChange case that maps it back to bit 0x2.
                updateLiveDataRegistration(1, viewModelBtnText);


                if (viewModelBtnText != null) {
                    // read viewModel.btnText.getValue()
                    viewModelBtnTextGetValue = viewModelBtnText.getValue();
                }
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusMember
                    viewModelStatusMember = viewModel.getStatusMember();
                }
                updateLiveDataRegistration(2, viewModelStatusMember);


                if (viewModelStatusMember != null) {
                    // read viewModel.statusMember.getValue()
                    viewModelStatusMemberGetValue = viewModelStatusMember.getValue();
                }
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                updateLiveDataRegistration(3, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.getValue()
                    viewModelStatusTextGetValue = viewModelStatusText.getValue();
                }
        }
        // Kept separate from the statusText block above, even though both end on the status view:
        // one sets visibility, the other sets text.
        if ((dirtyFlags & 0xc0010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showStatus
                    viewModelShowStatus = viewModel.getShowStatus();
                }
                updateLiveDataRegistration(4, viewModelShowStatus);


                if (viewModelShowStatus != null) {
                    // read viewModel.showStatus.getValue()
                    viewModelShowStatusGetValue = viewModelShowStatus.getValue();
                }
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teacherName
                    viewModelTeacherName = viewModel.getTeacherName();
                }
                updateLiveDataRegistration(5, viewModelTeacherName);


                if (viewModelTeacherName != null) {
                    // read viewModel.teacherName.getValue()
                    viewModelTeacherNameGetValue = viewModelTeacherName.getValue();
                }
        }
        if ((dirtyFlags & 0xc0040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showOrient
                    viewModelShowOrient = viewModel.getShowOrient();
                }
                updateLiveDataRegistration(6, viewModelShowOrient);


                if (viewModelShowOrient != null) {
                    // read viewModel.showOrient.getValue()
                    viewModelShowOrientGetValue = viewModelShowOrient.getValue();
                }
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContentText();
                }
                updateLiveDataRegistration(7, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.contentText.getValue()
                    viewModelContentTextGetValue = viewModelContentText.getValue();
                }
        }
        if ((dirtyFlags & 0xc0100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showCount
                    viewModelShowCount = viewModel.getShowCount();
                }
                updateLiveDataRegistration(8, viewModelShowCount);


                if (viewModelShowCount != null) {
                    // read viewModel.showCount.getValue()
                    viewModelShowCountGetValue = viewModelShowCount.getValue();
                }
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                updateLiveDataRegistration(9, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.getValue()
                    viewModelStartTimeGetValue = viewModelStartTime.getValue();
                }
        }
        // After reading topHeight, safeUnbox turns a null Integer into 0. For example, before any
        // height is posted, setViewHeight(top, 0) runs.
        if ((dirtyFlags & 0xc0400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(10, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showGrid
                    viewModelShowGrid = viewModel.getShowGrid();
                }
                updateLiveDataRegistration(11, viewModelShowGrid);


                if (viewModelShowGrid != null) {
                    // read viewModel.showGrid.getValue()
                    viewModelShowGridGetValue = viewModelShowGrid.getValue();
                }
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeLeft
                    viewModelTimeLeft = viewModel.getTimeLeft();
                }
                updateLiveDataRegistration(12, viewModelTimeLeft);


                if (viewModelTimeLeft != null) {
                    // read viewModel.timeLeft.getValue()
                    viewModelTimeLeftGetValue = viewModelTimeLeft.getValue();
                }
        }
        if ((dirtyFlags & 0xc2000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showSave
                    viewModelShowSave = viewModel.getShowSave();
                }
                updateLiveDataRegistration(13, viewModelShowSave);


                if (viewModelShowSave != null) {
                    // read viewModel.showSave.getValue()
                    viewModelShowSaveGetValue = viewModelShowSave.getValue();
                }
        }
        if ((dirtyFlags & 0xc4000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showBtn
                    viewModelShowBtn = viewModel.getShowBtn();
                }
                updateLiveDataRegistration(14, viewModelShowBtn);


                if (viewModelShowBtn != null) {
                    // read viewModel.showBtn.getValue()
                    viewModelShowBtnGetValue = viewModelShowBtn.getValue();
                }
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusCount
                    viewModelStatusCount = viewModel.getStatusCount();
                }
                updateLiveDataRegistration(15, viewModelStatusCount);


                if (viewModelStatusCount != null) {
                    // read viewModel.statusCount.getValue()
                    viewModelStatusCountGetValue = viewModelStatusCount.getValue();
                }
        }
        // 0xd0000 is 0x80000, 0x40000 and 0x10000. Its leading digit differs from the other
        // LiveData masks only because bit 16 falls in that hex digit.
        if ((dirtyFlags & 0xd0000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showImages
                    viewModelShowImages = viewModel.getShowImages();
                }
                updateLiveDataRegistration(16, viewModelShowImages);


                if (viewModelShowImages != null) {
                    // read viewModel.showImages.getValue()
                    viewModelShowImagesGetValue = viewModelShowImages.getValue();
                }
        }
        // Five views share one listener, which passes the clicked view to event.onEvent. The
        // handler has to tell the buttons apart by the view it receives.
        if ((dirtyFlags & 0xa0000L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnDownload.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.chosen.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.submitBtn.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Visibility is handed to DataBinding.showView, which decides what a null Visible means.
        if ((dirtyFlags & 0xc2000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnDownload, viewModelShowSaveGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.chosen, viewModelShowChosenGetValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // A null contentText, for example while there is no view model, goes to setText as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentTextGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.countLayout, viewModelShowCountGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientGetValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelStatusMemberGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelStatusCountGetValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView14, viewModelShowImagesGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCreate, viewModelTeacherNameGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.others, viewModelShowGridGetValue);
        }
        // status receives two updates under different bits: visibility here and text in the next
        // block. Either can run without the other.
        if ((dirtyFlags & 0xc0010L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.status, viewModelShowStatusGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusTextGetValue);
        }
        // submitBtn likewise gets visibility from showBtn and, in the next block, text from
        // btnText.
        if ((dirtyFlags & 0xc4000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.submitBtn, viewModelShowBtnGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBtn, viewModelBtnTextGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeCreate, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLeft, viewModelTimeLeftGetValue);
        }
        // The int passed here is the unboxed value read earlier in the pass, so a missing height
        // arrives as 0.
        if ((dirtyFlags & 0xc0400L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current handler. It is replaced in place by setValue whenever the event changes, so
         * the cached listener always forwards to the most recent event.
         */
        private com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailActivity.DetailEvent value;
        /**
         * Returns this only when an event is present, so a listener is installed only when there
         * is a handler to forward to. A null event makes the caller clear the listener.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailActivity.DetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on unchanged to whatever handler setValue last stored.
         */
        @Override
        public void onClick(android.view.View view) {
            value.onEvent(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showChosen
        flag 1 (0x2L): viewModel.btnText
        flag 2 (0x4L): viewModel.statusMember
        flag 3 (0x8L): viewModel.statusText
        flag 4 (0x10L): viewModel.showStatus
        flag 5 (0x20L): viewModel.teacherName
        flag 6 (0x40L): viewModel.showOrient
        flag 7 (0x80L): viewModel.contentText
        flag 8 (0x100L): viewModel.showCount
        flag 9 (0x200L): viewModel.startTime
        flag 10 (0x400L): viewModel.topHeight
        flag 11 (0x800L): viewModel.showGrid
        flag 12 (0x1000L): viewModel.timeLeft
        flag 13 (0x2000L): viewModel.showSave
        flag 14 (0x4000L): viewModel.showBtn
        flag 15 (0x8000L): viewModel.statusCount
        flag 16 (0x10000L): viewModel.showImages
        flag 17 (0x20000L): event
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
