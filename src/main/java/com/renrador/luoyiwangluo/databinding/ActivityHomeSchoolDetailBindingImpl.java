/*
 * Binds a home-school detail screen to a view model and an event handler. Two live values from the
 * view model feed the views: topHeight sets the height of the top view and name sets the text of
 * nameView. The event object receives back clicks. Setters and per-field live-data callbacks OR
 * separate bits into mDirtyFlags and ask for a rebind. executeBindings then uses nested masks so
 * that each view model read and view update runs only when one of its own inputs changed. The
 * constructor's invalidateAll makes the first pass apply everything.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.www.yinglanghuashi.R;

public class ActivityHomeSchoolDetailBindingImpl extends ActivityHomeSchoolDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings places these three id views in slots 4 to 6; slots 0 to 3 hold the root,
        // top, back and nameView, which are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameView;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventListener;

    public ActivityHomeSchoolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the highest index used (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSchoolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observed fields: topHeight uses local id 0 and
        // name uses local id 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[6]
            );
        this.back.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nameView is kept in this class, and executeBindings writes the name text into it.
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every tested mask (0x17, 0x15, 0x16 and 0x18), so assigning it
                // alone makes the next pass run every branch.
                mDirtyFlags = 0x10L;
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
        // Ids 13 and 7 route to the two setters; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity.HomeSchoolDetailEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new model makes the next pass re-read both
            // topHeight and name and re-register their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity.HomeSchoolDetailEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 lies only in 0x18, so a new event rebinds the back listener without touching
            // the view model reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the first argument of the updateLiveDataRegistration
                // calls in executeBindings.
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only a whole-value change (fieldId 0) marks the height as dirty.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Name changes use their own bit 0x2, so they refresh the text without
                        // redoing the height.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock before binding, so any change made meanwhile
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetValue = null;
        android.view.View.OnClickListener eventListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        int ViewModelTopHeightGetValueInt = 0;
        com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity.HomeSchoolDetailEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelName = null;

        // 0x17 is the union of 0x15 and 0x16. For example, setEvent alone sets 0x8, and 0x8 & 0x17
        // = 0, so the view model is not read at all.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 covers topHeight, the view model and invalidation. A name change alone gives
            // 0x2 & 0x15 = 0 and skips this branch.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Registering null when the model is missing replaces any observer left from a
                // previous model.
                updateLiveDataRegistration(0, viewModelTopHeight);

                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    ViewModelTopHeightGetValueInt = ViewDataBinding.safeUnbox(viewModelTopHeight.getValue());
                }
            }
            // 0x16 covers name (0x2), the view model (0x4) and invalidation (0x10).
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (event != null) {
                if (mEventListener == null) {
                    mEventListener = new OnClickListenerImpl();
                }
                // One listener instance is reused across rebinds. A null event leaves
                // eventListener null, which clears the back click.
                eventListener = mEventListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.back.setOnClickListener(eventListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // This runs only under 0x16, the same mask that read the name, so the value is always
            // fresh when it is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // The height falls back to 0 through safeUnbox when topHeight or its value is
                // missing.
                DataBinding.setViewHeight(top, ViewModelTopHeightGetValueInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity.HomeSchoolDetailEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity.HomeSchoolDetailEvent value) {
            this.value = value;
            // A null value yields null, so setOnClickListener receives null rather than a listener
            // with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value was set by setValue before the listener was attached, so the click goes
            // straight to the event's onEvent with the back view.
            this.value.onEvent(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
