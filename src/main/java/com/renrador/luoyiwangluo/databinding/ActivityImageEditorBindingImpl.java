/*
 * Connects the image editor layout to an ImageEditorActivity.EditorEvent and an
 * ImageEditorViewModel. It caches the layout's views, observes eight LiveData values of the view
 * model, and pushes their current values into the views' visibility, clickability, image source
 * and height. Setting a variable, or a change in one of those LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock and updates only the views whose bits are set. All fifteen clickable views share
 * one OnClickListenerImpl that forwards each click to the current event object's onEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.imageEditor.ImageEditorActivity;
import com.renrador.luoyiwangluo.activities.imageEditor.ImageEditorViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityImageEditorBindingImpl extends ActivityImageEditorBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 18–24 of the
        // bindings array, so mapBindings can find them by id; slots 1–17 hold the bound views and
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_doodle_container, 18);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_top, 19);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_next, 20);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_previous, 21);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.paint_type, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.rc_paint_type, 23);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.color_example, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily the first time a non-null event is bound, then reused on every later rebind
     * instead of allocating a new listener.
     */
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityImageEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, slots 0 through 24, which matches the highest
        // index 24 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityImageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields; it matches cases 0–7 in onFieldChange and
        // the registration slots 0–7 used in executeBindings.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free again once the view is cached in its field.
        this.commentIconBackward.setTag(null);
        this.commentIconColor.setTag(null);
        this.commentIconErase.setTag(null);
        this.commentIconForward.setTag(null);
        this.commentIconSelect.setTag(null);
        this.commentIconText.setTag(null);
        this.commentIconType.setTag(null);
        this.exit.setTag(null);
        this.innerEdit.setTag(null);
        this.itemDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        this.showAll.setTag(null);
        this.toBottom.setTag(null);
        this.toNext.setTag(null);
        this.toPrevious.setTag(null);
        this.toTop.setTag(null);
        this.top.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 10 alone and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is part of every mask that executeBindings tests (0x500, 0x6ff,
                // 0x601 to 0x680), so the next pass refreshes every view, listener and LiveData
                // registration.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when the related LiveData turns out to be null;
            // this binding has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 routes to setEvent and id 13 to setViewModel; any other id returns false so the
        // caller knows the variable was not taken. A wrong object type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((ImageEditorActivity.EditorEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((ImageEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable ImageEditorActivity.EditorEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 8 (0x100) appears only in the 0x500 masks, so replacing the event rebinds the
            // click listeners and leaves the LiveData reads alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ImageEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is in every LiveData mask from 0x601 to 0x680 but not in 0x500.
            // Replacing the view model therefore re-reads and re-registers all eight LiveData
            // values while the click listeners stay as they are.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1<<n. For example, slot 4 (showAll) sets 0x10. An unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackClickable((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelForwardClickable((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPaintTypeImage((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAll((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSelectedLayer((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6 :
                return onChangeViewModelSaveClickable((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowTypeImage((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackClickable(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelBackClickable, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other field id leaves the
        // flags unchanged and returns false; the seven handlers below follow the same rule with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForwardClickable(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelForwardClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaintTypeImage(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelPaintTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAll(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectedLayer(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSelectedLayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveClickable(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelSaveClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTypeImage(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelShowTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost or handled twice.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, so when the view model or one of its LiveData objects
        // is null the matching view receives null or 0 below.
        int viewModelPaintTypeImageGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.luoyiwangluo.activities.imageEditor.ImageEditorActivity.EditorEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAll = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelShowTypeImage = null;
        int viewModelTopHeightGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelForwardClickable = null;
        int viewModelShowTypeImageGet = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSelectedLayerGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelSaveClickable = null;
        java.lang.Boolean viewModelSaveClickableGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSelectedLayer = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelBackClickable = null;
        com.renrador.luoyiwangluo.activities.imageEditor.ImageEditorViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelPaintTypeImage = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAllGet = null;
        java.lang.Boolean viewModelForwardClickableGet = null;
        java.lang.Boolean viewModelBackClickableGet = null;

        // 0x500 is bit 8 (event) or bit 10 (full invalidation). With a null event the listener
        // local stays null, so the views further down get a null listener and their click handling
        // is cleared.
        if ((dirtyFlags & 0x500L) != 0) {
                if (event != null) {
                    // reuse one listener instance and point it at the current event
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null event, setValue returns the same cached instance, now
                    // pointing at the new event; all fifteen views below share it.
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }

        // 0x6ff combines bits 0–7, 9 and 10: any LiveData change, a new view model, or
        // invalidateAll. An event-only change (0x100) skips this whole block.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Each mask pairs one LiveData bit with bits 9 and 10. For example, 0x601 = 0x1 |
            // 0x200 | 0x400, so backClickable is re-read when it changes, when the view model is
            // replaced, or on invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backClickable
                        viewModelBackClickable = viewModel.getBackClickable();
                    }
                    // Moves the slot-0 observer to the current backClickable LiveData, or removes
                    // it when that is null. Later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelBackClickable);

                    if (viewModelBackClickable != null) {
                        // read viewModel.backClickable.getValue()
                        viewModelBackClickableGet = viewModelBackClickable.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forwardClickable()
                        viewModelForwardClickable = viewModel.getForwardClickable();
                    }
                    updateLiveDataRegistration(1, viewModelForwardClickable);

                    if (viewModelForwardClickable != null) {
                        // read viewModel.forwardClickable().getValue()
                        viewModelForwardClickableGet = viewModelForwardClickable.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Slot 2 matches case 2 in onFieldChange. safeUnbox below turns a null Integer
                    // into 0, so a missing view model or value gives a height of 0.
                    updateLiveDataRegistration(2, viewModelTopHeight);

                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGet = ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paintTypeImage
                        viewModelPaintTypeImage = viewModel.getPaintTypeImage();
                    }
                    // Slot 3 pairs with case 3; an unset paintTypeImage unboxes to 0 just like
                    // topHeight.
                    updateLiveDataRegistration(3, viewModelPaintTypeImage);

                    // read viewModel.paintTypeImage.getValue()
                    viewModelPaintTypeImageGet = ViewDataBinding.safeUnbox(viewModelPaintTypeImage != null ? viewModelPaintTypeImage.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAll
                        viewModelShowAll = viewModel.getShowAll();
                    }
                    // Unlike the Integer values, the Visible value is kept as an object, so a null
                    // view model or LiveData passes null to showView.
                    updateLiveDataRegistration(4, viewModelShowAll);

                    if (viewModelShowAll != null) {
                        // read viewModel.showAll.getValue()
                        viewModelShowAllGet = viewModelShowAll.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSelectedLayer
                        viewModelShowSelectedLayer = viewModel.getShowSelectedLayer();
                    }
                    updateLiveDataRegistration(5, viewModelShowSelectedLayer);

                    if (viewModelShowSelectedLayer != null) {
                        // read viewModel.showSelectedLayer.getValue()
                        viewModelShowSelectedLayerGet = viewModelShowSelectedLayer.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveClickable()
                        viewModelSaveClickable = viewModel.getSaveClickable();
                    }
                    updateLiveDataRegistration(6, viewModelSaveClickable);

                    if (viewModelSaveClickable != null) {
                        // read viewModel.saveClickable().getValue()
                        viewModelSaveClickableGet = viewModelSaveClickable.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showTypeImage
                        viewModelShowTypeImage = viewModel.getShowTypeImage();
                    }
                    // Slot 7 pairs with case 7; like the other Integer values, it unboxes to 0
                    // when unset.
                    updateLiveDataRegistration(7, viewModelShowTypeImage);

                    // read viewModel.showTypeImage.getValue()
                    viewModelShowTypeImageGet = ViewDataBinding.safeUnbox(viewModelShowTypeImage != null ? viewModelShowTypeImage.getValue() : null);
            }
        }
        // The showAll value drives visibility of the seven comment icons plus exit and save.
        // innerEdit and itemDelete follow showSelectedLayer instead.
        if ((dirtyFlags & 0x610L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.commentIconBackward, viewModelShowAllGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.commentIconColor, viewModelShowAllGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.commentIconErase, viewModelShowAllGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.commentIconForward, viewModelShowAllGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.commentIconSelect, viewModelShowAllGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.commentIconText, viewModelShowAllGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.commentIconType, viewModelShowAllGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.exit, viewModelShowAllGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.save, viewModelShowAllGet);
        }
        // The Boolean is passed through as read, so clickAbleSet receives null when the view model
        // or the backClickable LiveData is null; forwardClickable and saveClickable are handled
        // the same way below.
        if ((dirtyFlags & 0x601L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.commentIconBackward, viewModelBackClickableGet);
        }
        // Uses the same 0x500 mask as the block that built the listener, so the listener installed
        // here is exactly the one computed above, or null when there is no event.
        if ((dirtyFlags & 0x500L) != 0) {

            this.commentIconBackward.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconColor.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconErase.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconForward.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconSelect.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconText.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconType.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.exit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.itemDelete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.save.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.showAll.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.toBottom.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.toNext.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.toPrevious.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.toTop.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.commentIconForward, viewModelForwardClickableGet);
        }
        // paintTypeImage feeds the image of commentIconType, while showTypeImage (bit 7) feeds the
        // image of showAll. Both pass 0 when unset.
        if ((dirtyFlags & 0x608L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.commentIconType, viewModelPaintTypeImageGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.innerEdit, viewModelShowSelectedLayerGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.itemDelete, viewModelShowSelectedLayerGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.save, viewModelSaveClickableGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.showAll, viewModelShowTypeImageGet);
        }
        // topHeight is the only value that sizes a view; its 0x604 mask means a view model swap or
        // invalidateAll also reapplies it.
        if ((dirtyFlags & 0x604L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event that clicks are forwarded to; the binding replaces it each time a rebind
         * follows an event change.
         */
        private ImageEditorActivity.EditorEvent value;
        public OnClickListenerImpl setValue(ImageEditorActivity.EditorEvent value) {
            this.value = value;
            // Returning null for a null event lets executeBindings install no listener at all
            // instead of one with nothing to call.
            return value == null? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onEvent, so the one shared handler receives whichever of
            // the fifteen views was tapped.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backClickable
        flag 1 (0x2L): viewModel.forwardClickable()
        flag 2 (0x4L): viewModel.topHeight
        flag 3 (0x8L): viewModel.paintTypeImage
        flag 4 (0x10L): viewModel.showAll
        flag 5 (0x20L): viewModel.showSelectedLayer
        flag 6 (0x40L): viewModel.saveClickable()
        flag 7 (0x80L): viewModel.showTypeImage
        flag 8 (0x100L): event
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
