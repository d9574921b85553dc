/*
 * Binds the course cover screen's views to a CourseCoverViewModel and a CoverEvent handler, and
 * tracks changes in a bit set so each rebind touches only the views that depend on what changed.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears those bits, re-reads the affected
 * LiveData values, re-registers their observers, and pushes text, a height and click listeners
 * onto the views. Each of the five LiveData slots (0 to 4) owns one bit, the event owns 0x20, the
 * view model owns 0x40, and 0x80 means a full rebind, so every mask combines a slot bit with the
 * bits whose change must also refresh it.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityCourseCoverBindingImpl extends ActivityCourseCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. The ids below map views to slots 8 to 12 of the bindings
        // array; these views are found by id, and none has a binding expression of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 8);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.scroll, 9);
        sViewsWithIds.put(R.id.cover, 10);
        sViewsWithIds.put(R.id.teacher_list, 11);
        sViewsWithIds.put(R.id.txv_description, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This view has no id field on the base class and is reached only through slot 3; it shows the
     * same title string as title.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 13-slot array (indices 0 to 12), which the private
     * constructor hands out to typed fields.
     */
    public ActivityCourseCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCourseCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many LiveData slots this binding observes, and it matches
        // the cases in onFieldChange. Each cast must match the view type at its index, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clearing the tags on bound views removes the markers mapBindings used to find them;
        // setRootTag then links this binding to root.
        this.back.setTag(null);
        this.btnAdd.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.popularity.setTag(null);
        this.title.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show their layout defaults until it runs.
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
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.courseCover.CourseCoverActivity.CoverEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.courseCover.CourseCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.courseCover.CourseCoverActivity.CoverEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.courseCover.CourseCoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPopularity((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks bit 0x1; any other field id returns
     * false. The four handlers below follow the same rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelBtnText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelBtnText, int fieldId) {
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
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPopularity(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelPopularity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnTextGetValue = null;
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs at the same time.
        com.renrador.luoyiwangluo.activities.courseCover.CourseCoverActivity.CoverEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDescription = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.String viewModelTitleGetValue = null;
        com.renrador.luoyiwangluo.activities.courseCover.CourseCoverViewModel viewModel = mViewModel;
        java.lang.String viewModelPopularityGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelBtnText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        int viewModelTopHeightGetValue = 0;
        java.lang.String viewModelDescriptionGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelPopularity = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;

        // 0xa0 is the event bit 0x20 plus the full-rebind bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {
                // With a null event the local stays null and the views lose their click handling.
                // Otherwise one OnClickListenerImpl instance is kept across passes and only its
                // target is swapped.
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0xdf covers the five LiveData bits, the view model bit 0x40 and 0x80; in other words,
        // everything except the event bit.
        if ((dirtyFlags & 0xdfL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btnText
                            viewModelBtnText = viewModel.getBtnText();
                        }
                        // Registration runs even with null. A null argument drops the observer on
                        // whatever slot 0 held before, so a cleared view model stops feeding this
                        // binding.
                        updateLiveDataRegistration(0, viewModelBtnText);


                        if (viewModelBtnText != null) {
                            // read viewModel.btnText.getValue()
                            viewModelBtnTextGetValue = viewModelBtnText.getValue();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.topHeight
                            viewModelTopHeight = viewModel.getTopHeight();
                        }
                        updateLiveDataRegistration(1, viewModelTopHeight);


                        if (viewModelTopHeight != null) {
                            // read viewModel.topHeight.getValue()
                            viewModelTopHeightGetValue = ViewDataBinding.safeUnbox(viewModelTopHeight.getValue());
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        updateLiveDataRegistration(3, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionGetValue = viewModelDescription.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.popularity
                            viewModelPopularity = viewModel.getPopularity();
                        }
                        updateLiveDataRegistration(4, viewModelPopularity);


                        if (viewModelPopularity != null) {
                            // read viewModel.popularity.getValue()
                            viewModelPopularityGetValue = viewModelPopularity.getValue();
                        }
                }
        }
        // All writes come after all reads. Each write is guarded by the same mask as its read, so
        // a local that was not re-read (still null or 0) never overwrites a view.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAdd.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAdd, viewModelBtnTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // One title value feeds two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popularity, viewModelPopularityGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The top view's height comes from the project's setViewHeight helper, which receives
            // 0 when the view model or its value is null.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the target of the shared listener. setValue returns null for a null target so no
         * listener is set, and onClick forwards the clicked view to onEvent.
         */
        private com.renrador.luoyiwangluo.activities.courseCover.CourseCoverActivity.CoverEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.courseCover.CourseCoverActivity.CoverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0);
        }
    }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.popularity
        flag 5 (0x20L): event
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
