/*
 * Binds the teacher detail screen's views to a view model and a click-event handler, keeping a bit
 * set of pending changes so each rebind updates only the parts that changed. The event and
 * view-model setters, and the observer callbacks for six observable values, each set a dirty bit
 * and ask for a rebind. executeBindings then takes and clears those bits under a lock, moves the
 * observers to the current observables, reads their values and pushes them into text, visibility,
 * height and click-listener updates. Slot numbers 0–5 link each observable's registration to its
 * callback in onFieldChange, so the two must stay in step.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityTeacherDetailBindingImpl extends ActivityTeacherDetailBinding {

    /**
     * No included layouts are mapped for this screen, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array (indices 8–16); these views are only
        // passed to the base class and get no values set in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_teacher_name, 10);
        sViewsWithIds.put(R.id.txv_date, 11);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_pic, 12);
        sViewsWithIds.put(R.id.search, 13);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 14);
        sViewsWithIds.put(R.id.input_search, 15);
        sViewsWithIds.put(R.id.rc_detail, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mEventOnClickListener;

    /**
     * mapBindings walks the root hierarchy and fills a 17-element array, indices 0–16, which the
     * private constructor then reads by position.
     */
    public ActivityTeacherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching ids 0–5 used by onFieldChange and
        // updateLiveDataRegistration; the array indices must follow the superclass parameter order
        // exactly.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The tags used to find these views during mapping are cleared once the views are
        // captured, so they do not stay on the views.
        this.back.setTag(null);
        this.className.setTag(null);
        this.date.setTag(null);
        this.delete.setTag(null);
        // Slot 0 is always the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.picLocal.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than OR-ing them, because 0x100 is part of
                // every mask tested in executeBindings (0x181, 0x1a0, 0x182, 0x190, 0x184, 0x188,
                // 0x140), so this single bit re-runs every section.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 7 and 13 belong to this layout; any other id returns false so the caller knows
        // the variable was not accepted.
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            // The cast fails with ClassCastException if an object of the wrong type is passed for
            // this id.
            setEvent((com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailActivity.DetailEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailActivity.DetailEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x40 only feeds the click-listener section (mask 0x140), so a new event leaves
            // the text and visibility bindings untouched.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in all six observable masks but not in 0x140, so a new view model
            // re-reads and re-registers every observable while the click listener is left as it
            // is.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; for example, slot 3 is
        // callDate and leads to dirty bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPic((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTeacherName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCallDate((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelClassName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDelete((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShowPic(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowPic, int fieldId) {
        // Only a whole-value change marks the bit; returning true tells the base class to schedule
        // a rebind, and false drops the notification.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other callbacks, with bit 0x2, which the height section checks through
     * mask 0x182.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeacherName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTeacherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallDate(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCallDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested by mask 0x1a0, which drives the delete view's visibility.
     */
    private boolean onChangeViewModelShowDelete(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowPic = null;
        int viewModelTopHeightGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDelete = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDeleteGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelClassName = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTeacherName = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCallDate = null;
        java.lang.String viewModelCallDateGet = null;
        java.lang.String viewModelTeacherNameGet = null;
        java.lang.String viewModelClassNameGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowPicGet = null;
        java.lang.Integer viewModelTopHeightGet1 = null;
        // Local copies make the whole pass use one event and one view model, even if a setter runs
        // at the same time.
        com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailActivity.DetailEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl eventOnClickListener = null;

        // 0x181 is 0x100 (invalidateAll) plus 0x80 (viewModel) plus 0x1 (showPic); setting only
        // the event (0x40) skips this section.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showPic
                    viewModelShowPic = viewModel.getShowPic();
                }
            // Moves slot 0's observer to the current observable; with a null view model this
            // unregisters it, and the shown value stays null.
            updateLiveDataRegistration(0, viewModelShowPic);


            if (viewModelShowPic != null) {
                // read viewModel.showPic.getValue()
                viewModelShowPicGet = viewModelShowPic.getValue();
            }
        }
        // 0x1a0 combines invalidateAll, viewModel and the showDelete bit 0x20.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDelete
                    viewModelShowDelete = viewModel.getShowDelete();
                }
            updateLiveDataRegistration(5, viewModelShowDelete);


            if (viewModelShowDelete != null) {
                // read viewModel.showDelete.getValue()
                viewModelShowDeleteGet = viewModelShowDelete.getValue();
            }
        }
        // 0x182 covers topHeight; safeUnbox turns a missing Integer into 0, so a null view model
        // or an unset value yields a height of 0.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
            updateLiveDataRegistration(1, viewModelTopHeight);


            if (viewModelTopHeight != null) {
                // read viewModel.topHeight.getValue()
                viewModelTopHeightGet1 = viewModelTopHeight.getValue();
            }


                // read safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGet1);
        }
        // 0x190 covers className; the same mask later gates the className text update.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                }
            updateLiveDataRegistration(4, viewModelClassName);


            if (viewModelClassName != null) {
                // read viewModel.className.getValue()
                viewModelClassNameGet = viewModelClassName.getValue();
            }
        }
        // 0x184 covers teacherName and later gates the name text.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.teacherName
                    viewModelTeacherName = viewModel.getTeacherName();
                }
            updateLiveDataRegistration(2, viewModelTeacherName);


            if (viewModelTeacherName != null) {
                // read viewModel.teacherName.getValue()
                viewModelTeacherNameGet = viewModelTeacherName.getValue();
            }
        }
        // 0x188 covers callDate and later gates the date text.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callDate
                    viewModelCallDate = viewModel.getCallDate();
                }
            updateLiveDataRegistration(3, viewModelCallDate);


            if (viewModelCallDate != null) {
                // read viewModel.callDate.getValue()
                viewModelCallDateGet = viewModelCallDate.getValue();
            }
        }

        // A single listener object is cached and reused across passes; a null event yields a null
        // listener, which removes click handling from both views.
        if ((dirtyFlags & 0x140L) != 0) {
            // event::onEvent as onClick, null when event is null
            eventOnClickListener = (((event) != (null)) ? (((mEventOnClickListener == null) ? (mEventOnClickListener = new OnClickListenerImpl()) : mEventOnClickListener).setValue(event)) : (null));
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // back and delete share one listener, and the handler receives the clicked view to
            // tell them apart.
            this.back.setOnClickListener(eventOnClickListener);
            this.delete.setOnClickListener(eventOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelCallDateGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Visibility comes from the Visible value read above, which is null when the view
            // model or the value is missing.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.delete, viewModelShowDeleteGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTeacherNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.picLocal, viewModelShowPicGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the unboxed height, which is 0 when topHeight has no value.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPic
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.teacherName
        flag 3 (0x8L): viewModel.callDate
        flag 4 (0x10L): viewModel.className
        flag 5 (0x20L): viewModel.showDelete
        flag 6 (0x40L): event
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event handler that clicks are forwarded to, replaced on each rebind that sets bit
         * 0x40.
         */
        private com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailActivity.DetailEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailActivity.DetailEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller's single expression attach no
            // listener at all.
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here in practice, because the listener is only attached after
            // setValue has returned this for a non-null event.
            this.value.onEvent(arg0);
        }
    }
}
