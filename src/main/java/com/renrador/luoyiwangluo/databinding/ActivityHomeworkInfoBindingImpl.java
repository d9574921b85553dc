/*
 * Connects the homework-info screen's layout to a HomeworkInfoViewModel and an InfoEvent handler.
 * The constructor maps 27 views from the root, clears their tags and marks everything dirty. After
 * that, setters and LiveData change callbacks OR bits into mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits in one step and refreshes only the views whose
 * inputs changed. Ten LiveData slots (0 to 9) are watched through updateLiveDataRegistration, and
 * each slot number must match both the onFieldChange switch and its flag bit. One shared
 * OnClickListenerImpl forwards clicks from seven views to the current InfoEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.hzw.doodle.R;

/**
 * The only mutable state here is mDirtyFlags plus the inherited mEvent and mViewModel, and every
 * read-modify-write of mDirtyFlags happens inside synchronized(this).
 */
public class ActivityHomeworkInfoBindingImpl extends ActivityHomeworkInfoBinding {

    /**
     * Null because the layout has no included sub-layouts that need their own binding objects.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to fixed slots 14 to 26 in the bindings array. Slots 0 to 13 are
     * views found through their binding tags instead. Each slot number here must match the cast at
     * that index in the private constructor, or the wrong view or a ClassCastException results.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 14);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 15);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.nest, 16);
        sViewsWithIds.put(R.id.icon, 17);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.linear_img, 18);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.divider, 19);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.indicator, 20);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_list, 21);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.bottom_view, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.honor_count, 23);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.discuss_img, 24);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.input_img, 25);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.vp_img, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // OnClickListeners for views
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityHomeworkInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array, one entry for each index from 0 to 26 used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views by slot and hands them to the base constructor with 10 local
     * fields, one per LiveData slot watched in executeBindings.
     */
    private ActivityHomeworkInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first view passed is slot 15 and the second is slot 1, so reordering needs care
        // because many casts share a type and would still compile.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.tencent.qcloud.tim.uikit.component.CircleImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[14]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[26]
            );
        // Clears the tags that mapBindings used to find these views. The two ConstraintLayouts
        // kept in mboundView0 and mboundView9 are cleared the same way below.
        this.back.setTag(null);
        this.btnDownload.setTag(null);
        this.content.setTag(null);
        this.dianping.setTag(null);
        this.discuss.setTag(null);
        this.discussCount.setTag(null);
        this.honorImg.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.pingfeng.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind. The first pass therefore reads every
        // ViewModel field and sets every listener, even though no setter has run yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 12 alone rather than ORing. Every condition in executeBindings
     * includes 0x1000, so the next pass refreshes all views and all LiveData registrations.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. sIncludes is null, so there are no
     * included bindings to ask and the flags alone decide.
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
     * Routes a variable by id: 7 goes to setEvent and 13 to setViewModel, matching the ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and changes nothing. A
     * value of the wrong type for 7 or 13 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoActivity.InfoEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 10 (0x400) and asks for a rebind. Only the click-listener
     * blocks in executeBindings react, because no ViewModel mask contains 0x400. A null event is
     * accepted and ends up removing the click listeners.
     */
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoActivity.InfoEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 11 (0x800), which every ViewModel mask contains (0x1801 through 0x1a00). Swapping
     * the ViewModel therefore rereads all ten LiveData fields and moves each observer registration
     * to the new objects. A null ViewModel unregisters all ten and binds null values.
     */
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData in slot localFieldId changes. Slot n maps
     * to flag bit 1 << n; for example, slot 6 (content) sets 0x40. Unknown slots return false, so
     * no rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowGrade((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLikes((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCountOfComments((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDiscussCount((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6 :
                return onChangeViewModelContent((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowMore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 8 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, counts. In that case the method
     * sets bit 0 and returns true so the base class schedules a rebind. The nine handlers below
     * follow the same pattern with bits 1 through 9.
     */
    private boolean onChangeViewModelShowGrade(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds only the honorImg tint.
     */
    private boolean onChangeViewModelIsLikes(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelIsLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountOfComments(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCountOfComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds the discuss text, while bit 3 above feeds discussCount; the two are easy to swap
     * by mistake.
     */
    private boolean onChangeViewModelDiscussCount(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDiscussCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 feeds the name text only.
     */
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 toggles the visibility of the container held in mboundView9.
     */
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step. A change that arrives mid-pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this holds the unboxed isLikes integer. It is 0 when the ViewModel,
        // the LiveData or its value is null, since safeUnbox maps null to 0, and it goes to
        // changeColorTint unchanged.
        int viewModelIsLikesGetValueViewVISIBLEViewGONE = 0;
        // Local copies let the whole pass work from one event and one ViewModel, even if a setter
        // runs on another thread meanwhile.
        com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoActivity.InfoEvent event = mEvent;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGetValue = null;
        java.lang.String viewModelCountOfCommentsGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMoreGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowGradeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
        java.lang.String viewModelDiscussCountGetValue = null;
        java.lang.String viewModelContentGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowGrade = null;
        com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMore = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDiscussCount = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelContent = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCountOfComments = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelName = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelIsLikes = null;
        java.lang.Integer viewModelIsLikesGetValue = null;

        // Stays null unless an event is set, which makes the setOnClickListener calls below remove
        // the listeners.
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        // 0x1bff covers bits 0 to 9, 11 and 12 but not bit 10, so an event-only change skips every
        // ViewModel read. Example: a name change sets 0x100; 0x100 & 0x1bff is nonzero, and only
        // the inner mask 0x1900 matches, so only name is reread.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block reads one LiveData when its own bit, the ViewModel bit (0x800) or the
            // full-refresh bit (0x1000) is set.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showGrade
                        viewModelShowGrade = viewModel.getShowGrade();
                    }
                    // Runs even when the LiveData is null, so a registration left in slot 0 from a
                    // previous ViewModel is dropped. The slot number must match case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelShowGrade);


                    // A null LiveData leaves the value null, and showView then receives null.
                    if (viewModelShowGrade != null) {
                        // read ViewModel.showGrade.getValue()
                        viewModelShowGradeGetValue = viewModelShowGrade.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showOrient
                        viewModelShowOrient = viewModel.getShowOrient();
                    }
                    updateLiveDataRegistration(1, viewModelShowOrient);


                    if (viewModelShowOrient != null) {
                        // read ViewModel.showOrient.getValue()
                        viewModelShowOrientGetValue = viewModelShowOrient.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isLikes
                        viewModelIsLikes = viewModel.isLikes();
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelIsLikes);


                    if (viewModelIsLikes != null) {
                        // read ViewModel.isLikes.getValue()
                        viewModelIsLikesGetValue = viewModelIsLikes.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLikes.getValue())
                    viewModelIsLikesGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLikesGetValue);
            }
            // Slot 3 (countOfComments) is shown in discussCount, while slot 4 (discussCount) below
            // is shown in discuss.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.countOfComments
                        viewModelCountOfComments = viewModel.getCountOfComments();
                    }
                    updateLiveDataRegistration(3, viewModelCountOfComments);


                    if (viewModelCountOfComments != null) {
                        // read ViewModel.countOfComments.getValue()
                        viewModelCountOfCommentsGetValue = viewModelCountOfComments.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.discussCount
                        viewModelDiscussCount = viewModel.getDiscussCount();
                    }
                    updateLiveDataRegistration(4, viewModelDiscussCount);


                    if (viewModelDiscussCount != null) {
                        // read ViewModel.discussCount.getValue()
                        viewModelDiscussCountGetValue = viewModelDiscussCount.getValue();
                    }
            }
            // Slot 5 (showSave) later decides btnDownload visibility.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showSave
                        viewModelShowSave = viewModel.getShowSave();
                    }
                    updateLiveDataRegistration(5, viewModelShowSave);


                    if (viewModelShowSave != null) {
                        // read ViewModel.showSave.getValue()
                        viewModelShowSaveGetValue = viewModelShowSave.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(6, viewModelContent);


                    if (viewModelContent != null) {
                        // read ViewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showMore
                        viewModelShowMore = viewModel.getShowMore();
                    }
                    updateLiveDataRegistration(7, viewModelShowMore);


                    if (viewModelShowMore != null) {
                        // read ViewModel.showMore.getValue()
                        viewModelShowMoreGetValue = viewModelShowMore.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(8, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // Slot 9 (showImages) later decides the visibility of mboundView9.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showImages
                        viewModelShowImages = viewModel.getShowImages();
                    }
                    updateLiveDataRegistration(9, viewModelShowImages);


                    if (viewModelShowImages != null) {
                        // read ViewModel.showImages.getValue()
                        viewModelShowImagesGetValue = viewModelShowImages.getValue();
                    }
            }
        }
        // Built only when the event bit or the full-refresh bit is set and an event exists. The
        // single listener instance is created lazily once and reused, and setValue swaps its
        // target.
        if ((dirtyFlags & 0x1400L) != 0 && event != null) {
            eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
        }
        // Also runs when the event is null, so clearing the event detaches clicks from all seven
        // views at once.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnDownload.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.dianping.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.input.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.more.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.pingfeng.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // These apply steps test the same masks as the reads above, so a view is touched only when
        // its input was reread; bit 5 (0x20) updates only btnDownload.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnDownload, viewModelShowSaveGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGetValue);
        }
        // One showGrade value drives the visibility of both dianping and pingfeng.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.dianping, viewModelShowGradeGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.pingfeng, viewModelShowGradeGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discuss, viewModelDiscussCountGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discussCount, viewModelCountOfCommentsGetValue);
        }
        // honorImg receives the unboxed isLikes integer, which is 0 when the value is missing.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.changeColorTint(this.honorImg, viewModelIsLikesGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientGetValue);
        }
        // The visibility of the container in slot 9 follows showImages.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView9, viewModelShowImagesGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.more, viewModelShowMoreGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that receives clicks from every view given this listener.
         */
        private com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoActivity.InfoEvent value;
        /**
         * Returns the listener itself only for a non-null event. A null event yields a null
         * listener, so the views lose click handling instead of getting a listener with no target.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoActivity.InfoEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view, so a single onEvent can tell the seven sources apart.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showGrade
        flag 1 (0x2L): viewModel.showOrient
        flag 2 (0x4L): viewModel.isLikes
        flag 3 (0x8L): viewModel.countOfComments
        flag 4 (0x10L): viewModel.discussCount
        flag 5 (0x20L): viewModel.showSave
        flag 6 (0x40L): viewModel.content
        flag 7 (0x80L): viewModel.showMore
        flag 8 (0x100L): viewModel.name
        flag 9 (0x200L): viewModel.showImages
        flag 10 (0x400L): event
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
