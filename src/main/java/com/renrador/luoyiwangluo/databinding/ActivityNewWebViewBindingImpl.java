/*
 * Connects the web-page screen's layout views to a WebEvent handler and to a NewWebViewViewModel.
 * The view model's LiveData fields supply the title text, the tab and progress visibility, the
 * progress value and the top view's height. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Bit 0x40 (new view model) or 0x80 (full
 * invalidation) refreshes every view-model-driven view, while 0x20 (new event) only reattaches the
 * two click listeners.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityNewWebViewBindingImpl extends ActivityNewWebViewBinding  {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are located by id:
        // action_view goes to slot 7 and web_container to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 7);
        sViewsWithIds.put(R.id.web_container, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view at slot 3, which receives viewModel.realTitle.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private OnClickListenerImpl mEventOnExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnBackAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a nine-slot array, indexes 0 to 8, and hands it to the
     * private constructor.
     */
    public ActivityNewWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, numbered 0 to 4 as in onFieldChange.
        // Each cast takes a named view from its slot, so these slot numbers must agree with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.back.setTag(null);
        this.doubleBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.progress.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll narrows
        // it to 0x80 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is still waiting for executeBindings to consume it.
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
        // Ids 7 and 13 are the same ids that setEvent and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity.WebEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.newWeb.NewWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new event sets bit 0x20. On the next rebind, only the click listeners on back and
     * doubleBtn are rebuilt.
     */
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity.WebEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * A new view model sets bit 0x40. Every view-model mask includes that bit, so all five
     * LiveData fields are read again and their observers move to the new model. Passing null binds
     * those views to null or 0.
     */
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.newWeb.NewWebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration: 0 progress, 1
        // topHeight, 2 showTab, 3 realTitle, 4 showProgress. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTab((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelRealTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgress((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Only a whole-value change (field id 0) sets the bit. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTab(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only progress changed, dirtyFlags is 0x1. That value passes the 0xdf and 0xc1
     * tests, so only the progress LiveData is read and only setProgress runs; the event block
     * (0xa0) and every other view are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity.WebEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.newWeb.NewWebViewViewModel viewModel = mViewModel;
        int viewModelProgressGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightGet = null;
        java.lang.Integer viewModelProgressGet_0 = null;
        int viewModelTopHeightGet_0 = 0;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTab = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTabGet = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowProgress = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowProgressGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealTitle = null;
        java.lang.String viewModelRealTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgress = null;
        OnClickListenerImpl eventOnExitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnBackAndroidViewViewOnClickListener = null;

        // 0xa0 means the event bit 0x20 or the full-invalidation bit 0x80. With a null event both
        // listener locals stay null, so the listeners are cleared further down.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read event
                if (event != null) {
                    // read event::onExit
                    eventOnExitAndroidViewViewOnClickListener = (((mEventOnExitAndroidViewViewOnClickListener == null) ? (mEventOnExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnExitAndroidViewViewOnClickListener).setValue(event));
                    // read event::onBack
                    eventOnBackAndroidViewViewOnClickListener = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0xdf covers every bit except the event bit 0x20, so a change to the event alone skips
        // all view-model reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each inner test combines the field's own bit with 0x40 and 0x80. A null view model
            // leaves the LiveData null, which makes updateLiveDataRegistration drop slot 0's
            // observer; safeUnbox then turns the null Integer into 0, so the bar shows 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Registering on every pass moves the observer to whichever LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGet_0 = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet_0);
            }
            // Same pattern for topHeight: the value is unboxed, so a missing value gives a height
            // of 0.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);


                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGet = viewModelTopHeight.getValue();
                    }


                    // read safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightGet_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTab
                        viewModelShowTab = viewModel.getShowTab();
                    }
                    // showTab and showProgress pass their Visible value on unchanged, and that
                    // value may be null.
                    updateLiveDataRegistration(2, viewModelShowTab);


                    if (viewModelShowTab != null) {
                        // read viewModel.showTab.getValue()
                        viewModelShowTabGet = viewModelShowTab.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgress
                        viewModelShowProgress = viewModel.getShowProgress();
                    }
                    updateLiveDataRegistration(4, viewModelShowProgress);


                    if (viewModelShowProgress != null) {
                        // read viewModel.showProgress.getValue()
                        viewModelShowProgressGet = viewModelShowProgress.getValue();
                    }
            }
            // realTitle uses observer slot 3 and dirty bit 0x8, and it may hand a null string to
            // the text view.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realTitle
                        viewModelRealTitle = viewModel.getRealTitle();
                    }
                    updateLiveDataRegistration(3, viewModelRealTitle);


                    if (viewModelRealTitle != null) {
                        // read viewModel.realTitle.getValue()
                        viewModelRealTitleGet = viewModelRealTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // Passing null when no event is set detaches any earlier listener from back and
            // doubleBtn.
            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.doubleBtn.setOnClickListener(eventOnExitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRealTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The showTab value sets the visibility of the name view through DataBinding.showView.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.name, viewModelShowTabGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.progress, viewModelShowProgressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs after the visibility update above, so the progress bar's visibility and value
            // can both change in one pass.
            this.progress.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // topHeight becomes the height of the top view.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet_0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the WebEvent whose onExit runs on click. setValue returns null for a null event,
         * so no listener gets attached.
         */
        private com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity.WebEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity.WebEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onExit(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards clicks to onBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity.WebEvent value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity.WebEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.showTab
        flag 3 (0x8L): viewModel.realTitle
        flag 4 (0x10L): viewModel.showProgress
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
