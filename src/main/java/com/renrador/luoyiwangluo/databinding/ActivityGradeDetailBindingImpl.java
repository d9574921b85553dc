/*
 * Binds the grade detail screen's layout to a GradeDetailViewModel. Five LiveData values drive the
 * views: date, teacher and title become the texts of three text views, topHeight sets the height
 * of the top view, and showVp sets the visibility of the FixedPager. setViewModel and the LiveData
 * callbacks only mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views tied to them. No click listener is bound
 * here, and the back view is found only by its resource id; the constructor's invalidateAll makes
 * the first pass fill every bound view.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.gradeDetail.GradeDetailActivity;
import com.renrador.luoyiwangluo.activities.gradeDetail.GradeDetailViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityGradeDetailBindingImpl extends ActivityGradeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The action view, back and the detail RecyclerView are found by resource id into slots 6 to
     * 8; slot 0 is the root and slots 1 to 5 hold the views the constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.rc_detail, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGradeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views read by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGradeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, one for each local field id 0 to 4 in
        // onFieldChange; each cast must match the slot its view was given.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[5]
            );
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teacher.setTag(null);
        this.title.setTag(null);
        this.top.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit in every mask executeBindings tests (0xa1, 0xa2, 0xa4,
                // 0xa8 and 0xb0), so the next pass refreshes all five bound views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 selects the view model and 7 the event handler; other ids return false without side
        // effects.
        if (13 == variableId) {
            setViewModel((GradeDetailViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((GradeDetailActivity.DetailEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GradeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in all five per-value masks, so every LiveData is read from the new
            // model and each observer moves to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setEvent(@Nullable GradeDetailActivity.DetailEvent Event) {
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 date, 1 teacher, 2
        // title, 3 topHeight, 4 showVp; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTeacher((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowVp((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDate, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which re-reads date and resets the date text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacher(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Marks bit 0x8, which re-reads topHeight and resizes the top view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVp(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowVp, int fieldId) {
        // Marks bit 0x10, which re-reads showVp and reapplies the pager's visibility.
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
        // Copies and clears the flags under the lock, so changes arriving while views are updated
        // set new bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDate = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowVpGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTeacher1 = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelTopHeight = 0;
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelTeacher = null;
        GradeDetailViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle1 = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight1 = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowVp1 = null;

        // 0xbf joins the five LiveData bits with the view model and catch-all bits. Example: a
        // teacher change alone gives 0x2, which passes 0xbf and 0xa2 but none of 0xa1, 0xa4, 0xa8
        // or 0xb0, so only the teacher text is touched.
        if ((dirtyFlags & 0xbfL) != 0) {


                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        // Called even with null, so replacing or clearing the view model removes
                        // the observer from the previous date LiveData.
                        updateLiveDataRegistration(0, viewModelDate);


                        // A null view model or LiveData leaves the text null, which is what
                        // setText below receives.
                        if (viewModelDate != null) {
                            // read viewModel.date.getValue()
                            viewModelDateGetValue = viewModelDate.getValue();
                        }
                }

                // viewModelTeacher1 holds the LiveData and viewModelTeacher the String it
                // contains.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.teacher
                            viewModelTeacher1 = viewModel.getTeacher();
                        }
                        updateLiveDataRegistration(1, viewModelTeacher1);


                        if (viewModelTeacher1 != null) {
                            // read viewModel.teacher.getValue()
                            viewModelTeacher = viewModelTeacher1.getValue();
                        }
                }

                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle1 = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(2, viewModelTitle1);


                        if (viewModelTitle1 != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = viewModelTitle1.getValue();
                        }
                }

                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topHeight
                            viewModelTopHeight1 = viewModel.getTopHeight();
                        }
                        updateLiveDataRegistration(3, viewModelTopHeight1);


                        // If topHeight or its value is null, safeUnbox below gives 0, so the top
                        // view is set to height 0.
                        if (viewModelTopHeight1 != null) {
                            // read viewModel.topHeight.getValue()
                            viewModelTopHeightGetValue = viewModelTopHeight1.getValue();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
                }
                // Reached for bits 0x10, 0x20 or 0x80; a showVp change alone gives 0x10 & 0xb0 =
                // 0x10.
                if ((dirtyFlags & 0xb0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showVp
                            viewModelShowVp1 = viewModel.getShowVp();
                        }
                        updateLiveDataRegistration(4, viewModelShowVp1);


                        if (viewModelShowVp1 != null) {
                            // read viewModel.showVp.getValue()
                            viewModelShowVpGetValue = viewModelShowVp1.getValue();
                        }
                }
        }
        // Each view update below repeats the mask of its read branch, so a pass touches only views
        // whose inputs were marked.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacher, viewModelTeacher);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeight);
        }
        // showView receives the Visible value from showVp, null when the view model or LiveData is
        // absent.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.vp, viewModelShowVpGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.teacher
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.topHeight
        flag 4 (0x10L): viewModel.showVp
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): event
        flag 7 (0x80L): null
    flag mapping end*/
}
