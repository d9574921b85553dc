/*
 * Connects the class-out screen's views to a view model and an event handler. The constructor
 * collects the views into a 13-slot array, hands them to the superclass, and marks everything
 * dirty. Three things each set one bit in mDirtyFlags and request a rebind: setting the event,
 * setting the view model, or a change in one of five observed live-data values. executeBindings
 * then takes and clears the flags under the lock. It reads only the values whose bits are set,
 * re-registers their observers, and pushes them into text views, click listeners and the top
 * view's height.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityClassOutBindingImpl extends ActivityClassOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound values go in slots 9 to 12 of the array mapBindings
        // fills. Slots 0 to 8 hold the root and the views that get values or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.class_cover, 9);
        sViewsWithIds.put(R.id.txv_description, 10);
        sViewsWithIds.put(R.id.action_view, 11);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.layout_bottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private ActivityClassOutBindingImpl.OnClickListenerImpl mEventClickListener;

    public ActivityClassOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array built from the root's view tree. The private
        // constructor reads indexes 0 to 12 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityClassOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed live-data fields, matching local field ids 0 to 4 in
        // onFieldChange and updateLiveDataRegistration. The views are passed by slot in the
        // superclass parameter order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag each bound view carried for mapping, so the views keep no leftover tag.
        this.askMaster.setTag(null);
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.popu.setTag(null);
        this.require.setTag(null);
        this.top.setTag(null);
        // Ties the root back to this binding, so a later lookup from the root view finds it.
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings fills all views and registers
        // all five observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x80 is in every mask executeBindings tests
                // and alone forces a full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 13 are the same ids the two setters pass to notifyPropertyChanged. A wrong
        // object type fails on the cast. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.classesOut.ClassOutActivity.ClassOutEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.classesOut.ClassOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classesOut.ClassOutActivity.ClassOutEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x20 is only in mask 0xa0, so a new event rewires the three click listeners
            // without rereading any view-model value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesOut.ClassOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in each view-model mask (0xdf and 0xc1 to 0xd0) but not in 0xa0. A new
            // view model therefore refreshes all five values and observers and leaves the
            // listeners alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 popu, 1 requiredText, 2
        // height, 3 className, 4 description. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPopu((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRequiredText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelClassName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPopu(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelPopu, int fieldId) {
        // Only fieldId 0 sets the popu bit, and returning true tells the superclass a rebind is
        // needed. The next four handlers work the same way with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequiredText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelRequiredText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDescription, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelClassName = null;
        java.lang.String viewModelClassNameGetValue = null;
        int viewModelHeightGetValue = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        com.renrador.luoyiwangluo.activities.classesOut.ClassOutActivity.ClassOutEvent event = mEvent;
        ActivityClassOutBindingImpl.OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.luoyiwangluo.activities.classesOut.ClassOutViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelHeight = null;
        java.lang.Integer viewModelHeightGetValueJavaLangIntegerViewModelGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelPopu = null;
        java.lang.String viewModelPopuGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelRequiredText = null;
        java.lang.String viewModelRequiredTextGetValue = null;

        // Example: after setEvent alone the flags are 0x20. Since 0x20 & 0xa0 is nonzero the
        // listener is built, and since 0x20 & 0xdf is 0 no view-model value is read.
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null event the listener stays null, and the setOnClickListener calls
                // below clear the clicks. One OnClickListenerImpl is created and then reused by
                // pointing it at each new event.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(event));
                }
        }
        // 0xdf is every bit but the event bit. Each inner block then tests its own bit together
        // with 0x40 and 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.popu
                            viewModelPopu = viewModel.getPopu();
                        }
                        // Re-registers slot 0 on the current popu live data, even when it is null,
                        // so a replaced or removed view model stops driving this binding. Later
                        // popu changes come in through onFieldChange with slot 0.
                        updateLiveDataRegistration(0, viewModelPopu);


                        if (viewModelPopu != null) {
                            // read viewModel.popu.getValue()
                            viewModelPopuGetValue = viewModelPopu.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.requiredText
                            viewModelRequiredText = viewModel.getRequiredText();
                        }
                        updateLiveDataRegistration(1, viewModelRequiredText);


                        if (viewModelRequiredText != null) {
                            // read viewModel.requiredText.getValue()
                            viewModelRequiredTextGetValue = viewModelRequiredText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.height
                            viewModelHeight = viewModel.getHeight();
                        }
                        updateLiveDataRegistration(2, viewModelHeight);


                        if (viewModelHeight != null) {
                            // read viewModel.height.getValue()
                            viewModelHeightGetValueJavaLangIntegerViewModelGetValue = viewModelHeight.getValue();
                        }


                        // read safeUnbox(viewModel.height.getValue())
                        viewModelHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightGetValueJavaLangIntegerViewModelGetValue);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.className
                            viewModelClassName = viewModel.getClassName();
                        }
                        updateLiveDataRegistration(3, viewModelClassName);


                        if (viewModelClassName != null) {
                            // read viewModel.className.getValue()
                            viewModelClassNameGetValue = viewModelClassName.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        updateLiveDataRegistration(4, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionGetValue = viewModelDescription.getValue();
                        }
                }
        }
        // The same listener goes on all three views, and onEvent receives the clicked view to tell
        // them apart.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.askMaster.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.require.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null description, for example with no view model, sets null text on mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // className fills both mboundView6 and name, so bit 0x8 refreshes both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelClassNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelClassNameGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popu, viewModelPopuGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.require, viewModelRequiredTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the unboxed height, which is 0 when unset.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelHeightGetValue);
        }
    }
    // Forwards clicks to the bound event handler
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.classesOut.ClassOutActivity.ClassOutEvent value;
        /**
         * Returning null for a null event lets the result go straight to setOnClickListener to
         * clear clicks.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.classesOut.ClassOutActivity.ClassOutEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler set by the latest setValue.
            this.value.onEvent(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.popu
        flag 1 (0x2L): viewModel.requiredText
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): viewModel.className
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
