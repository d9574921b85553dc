/*
 * Connects the class-in screen layout to a ClassInViewModel and a ClassInActivity.ClassInEvent
 * handler. The two setters and the LiveData change callbacks each set bits in one shared mask,
 * mDirtyFlags, and then ask for a rebind. executeBindings copies and clears that mask under the
 * object's lock, re-reads only the LiveData whose bits are set, re-registers observers on them and
 * pushes the values into the views. Views are found once by mapBindings, which fills an index
 * table. Clicks go through a single cached OnClickListenerImpl that forwards every click to the
 * event's onEvent. The bit layout is listed at the bottom of the class: bits 0–11 are LiveData
 * fields, bit 12 the event, bit 13 the view model and bit 14 a full rebind.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.activities.classesIn.ClassInActivity;
import com.renrador.luoyiwangluo.activities.classesIn.ClassInViewModel;
import com.renrador.www.yinglanghuashi.R;

/**
 * Holds the per-instance state: the two views that only this class keeps (slots 0 and 11), the
 * reusable click listener and the dirty mask. The view fields inherited from
 * ActivityClassInBinding are filled by the private constructor from the bindings array.
 */
public class ActivityClassInBindingImpl extends ActivityClassInBinding  {

    /**
     * Stays null because the layout includes no nested bindings, so mapBindings receives no
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to slots 14–21 of the bindings array. Slots
     * 0–13 are taken by the root and the views that have expressions, located through their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 14);
        sViewsWithIds.put(R.id.shadow, 15);
        sViewsWithIds.put(R.id.appbar, 16);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_cover, 17);
        sViewsWithIds.put(R.id.img_cover, 18);
        sViewsWithIds.put(R.id.tab, 19);
        sViewsWithIds.put(R.id.pager, 20);
        sViewsWithIds.put(R.id.vp_img, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 11 whose visibility follows viewModel.showImages; the superclass has no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    // variables
    private OnClickListenerImpl mEventOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns an array of 22 slots, indexes 0
     * through 21, which covers the highest index (21) in sViewsWithIds.
     */
    public ActivityClassInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable fields, matching local field ids 0–11
     * used by onFieldChange and updateLiveDataRegistration. Each cast must match the view type in
     * the layout, or construction fails with ClassCastException.
     */
    private ActivityClassInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.view.View) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[21]
            );
        // Clears the tags that mapBindings used to locate the bound views, so these views carry no
        // leftover tag value after binding is set up.
        this.actionView.setTag(null);
        this.back.setTag(null);
        this.btnDownload.setTag(null);
        this.conversation.setTag(null);
        this.erCode.setTag(null);
        this.imageVoirOrient.setTag(null);
        this.manager.setTag(null);
        this.master.setTag(null);
        // The root layout and the slot-11 container are kept here because the superclass does not
        // hold them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        this.top.setTag(null);
        this.txvName.setTag(null);
        // Associates this binding with the root view so the binding can be recovered from it
        // later.
        setRootTag(root);
        // Schedules the first full bind, so views get their initial values once a view model or
        // event is set, or null defaults if neither is.
        invalidateAll();
    }

    /**
     * Overwrites the mask with bit 14 (0x4000) alone, which discards whatever was pending. That is
     * enough, because every mask tested in executeBindings (0x5000, 0x6fff and each 0x6xxx)
     * contains 0x4000, so all branches run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings. The read is done under the
     * same lock the writers use. No included bindings exist, so nothing else is checked.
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
     * Dispatches a variable by its numeric id: 7 goes to setEvent and 13 goes to setViewModel.
     * These are the same numbers passed to notifyPropertyChanged. Any other id leaves the binding
     * untouched and returns false, so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setEvent((ClassInActivity.ClassInEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((ClassInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 12 (0x1000). The next executeBindings then runs only the 0x5000 listener blocks,
     * because 0x1000 lies outside 0x6fff, so changing the event never re-reads the view model.
     */
    @Override
    public void setEvent(@Nullable ClassInActivity.ClassInEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 13 (0x2000), which is part of all twelve per-field masks. Every LiveData is
     * therefore fetched again from the new model and its observer moved. A null model makes every
     * getter-derived value null, so views receive null text, null visibility values, 0 height and
     * 0f alpha.
     */
    @Override
    public void setViewModel(@Nullable ClassInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the slot number used in updateLiveDataRegistration (0–11) to the
     * matching handler. A true result means the binding became dirty and needs a rebind; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOrient((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelMaster((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowChat((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelManagerText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7 :
                return onChangeViewModelAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeViewModelShowMore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 9 :
                return onChangeViewModelName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowErCode((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 11 :
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one rule: only fieldId 0, the whole-value change a LiveData reports, is
     * accepted, and it sets the bit whose position equals the slot. Here slot 0 sets 0x1, which
     * later re-runs showView on manager. Other field ids return false and leave the mask
     * unchanged.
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
    private boolean onChangeViewModelShowOrient(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaster(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelMaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChat(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManagerText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelManagerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 (1 << 5). The next pass re-reads height and calls setViewHeight on top.
     */
    private boolean onChangeViewModelHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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
     * Slot 7 sets 0x80. The next pass re-reads alpha and applies it to actionView, top and
     * txvName.
     */
    private boolean onChangeViewModelAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200. The next pass re-reads name and writes it to both the name and txvName
     * text views.
     */
    private boolean onChangeViewModelName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErCode(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowErCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which drives the visibility of the slot-11 container through showView.
     */
    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes to the views in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside one lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or 0f. When the view model or a LiveData is absent, or its
        // block is skipped, these defaults are what the views receive.
        java.lang.Integer viewModelHeightGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.Float viewModelAlphaGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerGetValue = null;
        java.lang.String viewModelManagerTextGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMoreGetValue = null;
        java.lang.String viewModelMasterGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowChatGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowErCodeGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowOrientGetValue = null;
        // Both variables are read once into locals, so a concurrent setter cannot swap them
        // halfway through the pass.
        ClassInActivity.ClassInEvent event = mEvent;
        ClassInViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHeightGetValue = 0;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaGetValue = 0f;
        android.view.View.OnClickListener eventOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowOrient = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelMaster = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowChat = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelManagerText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> viewModelAlpha = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMore = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelName = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowErCode = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;

        // 0x5000 is bit 12 (event) or bit 14 (full rebind).
        if ((dirtyFlags & 0x5000L) != 0) {

                // With a null event, eventOnClickListener stays null and the seven clickable views
                // below are cleared of listeners.
                if (event != null) {
                    // read event::onEvent, reusing the cached listener
                    if (mEventOnClickListener == null) {
                        mEventOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance, so one listener object is reused
                    // across rebinds and only its target event changes.
                    eventOnClickListener = mEventOnClickListener.setValue(event);
                }
        }
        // 0x6fff covers bits 0–11, bit 13 and bit 14. It is skipped only when the event alone
        // changed (for example 0x1000 & 0x6fff == 0).
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each block uses the mask own bit | 0x2000 | 0x4000. It fetches the LiveData from the
            // model, points the observer for that slot at it, then reads its current value. For
            // example, showManager uses 0x1 | 0x6000 = 0x6001.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showManager
                    viewModelShowManager = viewModel.getShowManager();
                }
                // Called even when the LiveData is null, so the observer left on a previous
                // model's LiveData for slot 0 is removed rather than kept.
                updateLiveDataRegistration(0, viewModelShowManager);


                if (viewModelShowManager != null) {
                    // read viewModel.showManager.getValue()
                    viewModelShowManagerGetValue = viewModelShowManager.getValue();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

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
            if ((dirtyFlags & 0x6004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.master
                    viewModelMaster = viewModel.getMaster();
                }
                updateLiveDataRegistration(2, viewModelMaster);


                if (viewModelMaster != null) {
                    // read viewModel.master.getValue()
                    viewModelMasterGetValue = viewModelMaster.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showChat
                    viewModelShowChat = viewModel.getShowChat();
                }
                updateLiveDataRegistration(3, viewModelShowChat);


                if (viewModelShowChat != null) {
                    // read viewModel.showChat.getValue()
                    viewModelShowChatGetValue = viewModelShowChat.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.managerText
                    viewModelManagerText = viewModel.getManagerText();
                }
                updateLiveDataRegistration(4, viewModelManagerText);


                if (viewModelManagerText != null) {
                    // read viewModel.managerText.getValue()
                    viewModelManagerTextGetValue = viewModelManagerText.getValue();
                }
            }
            // safeUnbox turns a null Integer into 0, so a missing height passes 0 to setViewHeight
            // instead of failing on unboxing.
            if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                }
                updateLiveDataRegistration(5, viewModelHeight);


                if (viewModelHeight != null) {
                    // read viewModel.height.getValue()
                    viewModelHeightGetValue = viewModelHeight.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.height.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightGetValue);
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSave
                    viewModelShowSave = viewModel.getShowSave();
                }
                updateLiveDataRegistration(6, viewModelShowSave);


                if (viewModelShowSave != null) {
                    // read viewModel.showSave.getValue()
                    viewModelShowSaveGetValue = viewModelShowSave.getValue();
                }
            }
            // safeUnbox turns a null Float into 0f, so a missing alpha makes actionView, top and
            // txvName fully transparent.
            if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
                updateLiveDataRegistration(7, viewModelAlpha);


                if (viewModelAlpha != null) {
                    // read viewModel.alpha.getValue()
                    viewModelAlphaGetValue = viewModelAlpha.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alpha.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlphaGetValue);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.getShowMore();
                }
                updateLiveDataRegistration(8, viewModelShowMore);


                if (viewModelShowMore != null) {
                    // read viewModel.showMore.getValue()
                    viewModelShowMoreGetValue = viewModelShowMore.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(9, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showErCode
                    viewModelShowErCode = viewModel.getShowErCode();
                }
                updateLiveDataRegistration(10, viewModelShowErCode);


                if (viewModelShowErCode != null) {
                    // read viewModel.showErCode.getValue()
                    viewModelShowErCodeGetValue = viewModelShowErCode.getValue();
                }
            }
            // showImages uses 0x800 | 0x6000 = 0x6800 and is the last of the twelve slots.
            if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showImages
                    viewModelShowImages = viewModel.getShowImages();
                }
                updateLiveDataRegistration(11, viewModelShowImages);


                if (viewModelShowImages != null) {
                    // read viewModel.showImages.getValue()
                    viewModelShowImagesGetValue = viewModelShowImages.getValue();
                }
            }
        }

        // View.setAlpha exists from API level 11. On older platforms the alpha value is read but
        // not applied.
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.actionView.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaGetValue);
                this.top.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaGetValue);
                this.txvName.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaGetValue);
            }
        }
        // All seven views share one listener. onEvent receives the clicked view, which is the only
        // thing that tells the seven apart.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.back.setOnClickListener(eventOnClickListener);
            this.btnDownload.setOnClickListener(eventOnClickListener);
            this.conversation.setOnClickListener(eventOnClickListener);
            this.erCode.setOnClickListener(eventOnClickListener);
            this.imageVoirOrient.setOnClickListener(eventOnClickListener);
            this.manager.setOnClickListener(eventOnClickListener);
            this.more.setOnClickListener(eventOnClickListener);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // showView receives the raw Visible value, which is null whenever the view model or
            // its LiveData is null.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnDownload, viewModelShowSaveGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.conversation, viewModelShowChatGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.erCode, viewModelShowErCodeGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imageVoirOrient, viewModelShowOrientGetValue);
        }
        // manager is driven by two independent bits: text from bit 4 here and visibility from bit
        // 0 below. A change to one does not rewrite the other.
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manager, viewModelManagerTextGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.manager, viewModelShowManagerGetValue);
        }
        // master's text follows bit 2 only.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.master, viewModelMasterGetValue);
        }
        // The container kept in mboundView11 is shown or hidden through showImages.
        if ((dirtyFlags & 0x6800L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView11, viewModelShowImagesGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.more, viewModelShowMoreGetValue);
        }
        // One name value feeds two text views, so both always show the same text after a pass.
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvName, viewModelNameGetValue);
        }
        // The height uses the unboxed value, so top receives 0 when height is unavailable.
        if ((dirtyFlags & 0x6020L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, androidxDatabindingViewDataBindingSafeUnboxViewModelHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event target for clicks, replaced on each rebind through setValue.
         */
        private ClassInActivity.ClassInEvent value;
        /**
         * Returning null for a null event means the views get no listener at all, instead of one
         * whose onClick would call onEvent on null.
         */
        public OnClickListenerImpl setValue(ClassInActivity.ClassInEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through so the event handler can branch on which of the
            // seven views fired.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showManager
        flag 1 (0x2L): viewModel.showOrient
        flag 2 (0x4L): viewModel.master
        flag 3 (0x8L): viewModel.showChat
        flag 4 (0x10L): viewModel.managerText
        flag 5 (0x20L): viewModel.height
        flag 6 (0x40L): viewModel.showSave
        flag 7 (0x80L): viewModel.alpha
        flag 8 (0x100L): viewModel.showMore
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel.showErCode
        flag 11 (0x800L): viewModel.showImages
        flag 12 (0x1000L): event
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
