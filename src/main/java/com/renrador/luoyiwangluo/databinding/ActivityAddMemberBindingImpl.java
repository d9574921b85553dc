/*
 * Keeps the add-member screen's views in step with its view model and event. Two observed LiveData
 * values, topHeight and selectedText, size the top view and fill the already-selected label, and
 * the event is wired as the click listener of back, ensure and alreadySelected. Each setter or
 * LiveData callback ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the mask and redoes only the groups whose bits are set, with variable and field ids
 * taken from BR.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class ActivityAddMemberBindingImpl extends ActivityAddMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no bound expression take the slots after the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // The bound views take the lower slots (root 0, top 1, back 2, ensure 3, alreadySelected
        // 4), so the mapBindings array size 8 in the constructor covers slots 0 to 7.
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.edt_search, 6);
        sViewsWithIds.put(R.id.rc_list_member, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the base constructor's parameters, for example actionView
        // from slot 5 and top from slot 1; 2 is the number of observed LiveData fields.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the four views with expressions; the id-only views
        // were found without a binding tag.
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        this.back.setTag(null);
        this.ensure.setTag(null);
        this.alreadySelected.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask tested by executeBindings, so after construction the
                // first pass binds all three groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, including the all-ones starting value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither BR.viewModel nor BR.event returns false and changes nothing.
        if (com.renrador.luoyiwangluo.BR.viewModel == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.classAddMember.AddMemberViewModel) variable);
        }
        else if (com.renrador.luoyiwangluo.BR.event == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity.AddMemberEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classAddMember.AddMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new view model re-registers and rereads both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.renrador.luoyiwangluo.BR.viewModel);
        super.requestRebind();
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity.AddMemberEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x8 appears only in 0x18, so swapping the event touches the three click listeners
            // and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.renrador.luoyiwangluo.BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is topHeight and case 1 is selectedText, the same indexes used by
        // updateLiveDataRegistration below; mixing them up would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only a BR._all change marks the bit; returning true lets the base class schedule the
        // rebind.
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSelectedText, int fieldId) {
        if (fieldId == com.renrador.luoyiwangluo.BR._all) {
            synchronized(this) {
                    // A selectedText change sets 0x2; 0x2 & 0x15 is 0 and 0x2 & 0x16 is 0x2, so
                    // only the label text is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.classAddMember.AddMemberViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity.AddMemberEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSelectedText = null;
        java.lang.String viewModelSelectedTextGetValue = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // This runs even when viewModel is null, so the observer on the old topHeight
                // LiveData is dropped and nothing new is observed.
                updateLiveDataRegistration(0, viewModelTopHeight);

                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                }
        }

        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedText
                    viewModelSelectedText = viewModel.getSelectedText();
                }
                // Same pattern as slot 0: observe the current selectedText LiveData, or stop
                // observing when it is null.
                updateLiveDataRegistration(1, viewModelSelectedText);

                if (viewModelSelectedText != null) {
                    // read viewModel.selectedText.getValue()
                    viewModelSelectedTextGetValue = viewModelSelectedText.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null event the listener stays null and the three views lose their click
                // listener; otherwise one OnClickListenerImpl is made on first use and retargeted
                // on later passes.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // safeUnbox turns a missing LiveData or a null value into 0, so top then gets height 0.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue));
        }
        // A null selectedText reaches the adapter as null; TextViewBindingAdapter.setText skips
        // the write when the text is unchanged.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadySelected, viewModelSelectedTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            // alreadySelected takes both this listener and the selectedText label, so its click
            // and its text are rebound on different bits.
            this.alreadySelected.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.ensure.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity.AddMemberEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.classAddMember.AddMemberActivity.AddMemberEvent value) {
            this.value = value;
            // Returns null for a null event, so a view gets this listener only while it holds an
            // event.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, one of back, alreadySelected or ensure, to onEvent.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.selectedText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
