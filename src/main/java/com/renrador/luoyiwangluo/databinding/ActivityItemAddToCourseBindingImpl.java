/*
 * Binds a screen layout to a view model and an event handler: topHeight sets the height of the top
 * view, alreadyText becomes the text of voirReview, and the event's onEvent is the click listener
 * of the back, submit and voirReview views. Two live-data fields are observed, each with its own
 * dirty bit, so a change in one updates only its own view. Setters and live-data callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings clears those bits under the lock and
 * applies the values whose masks match, and the constructor's invalidateAll forces a first full
 * pass.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityItemAddToCourseBindingImpl extends ActivityItemAddToCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 to 8; slots 0 to 4 hold the root, top, back, submit and
        // voirReview views that carry bindings.
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.note_title, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ActivityItemAddToCourseBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityItemAddToCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityItemAddToCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observed-field table: slot 0 for alreadyText and slot 1 for topHeight.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared on the views found through binding tags, and setRootTag then records
        // this binding on the root.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.top.setTag(null);
        this.voirReview.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, since the rebind it requests writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no variable but lies in masks 0x15, 0x16 and 0x18, so one
                // full pass sets the text, the height and the three listeners.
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
        // 13 and 7 are the ids of the viewModel and event variables; any other id returns false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseActivity.AddEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new view model re-reads both live values and
            // moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseActivity.AddEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, so a new event changes the listeners and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used in updateLiveDataRegistration: 0 for alreadyText, 1
        // for topHeight.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlreadyText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlreadyText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAlreadyText, int fieldId) {
        // A new alreadyText value sets bit 0x1, which passes mask 0x15 but not 0x16, so only
        // voirReview's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // A new topHeight value sets bit 0x2, which passes mask 0x16 but not 0x15, so only the top
        // view's height is set.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are read and zeroed in one locked step, so changes during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlreadyText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAlreadyText1 = null;
        int javaLangIntegerViewModelTopHeight = 0;
        com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseActivity.AddEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.Integer viewModelTopHeight1 = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;

        // 0x17 is the union of masks 0x15 and 0x16, so the whole block is skipped when only the
        // event changed.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alreadyText
                        viewModelAlreadyText1 = viewModel.getAlreadyText();
                    }
                    // Registration runs even with a null live data, so slot 0 tracks the current
                    // view model.
                    updateLiveDataRegistration(0, viewModelAlreadyText1);


                // With no view model or no value, the text stays null and setText receives null.
                if (viewModelAlreadyText1 != null) {
                    // read viewModel.alreadyText.getValue()
                    viewModelAlreadyText = viewModelAlreadyText1.getValue();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Slot 1 likewise follows the current view model's topHeight; a null live data
                    // or value unboxes to 0.
                    updateLiveDataRegistration(1, viewModelTopHeight);


                // read viewModel.topHeight.getValue()
                viewModelTopHeight1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                javaLangIntegerViewModelTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight1);
        }
        // Mask 0x18 covers the event bit and the full-pass bit.
        if ((dirtyFlags & 0x18L) != 0) {



                // The listener object is created once and reused; setValue repoints it at the new
                // event, and a null event leaves the local null.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new ActivityItemAddToCourseBindingImpl.OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three views share one listener, so the event's onEvent receives whichever of
            // them was clicked.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.voirReview.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // For example, with topHeight at 120 the top view gets 120; with no view model it gets
            // 0.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, javaLangIntegerViewModelTopHeight);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setText runs only when alreadyText or the view model changed, or on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voirReview, viewModelAlreadyText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseActivity.AddEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseActivity.AddEvent value) {
            this.value = value;
            // A null event yields a null listener, which then removes the click listener from the
            // three views.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's onEvent.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alreadyText
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
