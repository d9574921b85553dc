/*
 * Binds a video reader screen's views to an event handler and a view model whose eleven observable
 * values drive texts, visibility and a tint color. The constructor maps the inflated layout into a
 * bindings array, clears view tags and calls invalidateAll. Setters and LiveData callbacks set
 * bits in the shared mDirtyFlags long under this object's lock, then request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Each LiveData is observed under a local field id from 0 to 10, which onFieldChange maps back to
 * its dirty bit as listed in the flag mapping at the end, and clicks on four views go to the event
 * through one reused listener object.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hzw.doodle.R;

/**
 * Concrete binding that holds the view references, the dirty-bit state and the logic that copies
 * view model values into views.
 */
public class ActivityVideoReaderBindingImpl extends ActivityVideoReaderBinding {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings gets
     * no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed at slots 15 to 27 of the
        // bindings array, after the expression-bound views at slots 0 to 14; the array size 28
        // passed to mapBindings covers slots 0 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.player, 16);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.g_title, 17);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.g_author, 18);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.author_icon, 19);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.lab_thing, 20);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.line_thing, 21);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_de, 22);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.txv_suggest, 23);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.list_suggest, 24);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.group_bottom, 25);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline, 26);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_btn, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view at slot 10 whose tint follows viewModel.textTint (bit 2).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * Container at slot 8 whose visibility follows viewModel.showSuggest (bit 0).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private com.renrador.luoyiwangluo.databinding.ActivityVideoReaderBindingImpl.OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and fills a 28-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityVideoReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityVideoReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local fields, matching onFieldChange cases 0 to 10.
        // The remaining arguments are array slots cast in the order the superclass constructor
        // takes them, so a slot whose view type differs from its cast throws ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Tags that mapBindings used to locate expression-bound views are cleared now that the
        // views are held in fields.
        this.addToShelf.setTag(null);
        this.authorName.setTag(null);
        this.back.setTag(null);
        this.backImg.setTag(null);
        this.btnDownload.setTag(null);
        this.gDescription.setTag(null);
        this.gLabs.setTag(null);
        this.inputDescription.setTag(null);
        this.labName.setTag(null);
        // The root and two expression-bound views that have no superclass field are kept in this
        // class's own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.pup.setTag(null);
        this.txvAdd.setTag(null);
        this.txvName.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets bit 13 so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 13 is in every mask that executeBindings tests (0x2800, 0x37ff and each
                // 0x30xx), so one pass refreshes every view; plain assignment is enough because
                // this bit already covers all the others.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still waits for an update; this binding has no child
            // bindings, so only its own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one setEvent reports through notifyPropertyChanged and id 13 the one
        // setViewModel reports; a variable of the wrong type throws ClassCastException in the
        // cast.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.videoReader.VideoReaderActivity.VideoEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.videoReader.VideoReaderViewModel) variable);
        }
        else {
            // An unknown id leaves everything unchanged and returns false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.videoReader.VideoReaderActivity.VideoEvent Event) {
        // The field is written before the bit is set, so a pass triggered by this bit reads the
        // new event from mEvent.
        this.mEvent = Event;
        synchronized(this) {
            // Bit 11 appears only in the 0x2800 mask, so an event change re-installs the click
            // listeners without rereading any view model value.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.videoReader.VideoReaderViewModel ViewModel) {
        // Replacing the model affects every value, because each of the eleven view model blocks
        // tests bit 12.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 is in every 0x30xx mask, so the next pass re-registers all eleven LiveData on
            // the new model and rereads their values; the click listeners stay as they are.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class a bit was marked and a rebind is needed, while
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSuggest((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLabs((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelTextTint((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDescrition((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelLabName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDescrition((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPopuse((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAuthorNmae((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTextDownload((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAddState((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report changes with field id 0, so only that id marks bit 0; any other id
     * is ignored and returns false.
     */
    private boolean onChangeViewModelShowSuggest(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSuggest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: marks bit 1, which refreshes gLabs visibility.
     */
    private boolean onChangeViewModelShowLabs(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowLabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 drives two views at once, the tint of mboundView10 and the text color of txvAdd.
     */
    private boolean onChangeViewModelTextTint(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTextTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3, which refreshes gDescription visibility.
     */
    private boolean onChangeViewModelShowDescrition(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDescrition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4, which refreshes only the labName text.
     */
    private boolean onChangeViewModelLabName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLabName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescrition(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDescrition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6, which refreshes the pup text.
     */
    private boolean onChangeViewModelPopuse(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelPopuse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 7, which refreshes the authorName text.
     */
    private boolean onChangeViewModelAuthorNmae(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAuthorNmae, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8, which refreshes the btnDownload text.
     */
    private boolean onChangeViewModelTextDownload(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTextDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10, which refreshes the txvAdd text but not its color.
     */
    private boolean onChangeViewModelAddState(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAddState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are updating sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0 and keep those values when the model or a LiveData is null, so
        // those views get null text, a null visibility value or tint 0.
        java.lang.String ViewModelAuthorNmaeGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTextTint = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible ViewModelShowSuggestGetValue = null;
        // Both fields are read once, so the whole pass uses one consistent event and model even if
        // a setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.videoReader.VideoReaderActivity.VideoEvent Event = mEvent;
        java.lang.String ViewModelTextDownloadGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAddState = null;
        java.lang.String ViewModelDescritionGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDescrition1 = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAuthorNmae = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible ViewModelShowLabsGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelDescrition = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible ViewModelShowDescritionGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelLabName = null;
        java.lang.String ViewModelAddStateGetValue1 = null;
        com.renrador.luoyiwangluo.activities.videoReader.VideoReaderViewModel ViewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelPopuse1 = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName = null;
        java.lang.String ViewModelPopuseGetValue = null;
        int ViewModelTextTintGetValue = 0;
        java.lang.String ViewModelLabNameGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTextDownload = null;
        java.lang.String ViewModelNameGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowLabs = null;
        com.renrador.luoyiwangluo.databinding.ActivityVideoReaderBindingImpl.OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSuggest = null;

        // 0x2800 is event bit 11 plus invalidate-all bit 13.
        if ((dirtyFlags & 0x2800L) != 0) {

            // With a null event the listener local stays null, and the four clickable views get a
            // null listener below.
            if (Event != null) {
                // read event android:onClick
                if (mEventOnEventAndroidViewViewOnClickListener == null) {
                    // Created once and reused; later events only swap the target stored inside it.
                    mEventOnEventAndroidViewViewOnClickListener = new com.renrador.luoyiwangluo.databinding.ActivityVideoReaderBindingImpl.OnClickListenerImpl();
                }
                eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(Event);
            }
        }
        // 0x37ff covers bits 0 to 10, 12 and 13 but not bit 11, so an event-only change skips all
        // view model reads. Example: if only labName changed, the flags are 0x10, which passes
        // here, and of the inner blocks only 0x3010 matches.
        if ((dirtyFlags & 0x37ffL) != 0) {

            // Each inner mask is that value's own bit plus 0x3000 (model replaced or invalidate
            // all).
            if ((dirtyFlags & 0x3001L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.showSuggest
                    ViewModelShowSuggest = ViewModel.getShowSuggest();
                }
                // Registration runs even with a null LiveData; the base class then drops any
                // observer held at slot 0, so an old model's value no longer triggers rebinds.
                updateLiveDataRegistration(0, ViewModelShowSuggest);

                if (ViewModelShowSuggest != null) {
                    // read viewModel.showSuggest.getValue()
                    ViewModelShowSuggestGetValue = ViewModelShowSuggest.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.showLabs
                    ViewModelShowLabs = ViewModel.getShowLabs();
                }
                // Slot 1 tracks showLabs; the same re-registration happens for every slot below.
                updateLiveDataRegistration(1, ViewModelShowLabs);

                if (ViewModelShowLabs != null) {
                    // read viewModel.showLabs.getValue()
                    ViewModelShowLabsGetValue = ViewModelShowLabs.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.textTint
                    ViewModelTextTint = ViewModel.getTextTint();
                }
                updateLiveDataRegistration(2, ViewModelTextTint);

                // read viewModel.textTint.getValue()
                ViewModelTextTintGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelTextTint != null ? ViewModelTextTint.getValue() : null);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.showDescrition
                    ViewModelShowDescrition1 = ViewModel.getShowDescrition();
                }
                updateLiveDataRegistration(3, ViewModelShowDescrition1);

                if (ViewModelShowDescrition1 != null) {
                    // read viewModel.showDescrition.getValue()
                    ViewModelShowDescritionGetValue = ViewModelShowDescrition1.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.labName
                    ViewModelLabName = ViewModel.getLabName();
                }
                updateLiveDataRegistration(4, ViewModelLabName);

                if (ViewModelLabName != null) {
                    // read viewModel.labName.getValue()
                    ViewModelLabNameGetValue = ViewModelLabName.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.descrition
                    ViewModelDescrition = ViewModel.getDescrition();
                }
                updateLiveDataRegistration(5, ViewModelDescrition);

                if (ViewModelDescrition != null) {
                    // read viewModel.descrition.getValue()
                    ViewModelDescritionGetValue = ViewModelDescrition.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.popuse
                    ViewModelPopuse1 = ViewModel.getPopuse();
                }
                // Slot 6 tracks popuse, whose value becomes the pup text.
                updateLiveDataRegistration(6, ViewModelPopuse1);

                if (ViewModelPopuse1 != null) {
                    // read viewModel.popuse.getValue()
                    ViewModelPopuseGetValue = ViewModelPopuse1.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.authorNmae
                    ViewModelAuthorNmae = ViewModel.getAuthorNmae();
                }
                updateLiveDataRegistration(7, ViewModelAuthorNmae);

                if (ViewModelAuthorNmae != null) {
                    // read viewModel.authorNmae.getValue()
                    ViewModelAuthorNmaeGetValue = ViewModelAuthorNmae.getValue();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.textDownload
                    ViewModelTextDownload = ViewModel.getTextDownload();
                }
                updateLiveDataRegistration(8, ViewModelTextDownload);

                if (ViewModelTextDownload != null) {
                    // read viewModel.textDownload.getValue()
                    ViewModelTextDownloadGetValue = ViewModelTextDownload.getValue();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.name
                    ViewModelName = ViewModel.getName();
                }
                updateLiveDataRegistration(9, ViewModelName);

                if (ViewModelName != null) {
                    // read viewModel.name.getValue()
                    ViewModelNameGetValue = ViewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.addState
                    ViewModelAddState = ViewModel.getAddState();
                }
                // Slot 10 tracks addState, whose value becomes the txvAdd text.
                updateLiveDataRegistration(10, ViewModelAddState);

                if (ViewModelAddState != null) {
                    // read viewModel.addState.getValue()
                    ViewModelAddStateGetValue1 = ViewModelAddState.getValue();
                }
            }
        }
        // Uses the same 0x2800 test as the listener block above, so listeners are installed only
        // in passes where they were recomputed.
        if ((dirtyFlags & 0x2800L) != 0) {

            // One listener serves all four views; the event tells them apart by the View passed to
            // onEvent.
            this.addToShelf.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.backImg.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnDownload.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Each view update repeats its value block's mask, so a view is written only in a pass
            // where its value was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, ViewModelAuthorNmaeGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDownload, ViewModelTextDownloadGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // gDescription visibility follows viewModel.showDescrition through
            // DataBinding.showView.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.gDescription, ViewModelShowDescritionGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.gLabs, ViewModelShowLabsGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDescription, ViewModelDescritionGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labName, ViewModelLabNameGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The same tint integer goes to the image tint and the txvAdd text color.
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorTint(this.mboundView10, ViewModelTextTintGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.setTextColor(this.txvAdd, ViewModelTextTintGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The suggestion container at slot 8 is shown or hidden according to
            // viewModel.showSuggest.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView8, ViewModelShowSuggestGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pup, ViewModelPopuseGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // txvAdd receives its text from bit 10 here and its color from bit 2 above, so either
            // can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAdd, ViewModelAddStateGetValue1);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // txvName shows viewModel.name and updates only when bit 9, bit 12 or bit 13 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvName, ViewModelNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Event that receives the clicks; replaced in place each time setValue runs.
         */
        private com.renrador.luoyiwangluo.activities.videoReader.VideoReaderActivity.VideoEvent value;
        /**
         * Returns null for a null event so the caller installs no listener, otherwise returns this
         * object for direct assignment.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.videoReader.VideoReaderActivity.VideoEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the event's onEvent.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSuggest
        flag 1 (0x2L): viewModel.showLabs
        flag 2 (0x4L): viewModel.textTint
        flag 3 (0x8L): viewModel.showDescrition
        flag 4 (0x10L): viewModel.labName
        flag 5 (0x20L): viewModel.descrition
        flag 6 (0x40L): viewModel.popuse
        flag 7 (0x80L): viewModel.authorNmae
        flag 8 (0x100L): viewModel.textDownload
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel.addState
        flag 11 (0x800L): event
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
