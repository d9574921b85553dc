/*
 * Binds a screen's views to a ClassesEvent click handler and a ClassesViewModel with eight
 * LiveData fields for title, search text, visibility and a top spacer height. The two setters and
 * the LiveData change callbacks only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the values whose bits are set,
 * re-registers each LiveData in its slot, and pushes the results onto the views. Clicks go through
 * four reusable listener objects that hold the current event and forward each click to one of its
 * methods.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

/**
 * Every bit mask used below is a union of the flags in the mapping at the end of the class; bit 10
 * (0x400) is part of every mask, so setting it alone forces a full pass.
 */
public class ActivityClassesBindingImpl extends ActivityClassesBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 13 of the bindings array, for views that have an id but no
        // binding expression; slots 0 to 9 are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 10);
        // The keys mix ids from two R classes; each key has to match the id set on the view in the
        // layout for that slot to be filled.
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.icon_search, 11);
        sViewsWithIds.put(R.id.sr_refresh, 12);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.rc_class_list, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text view: its text comes from title and its visibility from showTitle.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Clickable container that fires onSearch; it is shown by the negation of showTitle, so it and
     * mboundView3 trade places.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Shows the current searchKey text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Fires onTextClear; its visibility follows showTextClear.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    /**
     * Like the field above, created on the first pass that has a non-null event and reused
     * afterwards.
     */
    private OnClickListenerImpl1 mEventOnTypeChangedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnTextClearAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills an array of 14 slots, one for each
     * index from 0 to 13 used below.
     */
    public ActivityClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots, matching cases 0 to 7 in onFieldChange; each cast
        // must match the view type at that index, or a ClassCastException is thrown here.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views with no
        // binding tags once construction is done.
        this.back.setTag(null);
        this.btnManager.setTag(null);
        this.listType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.none.setTag(null);
        this.top.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Schedules the first full pass; without it no value would reach the views until a
        // variable or LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone already makes every mask in executeBindings
                // match, for example 0x601 & 0x400 and 0x500 & 0x400 are both non-zero.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of binding at once, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x400 left by invalidateAll before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts at true and is cleared only for ids this layout does not use, so callers can tell
        // whether the variable was taken.
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type
            // for id 7.
            setEvent((com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.classes.ClassesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent Event) {
        // The field is written before the bit is set, so the pass started by this change reads the
        // new event.
        this.mEvent = Event;
        synchronized(this) {
            // 0x100 matches only the listener mask 0x500, so a new event rebinds clicks without
            // rereading any viewModel value.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding are told that variable id 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classes.ClassesViewModel ViewModel) {
        // Stored first, like mEvent above, so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every viewModel mask (0x601 to 0x680) but not in 0x500, so all eight
            // values are reread and re-registered against the new model while the listeners stay
            // as they are.
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are told that variable id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // each case sets the matching low bit, for example slot 5 (searchKey) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTextClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelManagerText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        // Returning true tells the base class a rebind is needed; bit 0x1 later matches mask 0x601
        // and refreshes the visibility of none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches mask 0x602, which refreshes only the visibility of btnManager.
     */
    private boolean onChangeViewModelShowManager(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches mask 0x604, which recomputes the height given to top.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches mask 0x608, which refreshes the visibility of mboundView7.
     */
    private boolean onChangeViewModelShowTextClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTextClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches mask 0x610, which resets the text of btnManager.
     */
    private boolean onChangeViewModelManagerText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelManagerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches mask 0x620, which resets the text of mboundView6.
     */
    private boolean onChangeViewModelSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches mask 0x640, which resets the text of mboundView3.
     */
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches mask 0x680, which refreshes the visibility of both mboundView3 and
     * mboundView5 together.
     */
    private boolean onChangeViewModelShowTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // event and viewModel are read once into locals, so the whole pass works on one pair even
        // if a setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.classes.ClassesViewModel viewModel = mViewModel;
        // These defaults (false, null, 0) are what the views receive when viewModel or one of its
        // LiveData objects is null.
        boolean jadaToBooleanViewModelShowTitle = false;
        java.lang.String viewModelTitleGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGetValue = null;
        int javaLangIntegerViewModelTopHeightGetValue = 0;
        java.lang.Boolean viewModelShowTextClearGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerGetValue = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOnTextClearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventOnTypeChangedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSearchKeyGetValue = null;
        java.lang.String viewModelManagerTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        java.lang.Integer javaLangIntegerViewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTextClear = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelManagerText = null;
        java.lang.Boolean viewModelShowTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKey = null;
        android.view.View.OnClickListener eventOnSearchAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTitle = null;

        // 0x500 is the event bit plus the full-pass bit. When event is null the block is skipped,
        // the listener locals stay null, and the setters further down remove the click listeners.
        if ((dirtyFlags & 0x500L) != 0 && event != null) {
            // listeners are created once and reused
            if (mEventOnEventAndroidViewViewOnClickListener == null) {
                mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same instance for a non-null event, so a view keeps one
            // listener object across passes and only its target changes.
            eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
            if (mEventOnTextClearAndroidViewViewOnClickListener == null) {
                mEventOnTextClearAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            eventOnTextClearAndroidViewViewOnClickListener = mEventOnTextClearAndroidViewViewOnClickListener.setValue(event);
            if (mEventOnTypeChangedAndroidViewViewOnClickListener == null) {
                mEventOnTypeChangedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            eventOnTypeChangedAndroidViewViewOnClickListener = mEventOnTypeChangedAndroidViewViewOnClickListener.setValue(event);
            if (mEventOnSearchAndroidViewViewOnClickListener == null) {
                mEventOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            eventOnSearchAndroidViewViewOnClickListener = mEventOnSearchAndroidViewViewOnClickListener.setValue(event);
        }
        // 0x6ff covers bits 0 to 7, the viewModel bit and the full-pass bit; a pass caused only by
        // a new event (0x100) skips every read below.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Example: a showNone change sets 0x1, and 0x1 & 0x601 is non-zero, so this block
            // runs; a new viewModel sets 0x200, and 0x200 & 0x601 is also non-zero.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNone
                    viewModelShowNone = viewModel.getShowNone();
                }
                // Registering in slot 0 replaces whatever LiveData was observed there before; when
                // there is no viewModel, null is passed and nothing is observed in that slot.
                updateLiveDataRegistration(0, viewModelShowNone);


                if (viewModelShowNone != null) {
                    // read viewModel.showNone.getValue()
                    viewModelShowNoneGetValue = viewModelShowNone.getValue();
                }
            }
            // Same pattern for showManager in slot 1, reached by bits 0x2, 0x200 or 0x400.
            if ((dirtyFlags & 0x602L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showManager
                    viewModelShowManager = viewModel.getShowManager();
                }
                updateLiveDataRegistration(1, viewModelShowManager);


                if (viewModelShowManager != null) {
                    // read viewModel.showManager.getValue()
                    viewModelShowManagerGetValue = viewModelShowManager.getValue();
                }
            }
            // topHeight uses slot 2; its Integer is unboxed here so setViewHeight always gets a
            // plain int.
            if ((dirtyFlags & 0x604L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(2, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    javaLangIntegerViewModelTopHeight = viewModelTopHeight.getValue();
                }


                // unbox viewModel.topHeight.getValue(), 0 when null
                javaLangIntegerViewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerViewModelTopHeight);
            }
            // showTextClear uses slot 3; its Boolean is passed on as is, null included.
            if ((dirtyFlags & 0x608L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showTextClear
                    viewModelShowTextClear = viewModel.getShowTextClear();
                }
                updateLiveDataRegistration(3, viewModelShowTextClear);


                if (viewModelShowTextClear != null) {
                    // read viewModel.showTextClear.getValue()
                    viewModelShowTextClearGetValue = viewModelShowTextClear.getValue();
                }
            }
            // managerText uses slot 4; a null value reaches setText as null.
            if ((dirtyFlags & 0x610L) != 0) {



                if (viewModel != null) {
                    // read viewModel.managerText
                    viewModelManagerText = viewModel.getManagerText();
                }
                updateLiveDataRegistration(4, viewModelManagerText);


                if (viewModelManagerText != null) {
                    // read viewModel.managerText.getValue()
                    viewModelManagerTextGetValue = viewModelManagerText.getValue();
                }
            }
            // searchKey uses slot 5; the text view mirrors the current key on each change.
            if ((dirtyFlags & 0x620L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey = viewModel.getSearchKey();
                }
                updateLiveDataRegistration(5, viewModelSearchKey);


                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.getValue()
                    viewModelSearchKeyGetValue = viewModelSearchKey.getValue();
                }
            }
            // title uses slot 6 and feeds only the text of mboundView3.
            if ((dirtyFlags & 0x640L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(6, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // showTitle uses slot 7; both its raw value and its negation are kept, because two
            // views use it in opposite ways.
            if ((dirtyFlags & 0x680L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.getShowTitle();
                }
                updateLiveDataRegistration(7, viewModelShowTitle);


                if (viewModelShowTitle != null) {
                    // read viewModel.showTitle.getValue()
                    viewModelShowTitleGetValue = viewModelShowTitle.getValue();
                }


                // read !(viewModel.showTitle.getValue()), null counts as false
                jadaToBooleanViewModelShowTitle = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleGetValue);
            }
        }
        // back and btnManager get the same onEvent listener, so onEvent receives whichever of the
        // two views was clicked as its argument.
        if ((dirtyFlags & 0x500L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnManager.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.listType.setOnClickListener(eventOnTypeChangedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(eventOnSearchAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(eventOnTextClearAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Text and visibility of btnManager depend on different bits, so either one can update
            // without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnManager, viewModelManagerTextGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnManager, viewModelShowManagerGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Example: showTitle true gives mboundView3 true and mboundView5 false; a null value
            // gives mboundView3 null and mboundView5 true, because null unboxes to false before
            // the negation.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView3, viewModelShowTitleGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView5, jadaToBooleanViewModelShowTitle);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Runs only for bit 0x40 or a full or viewModel pass, independently of the visibility
            // block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Receives the Boolean wrapper, so a null showTextClear value is handed to showThis as
            // null.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView7, viewModelShowTextClearGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The empty-state view none follows showNone.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.none, viewModelShowNoneGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Receives 0 when viewModel, topHeight or its value is null, because of the earlier
            // unboxing.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, javaLangIntegerViewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that clicks are forwarded to, replaced on each pass that rebinds listeners.
         */
        private com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent value;
        /**
         * Returns null for a null event, so the caller installs no listener instead of one that
         * would have no target.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because this object is only handed to a
            // view after setValue received a non-null event.
            this.value.onEvent(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on listType to onTypeChanged.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view, listType, is passed through unchanged.
            this.value.onTypeChanged(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the search container mboundView5 to onSearch.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent value;
        public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked container view is passed through unchanged.
            this.value.onSearch(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the clear icon mboundView7 to onTextClear.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent value;
        public OnClickListenerImpl3 setValue(com.renrador.luoyiwangluo.activities.classes.ClassesActivity.ClassesEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onTextClear receives the clear view itself as its argument.
            this.value.onTextClear(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNone
        flag 1 (0x2L): viewModel.showManager
        flag 2 (0x4L): viewModel.topHeight
        flag 3 (0x8L): viewModel.showTextClear
        flag 4 (0x10L): viewModel.managerText
        flag 5 (0x20L): viewModel.searchKey
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.showTitle
        flag 8 (0x100L): event
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
