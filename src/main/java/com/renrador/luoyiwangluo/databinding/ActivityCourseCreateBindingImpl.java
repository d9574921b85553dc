/*
 * Binds the course creation screen's views to a CourseCreateViewModel and a CreateEvent handler,
 * refreshing only the views whose inputs changed. Three LiveData slots each own one bit (0x1 to
 * 0x4); the view model owns 0x8, the event owns 0x10, and 0x20 means a full rebind. Setters and
 * LiveData callbacks set these bits under the object lock and request a rebind. executeBindings
 * then snapshots and clears them, re-reads the LiveData named by the set bits, and applies a text,
 * a visibility, a height and one shared click listener across four views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class ActivityCourseCreateBindingImpl extends ActivityCourseCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No layouts are included. These ids place five views at slots 8 to 12 of the bindings
        // array; none of them gets a binding expression of its own.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_cover, 8);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.input_name, 9);
        sViewsWithIds.put(R.id.txv_t, 10);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.gc_teacher, 11);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This view is reached only through slot 2 and displays the exChangeCover string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityCourseCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 sizes the array that mapBindings fills from root, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCourseCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots watched, matching the three cases of
        // onFieldChange. Each cast has to fit the view at its index.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.GridLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the markers mapBindings used to locate each bound view, then ties this binding to
        // root.
        this.back.setTag(null);
        this.btnAddTeacher.setTag(null);
        this.btnComplete.setTag(null);
        this.imgCover.setTag(null);
        this.layoutTeacher.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Queues the first bind, so views show their layout defaults until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateActivity.CreateEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateActivity.CreateEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExChangeCover((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusBarHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAddTeacher((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 marks 0x1 and returns true; other field ids are ignored. The next
     * two handlers do the same with 0x2 and 0x4.
     */
    private boolean onChangeViewModelExChangeCover(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelExChangeCover, int fieldId) {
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
    private boolean onChangeViewModelStatusBarHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelStatusBarHeight, int fieldId) {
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
    private boolean onChangeViewModelShowAddTeacher(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAddTeacher, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateViewModel viewModel = mViewModel;
        java.lang.String viewModelExChangeCoverGetValue = null;
        int viewModelStatusBarHeightGetValue = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAddTeacherGetValue = null;
        com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateActivity.CreateEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAddTeacher = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelExChangeCover = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelStatusBarHeight = null;

        // 0x2f is the full bit 0x20, the view model bit 0x8 and the three LiveData bits 0x7.
        if ((dirtyFlags & 0x2fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.exChangeCover
                            viewModelExChangeCover = viewModel.getExChangeCover();
                        }
                        // Passing null here unregisters whatever slot 0 observed before, so a
                        // removed view model no longer triggers rebinds.
                        updateLiveDataRegistration(0, viewModelExChangeCover);


                        if (viewModelExChangeCover != null) {
                            // read viewModel.exChangeCover.getValue()
                            viewModelExChangeCoverGetValue = viewModelExChangeCover.getValue();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.statusBarHeight
                            viewModelStatusBarHeight = viewModel.getStatusBarHeight();
                        }
                        updateLiveDataRegistration(1, viewModelStatusBarHeight);


                        if (viewModelStatusBarHeight != null) {
                            // read viewModel.statusBarHeight.getValue()
                            viewModelStatusBarHeightGetValue = ViewDataBinding.safeUnbox(viewModelStatusBarHeight.getValue());
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showAddTeacher
                            viewModelShowAddTeacher = viewModel.getShowAddTeacher();
                        }
                        updateLiveDataRegistration(2, viewModelShowAddTeacher);


                        if (viewModelShowAddTeacher != null) {
                            // read viewModel.showAddTeacher.getValue()
                            viewModelShowAddTeacherGetValue = viewModelShowAddTeacher.getValue();
                        }
                }
        }
        // 0x30 is the event bit plus the full bit. A null event leaves the listener null, which
        // removes click handling from all four views.
        if ((dirtyFlags & 0x30L) != 0) {


                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAddTeacher.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnComplete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imgCover.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Every write uses its read's mask, so a value that was not re-read is never written.
        // showView receives null when the view model or its value is missing.
        if ((dirtyFlags & 0x2cL) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.layoutTeacher, viewModelShowAddTeacherGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExChangeCoverGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The top view's height comes from the status bar height, or 0 when it is unset.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelStatusBarHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The single listener shared by four views. setValue answers null for a null target, and
         * onClick passes the tapped view to onEvent.
         */
        private com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateActivity.CreateEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateActivity.CreateEvent value) {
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
        flag 0 (0x1L): viewModel.exChangeCover
        flag 1 (0x2L): viewModel.statusBarHeight
        flag 2 (0x4L): viewModel.showAddTeacher
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): event
        flag 5 (0x20L): null
    flag mapping end*/
}
