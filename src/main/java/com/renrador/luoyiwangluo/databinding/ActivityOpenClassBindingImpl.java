/*
 * Binds the open class screen to an OpenClassViewModel and an OpenClassEvent click handler, with
 * two-way text binding for the search field. The constructor maps the inflated views into an
 * indexed array, passes them to the base class and queues a full bind. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags. executeBindings later swaps the mask out under the
 * lock, re-reads the affected LiveData and writes the views. Text typed into mboundView4 flows the
 * other way through mboundView4androidTextAttrChanged into viewModel.searchText, and that change
 * comes back round as dirty bit 0x10. Bits 0x1 to 0x20 track six LiveData fields, 0x40 the event,
 * 0x80 the view model and 0x100 a full refresh.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityOpenClassBindingImpl extends ActivityOpenClassBinding {

    /**
     * Null because the layout declares no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 9, 10 and 11 hold views found by id alone because they carry no binding expressions.
     * Slots 0 to 8 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 9);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 10);
        sViewsWithIds.put(R.id.vp, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Search input at slot 4, held in this class. Its text is bound both ways to
     * viewModel.searchText: written by executeBindings and read back by the text watcher.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    /**
     * Text view at slot 8. Its visibility is the only thing bound on it, and it follows
     * viewModel.showNone.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the typed key into viewModel.searchText. Nothing is written when viewModel or
        // searchText is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.renrador.luoyiwangluo.activities.openClass.OpenClassViewModel viewModel = mViewModel;
            // viewModel.searchText
            com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchText = null;

            // mViewModel is read when a key is typed, not when this listener was built. After
            // setViewModel, typed text therefore goes into the new model's searchText.
            if ((viewModel) != (null)) {
                // read viewModel.searchText
                viewModelSearchText = viewModel.getSearchText();
                if ((viewModelSearchText) != (null)) {
                    // Text watcher callbacks come from the view, on the main thread.
                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 12 passed to mapBindings is the array length, covering slots 0 to 11 read by the private
     * constructor.
     */
    public ActivityOpenClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOpenClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is how many LiveData fields the base class must be able to observe, matching local
        // field ids 0 to 5 in onFieldChange. The remaining arguments are array slots cast to each
        // view's type.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[11]
            );
        // The lookup tags used by mapBindings are cleared once each view is held in a field, and
        // setRootTag then marks the root with this binding.
        this.back.setTag(null);
        this.btnManager.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.search.setTag(null);
        this.tabs.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x100 and schedules the first pass, which is
        // also the pass that attaches the search field's text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask tested in executeBindings, so it alone forces all groups.
                // It is also the only bit that re-attaches the text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Pending means some dirty bit is still set. executeBindings zeroes the mask at its start, so
     * this turns false as soon as a pass begins.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 7 is routed to setEvent and 13 to setViewModel. Any other id returns false
        // to say this layout has no such variable, while a value of the wrong type fails in the
        // cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.openClass.OpenClassActivity.OpenClassEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.openClass.OpenClassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 reaches only the 0x140 group, so a new handler rewires the four click listeners and
     * leaves the LiveData-driven views alone.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.openClass.OpenClassActivity.OpenClassEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in all six LiveData masks (0x181 through 0x1a0), so a new model makes the next
     * pass re-read and re-register every field. That also drops observation of the old model's
     * LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.openClass.OpenClassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot given to updateLiveDataRegistration: 0 showNone, 1 showManager, 2
     * showTabs, 3 topHeight, 4 searchText, 5 showClear. Returning true requests a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTabs((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowClear((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and other ids are ignored. Setting 0x1 selects only
     * the 0x181 group, which updates mboundView8's visibility.
     */
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which selects only the 0x182 group that reads showManager and sets btnManager's
     * visibility.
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
     * Sets 0x4, which selects only the 0x184 group that reads showTabs and sets the tabs'
     * visibility.
     */
    private boolean onChangeViewModelShowTabs(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects only the 0x188 group that reads topHeight and resizes top.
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
     * Each keystroke also ends here. The watcher writes searchText, the LiveData reports the
     * change, and bit 0x10 makes the next pass hand the same string back to the field through the
     * 0x190 group, which closes the round trip.
     */
    private boolean onChangeViewModelSearchText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which selects only the 0x1a0 group that reads showClear and sets imgClear's
     * visibility.
     */
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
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
        // The mask is copied and zeroed inside the lock. A change arriving mid-pass, such as a
        // keystroke, therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.openClass.OpenClassActivity.OpenClassEvent event = mEvent;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        java.lang.String viewModelSearchTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        int viewModelTopHeightGetValue = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = null;
        com.renrador.luoyiwangluo.activities.openClass.OpenClassViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchText = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTabsGetValue = null;
        java.lang.Integer viewModelTopHeightGetValue1 = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTabs = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearGetValue = null;

        // 0x140 is 0x100 | 0x40. One OnClickListenerImpl is created lazily and reused with its
        // target swapped. A null event leaves the local listener null, so the four views lose
        // click handling.
        if ((dirtyFlags & 0x140L) != 0) {



                if (event != null) {
                    // read (event)::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x181 is 0x100 | 0x80 | 0x1. For example, a showNone change alone (0x1) gives 0x1 &
        // 0x181 = 0x1 and runs this group, while the other LiveData groups are skipped.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNone
                    viewModelShowNone = viewModel.getShowNone();
                }
                // Registering even with a null value releases the previously observed LiveData, so
                // a replaced model stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelShowNone);


                if (viewModelShowNone != null) {
                    // read viewModel.showNone.getValue()
                    viewModelShowNoneGetValue = viewModelShowNone.getValue();
                }
        }
        // 0x182 is 0x100 | 0x80 | 0x2, re-reading showManager for btnManager.
        if ((dirtyFlags & 0x182L) != 0) {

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
        // 0x184 is 0x100 | 0x80 | 0x4, re-reading showTabs for the tabs.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTabs
                    viewModelShowTabs = viewModel.getShowTabs();
                }
                updateLiveDataRegistration(2, viewModelShowTabs);


                if (viewModelShowTabs != null) {
                    // read viewModel.showTabs.getValue()
                    viewModelShowTabsGetValue = viewModelShowTabs.getValue();
                }
        }
        // 0x188 is 0x100 | 0x80 | 0x8. When the model or value is missing, safeUnbox turns the
        // null Integer into 0, so setViewHeight receives 0 instead of failing on unboxing.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(3, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue1 = viewModelTopHeight.getValue();
                }


                // read safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue1);
        }
        // 0x190 is 0x100 | 0x80 | 0x10. viewModelSearchTextGetValue stays null when there is no
        // model or no searchText LiveData.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(4, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
        }
        // 0x1a0 is 0x100 | 0x80 | 0x20, re-reading showClear for imgClear.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showClear
                    viewModelShowClear = viewModel.getShowClear();
                }
                updateLiveDataRegistration(5, viewModelShowClear);


                if (viewModelShowClear != null) {
                    // read viewModel.showClear.getValue()
                    viewModelShowClearGetValue = viewModelShowClear.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // All four views share one listener, so OpenClassEvent.onEvent must tell them apart
            // from the view it is given.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnManager.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imgClear.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.search.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // btnManager's visibility follows showManager and receives null when the model or the
        // value is absent.
        if ((dirtyFlags & 0x182L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnManager, viewModelShowManagerGetValue);
        }
        // imgClear's visibility follows showClear and is re-evaluated only when a 0x1a0 bit is
        // set.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // TextViewBindingAdapter.setText skips unchanged text, so echoing a typed key back from
            // searchText does not reset the cursor or loop with the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Under 0x100 only, so the watcher is attached once. It sends typed keys back into
            // viewModel.searchText through mboundView4androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // mboundView8 is updated only from the showNone group, so no other field change touches
        // it.
        if ((dirtyFlags & 0x181L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView8, viewModelShowNoneGetValue);
        }
        // The tabs' visibility follows showTabs and receives null when the model or the value is
        // absent.
        if ((dirtyFlags & 0x184L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.tabs, viewModelShowTabsGetValue);
        }
        // top's height comes from topHeight, and is 0 when that value is absent.
        if ((dirtyFlags & 0x188L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Event the listener forwards to. A rebind overwrites it rather than creating a new
         * listener.
         */
        private com.renrador.luoyiwangluo.activities.openClass.OpenClassActivity.OpenClassEvent value;
        /**
         * Returns null for a null event, so the caller gets no listener instead of one that would
         * forward to null.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.openClass.OpenClassActivity.OpenClassEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was attached by executeBindings, since it
            // is handed out only after a non-null setValue.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNone
        flag 1 (0x2L): viewModel.showManager
        flag 2 (0x4L): viewModel.showTabs
        flag 3 (0x8L): viewModel.topHeight
        flag 4 (0x10L): viewModel.searchText
        flag 5 (0x20L): viewModel.showClear
        flag 6 (0x40L): event
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
