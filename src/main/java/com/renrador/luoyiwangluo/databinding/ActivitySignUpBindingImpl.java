/*
 * Binds the sign-up screen's layout to a SignUpViewModel and a SignUpEvent handler. The
 * constructors find every view in the layout and put it into a 29-slot array. They pass the named
 * views to the superclass, keep three unnamed views locally and call invalidateAll to schedule a
 * first full binding. The setters and the LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the same lock,
 * re-reads only the affected LiveData values, re-registers observers and then pushes text,
 * visibility, height and click listeners onto the views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.www.yinglanghuashi.R;

/**
 * Concrete binding whose only shared state is mDirtyFlags, guarded by synchronized(this) in every
 * reader and writer.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 10 through 28; the constructor reads slots 0 to 9
     * too, but none of those views are listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 10);
        sViewsWithIds.put(R.id.txv_name, 11);
        sViewsWithIds.put(R.id.input_name, 12);
        sViewsWithIds.put(R.id.txv_tel, 13);
        sViewsWithIds.put(R.id.input_tel, 14);
        sViewsWithIds.put(R.id.txv_class, 15);
        sViewsWithIds.put(R.id.input_class, 16);
        sViewsWithIds.put(R.id.txv_date, 17);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_qq, 18);
        sViewsWithIds.put(R.id.input_qq, 19);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_wx, 20);
        sViewsWithIds.put(R.id.input_wx, 21);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_course, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_dorm, 23);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_others, 24);
        sViewsWithIds.put(R.id.txv_fee_type, 25);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_mark, 26);
        sViewsWithIds.put(R.id.input_mark, 27);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnSubmitAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the tree under root and fills an array of 29 entries, one more than the
     * highest slot index 28 used below.
     */
    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed LiveData fields, matching local field ids 0
     * to 6 handled in onFieldChange.
     */
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Each view that the constructor binds from slots 0 to 9 gets its tag cleared right after
        // mapping.
        this.back.setTag(null);
        this.inputTexDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcCourse.setTag(null);
        this.rcOther.setTag(null);
        this.rgDorm.setTag(null);
        this.rgFeeType.setTag(null);
        this.top.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Without this call nothing would be bound until a setter or LiveData change happened,
        // because no dirty bit would be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 9 set; 0x200 is contained in every
                // mask that executeBindings tests (0x280, 0x37f, 0x301 up to 0x340), so the next
                // pass rebinds every view.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so a concurrent executeBindings clearing the flags cannot be
        // observed halfway.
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
        // Id 7 selects the event handler and id 13 the view model, the same ids that the two
        // setters pass to notifyPropertyChanged.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.signUp.SignUpActivity.SignUpEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.signUp.SignUpViewModel) variable);
        }
        else {
            // Any other id is rejected with false, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.signUp.SignUpActivity.SignUpEvent Event) {
        // The field is written before the bit is set so the pass that sees 0x80 reads the new
        // handler; 0x80 matches the 0x280 listener mask but not 0x37f, so an event-only change
        // skips every LiveData read.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.signUp.SignUpViewModel ViewModel) {
        // 0x100 matches each of the masks 0x301 through 0x340, so a new view model re-reads all
        // seven LiveData and moves the observers to them, while the listeners stay untouched
        // because 0x280 excludes it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration in
        // executeBindings, and each case sets exactly one dirty bit from 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowOther((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDorm((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelShoFeeType((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCourse((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeViewModelStartTime(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class to schedule a
        // rebind, after which the 0x301 mask refreshes inputTexDate's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Sets flag 1 so the next pass recomputes the height given to top.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowOther(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOther, int fieldId) {
        // Sets flag 2, which only the rcOther visibility step checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowDorm(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDorm, int fieldId) {
        // Sets flag 3, which only the rgDorm visibility step checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShoFeeType(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShoFeeType, int fieldId) {
        // Sets flag 4, which only the rgFeeType visibility step checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowCourse(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowCourse, int fieldId) {
        // Sets flag 5, which only the rcCourse visibility step checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        // Sets flag 6, which only the mboundView3 title text step checks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a change arriving while views are being updated sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowCourseGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDormGetValue = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOtherGetValue = null;
        // Fields are copied to locals once so the whole pass uses a single event and view model
        // even if a setter runs concurrently.
        com.renrador.luoyiwangluo.activities.signUp.SignUpActivity.SignUpEvent event = mEvent;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShoFeeTypeGetValue = null;
        java.lang.String viewModelStartTimeGetValue = null;
        com.renrador.luoyiwangluo.activities.signUp.SignUpViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShoFeeType = null;
        OnClickListenerImpl androidViewViewOnClickListenerEvent = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelStartTime = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerSubmit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOther = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDorm = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowCourse = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = 0;

        // True when the event changed (0x80) or after invalidateAll (0x200).
        if ((dirtyFlags & 0x280L) != 0) {
            // With a null event both listener locals stay null, and the later setOnClickListener
            // calls then remove click handling from the three views.
            if(event != null) {
                // read event::onSubmit, reusing the cached listener
                if (mEventOnSubmitAndroidViewViewOnClickListener == null) {
                    mEventOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                // setValue returns the listener itself for this non-null event, so the same object
                // is reused with its target updated.
                androidViewViewOnClickListenerSubmit = mEventOnSubmitAndroidViewViewOnClickListener.setValue(event);
                // read event::onEvent, reusing the cached listener
                if (mEventOnEventAndroidViewViewOnClickListener == null) {
                    mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                androidViewViewOnClickListenerEvent = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // 0x37f covers bits 0 to 6, 8 and 9, meaning every bit except the event bit; for example,
        // a pass started only by setEvent (0x80) skips this whole block.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Entered when startTime changed (0x1), the view model changed (0x100) or everything
            // was invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null view model the LiveData stays null, and registering null under
                    // id 0 drops any observer left from a previous view model.
                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    updateLiveDataRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.getValue()
                        viewModelStartTimeGetValue = viewModelStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);


                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOther
                        viewModelShowOther = viewModel.getShowOther();
                    }
                    updateLiveDataRegistration(2, viewModelShowOther);


                    if (viewModelShowOther != null) {
                        // read viewModel.showOther.getValue()
                        viewModelShowOtherGetValue = viewModelShowOther.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDorm
                        viewModelShowDorm = viewModel.getShowDorm();
                    }
                    updateLiveDataRegistration(3, viewModelShowDorm);


                    if (viewModelShowDorm != null) {
                        // read viewModel.showDorm.getValue()
                        viewModelShowDormGetValue = viewModelShowDorm.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shoFeeType
                        viewModelShoFeeType = viewModel.getShoFeeType();
                    }
                    updateLiveDataRegistration(4, viewModelShoFeeType);


                    if (viewModelShoFeeType != null) {
                        // read viewModel.shoFeeType.getValue()
                        viewModelShoFeeTypeGetValue = viewModelShoFeeType.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCourse
                        viewModelShowCourse = viewModel.getShowCourse();
                    }
                    updateLiveDataRegistration(5, viewModelShowCourse);


                    if (viewModelShowCourse != null) {
                        // read viewModel.showCourse.getValue()
                        viewModelShowCourseGetValue = viewModelShowCourse.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {

            // The back view and the date field share the onEvent listener, so the handler tells
            // them apart by the View argument it receives.
            this.back.setOnClickListener(androidViewViewOnClickListenerEvent);
            this.inputTexDate.setOnClickListener(androidViewViewOnClickListenerEvent);
            // mboundView4 is the only view wired to onSubmit.
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerSubmit);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Only runs when flag 0, 8 or 9 is set; a null value reaches setText when no start
            // time is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTexDate, viewModelStartTimeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // mboundView3 shows the title; it is refreshed only for masks containing 0x40, 0x100
            // or 0x200.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Each visibility step runs only for its own bit or bits 8 and 9; for example, a
            // showCourse change (0x20) updates rcCourse alone and leaves the three other
            // containers as they were.
            DataBinding.showView(this.rcCourse, viewModelShowCourseGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            DataBinding.showView(this.rcOther, viewModelShowOtherGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            DataBinding.showView(this.rgDorm, viewModelShowDormGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            DataBinding.showView(this.rgFeeType, viewModelShoFeeTypeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Uses the unboxed value computed above, so it is never given a null height.
            DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler to forward to; replaced on each rebind through setValue.
         */
        private com.renrador.luoyiwangluo.activities.signUp.SignUpActivity.SignUpEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.signUp.SignUpActivity.SignUpEvent value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight into
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; executeBindings only installs this listener
            // after setValue with a non-null event.
            this.value.onEvent(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.signUp.SignUpActivity.SignUpEvent value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.signUp.SignUpActivity.SignUpEvent value) {
            this.value = value;
            // Same contract as OnClickListenerImpl.setValue: the listener for a non-null handler,
            // null otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the submit handler.
            this.value.onSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.showOther
        flag 3 (0x8L): viewModel.showDorm
        flag 4 (0x10L): viewModel.shoFeeType
        flag 5 (0x20L): viewModel.showCourse
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): event
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
      flag mapping end*/
}
