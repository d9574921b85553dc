/*
 * Connects a drawing-board screen's layout to a click handler and a view model. It fills typed
 * view fields from the inflated layout, attaches one click listener that forwards to the event's
 * onEvent, and drives visibility, tint, alpha, image, paint size and a height from fourteen
 * SingleMutableLiveDate values of the view model. Every input sets one bit in the shared
 * mDirtyFlags mask: bits 0 to 13 come from onFieldChange when a live value changes, bit 14 from
 * setEvent, bit 15 from setViewModel and bit 16 from invalidateAll. requestRebind then leads the
 * data binding runtime to call executeBindings, which takes and clears the mask under the object
 * lock and refreshes only the views whose inputs are marked. Every read and write of mDirtyFlags
 * after construction sits inside synchronized(this).
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Binding for the layout: the parent class holds the named view fields such as changeImage or
 * toTop and the mEvent and mViewModel variables, which this class fills and keeps in step with the
 * data.
 */
public class ActivityPicBoradBindingImpl extends ActivityPicBoradBinding {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but appear in no expression; each gets a fixed slot in the bindings
     * array so the constructor can still hand it to the parent.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 23 follow slots 0 to 19 used by bound views, which is why mapBindings is
        // asked for 24 entries; the constructor reads bindings[20] as the FrameLayout container
        // and 21, 22 and 23 as the three plain View dividers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_doodle_container, 20);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_top, 21);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_next, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_previous, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed image view from slot 3, kept only so executeBindings can toggle its visibility from
     * showTypeInner.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Unnamed image view from slot 8, whose visibility follows showEraseInner.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Created lazily on the first pass that has a non-null event and then reused; later passes
     * call setValue on the same instance instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mEventClickListener;

