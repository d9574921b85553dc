/*
 * Binds the courseware cover layout's views to a CoursewareCoverViewModel and a CoverEvent click
 * handler. The constructor resolves 29 views by index, then invalidateAll schedules a first pass.
 * Setting either variable, or a change in one of the twelve observed LiveData values, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, re-reads only the values whose bits are set and re-registers their observers.
 * It then pushes those values into the text, visibility, tint, height and click-listener setters;
 * the bit meanings are listed in the flag mapping at the end of the class.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

/**
 * Concrete binding for the layout; the typed view fields and the mEvent and mViewModel variables
 * it fills live in ActivityCoursewareCoverBinding, which this class feeds through its super
 * constructor.
 */
public class ActivityCoursewareCoverBindingImpl extends ActivityCoursewareCoverBinding  {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 28 of the bindings array for views that have ids but no binding
     * expressions; slots 0 to 16 are filled by mapBindings from the binding tags on the views
     * themselves.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a resource id with its array slot, for example cover goes to slot 17,
        // which the private constructor then casts to AppCompatImageView for the super call.
        sViewsWithIds.put(R.id.cover, 17);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.g_title, 18);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.g_author, 19);
        sViewsWithIds.put(R.id.author_icon, 20);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.lab_thing, 21);
        sViewsWithIds.put(R.id.line_thing, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_de, 23);
        sViewsWithIds.put(R.id.txv_suggest, 24);
        sViewsWithIds.put(R.id.list_suggest, 25);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.group_bottom, 26);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline, 27);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_btn, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 11 and 9 carry expressions (tint and suggest visibility) but have no id, so they are
     * only reachable through these private fields.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private OnClickListenerImpl mEventClickListener;

    /**
     * Public entry point: it lets mapBindings walk the root view and build the bindings array
     * before the private constructor casts its slots.
     */
    public ActivityCoursewareCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index 0 to 28 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each cast must match the view type at that slot or a
     * ClassCastException is thrown here.
     */
    private ActivityCoursewareCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed first is the count of LiveData observer slots, matching local field ids 0
        // to 11 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clearing the binding tags that mapBindings used to find these views leaves the views
        // untagged for any other use of View tags.
        this.addToShelf.setTag(null);
        this.authorName.setTag(null);
        this.back.setTag(null);
        this.btnDownload.setTag(null);
        this.btnRead.setTag(null);
        this.gDescription.setTag(null);
        this.gLabs.setTag(null);
        this.inputDescription.setTag(null);
        this.labName.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept privately since the base class exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.more.setTag(null);
        this.pup.setTag(null);
        this.top.setTag(null);
        this.txvAdd.setTag(null);
        this.txvName.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Schedules the first full binding; without it no view would show view-model data until a
        // variable or LiveData changed.
        invalidateAll();
    }

    /**
     * Marks every expression stale by setting only flag 14, which every mask in executeBindings
     * includes, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any bits left from the field's initial all-ones value are
                // dropped; 0x4000 alone already satisfies every check such as 0x6001 or 0x5000.
                mDirtyFlags = 0x4000L;
        }
        // Only requests a pass; the view updates happen later in executeBindings, not during this
        // call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning some view still shows an older value than
     * its source.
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
     * Generic setter used by the binding framework with numeric variable ids; 7 routes to setEvent
     * and 13 to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity.CoverEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverViewModel) variable);
        }
        else {
            // An unknown id leaves everything unchanged and returns false so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before marking flag 12, so the next executeBindings reads the new value;
     * a null handler leaves the five click targets with a null listener.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity.CoverEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that property 7 changed, then queues the rebind that
        // applies the new listener.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets flag 13; since every view-model mask includes 0x2000, all
     * twelve LiveData values are re-read and re-registered on the next pass, for example 0x2000 &
     * 0x6200 is nonzero so the download text is refreshed.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 4 (labName) reaches onChangeViewModelLabName.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData type registered at that slot; a slot number and its type
        // must stay in step with executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSuggest((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLabs((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelTextTint((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDescrition((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelLabName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescrition((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPopuse((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAuthorNmae((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTextDownload((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelAddState((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 11 are not registered, so they report no change and no rebind
        // follows.
        return false;
    }
    /**
     * Each onChange helper reacts only to fieldId 0, the whole-value change a LiveData reports,
     * sets its own single bit, and returns true so the framework requests a rebind; any other
     * fieldId returns false.
     */
    private boolean onChangeViewModelShowSuggest(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSuggest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is later matched by the mask 0x6001, so only the suggest section's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLabs(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowLabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextTint(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTextTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDescrition(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDescrition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLabName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescrition(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDescrition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPopuse(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelPopuse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorNmae(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAuthorNmae, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextDownload(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTextDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last slot: bit 0x800 drives only the txvAdd text, separate from the 0x4 tint bit that also
     * touches txvAdd.
     */
    private boolean onChangeViewModelAddState(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAddState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: reads values for the dirty bits, refreshes observer registrations,
     * then writes to views, so a change to one LiveData touches only the views tied to its bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a change that arrives while
        // views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a LiveData is null: null for objects and 0 for the
        // unboxed tint and height.
        int viewModelTextTintGet = 0;
        java.lang.String viewModelAuthorNmaeGet = null;
        int viewModelTopHeightGet = 0;
        // Local copies keep the pass working on one consistent handler and view model even if a
        // setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity.CoverEvent event = mEvent;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSuggestGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDescritionGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowLabsGet = null;
        OnClickListenerImpl eventOnClickAndroidViewViewEventOnEventComLywlLuoyiwangluoActivitiesCoursewareCoverCoursewareCoverActivityCoverEventMEvent = null;
        java.lang.String viewModelLabNameGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelTextDownloadGet = null;
        com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverViewModel viewModel = mViewModel;
        java.lang.String viewModelDescritionGet = null;
        java.lang.String viewModelAddStateGet = null;
        java.lang.String viewModelPopuseGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSuggest = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowLabs = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTextTint = null;
        java.lang.Integer viewModelTextTintGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDescrition = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelLabName = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDescrition = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelPopuse = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAuthorNmae = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTextDownload = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelName = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAddState = null;

        // 0x5000 is flag 12 (event) or flag 14 (full invalidation); only then is the click
        // listener rebuilt.
        if ((dirtyFlags & 0x5000L) != 0) {
                // With a null event the listener stays null and is applied as such below, removing
                // any earlier listener from the five views.
                if (event != null) {
                    // read Event::onEvent(android.view.View)
                    eventOnClickAndroidViewViewEventOnEventComLywlLuoyiwangluoActivitiesCoursewareCoverCoursewareCoverActivityCoverEventMEvent = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(event));
                }
        }
        // 0x6fff covers flags 0 to 11 plus 13 and 14; when only the event changed (0x1000) this
        // whole read section is skipped.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // Each block's mask joins its own bit with the view-model and invalidate-all bits, so
            // a new view model re-reads every value.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        viewModelShowSuggest = viewModel.getShowSuggest();
                    }
                    // Re-registering moves the observer to the LiveData of the current view model;
                    // passing null when the view model is null drops the old observer in slot 0.
                    updateLiveDataRegistration(0, viewModelShowSuggest);
                    // read ViewModel.showSuggest.getValue()
                    if (viewModelShowSuggest != null) {
                        // If the LiveData exists but holds no value yet, the result stays null and
                        // showView receives null.
                        viewModelShowSuggestGet = viewModelShowSuggest.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        viewModelShowLabs = viewModel.getShowLabs();
                    }
                    updateLiveDataRegistration(1, viewModelShowLabs);
                    // read ViewModel.showLabs.getValue()
                    if (viewModelShowLabs != null) {
                        viewModelShowLabsGet = viewModelShowLabs.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        viewModelTextTint = viewModel.getTextTint();
                    }
                    updateLiveDataRegistration(2, viewModelTextTint);
                    // read ViewModel.textTint.getValue()
                    if (viewModelTextTint != null) {
                        viewModelTextTintGetValue = viewModelTextTint.getValue();
                    }
                    // safeUnbox turns a missing Integer into 0, so a null or unset textTint
                    // reaches changeColorTint and setTextColor as 0 rather than throwing.
                    viewModelTextTintGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextTintGetValue);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        viewModelShowDescrition = viewModel.getShowDescrition();
                    }
                    updateLiveDataRegistration(3, viewModelShowDescrition);
                    // read ViewModel.showDescrition.getValue()
                    if (viewModelShowDescrition != null) {
                        viewModelShowDescritionGet = viewModelShowDescrition.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        viewModelLabName = viewModel.getLabName();
                    }
                    updateLiveDataRegistration(4, viewModelLabName);
                    // read ViewModel.labName.getValue()
                    if (viewModelLabName != null) {
                        viewModelLabNameGet = viewModelLabName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModel != null) {
                        viewModelDescrition = viewModel.getDescrition();
                    }
                    updateLiveDataRegistration(5, viewModelDescrition);
                    // read ViewModel.descrition.getValue()
                    if (viewModelDescrition != null) {
                        viewModelDescritionGet = viewModelDescrition.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    if (viewModel != null) {
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(6, viewModelTopHeight);
                    // read ViewModel.topHeight.getValue()
                    if (viewModelTopHeight != null) {
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }
                    // Same unboxing for the height: an unset topHeight gives 0 to setViewHeight.
                    viewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (viewModel != null) {
                        viewModelPopuse = viewModel.getPopuse();
                    }
                    updateLiveDataRegistration(7, viewModelPopuse);
                    // read ViewModel.popuse.getValue()
                    if (viewModelPopuse != null) {
                        viewModelPopuseGet = viewModelPopuse.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        viewModelAuthorNmae = viewModel.getAuthorNmae();
                    }
                    updateLiveDataRegistration(8, viewModelAuthorNmae);
                    // read ViewModel.authorNmae.getValue()
                    if (viewModelAuthorNmae != null) {
                        viewModelAuthorNmaeGet = viewModelAuthorNmae.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        viewModelTextDownload = viewModel.getTextDownload();
                    }
                    updateLiveDataRegistration(9, viewModelTextDownload);
                    // read ViewModel.textDownload.getValue()
                    if (viewModelTextDownload != null) {
                        viewModelTextDownloadGet = viewModelTextDownload.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(10, viewModelName);
                    // read ViewModel.name.getValue()
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        viewModelAddState = viewModel.getAddState();
                    }
                    updateLiveDataRegistration(11, viewModelAddState);
                    // read ViewModel.addState.getValue()
                    if (viewModelAddState != null) {
                        viewModelAddStateGet = viewModelAddState.getValue();
                    }
            }
        }
        // Uses the same mask as the listener build above, so the listener is written only in
        // passes where it was recomputed.
        if ((dirtyFlags & 0x5000L) != 0) {

            // One shared listener serves all five views; onEvent receives the clicked view, which
            // is how the handler tells the targets apart.
            this.addToShelf.setOnClickListener(eventOnClickAndroidViewViewEventOnEventComLywlLuoyiwangluoActivitiesCoursewareCoverCoursewareCoverActivityCoverEventMEvent);
            this.back.setOnClickListener(eventOnClickAndroidViewViewEventOnEventComLywlLuoyiwangluoActivitiesCoursewareCoverCoursewareCoverActivityCoverEventMEvent);
            this.btnDownload.setOnClickListener(eventOnClickAndroidViewViewEventOnEventComLywlLuoyiwangluoActivitiesCoursewareCoverCoursewareCoverActivityCoverEventMEvent);
            this.btnRead.setOnClickListener(eventOnClickAndroidViewViewEventOnEventComLywlLuoyiwangluoActivitiesCoursewareCoverCoursewareCoverActivityCoverEventMEvent);
            this.more.setOnClickListener(eventOnClickAndroidViewViewEventOnEventComLywlLuoyiwangluoActivitiesCoursewareCoverCoursewareCoverActivityCoverEventMEvent);
        }
        // Text setters run only when their bit, the view-model bit or the invalidate-all bit is
        // set; for example 0x100 & 0x6100 updates authorName while 0x100 & 0x6200 is zero, so
        // btnDownload keeps its text.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelAuthorNmaeGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, viewModelTextDownloadGet);
        }
        // Visibility is handed to the project's showView adapter with the Visible value, which may
        // be null when nothing is set.
        if ((dirtyFlags & 0x6008L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.gDescription, viewModelShowDescritionGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.gLabs, viewModelShowLabsGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDescription, viewModelDescritionGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labName, viewModelLabNameGet);
        }
        // The tint value feeds two views: the icon tint of mboundView11 and the text color of
        // txvAdd, so both change together when textTint changes.
        if ((dirtyFlags & 0x6004L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.changeColorTint(this.mboundView11, viewModelTextTintGet);
            com.renrador.luoyiwangluo.tools.DataBinding.setTextColor(this.txvAdd, viewModelTextTintGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView9, viewModelShowSuggestGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pup, viewModelPopuseGet);
        }
        // Top view height comes from topHeight after unboxing, so an unset value passes 0.
        if ((dirtyFlags & 0x6040L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
        // Text for txvAdd is set after its color within the same pass, since the two come from
        // separate bits and either may change alone.
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAdd, viewModelAddStateGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvName, viewModelNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler the listener forwards clicks to; one instance is cached in
         * mEventClickListener and only this field changes between passes.
         */
        private com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity.CoverEvent value;
        /**
         * Returns this when a handler is given and null otherwise, letting the caller assign no
         * listener at all for a null event.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity.CoverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click with the clicked view; value is set before the listener is
            // attached, since executeBindings only attaches it after setValue with a non-null
            // event.
            this.value.onEvent(view); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.showSuggest
        flag 1 (0x2L): viewModel.showLabs
        flag 2 (0x4L): viewModel.textTint
        flag 3 (0x8L): viewModel.showDescrition
        flag 4 (0x10L): viewModel.labName
        flag 5 (0x20L): viewModel.descrition
        flag 6 (0x40L): viewModel.topHeight
        flag 7 (0x80L): viewModel.popuse
        flag 8 (0x100L): viewModel.authorNmae
        flag 9 (0x200L): viewModel.textDownload
        flag 10 (0x400L): viewModel.name
        flag 11 (0x800L): viewModel.addState
        flag 12 (0x1000L): event
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
