/*
 * Binds the explanation-creation screen's views to a CreateExplainViewModel and an ExplainEvent
 * handler. Setting either variable, or a change in the view model's topHeight LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then clears the bits and applies the top
 * view's height and the click listener shared by the back and complete views. Only topHeight is
 * observed, under local field id 0.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.activities.createExplain.CreateExplainActivity;
import com.renrador.luoyiwangluo.activities.createExplain.CreateExplainViewModel;
import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.mvvm.tools.SingleMutableLiveDate;
import com.renrador.www.yinglanghuashi.R;

public class ActivityCreateExplainBindingImpl extends ActivityCreateExplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unbound views with ids take slots 4 to 6, after the root, top, back and complete views
        // in slots 0 to 3.
        sViewsWithIds.put(R.id.input_reason, 4);
        sViewsWithIds.put(R.id.rc_pic, 5);
        sViewsWithIds.put(R.id.action_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private ActivityCreateExplainBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    public ActivityCreateExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked, matching the single id 0 used for topHeight.
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (RecyclerView) bindings[5]
            , (View) bindings[1]
            );
        this.back.setTag(null);
        this.complete.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, as both masks in executeBindings (0xb and 0xc) contain
                // it.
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
        // Id 13 goes to the view model and 7 to the event; other ids return false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.createExplain.CreateExplainViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.createExplain.CreateExplainActivity.ExplainEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreateExplainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read topHeight from the new view model and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable CreateExplainActivity.ExplainEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and clear under the lock so bits set while binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.createExplain.CreateExplainViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = 0;
        SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.createExplain.CreateExplainActivity.ExplainEvent event = mEvent;
        android.view.View.OnClickListener EventOnEventAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelTopHeightGetValue = null;

        // 0xb is invalidate-all (0x8), viewModel (0x2) and topHeight (0x1); e.g. replacing the
        // view model sets 0x2, so the height is read again from the new one.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelTopHeight = viewModel.getTopHeight();
            }
            // Passing null when the view model is absent removes the old observer instead of
            // leaving it on the previous LiveData.
            updateLiveDataRegistration(0, viewModelTopHeight);
            if (viewModelTopHeight != null) {
                viewModelTopHeightGetValue = viewModelTopHeight.getValue();
            }
            // A null Integer unboxes to 0, giving the top view zero height.
            androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
        }
        // 0xc is invalidate-all plus event; a null event leaves the listener null, which clears
        // the click listeners below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (event != null) {
                if (this.mEventOnEventAndroidViewViewOnClickListener == null) {
                    this.mEventOnEventAndroidViewViewOnClickListener = new ActivityCreateExplainBindingImpl.OnClickListenerImpl();
                }
                EventOnEventAndroidViewViewOnClickListener = this.mEventOnEventAndroidViewViewOnClickListener.setValue(event);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.back.setOnClickListener(EventOnEventAndroidViewViewOnClickListener);
                this.complete.setOnClickListener(EventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CreateExplainActivity.ExplainEvent value;
        public OnClickListenerImpl setValue(CreateExplainActivity.ExplainEvent value) {
            this.value = value;
            // Null in gives null out, so no listener is installed for a missing event; otherwise
            // the one instance is reused.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
}
