/*
 * Binds the school-binding screen's layout to a view model and an event handler. The schools
 * list's visibility follows showSchools, the height of top follows topHeight, and one click
 * listener forwarding to the event's onEvent sits on back and ensure. Setters and the two
 * live-value callbacks only set bits in mDirtyFlags and request a rebind. executeBindings swaps
 * the bits out under the lock and reapplies only the groups those bits select. The constructor
 * maps seven slots, clears the bound views' tags and calls invalidateAll so the first pass applies
 * everything.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityBindSchoolBindingImpl extends ActivityBindSchoolBinding  {

    /**
     * Slots 5 and 6 go to views found only by id, one of them through the luoyiwangluo R class.
     * Neither gets any binding in this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.input_search_key, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventClickListener;
    /**
     * Bits under synchronized(this): 0x1 showSchools value, 0x2 topHeight value, 0x4 view model,
     * 0x8 event, 0x10 full refresh. They start at -1 until the constructor's invalidateAll sets
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observed-field slot 0 for showSchools and slot 1 for topHeight. The casts
        // must keep the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.ensure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schools.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that installs the listener and applies visibility and height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside all three masks tested later (0x15, 0x16, 0x18), so assigning it
                // alone reapplies everything.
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
        // 13 and 7 match the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a wrongly typed value fails the cast.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolActivity.BindEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolViewModel ViewModel) {
        // In this layout the view model bit is 0x4. Both live values are re-registered against it
        // during the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolActivity.BindEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2. These must agree with the indexes passed to
        // updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSchools((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSchools(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSchools, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Snapshot and reset in one locked step so a change during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSchools = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSchoolsGet = null;
        com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolActivity.BindEvent event = mEvent;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        OnClickListenerImpl eventClickListener = null;


        // 0x15 is the showSchools value, the view model and a full refresh. For example, a lone
        // event change gives 0x8, and 0x8 & 0x15 is 0, so visibility is left alone.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showSchools
                    viewModelShowSchools = viewModel.getShowSchools();
                }
                // A null argument when the view model is absent removes the observer from the
                // previous showSchools.
                updateLiveDataRegistration(0, viewModelShowSchools);


                // Without a view model or a value, viewModelShowSchoolsGet stays null and null
                // goes to showView.
                if (viewModelShowSchools != null) {
                    // read viewModel.showSchools.getValue()
                    viewModelShowSchoolsGet = viewModelShowSchools.getValue();
                }
        }
        // 0x16 is the topHeight value, the view model and a full refresh.
        if ((dirtyFlags & 0x16L) != 0) {


                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(1, viewModelTopHeight);



                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
        }
        // 0x18 is the event bit plus full refresh. The shared listener is reused and only its
        // target changes.
        if ((dirtyFlags & 0x18L) != 0) {
            if (event != null) {
                // read event::onEvent
                eventClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // back and ensure share one listener, so onEvent must distinguish them by the view
            // passed in. A null event clears both.
            this.back.setOnClickListener(eventClickListener);
            this.ensure.setOnClickListener(eventClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.schools, viewModelShowSchoolsGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event that clicks are forwarded to.
         */
        private com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolActivity.BindEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolActivity.BindEvent value) {
            this.value = value;
            // A null event yields a null listener rather than one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEvent(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showSchools
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
