/*
 * Keeps a layout's views in step with a view model and an event handler. The constructor collects
 * the views, clears their tags and calls invalidateAll. After that, setViewModel, setEvent and
 * each change of an observed LiveData field only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the twenty-two LiveData fields
 * it observes, and writes fresh values only into the views whose bits are set. Every click on a
 * bound view goes through one reused OnClickListenerImpl, which forwards to the event's onEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Dirty-bit layout used by every method below: bits 0x1 through 0x200000 belong one each to local
 * LiveData fields 0 to 21, 0x400000 to the event, 0x800000 to the view model, and 0x1000000 to a
 * full refresh. For example, a change to field 9 sets 0x200 (1 shifted left by 9).
 */
public class ActivityForumDetailContentBindingImpl extends ActivityForumDetailContentBinding {

    /**
     * No included sub-layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression, so mapBindings can place them at indices 30 to 42 after the bound views at 0 to
     * 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is mapped to a distinct index; two ids on one index would make one view
        // overwrite the other in the bindings array.
        sViewsWithIds.put(R.id.action_view, 30);
        // Some ids come from a different generated R class than others; both resolve to int
        // constants, so the map treats them alike.
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.card_user, 31);
        sViewsWithIds.put(R.id.sr_refresh, 32);
        sViewsWithIds.put(R.id.appbar, 33);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_head, 34);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.comment_title, 35);
        // The comment list view sits at slot 36 and is only handed to the base class; nothing in
        // executeBindings writes to it.
        sViewsWithIds.put(R.id.rc_comment, 36);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.bottom_view, 37);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.container_discuss, 38);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.discuss_img, 39);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.container_honor, 40);
        sViewsWithIds.put(R.id.input_img, 41);
        // Slot 42 is the last index, which is why mapBindings is told to size the array to 43.
        sViewsWithIds.put(R.id.vp_img, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0), the container at slot 24 and the text view at slot 3 are bound but
     * have no field in the base class, so they are kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    /**
     * Receives the same name text as uName in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    // Path: com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holder for the current event; OnClickListenerImpl is created once, cached in
         * mEventOnEventAndroidViewViewOnClickListener and re-pointed through setValue on each
         * rebind, instead of a new listener being allocated per pass.
         */
        private com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent value;
        /**
         * Stores the event and returns this listener, or null when the event is null, so the
         * caller can hand the result straight to setOnClickListener and clear the listener for a
         * null event.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent value) {
            this.value = value;
            // Even when null is returned, the null value is still stored, so the cached instance
            // holds no stale event.
            return value == null ? null : this;
        }
        /**
         * Every bound clickable view shares this one listener, so onEvent must tell the views
         * apart from the view argument.
         */
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null; executeBindings only hands this listener to views
            // after setValue got a non-null event.
            value.onEvent(view); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that value with
     * just the full-refresh bit 0x1000000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 43-slot array with the
     * views found by tag or by id before the private constructor wires them up.
     */
    public ActivityForumDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size, one slot for each index from 0 to 42 used by sViewsWithIds and the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Runs the superclass constructor with the typed views, then keeps the three extra views and
     * starts the first binding pass.
     */
    private ActivityForumDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local LiveData fields this binding observes, matching local ids 0 to
        // 21 in onFieldChange and updateLiveDataRegistration. The view arguments must follow the
        // base class constructor's parameter order; a shifted argument would fail its cast or bind
        // the wrong view.
        super(bindingComponent, root, 22
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.renrador.selfview.NineGridLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[42]
            );
        // Each bound view's tag, used by mapBindings to find it, is cleared so it is not left on
        // the view after mapping.
        this.acquireScore.setTag(null);
        this.back.setTag(null);
        this.commentCount.setTag(null);
        this.containerShare.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.discussCount.setTag(null);
        this.download.setTag(null);
        this.honorCount.setTag(null);
        this.honorImg.setTag(null);
        this.iconUser.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.input.setTag(null);
        this.manager.setTag(null);
        this.markDown.setTag(null);
        // The three views without base class fields are picked out of the same array by index
        // before their tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pictures.setTag(null);
        this.score.setTag(null);
        this.shareCount.setTag(null);
        this.shareImg.setTag(null);
        this.status.setTag(null);
        this.tips.setTag(null);
        this.top.setTag(null);
        this.txvName.setTag(null);
        this.txvScore.setTag(null);
        this.uHead.setTag(null);
        this.uHeadText.setTag(null);
        this.uName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings pass fills
        // every view even though no setter has run yet.
        invalidateAll();
    }

    /**
     * Marks the whole layout for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x1000000 is in every mask executeBindings tests,
                // so any other pending bits add nothing once it is set.
                mDirtyFlags = 0x1000000L;
        }
        // Called outside the lock so the rebind scheduling does not run while holding this
        // object's monitor.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, whether it came from a setter, a LiveData change or
            // invalidateAll; executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when variables are assigned by numeric id; it returns whether the id
     * belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 selects the event and 13 the view model, the same ids the typed setters below pass to
        // notifyPropertyChanged.
        if (7 == variableId) {
            // The cast throws ClassCastException if the caller passes an object of the wrong type
            // for id 7.
            setEvent((com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched, and the false result tells the caller the
            // variable does not exist here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event, marks bit 0x400000 and schedules a rebind; the click listeners on the
     * views change only when executeBindings runs.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent Event) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // the new event.
        this.mEvent = Event;
        synchronized(this) {
            // Only the event bit is OR-ed in, so executeBindings re-applies the click listeners
            // and leaves the LiveData-driven views alone unless their own bits are set.
            mDirtyFlags |= 0x400000L;
        }
        // Lets observers of this binding learn that the event variable changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Stores the view model, marks bit 0x800000 and schedules a rebind; every LiveData block in
     * executeBindings tests this bit, so a new view model refreshes all of them.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, after this the 0x1800001 mask for likes matches through its 0x800000
            // part, so likes is read again from the new view model.
            mDirtyFlags |= 0x800000L;
        }
        // Uses the same id that setVariable maps to setViewModel.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData changes. localFieldId is the slot given
     * to updateLiveDataRegistration, and the matching helper turns it into one dirty bit.
     * Returning true tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot being registered with the LiveData type read for it in
        // executeBindings; a slot mismatch would throw ClassCastException here.
        switch (localFieldId) {
            // Slot 0 is registered with the likes field, so a likes change lands here and sets
            // 0x1.
            case 0 :
                return onChangeViewModelLikes((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShareCount((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStatus((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelTips((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowScore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6 :
                return onChangeViewModelShowAcquire((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7 :
                return onChangeViewModelShowIconText((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 8 :
                return onChangeViewModelDate((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDescription((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelRepliesCount((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelNameText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            // Slot 12 is an Integer field; its value is unboxed with a null-to-0 fallback in
            // executeBindings.
            case 12 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelShowIcon((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 14 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 15 :
                return onChangeViewModelScoreText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelStatus((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelShowPics((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            // Slot 18 carries a Boolean, not a Visible value, and is passed to showThis rather
            // than showView.
            case 18 :
                return onChangeViewModelShowShare((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelHonorColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        // A slot outside 0 to 21 is ignored and requests no rebind.
        return false;
    }
    /**
     * Each helper below follows one pattern: fieldId 0 sets the slot's bit under the lock and
     * returns true; any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelLikes(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLikes, int fieldId) {
        // Only fieldId 0 is treated as a change of the LiveData's value; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is 1 shifted left by slot 0; executeBindings reads it through the
                    // 0x1800001 mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareCount(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelShareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 gives 1 shifted left by 1, 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStatus(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 2 gives 0x4. Both showStatus and status write to the status view, and
                    // each has its own bit, so either can update that view on its own.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTips(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 4 gives 0x10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAcquire(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAcquire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIconText(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowIconText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 8 gives 0x100, matched later by the 0x1800100 mask that sets the date
                    // text.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepliesCount(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelRepliesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 10 gives 0x400; one change refreshes two text views, commentCount and
                    // discussCount.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 12 gives 0x1000, which drives the top view's height.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIcon(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 14 gives 0x4000.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 16 gives 0x10000, 1 shifted left by 16.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPics(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowPics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShare(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 18 gives 0x40000.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHonorColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelHonorColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 20 gives 0x100000, shared by the mboundView3 and uName texts.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 21 gives 0x200000, the highest LiveData bit; the event bit 0x400000
                    // sits right above it.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It takes the dirty bits, reads and re-registers only the LiveData
     * fields whose masks match, then writes only to the views whose masks match. Each mask is one
     * field bit plus 0x800000 (view model) and 0x1000000 (full refresh). So a new view model or
     * invalidateAll refreshes everything, while a single LiveData change touches only its own
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The event and view model are read into locals once, so a setter called during the pass
        // cannot mix old and new objects within it.
        com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity.DetailEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailViewModel viewModel = mViewModel;
        // Locals default to null or 0 and are assigned only when their field's mask matches. A
        // view is written only under that same mask, so an unread null never reaches a view.
        android.view.View.OnClickListener eventAndroidViewViewOnClickListener = null;
        java.lang.String viewModelLikesValue = null;
        java.lang.String viewModelShareCountValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowStatusValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientValue = null;
        java.lang.String viewModelTipsValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowScoreValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAcquireValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowIconTextValue = null;
        java.lang.String viewModelDateValue = null;
        java.lang.String viewModelDescriptionValue = null;
        java.lang.String viewModelRepliesCountValue = null;
        java.lang.String viewModelNameTextValue = null;
        // Int defaults of 0 for topHeight and honorColor also stand in when the view model or its
        // LiveData is null.
        int viewModelTopHeightValue = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowIconValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveValue = null;
        java.lang.String viewModelScoreTextValue = null;
        java.lang.Integer viewModelStatusValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowPicsValue = null;
        java.lang.Boolean viewModelShowShareValue = null;
        int viewModelHonorColorValue = 0;
        java.lang.String viewModelNameValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesValue = null;

        // 0x1400000 is the event bit plus the full-refresh bit; the listener is rebuilt only when
        // one of those is set.
        if ((dirtyFlags & 0x1400000L) != 0) {
                // With a null event the listener local stays null, and the views below get their
                // click listeners cleared.
                if (event != null) {
                    // read event::onEvent
                    eventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // 0x1bfffff holds every bit except the event bit 0x400000, so this gate is skipped when
        // only the event changed. Example: a pass with just 0x400000 set skips all LiveData reads.
        if ((dirtyFlags & 0x1bfffffL) != 0L) {

                // Example trace: a likes change sets 0x1, so dirtyFlags is 0x1. 0x1 & 0x1800001 is
                // non-zero, so this block runs, while every other block's mask misses and only
                // honorCount is updated below.
                if ((dirtyFlags & 0x1800001L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelLikes = null;
                        // A null view model leaves the LiveData local null, which both unregisters
                        // slot 0 and leaves the value null.
                        if (viewModel != null) {
                            // read viewModel.likes
                            viewModelLikes = viewModel.getLikes();
                        }
                        // Registers the current LiveData in slot 0, replacing any LiveData
                        // observed there before, so a swapped view model stops feeding the old
                        // object's changes into this binding.
                        updateLiveDataRegistration(0, viewModelLikes);

                        // A null LiveData gives a null value, which is then passed to the text
                        // setter for honorCount.
                        if (viewModelLikes != null) {
                            // read viewModel.likes.getValue()
                            viewModelLikesValue = viewModelLikes.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800002L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelShareCount = null;
                        if (viewModel != null) {
                            // read viewModel.shareCount
                            viewModelShareCount = viewModel.getShareCount();
                        }
                        // Slot 1 feeds shareCount; the number must match the slot handled in
                        // onFieldChange.
                        updateLiveDataRegistration(1, viewModelShareCount);

                        if (viewModelShareCount != null) {
                            // read viewModel.shareCount.getValue()
                            viewModelShareCountValue = viewModelShareCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800004L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowStatus = null;
                        if (viewModel != null) {
                            // read viewModel.showStatus
                            viewModelShowStatus = viewModel.getShowStatus();
                        }
                        // Slot 2 feeds the visibility of the status view.
                        updateLiveDataRegistration(2, viewModelShowStatus);

                        if (viewModelShowStatus != null) {
                            // read viewModel.showStatus.getValue()
                            viewModelShowStatusValue = viewModelShowStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800008L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
                        if (viewModel != null) {
                            // read viewModel.showOrient
                            viewModelShowOrient = viewModel.getShowOrient();
                        }
                        // Slot 3 feeds the visibility of imageVoirOrient.
                        updateLiveDataRegistration(3, viewModelShowOrient);

                        if (viewModelShowOrient != null) {
                            // read viewModel.showOrient.getValue()
                            viewModelShowOrientValue = viewModelShowOrient.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800010L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTips = null;
                        if (viewModel != null) {
                            // read viewModel.tips
                            viewModelTips = viewModel.getTips();
                        }
                        // Slot 4 feeds the tips text.
                        updateLiveDataRegistration(4, viewModelTips);

                        if (viewModelTips != null) {
                            // read viewModel.tips.getValue()
                            viewModelTipsValue = viewModelTips.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800020L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowScore = null;
                        if (viewModel != null) {
                            // read viewModel.showScore
                            viewModelShowScore = viewModel.getShowScore();
                        }
                        // Slot 5 feeds the visibility of both markDown and score.
                        updateLiveDataRegistration(5, viewModelShowScore);

                        if (viewModelShowScore != null) {
                            // read viewModel.showScore.getValue()
                            viewModelShowScoreValue = viewModelShowScore.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800040L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAcquire = null;
                        if (viewModel != null) {
                            // read viewModel.showAcquire
                            viewModelShowAcquire = viewModel.getShowAcquire();
                        }
                        // Slot 6 feeds the visibility of acquireScore.
                        updateLiveDataRegistration(6, viewModelShowAcquire);

                        if (viewModelShowAcquire != null) {
                            // read viewModel.showAcquire.getValue()
                            viewModelShowAcquireValue = viewModelShowAcquire.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800080L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowIconText = null;
                        if (viewModel != null) {
                            // read viewModel.showIconText
                            viewModelShowIconText = viewModel.getShowIconText();
                        }
                        // Slot 7 feeds the visibility of txvName and uHeadText.
                        updateLiveDataRegistration(7, viewModelShowIconText);

                        if (viewModelShowIconText != null) {
                            // read viewModel.showIconText.getValue()
                            viewModelShowIconTextValue = viewModelShowIconText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800100L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDate = null;
                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        // Slot 8 feeds the date text.
                        updateLiveDataRegistration(8, viewModelDate);

                        if (viewModelDate != null) {
                            // read viewModel.date.getValue()
                            viewModelDateValue = viewModelDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800200L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelDescription = null;
                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                        // Slot 9 feeds the description text.
                        updateLiveDataRegistration(9, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.getValue()
                            viewModelDescriptionValue = viewModelDescription.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800400L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelRepliesCount = null;
                        if (viewModel != null) {
                            // read viewModel.repliesCount
                            viewModelRepliesCount = viewModel.getRepliesCount();
                        }
                        // Slot 10 feeds both count texts.
                        updateLiveDataRegistration(10, viewModelRepliesCount);

                        if (viewModelRepliesCount != null) {
                            // read viewModel.repliesCount.getValue()
                            viewModelRepliesCountValue = viewModelRepliesCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800800L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelNameText = null;
                        if (viewModel != null) {
                            // read viewModel.nameText
                            viewModelNameText = viewModel.getNameText();
                        }
                        // Slot 11 feeds the text of txvName and uHeadText.
                        updateLiveDataRegistration(11, viewModelNameText);

                        if (viewModelNameText != null) {
                            // read viewModel.nameText.getValue()
                            viewModelNameTextValue = viewModelNameText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1801000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
                        if (viewModel != null) {
                            // read viewModel.topHeight
                            viewModelTopHeight = viewModel.getTopHeight();
                        }
                        // Registration happens before the value is read, so the slot stays
                        // observed even when the value is null.
                        updateLiveDataRegistration(12, viewModelTopHeight);

                        // read viewModel.topHeight.getValue(), null becomes 0
                        viewModelTopHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
                }
                // The mask 0x1802000 is 0x2000 for slot 13 plus the view-model and full-refresh
                // bits.
                if ((dirtyFlags & 0x1802000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowIcon = null;
                        if (viewModel != null) {
                            // read viewModel.showIcon
                            viewModelShowIcon = viewModel.getShowIcon();
                        }
                        // Slot 13 feeds the visibility of both iconUser and uHead.
                        updateLiveDataRegistration(13, viewModelShowIcon);

                        if (viewModelShowIcon != null) {
                            // read viewModel.showIcon.getValue()
                            viewModelShowIconValue = viewModelShowIcon.getValue();
                        }
                }
                if ((dirtyFlags & 0x1804000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
                        if (viewModel != null) {
                            // read viewModel.showSave
                            viewModelShowSave = viewModel.getShowSave();
                        }
                        // Slot 14 feeds the visibility of download.
                        updateLiveDataRegistration(14, viewModelShowSave);

                        if (viewModelShowSave != null) {
                            // read viewModel.showSave.getValue()
                            viewModelShowSaveValue = viewModelShowSave.getValue();
                        }
                }
                if ((dirtyFlags & 0x1808000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelScoreText = null;
                        if (viewModel != null) {
                            // read viewModel.scoreText
                            viewModelScoreText = viewModel.getScoreText();
                        }
                        // Slot 15 feeds the txvScore text.
                        updateLiveDataRegistration(15, viewModelScoreText);

                        if (viewModelScoreText != null) {
                            // read viewModel.scoreText.getValue()
                            viewModelScoreTextValue = viewModelScoreText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1810000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelStatus = null;
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getStatus();
                        }
                        // Slot 16 feeds the image chosen for the status view; the value stays a
                        // nullable Integer and is not unboxed here.
                        updateLiveDataRegistration(16, viewModelStatus);

                        if (viewModelStatus != null) {
                            // read viewModel.status.getValue()
                            viewModelStatusValue = viewModelStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x1820000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowPics = null;
                        if (viewModel != null) {
                            // read viewModel.showPics
                            viewModelShowPics = viewModel.getShowPics();
                        }
                        // Slot 17 feeds the visibility of pictures.
                        updateLiveDataRegistration(17, viewModelShowPics);

                        if (viewModelShowPics != null) {
                            // read viewModel.showPics.getValue()
                            viewModelShowPicsValue = viewModelShowPics.getValue();
                        }
                }
                if ((dirtyFlags & 0x1840000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelShowShare = null;
                        if (viewModel != null) {
                            // read viewModel.showShare
                            viewModelShowShare = viewModel.getShowShare();
                        }
                        // Slot 18 feeds containerShare; the Boolean is passed on as is, and may be
                        // null.
                        updateLiveDataRegistration(18, viewModelShowShare);

                        if (viewModelShowShare != null) {
                            // read viewModel.showShare.getValue()
                            viewModelShowShareValue = viewModelShowShare.getValue();
                        }
                }
                if ((dirtyFlags & 0x1880000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelHonorColor = null;
                        if (viewModel != null) {
                            // read viewModel.honorColor
                            viewModelHonorColor = viewModel.getHonorColor();
                        }
                        // Slot 19 feeds the tint color of honorImg; a missing value is unboxed to
                        // 0.
                        updateLiveDataRegistration(19, viewModelHonorColor);

                        // read viewModel.honorColor.getValue(), null becomes 0
                        viewModelHonorColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHonorColor != null ? viewModelHonorColor.getValue() : null);
                }
                if ((dirtyFlags & 0x1900000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelName = null;
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // Slot 20 feeds two texts, mboundView3 and uName.
                        updateLiveDataRegistration(20, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.name.getValue()
                            viewModelNameValue = viewModelName.getValue();
                        }
                }
                // 0x1a00000 is 0x200000 for slot 21 plus the view-model and full-refresh bits.
                if ((dirtyFlags & 0x1a00000L) != 0) {
                        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
                        if (viewModel != null) {
                            // read viewModel.showImages
                            viewModelShowImages = viewModel.getShowImages();
                        }
                        // Slot 21 feeds the visibility of the container at slot 24.
                        updateLiveDataRegistration(21, viewModelShowImages);

                        if (viewModelShowImages != null) {
                            // read viewModel.showImages.getValue()
                            viewModelShowImagesValue = viewModelShowImages.getValue();
                        }
                }
        }
        // The apply phase uses the same masks as the read phase, so each view gets a value read in
        // this pass.
        if ((dirtyFlags & 0x1800040L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.acquireScore, viewModelShowAcquireValue);
        }
        // Each of the nine clickable views gets the same listener; a null event clears them all at
        // once.
        if ((dirtyFlags & 0x1400000L) != 0) {
            this.back.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.download.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.honorImg.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.input.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.manager.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.markDown.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.score.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.shareImg.setOnClickListener(eventAndroidViewViewOnClickListener);
        }
        // One value drives two views, so changing the repliesCount binding changes both.
        if ((dirtyFlags & 0x1800400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, viewModelRepliesCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discussCount, viewModelRepliesCountValue);
        }
        // containerShare is passed to showThis with a Boolean, unlike the showView calls that take
        // a Visible value.
        if ((dirtyFlags & 0x1840000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.containerShare, viewModelShowShareValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescriptionValue);
        }
        // download also gets a click listener above; the two writes sit under different bits and
        // do not depend on each other.
        if ((dirtyFlags & 0x1804000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.download, viewModelShowSaveValue);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.honorCount, viewModelLikesValue);
        }
        // honorImg is both tinted here and made clickable above.
        if ((dirtyFlags & 0x1880000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorTint(this.honorImg, viewModelHonorColorValue);
        }
        // Both views share one visibility value.
        if ((dirtyFlags & 0x1802000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.iconUser, viewModelShowIconValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.uHead, viewModelShowIconValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientValue);
        }
        // markDown and score share both a visibility value and the click listener.
        if ((dirtyFlags & 0x1800020L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.markDown, viewModelShowScoreValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.score, viewModelShowScoreValue);
        }
        // The only container whose visibility is bound is the one kept in mboundView24.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView24, viewModelShowImagesValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uName, viewModelNameValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.pictures, viewModelShowPicsValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCount, viewModelShareCountValue);
        }
        // The status view gets its image from slot 16 here, then its visibility from slot 2 below.
        // On a full refresh both run in this order.
        if ((dirtyFlags & 0x1810000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.changeImage(this.status, viewModelStatusValue);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.status, viewModelShowStatusValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, viewModelTipsValue);
        }
        // A null topHeight reaches this call as 0, given the unboxing above.
        if ((dirtyFlags & 0x1801000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightValue);
        }
        // txvName and uHeadText get text here and visibility just below, from two separate
        // LiveData fields.
        if ((dirtyFlags & 0x1800800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvName, viewModelNameTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uHeadText, viewModelNameTextValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.txvName, viewModelShowIconTextValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.uHeadText, viewModelShowIconTextValue);
        }
        // txvScore has no visibility binding; only its text follows the view model.
        if ((dirtyFlags & 0x1808000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvScore, viewModelScoreTextValue);
        }
    }
}
