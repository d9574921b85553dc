/*
 * Binds the personal forum list screen to its view model and click handler. The constructor fills
 * a 12-slot view array, caches the views and calls invalidateAll. Six LiveData sources on the view
 * model (topHeight, showOrient, showScore, showSave, scoreText and showImages) each own one
 * observable slot and one dirty bit, while setEvent and setViewModel set bits 0x40 and 0x80.
 * executeBindings clears the flags, re-reads only the sources whose bits, or the view model or
 * invalidate bits, are set, and then pushes values to the views: the height through setViewHeight,
 * visibility through showView, text through setText, and one shared click listener onto five
 * views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityPersonnalForumListBindingImpl extends ActivityPersonnalForumListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 11 come from these ids; slots 0 to 8 are views found by their layout tags,
        // including the inner constraint layout at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 9);
        sViewsWithIds.put(cn.hzw.doodle.R.id.container, 10);
        sViewsWithIds.put(R.id.vp_img, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityPersonnalForumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 12 entries, enough for the highest index, 11, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPersonnalForumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one for each LiveData registered in executeBindings under slots 0 to
        // 5.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[11]
            );
        // Clears the tags used to locate the bound views; the views in slots 9 to 11 are found by
        // id and are not touched here.
        this.back.setTag(null);
        this.download.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.markDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.score.setTag(null);
        this.top.setTag(null);
        this.txvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, for example 0x181, 0x140 and
                // 0x1a0, so this one bit rebinds every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 7 selects the event and 13 the view model, the same ids these setters send through
        // notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity.ForumEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity.ForumEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x40 appears only in mask 0x140, so a new event rebuilds the click listeners and
            // nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view model mask (0x181, 0x182, 0x184, 0x188, 0x190 and 0x1a0), so a
            // new view model re-reads and re-registers all six LiveData sources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each case maps
        // slot n to dirty bit 1 << n: slot 4 (scoreText), for example, maps to 0x10. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelShowScore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelScoreText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only fieldId 0 counts; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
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
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive while views are being updated set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity.ForumEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListViewModel viewModel = mViewModel;
        java.lang.String viewModelScoreTextGetValue = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        int viewModelTopHeightGetValueJavaLangObjectNullInt0 = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowScoreGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelScoreText = null;
        boolean viewModelTopHeightGetValueJavaLangObjectNull = false;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowScore = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;

        // 0x1bf is every bit except the event bit 0x40, so a pass with only an event change skips
        // all view model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is topHeight 0x1 plus view model 0x80 plus invalidate 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    // Registers the current LiveData in slot 0, or empties the slot when the view
                    // model or its topHeight is null, so an old source stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelTopHeight);


                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                    // read viewModel.topHeight.getValue() != null
                    viewModelTopHeightGetValueJavaLangObjectNull = (viewModelTopHeightGetValue) != (null);
                // A null height stays 0 instead of unboxing null: a value of 120 gives 120, and
                // null gives 0.
                if(viewModelTopHeightGetValueJavaLangObjectNull) {
                    {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValueJavaLangObjectNullInt0 = viewModelTopHeightGetValue;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOrient
                        viewModelShowOrient = viewModel.getShowOrient();
                    }
                    updateLiveDataRegistration(1, viewModelShowOrient);


                    if (viewModelShowOrient != null) {
                        // read viewModel.showOrient.getValue()
                        viewModelShowOrientGetValue = viewModelShowOrient.getValue();
                    }
            }
            // showScore is read once here and later applied to both markDown and score.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showScore
                        viewModelShowScore = viewModel.getShowScore();
                    }
                    updateLiveDataRegistration(2, viewModelShowScore);


                    if (viewModelShowScore != null) {
                        // read viewModel.showScore.getValue()
                        viewModelShowScoreGetValue = viewModelShowScore.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSave
                        viewModelShowSave = viewModel.getShowSave();
                    }
                    updateLiveDataRegistration(3, viewModelShowSave);


                    if (viewModelShowSave != null) {
                        // read viewModel.showSave.getValue()
                        viewModelShowSaveGetValue = viewModelShowSave.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreText
                        viewModelScoreText = viewModel.getScoreText();
                    }
                    updateLiveDataRegistration(4, viewModelScoreText);


                    if (viewModelScoreText != null) {
                        // read viewModel.scoreText.getValue()
                        viewModelScoreTextGetValue = viewModelScoreText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImages
                        viewModelShowImages = viewModel.getShowImages();
                    }
                    updateLiveDataRegistration(5, viewModelShowImages);


                    if (viewModelShowImages != null) {
                        // read viewModel.showImages.getValue()
                        viewModelShowImagesGetValue = viewModelShowImages.getValue();
                    }
            }
        }
        // The listener is created on first use and reused afterwards; with a null event the local
        // stays null, and all five views get a null click listener.
        if ((dirtyFlags & 0x140L) != 0) {

                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.download.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.markDown.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.score.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Each view update runs only under its own mask, so a showSave change (0x8), for example,
        // updates download alone while the other views keep their state.
        if ((dirtyFlags & 0x188L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.download, viewModelShowSaveGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Both views take the same showScore value, so they are shown or hidden together.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.markDown, viewModelShowScoreGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.score, viewModelShowScoreGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // showImages controls the inner layout at slot 3 as a whole.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView3, viewModelShowImagesGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs for 0x1, 0x80 or 0x100, and receives 0 when the view model, its LiveData or the
            // value is null.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueJavaLangObjectNullInt0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A null scoreText value, or a null view model, passes null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvScore, viewModelScoreTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity.ForumEvent value;
        /**
         * Returns null for a null event, so no listener is attached that would call onEvent on
         * null.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity.ForumEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so one onEvent can tell back, download, imageVoirOrient,
            // markDown and score apart.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel.showOrient
        flag 2 (0x4L): viewModel.showScore
        flag 3 (0x8L): viewModel.showSave
        flag 4 (0x10L): viewModel.scoreText
        flag 5 (0x20L): viewModel.showImages
        flag 6 (0x40L): event
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
