/*
 * Binds a layout's views to a view model and an event handler, keeping one bit per input in
 * mDirtyFlags so that each pass redraws only the views whose inputs changed. The setters and the
 * live data callbacks reached through onFieldChange set bits and ask for a rebind. executeBindings
 * later takes and clears those bits, reads the four live data fields from the view model and
 * re-registers their observers. It then pushes visibility, text, height and the back-button click
 * listener to the views. Bit 0x40 means everything, 0x10 the view model, 0x20 the event, and 0x1
 * to 0x8 the four observed live data slots 0 to 3.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class ActivityMyHomeworkBindingImpl extends ActivityMyHomeworkBinding  {

    /**
     * No included layouts are mapped, so mapBindings only fills slots from this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array (5 to 8); the array is sized 9 by the
        // public constructor, so slots 0 to 4 come from the other views mapBindings finds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 5);
        sViewsWithIds.put(R.id.sr_refresh, 6);
        sViewsWithIds.put(R.id.rc_list_homework, 7);
        sViewsWithIds.put(R.id.vp_img, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows the view model's showImages value, applied under mask 0x58.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // variables
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x40 before any
     * binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // ===========================================================
    // Constructors
    // ===========================================================

    public ActivityMyHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a 9-slot array that the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of live data observer slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.view.View) bindings[1]
                , (com.renrador.selfview.fixedPager.FixedPager) bindings[8]
                );
        // Clearing the tags that mapBindings used to locate these views leaves them with no
        // binding markers once mapped.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.none.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be drawn until a setter is
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x40, so this one bit forces every branch to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including one set by a live data change after the last pass,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13 and 7 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkActivity.MyHomeworkEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every live data mask (0x51 to 0x58), so a new view model makes
            // the next pass re-read and re-register all four fields; the click listener is left
            // alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkActivity.MyHomeworkEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x60, so a new event rebinds just the back button's
            // listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and slot n marks
        // bit 1 << n; for example, slot 2 (noneText) sets 0x4. Unknown slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNone((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNoneText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNone(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNone, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoneText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by changes arriving during
        // this pass stay in mDirtyFlags and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkActivity.MyHomeworkEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNoneText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        java.lang.String viewModelNoneTextGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNone = null;
        int viewModelTopHeightGet = 0;
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNoneGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;

        // 0x5f is 0x40 | 0x10 | 0x0f: a full refresh, a new view model or any live data change.
        // For example, if only showNone changed (0x1), the 0x51 branches run and the 0x52, 0x54
        // and 0x58 ones are skipped, so only the none view's visibility is redone.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNone
                        viewModelShowNone = viewModel.getShowNone();
                    }
                    // When there is no view model the argument is null, which drops the old
                    // observer for slot 0; otherwise the new live data is observed so its later
                    // changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelShowNone);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noneText
                        viewModelNoneText = viewModel.getNoneText();
                    }
                    updateLiveDataRegistration(2, viewModelNoneText);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImages
                        viewModelShowImages = viewModel.getShowImages();
                    }
                    updateLiveDataRegistration(3, viewModelShowImages);
            }


            // Values are read only after all registrations, from the locals fetched above; when a
            // live data is missing, its value stays null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModelShowNone != null) {
                        // read viewModel.showNone.getValue()
                        viewModelShowNoneGet = viewModelShowNone.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTopHeight != null) ? viewModelTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModelNoneText != null) {
                        // read viewModel.noneText.getValue()
                        viewModelNoneTextGet = viewModelNoneText.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModelShowImages != null) {
                        // read viewModel.showImages.getValue()
                        viewModelShowImagesGet = viewModelShowImages.getValue();
                    }
            }
        }
        // 0x60 is 0x40 | 0x20: a full refresh or a new event.
        if ((dirtyFlags & 0x60L) != 0) {

                if (event != null) {
                    // read event::onEvent(android.view.View)
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // The apply steps below each reuse the mask of the value they read, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x58L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView4, viewModelShowImagesGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.none, viewModelShowNoneGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The same none view receives both a visibility (mask 0x51) and a text (mask 0x54),
            // each updated independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.none, viewModelNoneTextGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }

    /**
     * Forwards clicks to the stored event's onEvent; one instance is kept in the binding and
     * retargeted through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkActivity.MyHomeworkEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkActivity.MyHomeworkEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller install no listener at all, rather
            // than one whose onClick would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0); 
        }
    }
}
