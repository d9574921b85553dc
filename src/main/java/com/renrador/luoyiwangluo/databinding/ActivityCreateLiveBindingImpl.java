/*
 * Binds the create-live screen's views to a CreateLiveViewModel and a ModifyEvent click handler.
 * The constructor pulls 27 views out of the inflated root, hands most to the superclass fields,
 * and keeps the root and the view at index 8 itself. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads and re-observes just the LiveData whose bits are set, and pushes their
 * values into texts, visibility helpers and the switch. One cached OnClickListenerImpl forwards
 * clicks from seven views to the current event.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view update goes through the bitmask in mDirtyFlags: bit n (0 to 11) marks LiveData slot
 * n, bit 12 the event, bit 13 the view model and bit 14 a full refresh, as the flag mapping at the
 * end lists.
 */
public class ActivityCreateLiveBindingImpl extends ActivityCreateLiveBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are found by resource id and stored at fixed slots 17
     * to 26 of the bindings array; the slots must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from two different R classes; each id only has to resolve to the view inside
        // this layout, since the map is keyed by id and valued by array slot.
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.nest, 17);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.card_author, 18);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_author, 19);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.img_icon, 20);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.card_time, 21);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_clock, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.card_psw, 23);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_psw, 24);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.top_view, 25);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the text view at slot 8, which the superclass exposes no field for; its text follows
     * authorName while its visibility follows showExchangeAuthor.
     */
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    private OnClickListenerImpl eventClickListener;

    /**
     * mapBindings walks the root once and fills an Object[27]; slots 0 to 16 are the tagged views
     * with expressions, slots 17 to 26 come from sViewsWithIds.
     */
    public ActivityCreateLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to the superclass is the number of LiveData observer slots, matching cases 0
     * to 11 of onFieldChange and the slot numbers given to updateLiveDataRegistration. The casts
     * must follow the superclass constructor's parameter order, so reordering a view here silently
     * binds the wrong widget.
     */
    private ActivityCreateLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.Switch) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clearing the layout tags that mapBindings used to locate these views leaves each view's
        // tag free for other code once mapping is done.
        this.backView.setTag(null);
        this.cardIcon.setTag(null);
        this.cover.setTag(null);
        this.ensurecreate.setTag(null);
        this.exchangeAuthor.setTag(null);
        this.exchangeCover.setTag(null);
        this.helperPsw.setTag(null);
        this.helperTitle.setTag(null);
        this.inputPsw.setTag(null);
        this.inputTitle.setTag(null);
        this.insertCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pswSwitch.setTag(null);
        this.startTime.setTag(null);
        this.title.setTag(null);
        this.txvDescription.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first frame shows the view model's values rather than the
        // layout defaults.
        invalidateAll();
    }

    /**
     * Assigning only bit 14 (0x4000) is enough to refresh every view, because each guard mask in
     * executeBindings (0x5000, 0x6fff and every 0x6xxx mask) contains that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings to consult, so any set bit in mDirtyFlags is the whole answer.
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
     * Routes a variable id to its typed setter: 7 goes to setEvent and 13 to setViewModel. Any
     * other id returns false so the caller knows this layout has no such variable; a value of the
     * wrong type fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel.ModifyEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 12 (0x1000), which only the 0x5000 mask tests, so changing the event re-wires the
     * click listeners but re-reads no LiveData.
     */
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel.ModifyEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 13 (0x2000), which is part of every 0x6xxx mask, so the next pass re-reads all
     * twelve LiveData from the new model and moves every observer slot onto them. A null model
     * still clears the slots and writes nulls or false into the views.
     */
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes; returning true tells the base
     * class to schedule a rebind. The slot numbers here must stay in step with the first argument
     * of each updateLiveDataRegistration call, and any unknown slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowExchangeCover((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxvPassword((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPasswordInput((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTxvExchangeAuthor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStartTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowTitleHelper((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAuthorName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTxvDescription((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowExchangeAuthor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowPasswordHelper((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group only reacts to fieldId 0, the whole-value change LiveData
     * reports, and sets bit 1 << slot; for slot 0 that is 0x1, which the 0x6001 block in
     * executeBindings then tests.
     */
    private boolean onChangeViewModelShowExchangeCover(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowExchangeCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which re-reads textTitle and rewrites the inputTitle field.
     */
    private boolean onChangeViewModelTextTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTextTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which refreshes the text of the inputPsw field.
     */
    private boolean onChangeViewModelTxvPassword(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTxvPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which refreshes the title text view.
     */
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10; one bit drives both the visibility of inputPsw and the checked state of
     * pswSwitch.
     */
    private boolean onChangeViewModelShowPasswordInput(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which refreshes the exchangeAuthor text.
     */
    private boolean onChangeViewModelTxvExchangeAuthor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTxvExchangeAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which refreshes the startTime text.
     */
    private boolean onChangeViewModelStartTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which drives the visibility of helperTitle.
     */
    private boolean onChangeViewModelShowTitleHelper(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowTitleHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which refreshes the text of the view held in mboundView8.
     */
    private boolean onChangeViewModelAuthorName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which refreshes the txvDescription text.
     */
    private boolean onChangeViewModelTxvDescription(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTxvDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which drives the visibility of both cardIcon and mboundView8.
     */
    private boolean onChangeViewModelShowExchangeAuthor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowExchangeAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which drives the visibility of helperPsw.
     */
    private boolean onChangeViewModelShowPasswordHelper(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowPasswordHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending view updates. Only blocks whose bits are in the snapshot run, so a single
     * LiveData change touches only its own views.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are being written sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so with a null view model or a null LiveData value
        // the views receive null texts and false flags rather than throwing.
        java.lang.String viewModelTxvExchangeAuthorValue = null;
        java.lang.String viewModelTextTitleValue = null;
        java.lang.Boolean viewModelShowPasswordInputValue = null;
        java.lang.String viewModelTxvPasswordValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowPasswordHelper = null;
        boolean viewModelShowExchangeCoverValueBoolean = false;
        java.lang.Boolean viewModelShowPasswordHelperValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTxvPassword = null;
        boolean viewModelShowPasswordInputValueBoolean = false;
        java.lang.String viewModelAuthorNameValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTxvDescription = null;
        com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel.ModifyEvent event = mEvent;
        java.lang.String viewModelStartTimeValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowTitleHelper = null;
        java.lang.Boolean viewModelShowExchangeAuthorValue = null;
        java.lang.String viewModelTitleValue = null;
        com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTxvExchangeAuthor = null;
        java.lang.Boolean viewModelShowTitleHelperValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTextTitle = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowPasswordInput = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowExchangeAuthor = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAuthorName = null;
        java.lang.String viewModelTxvDescriptionValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowExchangeCover = null;
        java.lang.Boolean viewModelShowExchangeCoverValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStartTime = null;
        boolean viewModelShowExchangeCoverValueBooleanNot = false;

        // Holds the listener to install on the clickable views, or null when there is no event.
        OnClickListenerImpl viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot = null;
        // The 0x5000 mask is bit 12 (event) or bit 14 (full refresh); a view model change alone
        // leaves the listeners as they are.
        if ((dirtyFlags & 0x5000L) != 0) {

            // With a null event this local stays null, and setOnClickListener(null) then drops the
            // previous handler from each of the seven views.
            if (event != null) {
                // Reuses the cached listener and points it at the current event; setValue returns
                // the same instance for a non-null event.
                viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot = (((eventClickListener == null) ? (eventClickListener = new OnClickListenerImpl()) : eventClickListener).setValue(event));
            }
        }
        // The 0x6fff mask is bits 0 to 11 plus 13 and 14, leaving out only bit 12, so a pure event
        // change skips all LiveData reads; for example 0x1000 & 0x6fff is 0.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // With a null view model the LiveData local stays null, and registering null in slot 0
            // stops observing whatever LiveData that slot held before.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showExchangeCover
                        viewModelShowExchangeCover = viewModel.getShowExchangeCover();
                    }
                    // Moves observer slot 0 onto the current LiveData so later changes reach
                    // onFieldChange case 0. LiveData is only observed once a LifecycleOwner has
                    // been set on this binding.
                    updateLiveDataRegistration(0, viewModelShowExchangeCover);


                    // A null LiveData or a null value unboxes to false, so the negated flag is
                    // true and insertCover receives true.
                    if (viewModelShowExchangeCover != null) {
                        // read viewModel.showExchangeCover.getValue()
                        viewModelShowExchangeCoverValue = viewModelShowExchangeCover.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showExchangeCover.getValue())
                    viewModelShowExchangeCoverValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowExchangeCoverValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showExchangeCover.getValue())
                    viewModelShowExchangeCoverValueBooleanNot = !viewModelShowExchangeCoverValueBoolean;
            }
            // Reads textTitle only when its bit, the view model bit or the full refresh bit is
            // set.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textTitle
                        viewModelTextTitle = viewModel.getTextTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTextTitle);


                    if (viewModelTextTitle != null) {
                        // read viewModel.textTitle.getValue()
                        viewModelTextTitleValue = viewModelTextTitle.getValue();
                    }
            }
            // The password text read here is written into the inputPsw edit field further down.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txvPassword
                        viewModelTxvPassword = viewModel.getTxvPassword();
                    }
                    updateLiveDataRegistration(2, viewModelTxvPassword);


                    if (viewModelTxvPassword != null) {
                        // read viewModel.txvPassword.getValue()
                        viewModelTxvPasswordValue = viewModelTxvPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            // Keeps both the boxed value, for the visibility helper, and a primitive, because
            // setChecked on the switch takes a boolean; null becomes false there.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPasswordInput
                        viewModelShowPasswordInput = viewModel.getShowPasswordInput();
                    }
                    updateLiveDataRegistration(4, viewModelShowPasswordInput);


                    if (viewModelShowPasswordInput != null) {
                        // read viewModel.showPasswordInput.getValue()
                        viewModelShowPasswordInputValue = viewModelShowPasswordInput.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPasswordInput.getValue())
                    viewModelShowPasswordInputValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPasswordInputValue);
            }
            // Reads the author text for the exchangeAuthor view.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txvExchangeAuthor
                        viewModelTxvExchangeAuthor = viewModel.getTxvExchangeAuthor();
                    }
                    updateLiveDataRegistration(5, viewModelTxvExchangeAuthor);


                    if (viewModelTxvExchangeAuthor != null) {
                        // read viewModel.txvExchangeAuthor.getValue()
                        viewModelTxvExchangeAuthorValue = viewModelTxvExchangeAuthor.getValue();
                    }
            }
            // Reads the start time text shown in startTime.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateLiveDataRegistration(6, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.getValue()
                        viewModelStartTimeValue = viewModelStartTime.getValue();
                    }
            }
            // Reads the flag for the title helper; it stays boxed and is passed to showThis as a
            // Boolean, possibly null.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTitleHelper
                        viewModelShowTitleHelper = viewModel.getShowTitleHelper();
                    }
                    updateLiveDataRegistration(7, viewModelShowTitleHelper);


                    if (viewModelShowTitleHelper != null) {
                        // read viewModel.showTitleHelper.getValue()
                        viewModelShowTitleHelperValue = viewModelShowTitleHelper.getValue();
                    }
            }
            // Reads the author name written into mboundView8.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorName
                        viewModelAuthorName = viewModel.getAuthorName();
                    }
                    updateLiveDataRegistration(8, viewModelAuthorName);


                    if (viewModelAuthorName != null) {
                        // read viewModel.authorName.getValue()
                        viewModelAuthorNameValue = viewModelAuthorName.getValue();
                    }
            }
            // Reads the description text for txvDescription.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txvDescription
                        viewModelTxvDescription = viewModel.getTxvDescription();
                    }
                    updateLiveDataRegistration(9, viewModelTxvDescription);


                    if (viewModelTxvDescription != null) {
                        // read viewModel.txvDescription.getValue()
                        viewModelTxvDescriptionValue = viewModelTxvDescription.getValue();
                    }
            }
            // One value read here controls two views below, so both always share the same
            // visibility state.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showExchangeAuthor
                        viewModelShowExchangeAuthor = viewModel.getShowExchangeAuthor();
                    }
                    updateLiveDataRegistration(10, viewModelShowExchangeAuthor);


                    if (viewModelShowExchangeAuthor != null) {
                        // read viewModel.showExchangeAuthor.getValue()
                        viewModelShowExchangeAuthorValue = viewModelShowExchangeAuthor.getValue();
                    }
            }
            // Reads the flag for the password helper view.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPasswordHelper
                        viewModelShowPasswordHelper = viewModel.getShowPasswordHelper();
                    }
                    updateLiveDataRegistration(11, viewModelShowPasswordHelper);


                    if (viewModelShowPasswordHelper != null) {
                        // read viewModel.showPasswordHelper.getValue()
                        viewModelShowPasswordHelperValue = viewModelShowPasswordHelper.getValue();
                    }
            }
        }
        // All seven clickable views share one listener and one event, so the receiving onEvent has
        // only the clicked view to tell them apart.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.backView.setOnClickListener(viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot);
            this.cover.setOnClickListener(viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot);
            this.ensurecreate.setOnClickListener(viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot);
            this.exchangeAuthor.setOnClickListener(viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot);
            this.insertCover.setOnClickListener(viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot);
            this.mboundView0.setOnClickListener(viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot);
            this.startTime.setOnClickListener(viewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanViewModelEventOnClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelShowExchangeCoverBooleanNot);
        }
        // cardIcon and mboundView8 are both passed the same showExchangeAuthor value.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.cardIcon, viewModelShowExchangeAuthorValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView8, viewModelShowExchangeAuthorValue);
        }
        // The same bit feeds a value and its negation: with showExchangeCover true, cover and
        // exchangeCover get true while insertCover gets false, and the reverse when it is false or
        // null.
        if ((dirtyFlags & 0x6001L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.visibleIt(this.cover, viewModelShowExchangeCoverValue);
            com.renrador.luoyiwangluo.tools.DataBinding.visibleIt(this.exchangeCover, viewModelShowExchangeCoverValue);
            com.renrador.luoyiwangluo.tools.DataBinding.visibleIt(this.insertCover, viewModelShowExchangeCoverValueBooleanNot);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // The library setText leaves the view alone when the new text has the same content as
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeAuthor, viewModelTxvExchangeAuthorValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.helperPsw, viewModelShowPasswordHelperValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.helperTitle, viewModelShowTitleHelperValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Because setText skips unchanged text, a value that matches what the user already
            // typed does not reset the cursor in the inputPsw field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPsw, viewModelTxvPasswordValue);
        }
        // Visibility of the password field and the switch state follow one flag;
        // CompoundButtonBindingAdapter.setChecked only calls through when the checked state
        // actually differs.
        if ((dirtyFlags & 0x6010L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.inputPsw, viewModelShowPasswordInputValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pswSwitch, viewModelShowPasswordInputValueBoolean);
        }
        // Written into an editable field; the same unchanged-text check keeps typing in inputTitle
        // from being disturbed when the value comes back unchanged.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTitle, viewModelTextTitleValue);
        }
        // Only the text of mboundView8 is set here; its visibility is handled in the 0x6400 block.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAuthorNameValue);
        }
        // startTime is also one of the click targets, so it both shows the time and forwards
        // clicks to the event.
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelStartTimeValue);
        }
        // Writes the title LiveData into the title view; a null value clears the text.
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleValue);
        }
        // Last update of the pass; once it runs every bit taken from the snapshot has been
        // handled.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDescription, viewModelTxvDescriptionValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that clicks are forwarded to; replaced on each rebind through setValue rather
         * than by building a new listener.
         */
        private com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel.ModifyEvent value;
        /**
         * Returning null for a null event lets the binder hand out no listener at all, so onClick
         * is never reached with a null value through this path.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel.ModifyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged to the event's onEvent.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showExchangeCover
        flag 1 (0x2L): viewModel.textTitle
        flag 2 (0x4L): viewModel.txvPassword
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.showPasswordInput
        flag 5 (0x20L): viewModel.txvExchangeAuthor
        flag 6 (0x40L): viewModel.startTime
        flag 7 (0x80L): viewModel.showTitleHelper
        flag 8 (0x100L): viewModel.authorName
        flag 9 (0x200L): viewModel.txvDescription
        flag 10 (0x400L): viewModel.showExchangeAuthor
        flag 11 (0x800L): viewModel.showPasswordHelper
        flag 12 (0x1000L): event
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