    /**
     * mapBindings walks the root view tree and returns 24 entries indexed by slot; the private
     * constructor casts them into typed fields.
     */
    public ActivityPicBoradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityPicBoradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, matching the local ids 0 to 13 used by
        // onFieldChange and updateLiveDataRegistration. Each array element is cast to the view
        // class expected at that slot, so a layout change that moves or retypes a view needs the
        // matching cast changed too, or construction fails with a ClassCastException.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.renrador.selfview.DoodlePanSizeImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[10]
            );
        // The tags were only needed while mapBindings located the bound views, so they are cleared
        // once every view is in its field.
        this.changeImage.setTag(null);
        this.commentIconBackward.setTag(null);
        this.commentIconColor.setTag(null);
        this.commentIconErase.setTag(null);
        this.commentIconForward.setTag(null);
        this.commentIconSelect.setTag(null);
        this.commentIconSize.setTag(null);
        this.commentIconType.setTag(null);
        this.innerEdit.setTag(null);
        this.itemDelete.setTag(null);
        // The root layout and the two unnamed image views are not fields of the parent, so they
        // are taken from slots 0, 3 and 8 here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.showAll.setTag(null);
        this.snapshot.setTag(null);
        this.toBottom.setTag(null);
        this.toNext.setTag(null);
        this.toPrevious.setTag(null);
        this.toTop.setTag(null);
        this.top.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Must run last, after every field is assigned: it marks everything dirty and requests the
        // first pass, so the views get their listener and values before any data changes. It also
        // replaces the all-ones start value of mDirtyFlags with bit 16 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 16 alone is enough for a full pass because every mask in executeBindings includes
        // 0x10000; assigning instead of OR-ing drops bits that bit 16 already covers.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Only requests the pass; the bits stay set until executeBindings takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an input changed after the last pass cleared the mask, so some
            // views may show stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id other than 7 or 13, so
     * a caller learns that this layout has no such variable. A value of the wrong class fails in
     * the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 13 are the same ids that setEvent and setViewModel pass to notifyPropertyChanged.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.minBorad.MainBoradViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click target and marks bit 14. Only the listener block of executeBindings tests
     * bit 14, because 0x1bfff leaves it out, so a new event rewires clicks without re-reading any
     * live data.
     */
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 15 is in every live-data mask, so the next pass re-reads all fourteen values from the
     * new model and moves each observer registration to its live data objects; click listeners are
     * left alone.
     */
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.minBorad.MainBoradViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot that
     * updateLiveDataRegistration used (0 to 13) and picks the handler, which casts the object back
     * to its SingleMutableLiveDate type. A true result leads to a rebind, and an unknown slot
     * falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAllImage((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelForwardAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVisableIt((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEraseColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelColorColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTypeImage((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelShowEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPaintSize((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowTypeInner((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTypeColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelShowEraseInner((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelBackAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: only field id 0 sets the handler's own bit, here bit
     * 0 (0x1) under the lock, and returns true; any other field id returns false and leaves the
     * mask untouched.
     */
    private boolean onChangeViewModelShowAllImage(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelShowAllImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) marks forwardAlpha, which the next pass applies as the alpha of
     * commentIconForward.
     */
    private boolean onChangeViewModelForwardAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelForwardAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) marks selectColor, the tint of commentIconSelect.
     */
    private boolean onChangeViewModelSelectColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelSelectColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) marks visableIt, which shows or hides nine views at once.
     */
    private boolean onChangeViewModelVisableIt(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelVisableIt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) marks eraseColor, the tint of commentIconErase.
     */
    private boolean onChangeViewModelEraseColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelEraseColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) marks colorColor, the tint of commentIconColor.
     */
    private boolean onChangeViewModelColorColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelColorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) marks typeImage, the image of commentIconType.
     */
    private boolean onChangeViewModelTypeImage(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) marks topHeight, the height given to the top view.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) marks showEdit, which controls innerEdit and itemDelete.
     */
    private boolean onChangeViewModelShowEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) marks paintSize, passed to setPaintSize for commentIconSize.
     */
    private boolean onChangeViewModelPaintSize(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelPaintSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) marks showTypeInner, the visibility of the slot 3 image view.
     */
    private boolean onChangeViewModelShowTypeInner(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowTypeInner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) marks typeColor, the tint of commentIconType.
     */
    private boolean onChangeViewModelTypeColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) marks showEraseInner, the visibility of the slot 8 image view.
     */
    private boolean onChangeViewModelShowEraseInner(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowEraseInner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) marks backAlpha, the alpha of commentIconBackward.
     */
    private boolean onChangeViewModelBackAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelBackAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass from a snapshot of the mask. Each live-data block tests its own bit together
     * with bits 15 and 16, so a new view model or invalidateAll refreshes every value, while a
     * single live-data change refreshes only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that lands during the pass
        // sets a fresh bit and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every block in this pass works with the same event and
        // view model even if a setter replaces one meanwhile.
        com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.minBorad.MainBoradViewModel viewModel = mViewModel;
        // These locals start as null, 0 or 0f; a block whose bits are clear leaves them unused,
        // because the view update that would read them below is guarded by the same mask.
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelShowAllImage = null;
        java.lang.Integer ViewModelShowAllImageGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllImageGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelForwardAlpha = null;
        java.lang.Float ViewModelForwardAlphaGet = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelForwardAlphaGet = 0f;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelSelectColor = null;
        java.lang.Integer ViewModelSelectColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectColorGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelVisableIt = null;
        java.lang.Boolean ViewModelVisableItGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelEraseColor = null;
        java.lang.Integer ViewModelEraseColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEraseColorGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelColorColor = null;
        java.lang.Integer ViewModelColorColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColorColorGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTypeImage = null;
        java.lang.Integer ViewModelTypeImageGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight = null;
        java.lang.Integer ViewModelTopHeightGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowEdit = null;
        java.lang.Boolean ViewModelShowEditGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelPaintSize = null;
        java.lang.Integer ViewModelPaintSizeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPaintSizeGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowTypeInner = null;
        java.lang.Boolean ViewModelShowTypeInnerGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTypeColor = null;
        java.lang.Integer ViewModelTypeColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTypeColorGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowEraseInner = null;
        java.lang.Boolean ViewModelShowEraseInnerGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelBackAlpha = null;
        java.lang.Float ViewModelBackAlphaGet = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelBackAlphaGet = 0f;

        // 0x14000 is bit 14 (event) plus bit 16 (invalidateAll). With a null event the listener
        // stays null, and the setOnClickListener calls below then remove the click handling from
        // all fifteen views.
        if ((dirtyFlags & 0x14000L) != 0) {
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventClickListener == null) ? (mEventClickListener = new OnClickListenerImpl()) : mEventClickListener).setValue(event));
            }
        }
        // 0x1bfff covers bits 0 to 13, 15 and 16 but not 14. Example: paintSize changes, so bit 9
        // (0x200) is set; 0x200 & 0x1bfff is non-zero, and inside it only the 0x18200 test
        // matches, so only paintSize is re-read and only commentIconSize is updated.
        if ((dirtyFlags & 0x1bfffL) != 0) {


            // Every block has the same steps: fetch the live data from the view model (null when
            // there is no model), re-register observer slot 0 for it, read its current value and
            // unbox it.
            if ((dirtyFlags & 0x18001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAllImage
                    ViewModelShowAllImage = viewModel.getShowAllImage();
                }

                // Runs even when the live data is null, which releases the observer of the object
                // previously held in this slot; without it, a replaced view model would keep
                // notifying this binding.
                updateLiveDataRegistration(0, ViewModelShowAllImage);


                if (ViewModelShowAllImage != null) {
                    // read viewModel.showAllImage.getValue()
                    ViewModelShowAllImageGet = ViewModelShowAllImage.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing model or an unset value
                // passes 0 to setImageSrc.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllImageGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowAllImageGet);
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.forwardAlpha
                    ViewModelForwardAlpha = viewModel.getForwardAlpha();
                }

                updateLiveDataRegistration(1, ViewModelForwardAlpha);


                if (ViewModelForwardAlpha != null) {
                    // read viewModel.forwardAlpha.getValue()
                    ViewModelForwardAlphaGet = ViewModelForwardAlpha.getValue();
                }
                // A null Float becomes 0f, which commentIconForward then gets as its alpha.
                androidxDatabindingViewDataBindingSafeUnboxViewModelForwardAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelForwardAlphaGet);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectColor
                    ViewModelSelectColor = viewModel.getSelectColor();
                }

                updateLiveDataRegistration(2, ViewModelSelectColor);


                if (ViewModelSelectColor != null) {
                    // read viewModel.selectColor.getValue()
                    ViewModelSelectColorGet = ViewModelSelectColor.getValue();
                }
                // A null selectColor becomes colour int 0 for changeColorInt.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSelectColorGet);
            }
            // visableIt is not unboxed: the Boolean, possibly null, goes unchanged to showThis for
            // nine views.
            if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visableIt
                    ViewModelVisableIt = viewModel.getVisableIt();
                }

                updateLiveDataRegistration(3, ViewModelVisableIt);


                if (ViewModelVisableIt != null) {
                    // read viewModel.visableIt.getValue()
                    ViewModelVisableItGet = ViewModelVisableIt.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eraseColor
                    ViewModelEraseColor = viewModel.getEraseColor();
                }

                updateLiveDataRegistration(4, ViewModelEraseColor);


                if (ViewModelEraseColor != null) {
                    // read viewModel.eraseColor.getValue()
                    ViewModelEraseColorGet = ViewModelEraseColor.getValue();
                }
                // A null eraseColor becomes 0 for changeColorInt.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEraseColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEraseColorGet);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorColor
                    ViewModelColorColor = viewModel.getColorColor();
                }

                updateLiveDataRegistration(5, ViewModelColorColor);


                if (ViewModelColorColor != null) {
                    // read viewModel.colorColor.getValue()
                    ViewModelColorColorGet = ViewModelColorColor.getValue();
                }
                // A null colorColor becomes 0 for changeColorInt.
                androidxDatabindingViewDataBindingSafeUnboxViewModelColorColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelColorColorGet);
            }
            // typeImage is also kept boxed, so a null value reaches changeImage as null rather
            // than as 0.
            if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeImage
                    ViewModelTypeImage = viewModel.getTypeImage();
                }

                updateLiveDataRegistration(6, ViewModelTypeImage);


                if (ViewModelTypeImage != null) {
                    // read viewModel.typeImage.getValue()
                    ViewModelTypeImageGet = ViewModelTypeImage.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    ViewModelTopHeight = viewModel.getTopHeight();
                }

                updateLiveDataRegistration(7, ViewModelTopHeight);


                if (ViewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    ViewModelTopHeightGet = ViewModelTopHeight.getValue();
                }
                // A null topHeight becomes 0, which setViewHeight then applies to the top view.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTopHeightGet);
            }
            // showEdit stays a Boolean that may be null; it drives both innerEdit and itemDelete.
            if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEdit
                    ViewModelShowEdit = viewModel.getShowEdit();
                }

                updateLiveDataRegistration(8, ViewModelShowEdit);


                if (ViewModelShowEdit != null) {
                    // read viewModel.showEdit.getValue()
                    ViewModelShowEditGet = ViewModelShowEdit.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paintSize
                    ViewModelPaintSize = viewModel.getPaintSize();
                }

                updateLiveDataRegistration(9, ViewModelPaintSize);


                if (ViewModelPaintSize != null) {
                    // read viewModel.paintSize.getValue()
                    ViewModelPaintSizeGet = ViewModelPaintSize.getValue();
                }
                // A null paintSize becomes 0 for setPaintSize.
                androidxDatabindingViewDataBindingSafeUnboxViewModelPaintSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPaintSizeGet);
            }
            // 0x18400 is bit 10 plus 0x18000 for view model and invalidateAll; the value stays
            // boxed for showThis.
            if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTypeInner
                    ViewModelShowTypeInner = viewModel.getShowTypeInner();
                }

                updateLiveDataRegistration(10, ViewModelShowTypeInner);


                if (ViewModelShowTypeInner != null) {
                    // read viewModel.showTypeInner.getValue()
                    ViewModelShowTypeInnerGet = ViewModelShowTypeInner.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeColor
                    ViewModelTypeColor = viewModel.getTypeColor();
                }

                updateLiveDataRegistration(11, ViewModelTypeColor);


                if (ViewModelTypeColor != null) {
                    // read viewModel.typeColor.getValue()
                    ViewModelTypeColorGet = ViewModelTypeColor.getValue();
                }
                // A null typeColor becomes 0 for changeColorInt.
                androidxDatabindingViewDataBindingSafeUnboxViewModelTypeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTypeColorGet);
            }
            // 0x19000 is bit 12 (0x1000) plus bits 15 and 16; the value stays boxed for showThis.
            if ((dirtyFlags & 0x19000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEraseInner
                    ViewModelShowEraseInner = viewModel.getShowEraseInner();
                }

                updateLiveDataRegistration(12, ViewModelShowEraseInner);


                if (ViewModelShowEraseInner != null) {
                    // read viewModel.showEraseInner.getValue()
                    ViewModelShowEraseInnerGet = ViewModelShowEraseInner.getValue();
                }
            }
            // 0x1a000 is bit 13 (0x2000) plus bits 15 and 16.
            if ((dirtyFlags & 0x1a000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backAlpha
                    ViewModelBackAlpha = viewModel.getBackAlpha();
                }

                updateLiveDataRegistration(13, ViewModelBackAlpha);


                if (ViewModelBackAlpha != null) {
                    // read viewModel.backAlpha.getValue()
                    ViewModelBackAlphaGet = ViewModelBackAlpha.getValue();
                }
                // A null backAlpha becomes 0f for the backward icon.
                androidxDatabindingViewDataBindingSafeUnboxViewModelBackAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBackAlphaGet);
            }
        }
        // One listener instance serves all fifteen views, so onEvent gets the clicked view as its
        // argument and can tell the views apart only through it.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.changeImage.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconBackward.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconColor.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconErase.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconForward.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconSelect.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconSize.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconType.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.itemDelete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.showAll.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.snapshot.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.toBottom.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.toNext.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.toPrevious.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.toTop.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // The nine views in this block share visableIt; itemDelete and innerEdit follow showEdit
        // instead.
        if ((dirtyFlags & 0x18008L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.changeImage, ViewModelVisableItGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconBackward, ViewModelVisableItGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconColor, ViewModelVisableItGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconErase, ViewModelVisableItGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconForward, ViewModelVisableItGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconSelect, ViewModelVisableItGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconSize, ViewModelVisableItGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconType, ViewModelVisableItGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.snapshot, ViewModelVisableItGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // View.setAlpha exists only from API level 11, so on older platforms the backward icon
            // keeps its alpha unchanged.
            if(getBuildSdkInt() >= 11) {
                this.commentIconBackward.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelBackAlphaGet);
            }
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // Tints commentIconColor with the unboxed colorColor.
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorInt(this.commentIconColor, androidxDatabindingViewDataBindingSafeUnboxViewModelColorColorGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Tints commentIconErase with the unboxed eraseColor.
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorInt(this.commentIconErase, androidxDatabindingViewDataBindingSafeUnboxViewModelEraseColorGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Same API level 11 guard as for the backward icon.
            if(getBuildSdkInt() >= 11) {
                this.commentIconForward.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelForwardAlphaGet);
            }
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Tints commentIconSelect with the unboxed selectColor.
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorInt(this.commentIconSelect, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectColorGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // commentIconSize shows the current paint size through setPaintSize.
            com.renrador.luoyiwangluo.tools.DataBinding.setPaintSize(this.commentIconSize, androidxDatabindingViewDataBindingSafeUnboxViewModelPaintSizeGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // commentIconType takes a tint from typeColor here and an image from typeImage below;
            // the two blocks have separate bits, so either can update without the other.
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorInt(this.commentIconType, androidxDatabindingViewDataBindingSafeUnboxViewModelTypeColorGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.changeImage(this.commentIconType, ViewModelTypeImageGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            // Both edit views are shown or hidden together from one showEdit value.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.innerEdit, ViewModelShowEditGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.itemDelete, ViewModelShowEditGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // Visibility of the slot 3 image view follows showTypeInner.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView3, ViewModelShowTypeInnerGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // Visibility of the slot 8 image view follows showEraseInner.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView8, ViewModelShowEraseInnerGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // showAll gets its image from the unboxed showAllImage value, 0 when the value is
            // null.
            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.showAll, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAllImageGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // Sets the top view's height from topHeight, applied on every pass that tests bit 7,
            // 15 or 16.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that clicks are forwarded to; setValue replaces it on each pass that has a
         * non-null event.
         */
        private com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent value;
        /**
         * Returns null for a null value so a caller can pass the result straight to
         * setOnClickListener and clear clicks; in executeBindings it is only called with a
         * non-null event, so the result is this instance.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onEvent. executeBindings attaches this instance only
            // right after setValue with a non-null event, so value is set whenever it is attached.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAllImage
        flag 1 (0x2L): viewModel.forwardAlpha
        flag 2 (0x4L): viewModel.selectColor
        flag 3 (0x8L): viewModel.visableIt
        flag 4 (0x10L): viewModel.eraseColor
        flag 5 (0x20L): viewModel.colorColor
        flag 6 (0x40L): viewModel.typeImage
        flag 7 (0x80L): viewModel.topHeight
        flag 8 (0x100L): viewModel.showEdit
        flag 9 (0x200L): viewModel.paintSize
        flag 10 (0x400L): viewModel.showTypeInner
        flag 11 (0x800L): viewModel.typeColor
        flag 12 (0x1000L): viewModel.showEraseInner
        flag 13 (0x2000L): viewModel.backAlpha
        flag 14 (0x4000L): Event
        flag 15 (0x8000L): ViewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
