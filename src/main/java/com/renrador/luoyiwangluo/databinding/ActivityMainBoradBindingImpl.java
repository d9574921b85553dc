/*
 * Binds the main board screen's views to a MainBoradViewModel and a MainBoradActivity.BoradEvent
 * click handler through Android data binding. Setting either variable, or a change in any of
 * seventeen observed SingleMutableLiveDate values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the instance lock, re-reads only
 * the affected LiveData, and pushes the values to views through helpers in the app's DataBinding
 * tool class. Bits 0–16 follow the LiveData observer slots, bit 17 the event, bit 18 the view
 * model and bit 19 a full refresh, so a view-model or full change refreshes every dependent view.
 * One reusable OnClickListenerImpl forwards clicks on seventeen views to the current event object.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityMainBoradBindingImpl extends ActivityMainBoradBinding {

    /**
     * Null because the layout has no bound included layouts, so mapBindings creates no nested
     * child bindings and hasPendingBindings only has this binding's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag, because they have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor: 25 is cast to
        // FrameLayout and 26–28 to View. Renumbering here without changing those indexes would
        // hand the superclass the wrong views or throw ClassCastException.
        sViewsWithIds.put(R.id.comment_doodle_container, 25);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_top, 26);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_next, 27);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.div_previous, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views (mboundView0 at index 0, the root) have no id, so they are held here
     * rather than as named superclass fields. Each suffix is the view's index in the bindings
     * array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    /**
     * mapBindings walks the inflated tree from root and fills a 29-slot array (indexes 0–28),
     * using binding tags and sViewsWithIds to decide which view goes in which slot. It then
     * delegates to the private constructor.
     */
    public ActivityMainBoradBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the 29-slot array filled by mapBindings and hands the id-carrying views to the
     * superclass as named fields.
     */
    private ActivityMainBoradBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 17 is the number of LiveData observer slots, matching localFieldId 0–16 in
        // onFieldChange and the slots passed to updateLiveDataRegistration. Every cast index must
        // match where mapBindings placed that view, or construction fails with ClassCastException.
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.renrador.selfview.DoodlePanSizeImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[10]
            );
        // Each bound view carried a tag used only so mapBindings could locate it. Clearing the
        // tags after mapping leaves them free for other code and prevents a second mapping pass
        // from treating them as binding markers.
        this.cancel.setTag(null);
        this.changeImage.setTag(null);
        this.commentIconBackward.setTag(null);
        this.commentIconColor.setTag(null);
        this.commentIconErase.setTag(null);
        this.commentIconForward.setTag(null);
        this.commentIconRecord.setTag(null);
        this.commentIconSelect.setTag(null);
        this.commentIconSize.setTag(null);
        this.commentIconType.setTag(null);
        this.innerEdit.setTag(null);
        this.itemDelete.setTag(null);
        // Index 0 is the root ConstraintLayout. It is bound too, so its mapping tag is cleared
        // like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.screenImg.setTag(null);
        this.showAll.setTag(null);
        this.snapshot.setTag(null);
        this.startRecord.setTag(null);
        this.toBottom.setTag(null);
        this.toNext.setTag(null);
        this.toPrevious.setTag(null);
        this.toTop.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view so the data binding library can find the existing
        // binding from the root later instead of creating a new one.
        setRootTag(root);
        // Called last so that the first bind runs only after every view field is assigned. It
        // replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Schedules a complete refresh on the next bind, setting every view from the current event and
     * view model.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 19 (0x80000) is part of every mask checked in
        // executeBindings, so it alone makes every read and write block run, and any other pending
        // bits are redundant.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports whether a bind is still due. There are no included child bindings, so the local
     * dirty flags are the whole answer.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that setters and executeBindings use, so a bit set
        // on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 is the event variable and id 13 the view model, the same ids passed to
     * notifyPropertyChanged in the setters. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell the variable does not belong to this layout. A value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent Event) {
        // Only the field changes now. The shared click listener is re-pointed at the next
        // executeBindings, so until then clicks still reach the previously bound event.
        this.mEvent = Event;
        synchronized(this) {
            // Bit 17 is checked only by the 0xa0000 mask, so a new event re-wires click listeners
            // without re-reading any view-model data.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.minBorad.MainBoradViewModel ViewModel) {
        // Setting a new view model, or null, marks bit 18. That bit is in all seventeen LiveData
        // masks, so the next bind re-fetches and re-registers every LiveData from the new model,
        // or unregisters them all when it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that executeBindings gave
     * it in updateLiveDataRegistration, so slot n here must be the same LiveData as slot n there.
     * An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimesRecording((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAllImage((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelForwardAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVisableIt((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEraseColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelColorColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelShowStartRecord((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTypeImage((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelPlayingIcon((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelShowEdit((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPaintSize((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelShowTypeInner((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelTypeColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelShowEraseInner((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelBackAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers follows one rule: only fieldId 0, a change of the whole value, sets
     * the slot's bit (slot n sets 1 << n, here slot 0 sets 0x1) and returns true so a rebind is
     * scheduled. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelTimesRecording(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTimesRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAllImage(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelShowAllImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForwardAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelForwardAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelSelectColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. That one bit drives the visibility of eleven controls at once in
     * executeBindings.
     */
    private boolean onChangeViewModelVisableIt(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelVisableIt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEraseColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelEraseColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelColorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes three views: startRecord, plus mboundView15 and screenImg,
     * which both take the negated value.
     */
    private boolean onChangeViewModelShowStartRecord(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowStartRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeImage(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayingIcon(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelPlayingIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEdit(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaintSize(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelPaintSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTypeInner(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowTypeInner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEraseInner(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowEraseInner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, the highest LiveData bit. Bits 17 to 19 are reserved for the event,
     * the view model and the full refresh, so a new LiveData slot would have to take a bit above
     * those.
     */
    private boolean onChangeViewModelBackAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelBackAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads every value whose flags are dirty, then writes all the
     * views, each write guarded by the same mask as its read so a view is never set from a value
     * that was not read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change arriving while views are
        // being written sets a fresh bit and schedules another pass, instead of being wiped by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals are the fallbacks when the view model or a LiveData is missing. Unboxed
        // values stay 0, 0f or false, while boxed ones stay null and are passed to the helpers as
        // null.
        java.lang.String viewModelTimesRecordingValue = null;
        int viewModelShowAllImageValue = 0;
        com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelShowAllImage = null;
        float viewModelForwardAlphaValue = 0f;
        int viewModelSelectColorValue = 0;
        java.lang.Boolean viewModelVisableItValue = null;
        int viewModelEraseColorValue = 0;
        int viewModelColorColorValue = 0;
        java.lang.Integer viewModelTypeImageValue = null;
        java.lang.Integer viewModelPlayingIconValue = null;
        int viewModelTopHeightValue = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowEdit = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelPaintSize = null;
        java.lang.Boolean viewModelShowStartRecordValue = null;
        java.lang.Boolean viewModelShowEditValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelPlayingIcon = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTypeImage = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowStartRecord = null;
        java.lang.Boolean viewModelShowTypeInnerValue = null;
        float viewModelBackAlphaValue = 0f;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> viewModelBackAlpha = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> viewModelForwardAlpha = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelSelectColor = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowEraseInner = null;
        int viewModelTypeColorValue = 0;
        java.lang.Boolean viewModelShowEraseInnerValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelEraseColor = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelColorColor = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelVisableIt = null;
        int viewModelPaintSizeValue = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowTypeInner = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTypeColor = null;
        com.renrador.luoyiwangluo.activities.minBorad.MainBoradViewModel viewModel = mViewModel;
        boolean notViewModelShowStartRecordValue = false;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTimesRecording = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0xa0000 is bit 17 (event) plus bit 19 (full refresh). Changes in the view model do not
        // touch click listeners.
        if ((dirtyFlags & 0xa0000L) != 0) {

                // With a null event the local listener stays null, so the block near the end
                // removes every click listener. mOnClickListener itself keeps its old target, but
                // it is no longer attached to any view.
                if (event != null) {
                    // read event::onEvent, reusing the cached listener
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    // Reuses one listener object across binds and only swaps the event it forwards
                    // to. setValue returns this for a non-null event.
                    eventOnEventAndroidViewViewOnClickListener = mOnClickListener.setValue(event);
                }
        }
        // 0xc0001 is bit 19, bit 18 and bit 0, so timesRecording is re-read on a full refresh, on
        // a new view model, or when its own LiveData changes. The same pattern, with the slot bit
        // swapped, applies to every block below.
        if ((dirtyFlags & 0xc0001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timesRecording
                    viewModelTimesRecording = viewModel.getTimesRecording();
                }
                // Runs even when viewModel is null. Passing null drops the observer held in slot
                // 0, so a LiveData from a replaced view model stops triggering this binding.
                updateLiveDataRegistration(0, viewModelTimesRecording);


                if (viewModelTimesRecording != null) {
                    // read viewModel.timesRecording.value
                    viewModelTimesRecordingValue = viewModelTimesRecording.getValue();
                }
        }
        // 0xd0000 is bits 19, 18 and 16. With no view model or no value, safeUnbox yields 0f, so
        // commentIconBackward is given alpha 0f and is fully transparent.
        if ((dirtyFlags & 0xd0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backAlpha
                    viewModelBackAlpha = viewModel.getBackAlpha();
                }
                updateLiveDataRegistration(16, viewModelBackAlpha);


                // read viewModel.backAlpha.value
                viewModelBackAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackAlpha != null ? viewModelBackAlpha.getValue() : null);
        }
        // A missing value unboxes to 0, and 0 is what setImageSrc receives for showAll.
        if ((dirtyFlags & 0xc0002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAllImage
                    viewModelShowAllImage = viewModel.getShowAllImage();
                }
                updateLiveDataRegistration(1, viewModelShowAllImage);


                // read viewModel.showAllImage.value
                viewModelShowAllImageValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAllImage != null ? viewModelShowAllImage.getValue() : null);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.forwardAlpha
                    viewModelForwardAlpha = viewModel.getForwardAlpha();
                }
                updateLiveDataRegistration(2, viewModelForwardAlpha);


                // read viewModel.forwardAlpha.value
                viewModelForwardAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForwardAlpha != null ? viewModelForwardAlpha.getValue() : null);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectColor
                    viewModelSelectColor = viewModel.getSelectColor();
                }
                updateLiveDataRegistration(3, viewModelSelectColor);


                // read viewModel.selectColor.value
                viewModelSelectColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectColor != null ? viewModelSelectColor.getValue() : null);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visableIt
                    viewModelVisableIt = viewModel.getVisableIt();
                }
                updateLiveDataRegistration(4, viewModelVisableIt);


                // Kept boxed and may stay null. showThis receives it unchanged for eleven views,
                // so how null is treated is up to that helper.
                if (viewModelVisableIt != null) {
                    // read viewModel.visableIt.value
                    viewModelVisableItValue = viewModelVisableIt.getValue();
                }
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eraseColor
                    viewModelEraseColor = viewModel.getEraseColor();
                }
                updateLiveDataRegistration(5, viewModelEraseColor);


                // read viewModel.eraseColor.value
                viewModelEraseColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEraseColor != null ? viewModelEraseColor.getValue() : null);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorColor
                    viewModelColorColor = viewModel.getColorColor();
                }
                updateLiveDataRegistration(6, viewModelColorColor);


                // read viewModel.colorColor.value
                viewModelColorColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorColor != null ? viewModelColorColor.getValue() : null);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showStartRecord
                    viewModelShowStartRecord = viewModel.getShowStartRecord();
                }
                updateLiveDataRegistration(7, viewModelShowStartRecord);


                // The raw Boolean, null included, goes to startRecord, while the unboxed negation
                // goes to the other two views.
                if (viewModelShowStartRecord != null) {
                    // read viewModel.showStartRecord.value
                    viewModelShowStartRecordValue = viewModelShowStartRecord.getValue();
                }


                // read !viewModel.showStartRecord.value
                notViewModelShowStartRecordValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStartRecordValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeImage
                    viewModelTypeImage = viewModel.getTypeImage();
                }
                updateLiveDataRegistration(8, viewModelTypeImage);


                // typeImage stays boxed and is passed to changeImage as an Integer, null included,
                // for commentIconType.
                if (viewModelTypeImage != null) {
                    // read viewModel.typeImage.value
                    viewModelTypeImageValue = viewModelTypeImage.getValue();
                }
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.playingIcon
                    viewModelPlayingIcon = viewModel.getPlayingIcon();
                }
                updateLiveDataRegistration(9, viewModelPlayingIcon);


                // playingIcon is also boxed. A null value reaches changeImage for screenImg
                // unchanged.
                if (viewModelPlayingIcon != null) {
                    // read viewModel.playingIcon.value
                    viewModelPlayingIconValue = viewModelPlayingIcon.getValue();
                }
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(10, viewModelTopHeight);


                // read viewModel.topHeight.value
                viewModelTopHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEdit
                    viewModelShowEdit = viewModel.getShowEdit();
                }
                updateLiveDataRegistration(11, viewModelShowEdit);


                if (viewModelShowEdit != null) {
                    // read viewModel.showEdit.value
                    viewModelShowEditValue = viewModelShowEdit.getValue();
                }
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paintSize
                    viewModelPaintSize = viewModel.getPaintSize();
                }
                updateLiveDataRegistration(12, viewModelPaintSize);


                // read viewModel.paintSize.value
                viewModelPaintSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaintSize != null ? viewModelPaintSize.getValue() : null);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTypeInner
                    viewModelShowTypeInner = viewModel.getShowTypeInner();
                }
                updateLiveDataRegistration(13, viewModelShowTypeInner);


                // Both showTypeInner and showEraseInner stay boxed for showThis, so null is not
                // turned into false here.
                if (viewModelShowTypeInner != null) {
                    // read viewModel.showTypeInner.value
                    viewModelShowTypeInnerValue = viewModelShowTypeInner.getValue();
                }
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeColor
                    viewModelTypeColor = viewModel.getTypeColor();
                }
                updateLiveDataRegistration(14, viewModelTypeColor);


                // read viewModel.typeColor.value
                viewModelTypeColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeColor != null ? viewModelTypeColor.getValue() : null);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEraseInner
                    viewModelShowEraseInner = viewModel.getShowEraseInner();
                }
                updateLiveDataRegistration(15, viewModelShowEraseInner);


                if (viewModelShowEraseInner != null) {
                    // read viewModel.showEraseInner.value
                    viewModelShowEraseInnerValue = viewModelShowEraseInner.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xc0080L) != 0) {

            // mboundView15 is bound twice: its visibility follows showStartRecord here, and its
            // text follows timesRecording below. The two update independently.
            com.renrador.luoyiwangluo.tools.DataBinding.visibleIt(this.mboundView15, notViewModelShowStartRecordValue);
            com.renrador.luoyiwangluo.tools.DataBinding.visibleIt(this.screenImg, notViewModelShowStartRecordValue);
            com.renrador.luoyiwangluo.tools.DataBinding.visibleIt(this.startRecord, viewModelShowStartRecordValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // commentIconType takes its color from typeColor here and its image from typeImage
            // further down. Because the masks differ, either one can change without resetting the
            // other.
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorInt(this.commentIconType, viewModelTypeColorValue);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // The inner panels mboundView3 and mboundView8 follow showTypeInner and showEraseInner
            // separately. They are not tied to visableIt.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView3, viewModelShowTypeInnerValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.mboundView8, viewModelShowEraseInnerValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // A null timesRecording value clears the text rather than leaving the old text in
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTimesRecordingValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.changeColorInt(this.commentIconColor, viewModelColorColorValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.changeImage(this.commentIconType, viewModelTypeImageValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.changeColorInt(this.commentIconSelect, viewModelSelectColorValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.changeImage(this.screenImg, viewModelPlayingIconValue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setPaintSize(this.commentIconSize, viewModelPaintSizeValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // The showAll image follows showAllImage; the 0 fallback applies when the LiveData or
            // its value is absent.
            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.showAll, viewModelShowAllImageValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.changeColorInt(this.commentIconErase, viewModelEraseColorValue);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // The height of top is driven by topHeight.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // One flag shows or hides eleven toolbar controls together. innerEdit and itemDelete
            // are not in this group; they follow showEdit instead.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.cancel, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.changeImage, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconBackward, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconColor, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconErase, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconForward, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconRecord, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconSelect, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconSize, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.commentIconType, viewModelVisableItValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.snapshot, viewModelVisableItValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            // Alpha is only applied on SDK 11 or later, since View.setAlpha first exists there. On
            // older builds the value is read but dropped.
            if (getBuildSdkInt() >= 11) {

                    this.commentIconBackward.setAlpha(viewModelBackAlphaValue);
            }
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // The same SDK guard applies to commentIconForward, whose alpha comes from
            // forwardAlpha with a 0f fallback.
            if (getBuildSdkInt() >= 11) {

                    this.commentIconForward.setAlpha(viewModelForwardAlphaValue);
            }
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // innerEdit and itemDelete share one visibility flag, so they always appear and
            // disappear together.
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.innerEdit, viewModelShowEditValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.itemDelete, viewModelShowEditValue);
        }
        // All seventeen clickable views share one listener. A null listener, when there is no
        // event, removes click handling from all of them at once.
        if ((dirtyFlags & 0xa0000L) != 0) {

            this.cancel.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.changeImage.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconBackward.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconColor.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconErase.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconForward.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.commentIconRecord.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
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
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that clicks are forwarded to. It is replaced on every bind where the event bit
         * or the full-refresh bit is set.
         */
        private com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent value;
        /**
         * Returns null for a null event, so the caller attaches no listener at all. onClick
         * dereferences value without a check and must not be reached while value is null.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity.BoradEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on, so a single BoradEvent.onEvent serves all seventeen buttons.
         * value is read at click time, so after a later setValue, clicks reach the new event.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onEvent(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timesRecording
        flag 1 (0x2L): viewModel.showAllImage
        flag 2 (0x4L): viewModel.forwardAlpha
        flag 3 (0x8L): viewModel.selectColor
        flag 4 (0x10L): viewModel.visableIt
        flag 5 (0x20L): viewModel.eraseColor
        flag 6 (0x40L): viewModel.colorColor
        flag 7 (0x80L): viewModel.showStartRecord
        flag 8 (0x100L): viewModel.typeImage
        flag 9 (0x200L): viewModel.playingIcon
        flag 10 (0x400L): viewModel.topHeight
        flag 11 (0x800L): viewModel.showEdit
        flag 12 (0x1000L): viewModel.paintSize
        flag 13 (0x2000L): viewModel.showTypeInner
        flag 14 (0x4000L): viewModel.typeColor
        flag 15 (0x8000L): viewModel.showEraseInner
        flag 16 (0x10000L): viewModel.backAlpha
        flag 17 (0x20000L): Event
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
