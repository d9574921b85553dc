/*
 * Binds a live-streaming screen's layout to a LiveEvent click handler and a TencentLiveViewModel.
 * Setting either variable, or a change in one of five LiveData values read from the view model,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Five listener objects forward clicks on
 * the back, search, clear, type and create views to the matching LiveEvent method, and they are
 * reused across rebinds by swapping the event they hold. Visibility, the top view's height and the
 * search text come from the view model's LiveData through the DataBinding helpers.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityTencentLiveBindingImpl extends ActivityTencentLiveBinding {

    /**
     * Stays null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 8 view, kept here rather than in the superclass; its visibility follows showManager and
     * its clicks go to LiveEvent.onCreate.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private OnClickListenerImpl mEventOnClearTextAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first rebind that has a non-null event and is then
     * reused, with only its held event replaced.
     */
    private OnClickListenerImpl1 mEventOnCreateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnSearchAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventOnTypeChangeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventOnBackAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9, 10 and 11 must agree with the casts of bindings[9], bindings[10] and
        // bindings[11] in the private constructor.
        sViewsWithIds.put(R.id.action_view, 9);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 10);
        sViewsWithIds.put(R.id.vp_container, 11);
    }

    public ActivityTencentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 12-slot array: slots 0 to 8 are views carrying binding
        // expressions, and slots 9 to 11 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTencentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData fields and matches local field ids 0 to 4 in
        // onFieldChange and in executeBindings; the remaining slots go to the superclass fields,
        // while slots 0 and 8 are kept in this class.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[11]
                );
        // Tags used to find these views are cleared once the views are held in fields.
        this.back.setTag(null);
        this.btnSearch.setTag(null);
        this.imgClear.setTag(null);
        this.listType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tabs.setTag(null);
        this.top.setTag(null);
        this.txvSearch.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules a first full bind, with nothing drawn from a model until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough, because 0x80 is part of every mask in
            // executeBindings; for example 0x80 & 0xc8 is non-zero, so the search-text branch
            // runs.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one from a LiveData change that has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id setEvent reports and 13 the one setViewModel reports; any other id returns
        // false and leaves the binding unchanged, and a variable of the wrong type fails the cast.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x20 feeds only the listener branches (mask 0xa0), so a new event rebuilds click
            // handling without re-reading the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all five LiveData masks (0xc1 to 0xd0), so a new view model re-reads
            // and re-registers every LiveData but leaves the listeners alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 showManager, 1 topHeight,
        // 2 showTab, 3 searchKey, 4 showClear; unknown ids return false so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowManager((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTab((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowClear((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowManager(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowManager, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and any other id returns false; returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Bit 0x2 selects the top-height read and the setViewHeight call (mask 0xc2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTab(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTab, int fieldId) {
        // Bit 0x4 selects the showTab read and the tabs visibility update (mask 0xc4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKey, int fieldId) {
        // Bit 0x8 selects the searchKey read and the txvSearch text update (mask 0xc8).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
        // Bit 0x10 selects the showClear read and the imgClear visibility update (mask 0xd0).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets its bit again and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep null or 0 when their branch is skipped, and each one is used only under
        // the same mask that fills it.
        int viewModelTopHeightGet = 0;
        com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent event = mEvent;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopHeight = null;
        java.lang.String viewModelSearchKeyGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearGet = null;
        androidx.lifecycle.LiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTabGet = null;
        androidx.lifecycle.LiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = null;
        androidx.lifecycle.LiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTab = null;
        OnClickListenerImpl4 eventOnBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl eventOnClearTextAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnCreateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOnSearchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 eventOnTypeChangeAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelTopHeightGetParcelable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchKey1 = null;

        // 0xa0 is event (0x20) or full invalidation (0x80); for example, setEvent alone leaves
        // 0x20, so 0x20 & 0xa0 is non-zero and the listeners are rebuilt, while 0x20 & 0xc1 is 0,
        // so showManager is not touched.
        if ((dirtyFlags & 0xa0L) != 0) {

                // With a null event the listener locals stay null, and the later listener step
                // sets null listeners, which removes click handling from those views.
                if (event != null) {
                    // read event::onClearText
                    if (mEventOnClearTextAndroidViewViewOnClickListener == null) {
                        mEventOnClearTextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance for a non-null event, so each view keeps
                    // one listener object whose target is replaced.
                    eventOnClearTextAndroidViewViewOnClickListener = mEventOnClearTextAndroidViewViewOnClickListener.setValue(event);
                    // read event::onCreate
                    if (mEventOnCreateAndroidViewViewOnClickListener == null) {
                        mEventOnCreateAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventOnCreateAndroidViewViewOnClickListener = mEventOnCreateAndroidViewViewOnClickListener.setValue(event);
                    // read event::onSearch
                    if (mEventOnSearchAndroidViewViewOnClickListener == null) {
                        mEventOnSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventOnSearchAndroidViewViewOnClickListener = mEventOnSearchAndroidViewViewOnClickListener.setValue(event);
                    // read event::onTypeChange
                    if (mEventOnTypeChangeAndroidViewViewOnClickListener == null) {
                        mEventOnTypeChangeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    eventOnTypeChangeAndroidViewViewOnClickListener = mEventOnTypeChangeAndroidViewViewOnClickListener.setValue(event);
                    // read event::onBack
                    if (mEventOnBackAndroidViewViewOnClickListener == null) {
                        mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    eventOnBackAndroidViewViewOnClickListener = mEventOnBackAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // 0xc1 means full invalidation, a new view model, or a showManager change.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showManager
                    viewModelShowManager = viewModel.getShowManager();
                }
                // Also called with null so that a previous view model's LiveData stops being
                // observed; a non-null value is observed under id 0, which routes its changes to
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShowManager);
                if (viewModelShowManager != null) {
                    // read viewModel.showManager.getValue()
                    viewModelShowManagerGet = viewModelShowManager.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(1, viewModelTopHeight);


                // A missing view model or value leaves the Integer null, and safeUnbox turns null
                // into 0, so the top view then gets height 0.
                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetParcelable = viewModelTopHeight.getValue();
                }


                // read safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGet = ViewDataBinding.safeUnbox(viewModelTopHeightGetParcelable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showTab
                    viewModelShowTab = viewModel.getShowTab();
                }
                updateLiveDataRegistration(2, viewModelShowTab);
                if (viewModelShowTab != null) {
                    // read viewModel.showTab.getValue()
                    viewModelShowTabGet = viewModelShowTab.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey1 = viewModel.getSearchKey();
                }
                // Id 3 ties later searchKey changes to onChangeViewModelSearchKey.
                updateLiveDataRegistration(3, viewModelSearchKey1);
                if (viewModelSearchKey1 != null) {
                    // read viewModel.searchKey.getValue()
                    viewModelSearchKeyGet = viewModelSearchKey1.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showClear
                    viewModelShowClear = viewModel.getShowClear();
                }
                updateLiveDataRegistration(4, viewModelShowClear);
                if (viewModelShowClear != null) {
                    // read viewModel.showClear.getValue()
                    viewModelShowClearGet = viewModelShowClear.getValue();
                }
        }
        // All five listeners are applied together under the same mask that built them, so a
        // cleared event clears every listener at once.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.btnSearch.setOnClickListener(eventOnSearchAndroidViewViewOnClickListener);
            this.imgClear.setOnClickListener(eventOnClearTextAndroidViewViewOnClickListener);
            this.listType.setOnClickListener(eventOnTypeChangeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(eventOnCreateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null Visible is passed on when there is no view model or no value yet.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView8, viewModelShowManagerGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.tabs, viewModelShowTabGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives 0 whenever topHeight or its value is null.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null search key is handed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSearch, viewModelSearchKeyGet);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value;
            public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value) {
                this.value = value;
                // Returning null for a null event lets the caller set a null listener.
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // The held event is non-null while this listener is attached, because setValue here is
            // only called with a non-null event.
            this.value.onClearText(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value;
            public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the clear listener, forwarding to onCreate for the slot 8 text view.
            this.value.onCreate(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
            private com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value;
            public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on btnSearch to onSearch.
            this.value.onSearch(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
            private com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value;
            public OnClickListenerImpl3 setValue(com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on listType to onTypeChange.
            this.value.onTypeChange(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
            private com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value;
            public OnClickListenerImpl4 setValue(com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity.LiveEvent value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on back to onBack.
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
// flag mapping
//   flag 0 (0x1L): viewModel.showManager
//   flag 1 (0x2L): viewModel.topHeight
//   flag 2 (0x4L): viewModel.showTab
//   flag 3 (0x8L): viewModel.searchKey
//   flag 4 (0x10L): viewModel.showClear
//   flag 5 (0x20L): event
//   flag 6 (0x40L): viewModel
//   flag 7 (0x80L): null
// flag mapping end
