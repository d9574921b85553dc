/*
 * Concrete binding for the resource web screen: it sets the height of the top view from
 * ResourceWebViewModel.getTopHeight() and sends clicks on back, btnExit and btnMore to the bound
 * WebResource's onEvent. Four dirty bits drive executeBindings: 0x1 for the topHeight LiveData,
 * 0x2 for viewModel, 0x4 for event and 0x8 for a full refresh. Height work runs under mask 0xb and
 * listener work under 0xc. Setting only the event leaves the height untouched, and a height change
 * leaves the listeners alone.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity;
import com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityResourceWebBindingImpl extends ActivityResourceWebBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are found by view id; slots 0 to 4 (the root and the four views whose tags
        // the constructor clears) come from layout tags, 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(cn.hzw.doodle.R.id.title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.web_content, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance is kept across passes and re-pointed at the current event rather than
     * allocated anew each time the event changes.
     */
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityResourceWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResourceWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for viewModel.topHeight; the mapped views
        // follow in the abstract base's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.renrador.selfview.WebProgress) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[8]
            );
        // Clears the tags mapBindings used to locate these views.
        this.back.setTag(null);
        this.btnExit.setTag(null);
        this.btnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass applies both the height and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // Id 13 is viewModel and id 7 is event; other ids return false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity.WebResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ResourceWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside 0xb: the next pass re-reads topHeight from the new view model
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable ResourceWebActivity.WebResource Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so only the click listeners are rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change of the topHeight LiveData sets bit 0x1, which re-applies the
                    // height on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity.WebResource event = mEvent;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel.topHeight
                viewModelTopHeight = (viewModel != null) ? viewModel.getTopHeight() : null;
                // Passing null here drops the registration of a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelTopHeight);

                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read event != null ? event::onEvent : null
                eventOnEventAndroidViewViewOnClickListener = ((event != null) ? (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event)) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener goes on all three buttons; onEvent receives the clicked view as
            // its argument.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnExit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnMore.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: topHeight holding 120 gives setViewHeight(top, 120); holding null gives
            // setViewHeight(top, 0).
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity.WebResource value;
        /**
         * Returns null for a null value so the caller's expression yields no listener; otherwise
         * returns this.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity.WebResource value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue with a non-null event, so
            // value is set whenever a click arrives.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
