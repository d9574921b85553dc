/*
 * Connects the forum list screen's layout to a ForumListViewModel and a
 * ForumListActivity.ListAction handler. It sets visibility, text and height on the views, and it
 * routes clicks to the handler. Each change marks a bit in a 64-bit dirty mask. A view model
 * LiveData change sets its own bit, setEvent sets bit 11, setViewModel sets bit 12 and
 * invalidateAll sets bit 13. requestRebind later runs executeBindings. It takes the mask and
 * re-reads only the view model properties whose bits are set. It updates only the views that
 * depend on them, and it re-registers each observed LiveData under its fixed index 0–10. All
 * access to the mask holds the lock on this binding, so a change that arrives during a binding
 * pass is kept for the next pass.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Supplies the bodies of setEvent, setViewModel and the rebinding logic for the fields and setters
 * that ActivityForumListBinding declares.
 */
public class ActivityForumListBindingImpl extends ActivityForumListBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here and only finds views by
     * tag or by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot in the 30-entry bindings array where mapBindings stores that
     * view. Only these ten views are found by id: slots 20 through 29. The other slots are filled
     * from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id action_view lands in bindings[20], and the constructor
        // passes that slot first to the superclass.
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.action_view, 20);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 21);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.drawer_layout, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.container, 23);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_type, 24);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.require_score, 25);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.divider, 26);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_labs, 27);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.labs, 28);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.vp_img, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold views that have no id-backed field in the base class: the root at
     * slot 0 and the views at slots 14, 3 and 6. Only this class updates them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    /**
     * One cached listener of each kind is reused across binding passes, and only the ListAction it
     * points at is swapped. The OnClickListenerImpl instance serves thirteen views; the
     * OnClickListenerImpl1 instance serves bgOthers alone.
     */
    private OnClickListenerImpl1 mEventOnBackGroundAndroidViewViewOnClickListener;

    /**
     * Scans the inflated root once into a 30-slot array, then hands off to the private constructor
     * that takes views out of that array.
     */
    public ActivityForumListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each view by its slot index, so the casts depend on the view at each slot having the
     * expected type. A layout change that moves a view to another slot or gives it another type
     * breaks these casts at runtime.
     */
    private ActivityForumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the superclass how many observable fields to track. They match the LiveData
        // indexes 0 through 10 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[23]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.renrador.selfview.LabsView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.renrador.selfview.LabsView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[29]
            );
        // Each view found by tag has that tag cleared here, so the tag can't leak into app code
        // that reads View.getTag.
        this.back.setTag(null);
        this.bgOthers.setTag(null);
        this.cancel.setTag(null);
        this.download.setTag(null);
        this.ensure.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.imgClear.setTag(null);
        this.manager.setTag(null);
        this.markDown.setTag(null);
        // The root layout and the three other untracked views are kept in fields here, because
        // executeBindings writes to them later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.score.setTag(null);
        this.search.setTag(null);
        this.select.setTag(null);
        this.selected.setTag(null);
        this.send.setTag(null);
        this.top.setTag(null);
        this.txvScore.setTag(null);
        // setRootTag ties this binding object to the root view. invalidateAll then replaces the
        // all-ones starting mask with the single full-rebind bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 13 is set, but every mask tested in executeBindings includes 0x2000.
                // This one bit therefore forces a read of every view model property and the
                // listener setup.
                mDirtyFlags = 0x2000L;
        }
        // The rebind is scheduled outside the lock. Only the mask update needs to be guarded.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. The answer is true while any bit is set, and it
     * turns false once executeBindings has cleared the mask.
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

    /**
     * Assigns a variable by its numeric id: 7 is the ListAction handler and 13 is the view model.
     * Any other id leaves this binding unchanged and returns false. A value of the wrong type for
     * a known id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.forum.ForumListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the handler marks bit 11 only. On the next pass the click listeners are rebuilt,
     * but no view model property is re-read, because the 0x37ff masks don't include bit 11.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Property id 7 is the same id that setVariable uses for the event. Observers of this
        // binding see the change under that id.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Marks bit 12, which is part of every view model mask. The next pass re-reads all eleven
     * LiveData properties from the new view model and re-registers them, and the listener block is
     * skipped. If the view model is null, every registration is released and the views get null
     * values, or 0 for the height.
     */
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forum.ForumListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes. The index chooses
     * which dirty bit to set: index n sets bit n, from 0x1 for showManager to 0x400 for
     * showImages. An index outside 0–10 returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelShowScore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7 :
                return onChangeViewModelScoreText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowSelected((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 9 :
                return onChangeViewModelShowClear((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 10 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        // Returning false tells the caller that nothing became dirty, so no rebind is requested
        // for an unknown index.
        return false;
    }
    /**
     * Each onChange helper follows the same rule. It marks its bit and returns true only when
     * fieldId is 0, which is the id for the whole value. It ignores any other fieldId, so such a
     * notification doesn't cause a rebind.
     */
    private boolean onChangeViewModelShowManager(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A showOrient change sets 0x2, which makes the next pass touch only imageVoirOrient.
     */
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A showScore change sets 0x4. Bit 2 drives two views, markDown and score, because both read
     * the same value.
     */
    private boolean onChangeViewModelShowScore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A searchText change sets 0x8, which refreshes the text of mboundView6.
     */
    private boolean onChangeViewModelSearchText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title change sets 0x10, which refreshes the text of mboundView3.
     */
    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A topHeight change sets 0x20, which refreshes the height of the top view.
     */
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A showSave change sets 0x40, which refreshes the visibility of download.
     */
    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A scoreText change sets 0x80, which refreshes the text of txvScore.
     */
    private boolean onChangeViewModelScoreText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A showSelected change sets 0x100, which refreshes the visibility of selected.
     */
    private boolean onChangeViewModelShowSelected(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A showClear change sets 0x200, which refreshes the visibility of imgClear.
     */
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A showImages change sets 0x400, which refreshes the visibility of the mboundView14
     * container.
     */
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes a snapshot of the mask and uses only that snapshot, so a
     * flag set while the pass runs starts another pass instead of being lost. For example, when
     * only showScore changed, the mask is 0x4. The listener test against 0x2800 is false, and the
     * 0x37ff test is true. Inside it only the 0x3004 branch runs, so only markDown and score are
     * updated and the other twelve views are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so any later change that sets a
            // bit starts from a clear mask.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler and the view model are read once into locals, so the whole pass uses one
        // consistent pair even if a setter runs concurrently.
        com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction event = mEvent;
        java.lang.String viewModelScoreTextValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowScoreGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowScore = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerGetValue = null;
        java.lang.String viewModelSearchTextValue = null;
        com.renrador.luoyiwangluo.activities.forum.ForumListViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelScoreText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = null;
        int viewModelTopHeightGetValue = 0;
        java.lang.String viewModelTitleValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSelected = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSelectedGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGetValue = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnBackGroundAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;

        // 0x2800 is bit 11 (event) or bit 13 (full rebind). The listeners are rebuilt only when
        // the handler changed or everything is being redone.
        if ((dirtyFlags & 0x2800L) != 0) {
            // With a null handler the listener locals stay null, and every clickable view below
            // gets a null OnClickListener.
            if(event != null) {
                // read event::onEvent
                if (mEventOnEventAndroidViewViewOnClickListener == null) {
                    mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue points the cached listener at the current handler and returns the
                // listener itself, because the handler is known to be non-null here.
                eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                // read event::onBackGround
                if (mEventOnBackGroundAndroidViewViewOnClickListener == null) {
                    mEventOnBackGroundAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventOnBackGroundAndroidViewViewOnClickListener = mEventOnBackGroundAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // 0x37ff covers bits 0–10, 12 and 13, which is every bit except the event bit. This block
        // is skipped only when nothing but the handler changed.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Each branch tests its own bit together with 0x3000, so it runs when that LiveData
            // fired, when the view model was replaced or on a full rebind.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showManager
                    viewModelShowManager = viewModel.getShowManager();
                }
                // The LiveData is registered under its fixed index, and any earlier object at that
                // index is released. A new view model's LiveData therefore replaces the old one.
                // If the view model is null, a null is passed and the index is left unobserved.
                updateLiveDataRegistration(0, viewModelShowManager);
                    // read viewModel.showManager.getValue()
                    viewModelShowManagerGetValue = (viewModelShowManager != null) ? viewModelShowManager.getValue() : null;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showOrient
                    viewModelShowOrient = viewModel.getShowOrient();
                }
                updateLiveDataRegistration(1, viewModelShowOrient);
                    // read viewModel.showOrient.getValue()
                    viewModelShowOrientGetValue = (viewModelShowOrient != null) ? viewModelShowOrient.getValue() : null;
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showScore
                    viewModelShowScore = viewModel.getShowScore();
                }
                updateLiveDataRegistration(2, viewModelShowScore);
                    // read viewModel.showScore.getValue()
                    viewModelShowScoreGetValue = (viewModelShowScore != null) ? viewModelShowScore.getValue() : null;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(3, viewModelSearchText);
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextValue = (viewModelSearchText != null) ? viewModelSearchText.getValue() : null;
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);
                    // read viewModel.title.getValue()
                    viewModelTitleValue = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // safeUnbox turns a missing height into 0. A null view model or a null LiveData
                // value therefore gives the top view a height of 0, not a NullPointerException.
                updateLiveDataRegistration(5, viewModelTopHeight);
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTopHeight != null) ? viewModelTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSave
                    viewModelShowSave = viewModel.getShowSave();
                }
                updateLiveDataRegistration(6, viewModelShowSave);
                    // read viewModel.showSave.getValue()
                    viewModelShowSaveGetValue = (viewModelShowSave != null) ? viewModelShowSave.getValue() : null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scoreText
                    viewModelScoreText = viewModel.getScoreText();
                }
                updateLiveDataRegistration(7, viewModelScoreText);
                    // read viewModel.scoreText.getValue()
                    viewModelScoreTextValue = (viewModelScoreText != null) ? viewModelScoreText.getValue() : null;
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSelected
                    viewModelShowSelected = viewModel.getShowSelected();
                }
                updateLiveDataRegistration(8, viewModelShowSelected);
                    // read viewModel.showSelected.getValue()
                    viewModelShowSelectedGetValue = (viewModelShowSelected != null) ? viewModelShowSelected.getValue() : null;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showClear
                    viewModelShowClear = viewModel.getShowClear();
                }
                updateLiveDataRegistration(9, viewModelShowClear);
                    // read viewModel.showClear.getValue()
                    viewModelShowClearGetValue = (viewModelShowClear != null) ? viewModelShowClear.getValue() : null;
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showImages
                    viewModelShowImages = viewModel.getShowImages();
                }
                updateLiveDataRegistration(10, viewModelShowImages);
                    // read viewModel.showImages.getValue()
                    viewModelShowImagesGetValue = (viewModelShowImages != null) ? viewModelShowImages.getValue() : null;
            }
        }
        // Uses the same bits as the block that built the listeners, so the views are assigned only
        // the listeners computed in this pass.
        if ((dirtyFlags & 0x2800L) != 0) {
            // Twelve views share one listener that forwards the clicked View to onEvent. The
            // handler has to tell them apart by the View it receives, for example by its id.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            // bgOthers is the only view that calls onBackGround instead of onEvent.
            this.bgOthers.setOnClickListener(eventOnBackGroundAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.download.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.ensure.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imgClear.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.manager.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.markDown.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.score.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.search.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.select.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.send.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // From here on each view is written only when its own bit, the view model bit or the
        // full-rebind bit is set. A value that didn't change doesn't touch its view.
        if ((dirtyFlags & 0x3040L) != 0) {
            // Visibility goes through DataBinding.showView with the Visible value read above. That
            // value is null when the view model or its LiveData value is null.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.download, viewModelShowSaveGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.manager, viewModelShowManagerGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.markDown, viewModelShowScoreGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.score, viewModelShowScoreGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView14, viewModelShowImagesGetValue);
        }
        // TextViewBindingAdapter.setText sets the text only when the new text differs from the
        // current one, which avoids needless layout passes.
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSearchTextValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.selected, viewModelShowSelectedGetValue);
        }
        // The Integer from topHeight, already unboxed with null mapped to 0, goes to
        // DataBinding.setViewHeight for the top view.
        if ((dirtyFlags & 0x3020L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
        // scoreText is the last property written. Writes in this pass don't depend on one another,
        // so their order doesn't matter.
        if ((dirtyFlags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvScore, viewModelScoreTextValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that currently receives clicks. The binding swaps it in place on each pass
         * where the listeners are rebuilt.
         */
        private com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction value;
        /**
         * Returns null for a null handler, so a caller can use the result directly as "no
         * listener".
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to ListAction.onEvent. Every view that shares this instance
            // arrives here.
            this.value.onEvent(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it targets onBackGround. It is kept as a separate
     * class so that each cached instance forwards to exactly one handler method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction value;
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.forum.ForumListActivity.ListAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, which here is always bgOthers, to ListAction.onBackGround.
            this.value.onBackGround(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showManager
        flag 1 (0x2L): viewModel.showOrient
        flag 2 (0x4L): viewModel.showScore
        flag 3 (0x8L): viewModel.searchText
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.topHeight
        flag 6 (0x40L): viewModel.showSave
        flag 7 (0x80L): viewModel.scoreText
        flag 8 (0x100L): viewModel.showSelected
        flag 9 (0x200L): viewModel.showClear
        flag 10 (0x400L): viewModel.showImages
        flag 11 (0x800L): event
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
