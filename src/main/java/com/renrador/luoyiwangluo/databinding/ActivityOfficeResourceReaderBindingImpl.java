/*
 * Binds the office reader screen to an OfficeReaderViewModel and a ReadEvent click handler. The
 * constructor collects the inflated views into an indexed array, hands them to the base class and
 * queues a full bind. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the affected LiveData values and writes them to the views. Local field ids 0 to 3 (title,
 * topHeight, showDoubleMore, showDoubleBtn) map to dirty bits 0x1 to 0x8, with 0x10 for the view
 * model, 0x20 for the event and 0x40 for a full refresh.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class ActivityOfficeResourceReaderBindingImpl extends ActivityOfficeResourceReaderBinding {

    /**
     * Null because the layout declares no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id and stored at the slots
     * given here (7, 8 and 9). Views with expressions fill slots 0 to 6 through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action, 7);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.web_content, 8);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.progress, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text view at slot 6, held in this class rather than in the base binding. It is written
     * only from viewModel.title in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * The 10 passed to mapBindings is the array length, covering slots 0 to 9 that the private
     * constructor reads.
     */
    public ActivityOfficeResourceReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOfficeResourceReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData fields it must be able to observe, matching
        // local field ids 0 to 3 in onFieldChange. The remaining arguments are array slots cast to
        // each view's type.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.renrador.selfview.WebProgress) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // held in fields, and setRootTag then marks the root with this binding.
        this.back.setTag(null);
        this.btnExit.setTag(null);
        this.btnMore.setTag(null);
        this.doubleBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40 and schedules the first executeBindings, so
        // the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh because every mask tested in
                // executeBindings (0x51, 0x52, 0x54, 0x58, 0x60) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Pending means some dirty bit is still set. executeBindings zeroes the mask at its start, so
     * this turns false as soon as a pass begins.
     */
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
        // Variable id 13 is routed to setViewModel and 7 to setEvent. Any other id returns false
        // so the caller can tell this layout has no such variable, while a value of the wrong type
        // fails in the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeReaderViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeResourceReader.ReadEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeReaderViewModel ViewModel) {
        // Bit 0x10 appears in all four LiveData masks, so a new view model makes the next pass
        // re-read and re-register title, topHeight, showDoubleMore and showDoubleBtn from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeResourceReader.ReadEvent Event) {
        // Bit 0x20 only reaches the 0x60 group, so a new handler rewires the click listeners
        // without touching the LiveData-driven views.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, and returning true asks for a rebind. An
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDoubleMore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDoubleBtn((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, and any other id is ignored. Setting 0x1 makes the
     * next pass run only the 0x51 group, which reads the title and sets mboundView6.
     */
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which selects only the 0x52 group that reads topHeight and resizes top.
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
    /**
     * Sets 0x4, which selects only the 0x54 group that reads showDoubleMore and sets btnMore's
     * visibility.
     */
    private boolean onChangeViewModelShowDoubleMore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDoubleMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects only the 0x58 group that reads showDoubleBtn and sets doubleBtn's
     * visibility.
     */
    private boolean onChangeViewModelShowDoubleBtn(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDoubleBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that lands while views are being
        // written therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDoubleMore = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDoubleBtnGetValue = null;
        com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeResourceReader.ReadEvent event = mEvent;
        int viewModelTopHeightGetValue = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDoubleMoreGetValue = null;
        com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeReaderViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDoubleBtn = null;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelTopHeightGetValue1 = null;

        // 0x51 is 0x40 | 0x10 | 0x1, so the title is re-read on a full refresh, a new view model
        // or a title change. For example, dirty 0x10 gives 0x10 & 0x51 = 0x10, which is non-zero.
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering even when viewModelTitle is null stops observation of the previous
                // model's title LiveData, so a replaced model no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // When the model or its value is missing, safeUnbox turns the null Integer into 0, so
        // setViewHeight receives 0 rather than failing on unboxing.
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(1, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue1 = viewModelTopHeight.getValue();
                }


                // read safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue1);
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDoubleMore
                    viewModelShowDoubleMore = viewModel.getShowDoubleMore();
                }
                updateLiveDataRegistration(2, viewModelShowDoubleMore);


                if (viewModelShowDoubleMore != null) {
                    // read viewModel.showDoubleMore.getValue()
                    viewModelShowDoubleMoreGetValue = viewModelShowDoubleMore.getValue();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDoubleBtn
                    viewModelShowDoubleBtn = viewModel.getShowDoubleBtn();
                }
                updateLiveDataRegistration(3, viewModelShowDoubleBtn);


                if (viewModelShowDoubleBtn != null) {
                    // read viewModel.showDoubleBtn.getValue()
                    viewModelShowDoubleBtnGetValue = viewModelShowDoubleBtn.getValue();
                }
        }
        // One OnClickListenerImpl is created lazily and reused, with only its target event
        // swapped. If event is null the local listener stays null and the three views below get
        // null, which removes their click handling.
        if ((dirtyFlags & 0x60L) != 0) {



                if (event != null) {
                    // read (event)::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // All three buttons share one listener, so ReadEvent.onEvent must tell them apart from
            // the view it is given.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnExit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnMore.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // btnMore's visibility follows showDoubleMore. It receives null when the model or the
            // value is absent.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnMore, viewModelShowDoubleMoreGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // doubleBtn's visibility follows showDoubleBtn and is re-evaluated only when a 0x58
            // bit is set.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.doubleBtn, viewModelShowDoubleBtnGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Receives null text when there is no model or no title value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // top's height comes from topHeight, and is 0 when that value is absent.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Event the listener forwards to. A rebind overwrites it rather than creating a new
         * listener.
         */
        private com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeResourceReader.ReadEvent value;
        /**
         * Returns null for a null event, so the caller gets no listener instead of one that would
         * forward to null.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeResourceReader.ReadEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was attached by executeBindings, since it
            // is handed out only after a non-null setValue.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.showDoubleMore
        flag 3 (0x8L): viewModel.showDoubleBtn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): event
        flag 6 (0x40L): null
    flag mapping end*/
}
