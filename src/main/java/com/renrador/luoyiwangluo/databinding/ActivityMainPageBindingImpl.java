/*
 * Keeps the main page's views in step with a MainPageViewModel and sends their clicks to a
 * MainPageActivity.MainEvent. Pending work is tracked in a long bit mask, guarded by this object's
 * lock. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask in one locked step, re-reads only the LiveData
 * whose bits (or the viewModel bit) are set, re-registers observers on them, and writes their
 * values into the matching views. Eight LiveData slots, numbered 0 to 7 in onFieldChange and
 * updateLiveDataRegistration, map one to one onto flag bits 0x1 through 0x80.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.hzw.doodle.R;

import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity;
import com.renrador.luoyiwangluo.activities.mainPage.MainPageViewModel;

public class ActivityMainPageBindingImpl extends ActivityMainPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills twelve slots. This table adds the two views found by id alone,
        // container at slot 10 and vp_img at slot 11. Slots 0 to 9 are the views with bound
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.vp_img, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 has no public field. Its visibility follows showAdd, and its clicks go to
     * onDismissEvent.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnDismissEventAndroidViewViewOnClickListener;

    public ActivityMainPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the twelve views into an array indexed as in the id table, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots observed, matching cases 0 to 7 in onFieldChange.
        // Slots 1 and 3 to 11 go to the superclass fields in constructor order, while slots 0 and
        // 2 stay in this class.
        super(bindingComponent, root, 8
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[11]
            );
        // Clears the tag of each view mapped by marker once it is captured. container and vpImg
        // were found by id and keep their tags.
        this.bottomMenu.setTag(null);
        this.download.setTag(null);
        this.imageBottom.setTag(null);
        this.imageContainer.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.markDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.score.setTag(null);
        this.txvScore.setTag(null);
        // Associates this binding with the root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Queues the first full bind right after construction. The field's all-ones initial value
        // is replaced by 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (7 == variableId) {
            setEvent((MainPageActivity.MainEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((MainPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which only the 0x500 masks test. So a new event rewires click listeners
     * without re-reading any LiveData.
     */
    public void setEvent(@Nullable MainPageActivity.MainEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200, which every LiveData mask from 0x601 to 0x680 includes. Replacing the model
     * therefore re-fetches and re-registers all eight LiveData but leaves the click listeners as
     * they were.
     */
    public void setViewModel(@Nullable MainPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowOrient((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowScore((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSave((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelScoreText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAdd((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5 :
                return onChangeViewModelImageBottomHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowImages((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7 :
                return onChangeViewModelShowBottom((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its single bit only when fieldId is 0, which marks a whole-value
     * change. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelShowOrient(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScore(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * showAdd is a SingleMutableLiveDate but goes through the same slot mechanism, using bit 0x10.
     */
    private boolean onChangeViewModelShowAdd(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageBottomHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelImageBottomHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImages(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBottom, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step. A change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or a LiveData is null. Views then receive null, or a
        // height of 0.
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientGetValue = null;
        int viewModelImageBottomHeightGetValue = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowScoreGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowAddGetValue = null;
        java.lang.String viewModelScoreTextGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGetValue = null;
        MainPageViewModel viewModel = mViewModel;
        MainPageActivity.MainEvent event = mEvent;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnDismissEventAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBottom = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowAdd = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelImageBottomHeight = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScoreText = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowScore = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBottomGetValue = null;

        // Example: after setEvent the mask is 0x100. 0x100 & 0x500 is non-zero, so both listeners
        // refresh, while 0x100 & 0x6ff is zero and no LiveData is touched.
        if ((dirtyFlags & 0x500L) != 0) {

                // With a null event both listener locals stay null, so the assignments below clear
                // every click listener.
                if (event != null) {
                    // read event::onEvent
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back the listener itself only for a non-null event.
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                    // read event::onDismissEvent
                    if (mEventOnDismissEventAndroidViewViewOnClickListener == null) {
                        mEventOnDismissEventAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventOnDismissEventAndroidViewViewOnClickListener = mEventOnDismissEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // 0x6ff combines the eight LiveData bits with the model and full-rebind bits. Each inner
        // block narrows this to its own bit plus 0x600.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOrient
                        viewModelShowOrient = viewModel.getShowOrient();
                    }
                    // Registering on every pass moves slot 0's observer to whatever LiveData the
                    // current model returns, and registering null drops it.
                    updateLiveDataRegistration(0, viewModelShowOrient);


                    if (viewModelShowOrient != null) {
                        // read viewModel.showOrient.getValue()
                        viewModelShowOrientGetValue = viewModelShowOrient.getValue();
                    }
            }
            // Example: showScore emits and onChangeViewModelShowScore sets 0x2. This pass then
            // enters only the blocks testing 0x2: this read and the markDown and score update
            // below.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showScore
                        viewModelShowScore = viewModel.getShowScore();
                    }
                    updateLiveDataRegistration(1, viewModelShowScore);


                    if (viewModelShowScore != null) {
                        // read viewModel.showScore.getValue()
                        viewModelShowScoreGetValue = viewModelShowScore.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSave
                        viewModelShowSave = viewModel.getShowSave();
                    }
                    updateLiveDataRegistration(2, viewModelShowSave);


                    if (viewModelShowSave != null) {
                        // read viewModel.showSave.getValue()
                        viewModelShowSaveGetValue = viewModelShowSave.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scoreText
                        viewModelScoreText = viewModel.getScoreText();
                    }
                    updateLiveDataRegistration(3, viewModelScoreText);


                    if (viewModelScoreText != null) {
                        // read viewModel.scoreText.getValue()
                        viewModelScoreTextGetValue = viewModelScoreText.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAdd
                        viewModelShowAdd = viewModel.getShowAdd();
                    }
                    updateLiveDataRegistration(4, viewModelShowAdd);


                    if (viewModelShowAdd != null) {
                        // read viewModel.showAdd.getValue()
                        viewModelShowAddGetValue = viewModelShowAdd.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageBottomHeight
                        viewModelImageBottomHeight = viewModel.getImageBottomHeight();
                    }
                    updateLiveDataRegistration(5, viewModelImageBottomHeight);


                    // read viewModel.imageBottomHeight.getValue(), 0 when missing
                    viewModelImageBottomHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageBottomHeight != null ? viewModelImageBottomHeight.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImages
                        viewModelShowImages = viewModel.getShowImages();
                    }
                    updateLiveDataRegistration(6, viewModelShowImages);


                    if (viewModelShowImages != null) {
                        // read viewModel.showImages.getValue()
                        viewModelShowImagesGetValue = viewModelShowImages.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBottom
                        viewModelShowBottom = viewModel.getShowBottom();
                    }
                    updateLiveDataRegistration(7, viewModelShowBottom);


                    if (viewModelShowBottom != null) {
                        // read viewModel.showBottom.getValue()
                        viewModelShowBottomGetValue = viewModelShowBottom.getValue();
                    }
            }
        }
        // View writes come after all reads, each under the same mask as its read, so a view is
        // written only when its source was re-read.
        if ((dirtyFlags & 0x680L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottomMenu, viewModelShowBottomGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Four views share the onEvent listener, and onEvent receives the clicked view as its
            // argument. mboundView2 alone uses onDismissEvent.
            this.download.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.markDown.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventOnDismissEventAndroidViewViewOnClickListener);
            this.score.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.download, viewModelShowSaveGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Height is 0 when the model, the LiveData or its value is absent.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.imageBottom, viewModelImageBottomHeightGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageContainer, viewModelShowImagesGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.markDown, viewModelShowScoreGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.score, viewModelShowScoreGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView2, viewModelShowAddGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null scoreText is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvScore, viewModelScoreTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainPageActivity.MainEvent value;
        public OnClickListenerImpl setValue(MainPageActivity.MainEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller hand the result directly to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on a view only after setValue has returned this for a non-null event.
            value.onEvent(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainPageActivity.MainEvent value;
        public OnClickListenerImpl1 setValue(MainPageActivity.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but forwards to onDismissEvent.
            value.onDismissEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showOrient
        flag 1 (0x2L): viewModel.showScore
        flag 2 (0x4L): viewModel.showSave
        flag 3 (0x8L): viewModel.scoreText
        flag 4 (0x10L): viewModel.showAdd
        flag 5 (0x20L): viewModel.imageBottomHeight
        flag 6 (0x40L): viewModel.showImages
        flag 7 (0x80L): viewModel.showBottom
        flag 8 (0x100L): event
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
