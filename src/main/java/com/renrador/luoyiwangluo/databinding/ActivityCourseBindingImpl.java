/*
 * Binds a course screen's layout to a view model with ten LiveData fields and to a click handler.
 * Each LiveData field owns one dirty bit, from showManager at 0x1 to showImages at 0x200, and one
 * observation slot from 0 to 9. The handler owns 0x400, the view model owns 0x800, and a full
 * refresh uses 0x1000. The values drive the text of manager, master, name and txvName. They also
 * drive visibility, through DataBinding.showView, of btnDownload, imageVoirOrient, manager, more
 * and an inner container, along with the alpha of actionView, top and txvName and the height of
 * top. Setters and LiveData callbacks only set bits under a lock, and executeBindings consumes
 * them to update just the affected views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityCourseBindingImpl extends ActivityCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are looked up by id into slots 12 to 19 of the 20-slot
        // array; slots 0 to 11 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 12);
        sViewsWithIds.put(R.id.shadow, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        // This one id comes from com.renrador.luoyiwangluo.R, while the others use the imported R
        // class.
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_cover, 15);
        sViewsWithIds.put(R.id.img_cover, 16);
        sViewsWithIds.put(R.id.tab, 17);
        sViewsWithIds.put(R.id.pager, 18);
        sViewsWithIds.put(R.id.vp_img, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container at slot 9 is held here rather than in the parent; its visibility follows
     * showImages.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * All bits are set at first, then replaced by 0x1000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observation slots, matching the ten cases in onFieldChange.
        // The views must stay in the parent constructor's order, or the casts would hand the wrong
        // widgets to its fields.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[19]
            );
        this.actionView.setTag(null);
        this.back.setTag(null);
        this.btnDownload.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.manager.setTag(null);
        this.master.setTag(null);
        // The root container is stored only so its tag can be cleared; no binding pass writes to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.top.setTag(null);
        this.txvName.setTag(null);
        setRootTag(root);
        // Forces the first pass to read all ten LiveData values and attach the listener, since no
        // bit would be set otherwise.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is in every mask in executeBindings, so a full refresh rereads every
                // LiveData and rebuilds the click listener.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare are ignored and reported with false.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.course.CourseActivity.CourseEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.course.CourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.course.CourseActivity.CourseEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x400 appears only in the 0x1400 mask. A new handler therefore rebuilds the listener
            // on the five clickable views and rereads no LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.course.CourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in each of the ten LiveData masks but not in 0x1400. A new view model
            // reloads every value and re-registers every observation, while the listeners stay as
            // they are.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observation slot set through updateLiveDataRegistration to its
        // handler. True schedules a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTeachers((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelManagerText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6 :
                return onChangeViewModelAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelShowMore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 8 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowManager(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowManager, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, counts here and in
        // the nine handlers below. Bit 0x1 reaches only manager's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeachers(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTeachers, int fieldId) {
        // Bit 0x2 reaches only master's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelManagerText, int fieldId) {
        // Bit 0x4 reaches only manager's text; manager's visibility has its own bit, 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelHeight, int fieldId) {
        // Bit 0x8 reaches only the height of top.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        // Bit 0x10 reaches only the visibility of imageVoirOrient.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        // Bit 0x20 reaches only the visibility of btnDownload.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelAlpha, int fieldId) {
        // Bit 0x40 reaches the alpha of actionView, top and txvName together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMore, int fieldId) {
        // Bit 0x80 reaches only the visibility of more.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x100 rewrites both name and txvName, which always show the same value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        // Bit 0x200 reaches only the visibility of the slot-9 container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a LiveData change during this pass
        // sets new bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.course.CourseActivity.CourseEvent event = mEvent;
        // Each value is read under the same mask that later guards its view update. A value left
        // at null or 0 because its bit was clear is therefore never written to a view.
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerGet = null;
        com.renrador.luoyiwangluo.activities.course.CourseViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTeachers = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMore = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> viewModelAlpha = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelManagerText = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGet = null;
        java.lang.String viewModelTeachersGet = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientGet = null;
        float viewModelAlphaValueFloat = 0;
        float viewModelAlphaIntCastFloat = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        int viewModelHeightValueInt = 0;
        java.lang.Float viewModelAlphaValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMoreGet = null;
        java.lang.Integer viewModelHeightValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
        java.lang.String viewModelManagerTextGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelHeight = null;

        // 0x1bff is every bit except 0x400, so a handler-only change skips all view model reads.
        // Example: a new name value sets 0x100, which passes 0x1bff and 0x1900, so only name and
        // txvName are rewritten.
        if ((dirtyFlags & 0x1bffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showManager
                        viewModelShowManager = viewModel.getShowManager();
                    }
                    // Points slot 0 at the current LiveData. With no view model this is null, the
                    // old observation is dropped and null is later passed to showView.
                    updateLiveDataRegistration(0, viewModelShowManager);


                    if (viewModelShowManager != null) {
                        // read ViewModel.showManager.getValue()
                        viewModelShowManagerGet = viewModelShowManager.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.teachers
                        viewModelTeachers = viewModel.getTeachers();
                    }
                    updateLiveDataRegistration(1, viewModelTeachers);


                    if (viewModelTeachers != null) {
                        // read ViewModel.teachers.getValue()
                        viewModelTeachersGet = viewModelTeachers.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.managerText
                        viewModelManagerText = viewModel.getManagerText();
                    }
                    updateLiveDataRegistration(2, viewModelManagerText);


                    if (viewModelManagerText != null) {
                        // read ViewModel.managerText.getValue()
                        viewModelManagerTextGet = viewModelManagerText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
                    updateLiveDataRegistration(3, viewModelHeight);


                    // A missing view model, LiveData or value turns into height 0 below; a value
                    // of 300 is passed on as 300.
                    if (viewModelHeight != null) {
                        // read ViewModel.height.getValue()
                        viewModelHeightValue = viewModelHeight.getValue();
                    }


                    // read ViewModel.height.getValue() == null ? 0 : ViewModel.height.getValue()
                    viewModelHeightValueInt = (viewModelHeightValue) == null ? 0 : viewModelHeightValue;
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showOrient
                        viewModelShowOrient = viewModel.getShowOrient();
                    }
                    updateLiveDataRegistration(4, viewModelShowOrient);


                    if (viewModelShowOrient != null) {
                        // read ViewModel.showOrient.getValue()
                        viewModelShowOrientGet = viewModelShowOrient.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showSave
                        viewModelShowSave = viewModel.getShowSave();
                    }
                    updateLiveDataRegistration(5, viewModelShowSave);


                    if (viewModelShowSave != null) {
                        // read ViewModel.showSave.getValue()
                        viewModelShowSaveGet = viewModelShowSave.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.alpha
                        viewModelAlpha = viewModel.getAlpha();
                    }
                    updateLiveDataRegistration(6, viewModelAlpha);


                    // Both alpha locals below end up with the same number, and a null value
                    // becomes 0. Example: 0.5 gives all three views alpha 0.5, while null gives 0
                    // and leaves them fully transparent.
                    if (viewModelAlpha != null) {
                        // read ViewModel.alpha.getValue()
                        viewModelAlphaValue = viewModelAlpha.getValue();
                    }


                    // read ViewModel.alpha.getValue() == null ? 0 : ViewModel.alpha.getValue()
                    viewModelAlphaValueFloat = (viewModelAlphaValue) == null ? 0 : viewModelAlphaValue;
                    // read ViewModel.alpha.getValue() == null ? 0 : (float) ViewModel.alpha.getValue()
                    viewModelAlphaIntCastFloat = (float) ((viewModelAlphaValue) == null ? 0 : viewModelAlphaValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showMore
                        viewModelShowMore = viewModel.getShowMore();
                    }
                    updateLiveDataRegistration(7, viewModelShowMore);


                    if (viewModelShowMore != null) {
                        // read ViewModel.showMore.getValue()
                        viewModelShowMoreGet = viewModelShowMore.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(8, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showImages
                        viewModelShowImages = viewModel.getShowImages();
                    }
                    updateLiveDataRegistration(9, viewModelShowImages);


                    if (viewModelShowImages != null) {
                        // read ViewModel.showImages.getValue()
                        viewModelShowImagesGet = viewModelShowImages.getValue();
                    }
            }
        }
        // One listener object is reused across passes, holding the current handler. With no
        // handler the local stays null, and the five views below lose their click listeners.
        if ((dirtyFlags & 0x1400L) != 0 && event != null) {

                // read event::onEvent
                eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // View.setAlpha exists from API level 11, so on older builds the alpha of these views
            // is left unchanged.
            if(getBuildSdkInt() >= 11) {

                this.actionView.setAlpha(viewModelAlphaIntCastFloat);
                this.top.setAlpha(viewModelAlphaValueFloat);
                this.txvName.setAlpha(viewModelAlphaValueFloat);
            }
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnDownload.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.manager.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.more.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Visibility writes pass the raw Visible value, which is null when the view model or its
        // LiveData is missing.
        if ((dirtyFlags & 0x1820L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnDownload, viewModelShowSaveGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // manager is written twice, its text under 0x4 and its visibility under 0x1, each only
            // when its own bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manager, viewModelManagerTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.manager, viewModelShowManagerGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.master, viewModelTeachersGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView9, viewModelShowImagesGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.more, viewModelShowMoreGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelHeightValueInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.course.CourseActivity.CourseEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.course.CourseActivity.CourseEvent value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener rather than
            // one whose clicks would call onEvent on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks from back, btnDownload, imageVoirOrient, manager and more all end here,
            // passing the clicked view to the handler stored by the latest binding pass.
            this.value.onEvent(arg0); 
        }
    }
}
