/*
 * Binds the comment screen's layout to two variables, a click handler object and a view model, and
 * keeps the views in step with thirteen observable values that the view model exposes. Setters and
 * LiveData change callbacks only set bits in a shared dirty mask under the object's lock and then
 * request a rebind. executeBindings later takes and clears that mask in one step, re-reads only
 * the values whose bits are set, and pushes them into views through helper adapters. Each LiveData
 * is observed under a fixed local id from 0 to 12, and onFieldChange maps that id back to its bit,
 * while one reusable click listener forwards taps on seven icons to the event object.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.www.yinglanghuashi.R;

/**
 * Holds the view references that have no public field, the cached listener and the dirty-bit
 * bookkeeping; the nine public view fields are filled in the superclass through the super
 * constructor call.
 */
public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views located by resource id rather than by tag, each with the slot it fills in the
     * array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The doodle container takes slot 12, the last of the 13 slots, and reaches the superclass
        // as the first view argument.
        sViewsWithIds.put(R.id.comment_doodle_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view that receives the recording-time string (slot 6 value) and the time text color
     * (slot 9 value).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Its visibility follows the show-type-inner Boolean from LiveData slot 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Its visibility follows the show-erase-inner Boolean from LiveData slot 8.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    private com.renrador.luoyiwangluo.databinding.ActivityCommentBindingImpl.OnClickListenerImpl mCommentEventOnClickedAndroidViewViewOnClickListener;
    // one bit per observed field and variable, plus 0x8000 for "invalidate all"
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view into a 13-element array, and the private constructor then
     * unpacks that array by fixed index.
     */
    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 2, 4, 5, 6, 8, 9, 10 and 12 go to superclass fields and slots 0, 3, 7 and 11 to
     * private fields here, so all 13 slots are used and the order must match the layout's
     * numbering.
     */
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observed LiveData fields, matching the local ids 0
        // to 12 handled in onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.renrador.selfview.DoodlePanSizeImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // The tags that mapBindings used to find these views are cleared once the references are
        // held in fields.
        this.commentIconBackward.setTag(null);
        this.commentIconColor.setTag(null);
        this.commentIconErase.setTag(null);
        this.commentIconForward.setTag(null);
        this.commentIconRecord.setTag(null);
        this.commentIconSize.setTag(null);
        this.commentIconType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.screenImg.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with just the invalidate-all bit, so the first pass
        // reads every value and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, because bit 0x8000 alone already
                // satisfies every mask tested in executeBindings, so any other pending bits would
                // add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The flag is written under the lock before the rebind is scheduled, so the scheduled pass
        // is sure to see it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; the lock keeps this read consistent with
            // writers in the setters and change callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know the variable id: 4 routes to the event object, 5
     * to the view model, and any other id returns false so the caller can tell the variable does
     * not belong to this layout. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setCommentEvent((com.renrador.luoyiwangluo.activities.comment.CommentActivity.CommentEvent) variable);
        }
        else if (5 == variableId) {
            setCommentViewModel((com.renrador.luoyiwangluo.activities.comment.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event object, sets bit 0x2000 so the next pass rebuilds the click listener,
     * announces property 4 to observers of this binding, and then asks for a rebind. Passing null
     * leaves the seven icons with no click listener once the pass has run.
     */
    public void setCommentEvent(@Nullable com.renrador.luoyiwangluo.activities.comment.CommentActivity.CommentEvent CommentEvent) {
        this.mCommentEvent = CommentEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is part of every LiveData mask (0xc00N), so swapping the view model makes the
     * next pass re-read and re-register all thirteen values from the new instance. A null view
     * model turns each of them into null or its default unboxed value.
     */
    public void setCommentViewModel(@Nullable com.renrador.luoyiwangluo.activities.comment.CommentViewModel CommentViewModel) {
        this.mCommentViewModel = CommentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes; each case casts to the element
     * type that slot was registered with and sets that slot's bit. Unknown ids fall through to
     * false, meaning no rebind is due.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id n sets bit 1 << n; for example, id 6 (recording time) sets 0x40 and id
                // 12 (type image) sets 0x1000.
                return onChangeCommentViewModelPlayingIcon((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCommentViewModelEraseColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCommentViewModelColorColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCommentViewModelShowTypeInner((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCommentViewModelForwardAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeCommentViewModelVisableIt((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCommentViewModelTimesRecording((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCommentViewModelTypeColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCommentViewModelShowEraseInner((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeCommentViewModelTextTimeColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeCommentViewModelBackAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeCommentViewModelPaintSize((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeCommentViewModelTypeImage((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the whole value, and returning true reports that the
     * binding is now dirty. Bit 0x1 leads to changeImage on screenImg.
     */
    private boolean onChangeCommentViewModelPlayingIcon(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> CommentViewModelPlayingIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to DataBinding.changeColorInt on the erase icon.
     */
    private boolean onChangeCommentViewModelEraseColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> CommentViewModelEraseColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to changeColorInt on the color icon.
     */
    private boolean onChangeCommentViewModelColorColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> CommentViewModelColorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to showThis on mboundView3.
     */
    private boolean onChangeCommentViewModelShowTypeInner(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> CommentViewModelShowTypeInner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to setAlpha on the forward icon.
     */
    private boolean onChangeCommentViewModelForwardAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> CommentViewModelForwardAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to showThis on six icons at once.
     */
    private boolean onChangeCommentViewModelVisableIt(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> CommentViewModelVisableIt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to setText on mboundView11.
     */
    private boolean onChangeCommentViewModelTimesRecording(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> CommentViewModelTimesRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to changeColorInt on the type icon.
     */
    private boolean onChangeCommentViewModelTypeColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> CommentViewModelTypeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to showThis on mboundView7.
     */
    private boolean onChangeCommentViewModelShowEraseInner(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> CommentViewModelShowEraseInner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to changeTextColor on mboundView11.
     */
    private boolean onChangeCommentViewModelTextTimeColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> CommentViewModelTextTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to setAlpha on the backward icon.
     */
    private boolean onChangeCommentViewModelBackAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> CommentViewModelBackAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to setPaintSize on the size icon.
     */
    private boolean onChangeCommentViewModelPaintSize(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> CommentViewModelPaintSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to changeImage on the type icon.
     */
    private boolean onChangeCommentViewModelTypeImage(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> CommentViewModelTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read and each apply step is gated by the same mask, so a value whose bit is clear is
     * neither read nor applied, and its local keeps its null or zero start value unused. Because
     * the pass works from a snapshot, a change that arrives mid-pass sets a fresh bit and triggers
     * another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so no bit can be set between
            // them and then dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once so the whole pass works on one consistent pair, even if a
        // setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.comment.CommentActivity.CommentEvent commentEvent = mCommentEvent;
        float commentViewModelBackAlphaGet = 0f;
        java.lang.Float commentViewModelBackAlphaGet1 = null;
        java.lang.String commentViewModelTimesRecordingGet = null;
        int commentViewModelTypeColorGet = 0;
        java.lang.Integer commentViewModelTypeColorGet1 = null;
        java.lang.Integer commentViewModelTypeImageGet = null;
        java.lang.Boolean commentViewModelVisableItGet = null;
        java.lang.Boolean commentViewModelShowTypeInnerGet = null;
        int commentViewModelPaintSizeGet = 0;
        java.lang.Integer commentViewModelPaintSizeGet1 = null;
        int commentViewModelColorColorGet = 0;
        float commentViewModelForwardAlphaGet = 0f;
        java.lang.Float commentViewModelForwardAlphaGet1 = null;
        com.renrador.luoyiwangluo.activities.comment.CommentViewModel commentViewModel = mCommentViewModel;
        int commentViewModelEraseColorGet = 0;
        com.renrador.luoyiwangluo.databinding.ActivityCommentBindingImpl.OnClickListenerImpl commentEventOnClickedAndroidViewViewOnClickListener = null;
        java.lang.Boolean commentViewModelShowEraseInnerGet = null;
        java.lang.Integer commentViewModelEraseColorGet1 = null;
        int commentViewModelTextTimeColorGet = 0;
        java.lang.Integer commentViewModelTextTimeColorGet1 = null;
        java.lang.Integer commentViewModelColorColorGet1 = null;
        java.lang.Integer commentViewModelPlayingIconGet = null;

        // 0xdfff covers every bit except the event bit, and 0xa000 covers the event and
        // invalidate-all bits, so together they admit any non-zero mask; an empty mask skips all
        // reads, and all apply steps below skip too.
        if (((dirtyFlags & 0xdfffL) != 0) || ((dirtyFlags & 0xa000L) != 0)) {


                // The listener is rebuilt only when the event changed or on invalidate-all; a
                // LiveData change alone leaves the installed listener as it is.
                if (((dirtyFlags & 0xa000L) != 0)) {
                    // With a null event the local listener stays null, and the apply step below
                    // then removes the click listeners.
                    if (commentEvent != null) {
                        // read commentEvent::onClicked
                        if (mCommentEventOnClickedAndroidViewViewOnClickListener == null) {
                            // One listener instance is created lazily and reused across passes;
                            // only its target event is swapped.
                            mCommentEventOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener itself here, because the event is known to
                        // be non-null.
                        commentEventOnClickedAndroidViewViewOnClickListener = mCommentEventOnClickedAndroidViewViewOnClickListener.setValue(commentEvent);
                    }
                }
                // Entered when the view model changed (0x4000), on invalidate-all (0x8000), or
                // when any of the thirteen field bits from 0x1 to 0x1000 is set.
                if (((dirtyFlags & 0xc001L) != 0) || ((dirtyFlags & 0xc002L) != 0) || ((dirtyFlags & 0xc004L) != 0) || ((dirtyFlags & 0xc008L) != 0)
                    || ((dirtyFlags & 0xc010L) != 0) || ((dirtyFlags & 0xc020L) != 0) || ((dirtyFlags & 0xc040L) != 0) || ((dirtyFlags & 0xc080L) != 0)
                    || ((dirtyFlags & 0xc100L) != 0) || ((dirtyFlags & 0xc200L) != 0) || ((dirtyFlags & 0xc400L) != 0) || ((dirtyFlags & 0xc800L) != 0)
                    || ((dirtyFlags & 0xd000L) != 0)) {


                        // read commentViewModel.getPlayingIcon()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> commentViewModelPlayingIcon = null;
                        // read commentViewModel.getEraseColor()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> commentViewModelEraseColor = null;
                        // read commentViewModel.getColorColor()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> commentViewModelColorColor = null;
                        // read commentViewModel.getShowTypeInner()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> commentViewModelShowTypeInner = null;
                        // read commentViewModel.getForwardAlpha()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> commentViewModelForwardAlpha = null;
                        // read commentViewModel.getVisableIt()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> commentViewModelVisableIt = null;
                        // read commentViewModel.getTimesRecording()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> commentViewModelTimesRecording = null;
                        // read commentViewModel.getTypeColor()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> commentViewModelTypeColor = null;
                        // read commentViewModel.getShowEraseInner()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> commentViewModelShowEraseInner = null;
                        // read commentViewModel.getTextTimeColor()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> commentViewModelTextTimeColor = null;
                        // read commentViewModel.getBackAlpha()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> commentViewModelBackAlpha = null;
                        // read commentViewModel.getPaintSize()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> commentViewModelPaintSize = null;
                        // read commentViewModel.getTypeImage()
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> commentViewModelTypeImage = null;


                        // For example, if only the erase color changed, the mask is 0x2: 0x2 &
                        // 0xc001 is zero, so this block is skipped, while 0x2 & 0xc002 is
                        // non-zero, so only the erase-color block runs and only the erase icon is
                        // re-tinted.
                        if ((dirtyFlags & 0xc001L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getPlayingIcon()
                                    commentViewModelPlayingIcon = commentViewModel.getPlayingIcon();
                                }
                                // Registration is redone on every read so the observer follows the
                                // current LiveData; after a view-model swap it watches the new
                                // instance under id 0. It is called with null too when there is no
                                // view model, so slot 0 then holds no LiveData.
                                updateLiveDataRegistration(0, commentViewModelPlayingIcon);


                                // The boxed value stays null if there is no LiveData, and
                                // changeImage then receives null.
                                if (commentViewModelPlayingIcon != null) {
                                    // read commentViewModel.getPlayingIcon().getValue()
                                    commentViewModelPlayingIconGet = commentViewModelPlayingIcon.getValue();
                                }
                        }
                        // safeUnbox below turns a null Integer into 0, so a missing view model or
                        // an unset value passes 0 to changeColorInt.
                        if ((dirtyFlags & 0xc002L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getEraseColor()
                                    commentViewModelEraseColor = commentViewModel.getEraseColor();
                                }
                                updateLiveDataRegistration(1, commentViewModelEraseColor);


                                if (commentViewModelEraseColor != null) {
                                    // read commentViewModel.getEraseColor().getValue()
                                    commentViewModelEraseColorGet1 = commentViewModelEraseColor.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(commentViewModel.getEraseColor().getValue())
                                commentViewModelEraseColorGet = androidx.databinding.ViewDataBinding.safeUnbox(commentViewModelEraseColorGet1);
                        }
                        // Slot 2 follows the same read, register and unbox steps as the erase
                        // color.
                        if ((dirtyFlags & 0xc004L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getColorColor()
                                    commentViewModelColorColor = commentViewModel.getColorColor();
                                }
                                updateLiveDataRegistration(2, commentViewModelColorColor);


                                if (commentViewModelColorColor != null) {
                                    // read commentViewModel.getColorColor().getValue()
                                    commentViewModelColorColorGet1 = commentViewModelColorColor.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(commentViewModel.getColorColor().getValue())
                                commentViewModelColorColorGet = androidx.databinding.ViewDataBinding.safeUnbox(commentViewModelColorColorGet1);
                        }
                        if ((dirtyFlags & 0xc008L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getShowTypeInner()
                                    commentViewModelShowTypeInner = commentViewModel.getShowTypeInner();
                                }
                                updateLiveDataRegistration(3, commentViewModelShowTypeInner);


                                // This value is kept boxed: showThis receives the Boolean itself,
                                // null included.
                                if (commentViewModelShowTypeInner != null) {
                                    // read commentViewModel.getShowTypeInner().getValue()
                                    commentViewModelShowTypeInnerGet = commentViewModelShowTypeInner.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc010L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getForwardAlpha()
                                    commentViewModelForwardAlpha = commentViewModel.getForwardAlpha();
                                }
                                updateLiveDataRegistration(4, commentViewModelForwardAlpha);


                                // A null Float unboxes to 0f, so without a value the forward icon
                                // gets alpha 0.
                                if (commentViewModelForwardAlpha != null) {
                                    // read commentViewModel.getForwardAlpha().getValue()
                                    commentViewModelForwardAlphaGet1 = commentViewModelForwardAlpha.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(commentViewModel.getForwardAlpha().getValue())
                                commentViewModelForwardAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(commentViewModelForwardAlphaGet1);
                        }
                        if ((dirtyFlags & 0xc020L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getVisableIt()
                                    commentViewModelVisableIt = commentViewModel.getVisableIt();
                                }
                                updateLiveDataRegistration(5, commentViewModelVisableIt);


                                // This one Boolean is later passed to all six icon visibility
                                // calls.
                                if (commentViewModelVisableIt != null) {
                                    // read commentViewModel.getVisableIt().getValue()
                                    commentViewModelVisableItGet = commentViewModelVisableIt.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc040L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getTimesRecording()
                                    commentViewModelTimesRecording = commentViewModel.getTimesRecording();
                                }
                                updateLiveDataRegistration(6, commentViewModelTimesRecording);


                                // The string stays null when absent, and setText then receives
                                // null for mboundView11.
                                if (commentViewModelTimesRecording != null) {
                                    // read commentViewModel.getTimesRecording().getValue()
                                    commentViewModelTimesRecordingGet = commentViewModelTimesRecording.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc080L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getTypeColor()
                                    commentViewModelTypeColor = commentViewModel.getTypeColor();
                                }
                                updateLiveDataRegistration(7, commentViewModelTypeColor);


                                // A null value unboxes to 0 before it reaches changeColorInt for
                                // the type icon.
                                if (commentViewModelTypeColor != null) {
                                    // read commentViewModel.getTypeColor().getValue()
                                    commentViewModelTypeColorGet1 = commentViewModelTypeColor.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(commentViewModel.getTypeColor().getValue())
                                commentViewModelTypeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(commentViewModelTypeColorGet1);
                        }
                        if ((dirtyFlags & 0xc100L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getShowEraseInner()
                                    commentViewModelShowEraseInner = commentViewModel.getShowEraseInner();
                                }
                                updateLiveDataRegistration(8, commentViewModelShowEraseInner);


                                // The Boolean is passed as it is to showThis for mboundView7.
                                if (commentViewModelShowEraseInner != null) {
                                    // read commentViewModel.getShowEraseInner().getValue()
                                    commentViewModelShowEraseInnerGet = commentViewModelShowEraseInner.getValue();
                                }
                        }
                        if ((dirtyFlags & 0xc200L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getTextTimeColor()
                                    commentViewModelTextTimeColor = commentViewModel.getTextTimeColor();
                                }
                                updateLiveDataRegistration(9, commentViewModelTextTimeColor);


                                // A null value unboxes to 0 for changeTextColor.
                                if (commentViewModelTextTimeColor != null) {
                                    // read commentViewModel.getTextTimeColor().getValue()
                                    commentViewModelTextTimeColorGet1 = commentViewModelTextTimeColor.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(commentViewModel.getTextTimeColor().getValue())
                                commentViewModelTextTimeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(commentViewModelTextTimeColorGet1);
                        }
                        if ((dirtyFlags & 0xc400L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getBackAlpha()
                                    commentViewModelBackAlpha = commentViewModel.getBackAlpha();
                                }
                                updateLiveDataRegistration(10, commentViewModelBackAlpha);


                                // A null Float unboxes to 0f, giving the backward icon alpha 0.
                                if (commentViewModelBackAlpha != null) {
                                    // read commentViewModel.getBackAlpha().getValue()
                                    commentViewModelBackAlphaGet1 = commentViewModelBackAlpha.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(commentViewModel.getBackAlpha().getValue())
                                commentViewModelBackAlphaGet = androidx.databinding.ViewDataBinding.safeUnbox(commentViewModelBackAlphaGet1);
                        }
                        if ((dirtyFlags & 0xc800L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getPaintSize()
                                    commentViewModelPaintSize = commentViewModel.getPaintSize();
                                }
                                updateLiveDataRegistration(11, commentViewModelPaintSize);


                                // A null value unboxes to 0 before setPaintSize.
                                if (commentViewModelPaintSize != null) {
                                    // read commentViewModel.getPaintSize().getValue()
                                    commentViewModelPaintSizeGet1 = commentViewModelPaintSize.getValue();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(commentViewModel.getPaintSize().getValue())
                                commentViewModelPaintSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(commentViewModelPaintSizeGet1);
                        }
                        // Mask 0xd000 is bit 0x1000 plus the view-model and invalidate-all bits.
                        if ((dirtyFlags & 0xd000L) != 0) {

                                if (commentViewModel != null) {
                                    // read commentViewModel.getTypeImage()
                                    commentViewModelTypeImage = commentViewModel.getTypeImage();
                                }
                                updateLiveDataRegistration(12, commentViewModelTypeImage);


                                // This value is left boxed, so changeImage receives null when
                                // there is no value.
                                if (commentViewModelTypeImage != null) {
                                    // read commentViewModel.getTypeImage().getValue()
                                    commentViewModelTypeImageGet = commentViewModelTypeImage.getValue();
                                }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa000L) != 0) {
            // api target 1

            this.commentIconBackward.setOnClickListener(commentEventOnClickedAndroidViewViewOnClickListener);
            // All seven icons share the one listener, and onClick forwards the tapped view itself
            // to the event. The value set here is null when there is no event, which clears each
            // listener.
            this.commentIconColor.setOnClickListener(commentEventOnClickedAndroidViewViewOnClickListener);
            this.commentIconErase.setOnClickListener(commentEventOnClickedAndroidViewViewOnClickListener);
            this.commentIconForward.setOnClickListener(commentEventOnClickedAndroidViewViewOnClickListener);
            this.commentIconRecord.setOnClickListener(commentEventOnClickedAndroidViewViewOnClickListener);
            this.commentIconSize.setOnClickListener(commentEventOnClickedAndroidViewViewOnClickListener);
            this.commentIconType.setOnClickListener(commentEventOnClickedAndroidViewViewOnClickListener);
        }
        // The backward icon's alpha comes from slot 10 and is guarded by the build SDK check,
        // because View.setAlpha needs API 11.
        if ((dirtyFlags & 0xc400L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                // A value such as 0.5f is applied unchanged; the binding does no clamping or
                // scaling.
                this.commentIconBackward.setAlpha(commentViewModelBackAlphaGet);
            }
        }
        // The erase icon tint changes only on bit 0x2, a view-model swap or invalidate-all.
        if ((dirtyFlags & 0xc002L) != 0) {
            // api target 1

            DataBinding.changeColorInt(this.commentIconErase, commentViewModelEraseColorGet);
        }
        // Visibility bit 0x20 drives six icons; the record icon is not among them.
        if ((dirtyFlags & 0xc020L) != 0) {
            // api target 1

            DataBinding.showThis(this.commentIconBackward, commentViewModelVisableItGet);
            DataBinding.showThis(this.commentIconColor, commentViewModelVisableItGet);
            DataBinding.showThis(this.commentIconErase, commentViewModelVisableItGet);
            DataBinding.showThis(this.commentIconForward, commentViewModelVisableItGet);
            DataBinding.showThis(this.commentIconSize, commentViewModelVisableItGet);
            DataBinding.showThis(this.commentIconType, commentViewModelVisableItGet);
        }
        // The color icon tint comes from slot 2.
        if ((dirtyFlags & 0xc004L) != 0) {
            // api target 1

            DataBinding.changeColorInt(this.commentIconColor, commentViewModelColorColorGet);
        }
        // Same API 11 guard as the backward icon, here for the slot 4 alpha.
        if ((dirtyFlags & 0xc010L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.commentIconForward.setAlpha(commentViewModelForwardAlphaGet);
            }
        }
        // The paint size from slot 11 goes to the size icon through setPaintSize.
        if ((dirtyFlags & 0xc800L) != 0) {
            // api target 1

            DataBinding.setPaintSize(this.commentIconSize, commentViewModelPaintSizeGet);
        }
        // The type icon takes both a color (0x80) and an image (0x1000) from separate blocks, so
        // either can change alone.
        if ((dirtyFlags & 0xc080L) != 0) {
            // api target 1

            DataBinding.changeColorInt(this.commentIconType, commentViewModelTypeColorGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 1

            DataBinding.changeImage(this.commentIconType, commentViewModelTypeImageGet);
        }
        // The recording text (0x40) and its color (0x200) both target mboundView11 but are applied
        // independently.
        if ((dirtyFlags & 0xc040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, commentViewModelTimesRecordingGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // api target 1

            DataBinding.changeTextColor(this.mboundView11, commentViewModelTextTimeColorGet);
        }
        // mboundView3 and mboundView7 have their own flags, separate from the six-icon group.
        if ((dirtyFlags & 0xc008L) != 0) {
            // api target 1

            DataBinding.showThis(this.mboundView3, commentViewModelShowTypeInnerGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // api target 1

            DataBinding.showThis(this.mboundView7, commentViewModelShowEraseInnerGet);
        }
        // The slot 0 value sets the image on screenImg.
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            DataBinding.changeImage(this.screenImg, commentViewModelPlayingIconGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event currently targeted; it is replaced on each listener rebuild.
         */
        private com.renrador.luoyiwangluo.activities.comment.CommentActivity.CommentEvent value;
        /**
         * Returns null for a null value and this otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.comment.CommentActivity.CommentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings installed this instance, since it calls
            // setValue only with a non-null event.
            this.value.onClicked(arg0);
        }
    }
}
