/*
 * Connects the course reader screen's views to a CourseReaderActivity.ReaderEvent and a
 * CourseReaderViewModel, whose fourteen LiveData fields drive text colours, visibility, text, an
 * eye image and a top height. Setting either variable, a LiveData change reported through
 * onFieldChange, and invalidateAll all raise bits in the shared mDirtyFlags mask under a lock and
 * then request a rebind. executeBindings later takes and clears that mask. It re-reads only the
 * LiveData whose bit, the view-model bit or the full-refresh bit is set, re-registers each one as
 * an observed field, and pushes the values to the views. One reused OnClickListenerImpl forwards
 * clicks from nine views to the event's onEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityCourseReaderBindingImpl extends ActivityCourseReaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression still need an array slot so mapBindings
        // can find them. Slots 15 to 17 follow the slots 0 to 14 used by views that carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.container_overly, 16);
        sViewsWithIds.put(R.id.grid_overly, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns 18 objects: bound views at indices 0 to 14
     * and the id-only views at 15 to 17. The private constructor then casts each slot to its view
     * type.
     */
    public ActivityCourseReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCourseReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 14 is the number of observed local fields. It matches localFieldId 0 to 13 in
        // onFieldChange and the slots passed to updateLiveDataRegistration. Slot 13 is left out of
        // this list and held in mboundView13 instead.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.renrador.selfview.fixedPager.FixedPager) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[1]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, which
        // frees the tag for other uses.
        this.actionView.setTag(null);
        this.back.setTag(null);
        this.blackWhite.setTag(null);
        this.bottom.setTag(null);
        this.catalog.setTag(null);
        this.changeColor.setTag(null);
        this.description.setTag(null);
        this.eyes.setTag(null);
        this.grid.setTag(null);
        // This view has no id, so it is kept here rather than on the base class. It shows the
        // description text and follows showDescription visibility.
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.more.setTag(null);
        this.rcCatalog.setTag(null);
        this.setCons.setTag(null);
        this.showOrient.setTag(null);
        this.top.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes every value, even before
        // any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones start value with only
                // bit 16 (0x10000). Every mask in executeBindings contains 0x10000, so every
                // section runs on the next pass.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, a LiveData change or a full invalidate, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones sent to notifyPropertyChanged in setEvent (7) and setViewModel
        // (13). An object of the wrong type throws ClassCastException at the cast, and any other
        // id returns false to signal that this layout has no such variable.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity.ReaderEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.courseReader.CourseReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity.ReaderEvent Event) {
        // Bit 14 (0x4000) is only in the listener mask 0x14000, so a new event swaps click
        // listeners without re-reading any LiveData.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets anything observing this binding learn that the event variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.courseReader.CourseReaderViewModel ViewModel) {
        // Bit 15 (0x8000) is in every LiveData mask but not in 0x14000. A new view model therefore
        // re-reads and re-registers all fourteen LiveData fields and leaves the click listeners
        // untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // cast matches the LiveData type registered in that slot. An unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGridColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEyes((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCatalog((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDescription((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4 :
                return onChangeViewModelCatalogColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOrientText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDescriptionColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelBlackWhiteColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSetEyeSrc((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelShowTopView((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 12 :
                return onChangeViewModelShowViewOrient((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 13 :
                return onChangeViewModelShowMore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a value change. For example, a new gridColor value sets bit
     * 0x1, so the next pass runs only the 0x18001 sections: it reads gridColor and sets the grid
     * text colour. Returning true tells the base class to rebind.
     */
    private boolean onChangeViewModelGridColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGridColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which re-reads showEyes and updates only the eyes visibility, not its image
     * source.
     */
    private boolean onChangeViewModelShowEyes(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowEyes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes rcCatalog visibility.
     */
    private boolean onChangeViewModelShowCatalog(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowCatalog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes mboundView13 visibility but not its text.
     */
    private boolean onChangeViewModelShowDescription(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which re-reads catalogColor for the catalog text colour.
     */
    private boolean onChangeViewModelCatalogColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCatalogColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which updates the showOrient text only.
     */
    private boolean onChangeViewModelOrientText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrientText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which re-reads descriptionColor for the description text colour.
     */
    private boolean onChangeViewModelDescriptionColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDescriptionColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-reads blackWhiteColor for the blackWhite text colour.
     */
    private boolean onChangeViewModelBlackWhiteColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBlackWhiteColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which recomputes the top view's height.
     */
    private boolean onChangeViewModelTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which updates the mboundView13 text.
     */
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which updates the eyes image source.
     */
    private boolean onChangeViewModelSetEyeSrc(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelSetEyeSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, which changes visibility of both actionView and bottom.
     */
    private boolean onChangeViewModelShowTopView(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowTopView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000, which updates showOrient visibility, separate from its text bit 0x20.
     */
    private boolean onChangeViewModelShowViewOrient(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowViewOrient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which updates the more view's visibility.
     */
    private boolean onChangeViewModelShowMore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity.ReaderEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.courseReader.CourseReaderViewModel viewModel = mViewModel;
        // These defaults stay in place when a section is skipped or the view model is null. They
        // reach a view only when that view's mask bit is set, so a skipped section never
        // overwrites an unrelated view.
        android.view.View.OnClickListener eventOnEventAndroidViewViewOnClickListener = null;
        int viewModelGridColorValue = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowEyesValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowCatalogValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDescriptionValue = null;
        int viewModelCatalogColorValue = 0;
        java.lang.String viewModelOrientTextValue = null;
        int viewModelDescriptionColorValue = 0;
        int viewModelBlackWhiteColorValue = 0;
        int viewModelTopHeightValue = 0;
        java.lang.String viewModelDescriptionTextValue = null;
        int viewModelSetEyeSrcValue = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowTopViewValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowViewOrientValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMoreValue = null;

        // 0x14000 is event bit 14 plus full-refresh bit 16.
        if ((dirtyFlags & 0x14000L) != 0) {
                // With a null event the local listener stays null, and the nine setOnClickListener
                // calls below remove any earlier listener.
                if ((event) != (null)) {
                        // the click listener is created once and reused for later events
                        if (mEventOnEventAndroidViewViewOnClickListener == null) {
                            mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same cached instance with its stored event
                        // replaced, so no new listener object is made per event.
                        eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // 0x1bfff covers bits 0 to 13, 15 and 16, so everything except event bit 14. A change to
        // the event alone skips every LiveData read.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            // 0x18001 is full refresh, view model or gridColor. The other thirteen sections below
            // follow the same pattern with their own bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGridColor = null;
                if (viewModel != null) {
                    // read viewModel.gridColor
                    viewModelGridColor = viewModel.getGridColor();
                }
                // Registering a null LiveData, which happens when the view model is null, drops
                // the observer in slot 0. Registering a different instance moves the observer to
                // it. safeUnbox then turns a null Integer into 0.
                updateLiveDataRegistration(0, viewModelGridColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gridColor.getValue())
                viewModelGridColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGridColor != null ? viewModelGridColor.getValue() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowEyes = null;
                if (viewModel != null) {
                    // read viewModel.showEyes
                    viewModelShowEyes = viewModel.getShowEyes();
                }
                updateLiveDataRegistration(1, viewModelShowEyes);
                // When the LiveData is missing, the value stays null and is passed on to showView
                // as null.
                if (viewModelShowEyes != null) {
                    // read viewModel.showEyes.getValue()
                    viewModelShowEyesValue = viewModelShowEyes.getValue();
                }
            }
            // Mask 0x18004 adds showCatalog's bit 2 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x18004L) != 0) {
                androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowCatalog = null;
                if (viewModel != null) {
                    // read viewModel.showCatalog
                    viewModelShowCatalog = viewModel.getShowCatalog();
                }
                updateLiveDataRegistration(2, viewModelShowCatalog);
                if (viewModelShowCatalog != null) {
                    // read viewModel.showCatalog.getValue()
                    viewModelShowCatalogValue = viewModelShowCatalog.getValue();
                }
            }
            // Mask 0x18008 picks up showDescription's bit 3.
            if ((dirtyFlags & 0x18008L) != 0) {
                androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDescription = null;
                if (viewModel != null) {
                    // read viewModel.showDescription
                    viewModelShowDescription = viewModel.getShowDescription();
                }
                updateLiveDataRegistration(3, viewModelShowDescription);
                if (viewModelShowDescription != null) {
                    // read viewModel.showDescription.getValue()
                    viewModelShowDescriptionValue = viewModelShowDescription.getValue();
                }
            }
            // Mask 0x18010 picks up catalogColor's bit 4. A missing or null value unboxes to
            // colour 0.
            if ((dirtyFlags & 0x18010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCatalogColor = null;
                if (viewModel != null) {
                    // read viewModel.catalogColor
                    viewModelCatalogColor = viewModel.getCatalogColor();
                }
                updateLiveDataRegistration(4, viewModelCatalogColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.catalogColor.getValue())
                viewModelCatalogColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCatalogColor != null ? viewModelCatalogColor.getValue() : null);
            }
            // Mask 0x18020 picks up orientText's bit 5. The text stays null if the LiveData or its
            // value is absent.
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrientText = null;
                if (viewModel != null) {
                    // read viewModel.orientText
                    viewModelOrientText = viewModel.getOrientText();
                }
                updateLiveDataRegistration(5, viewModelOrientText);
                if (viewModelOrientText != null) {
                    // read viewModel.orientText.getValue()
                    viewModelOrientTextValue = viewModelOrientText.getValue();
                }
            }
            // Mask 0x18040 picks up descriptionColor's bit 6.
            if ((dirtyFlags & 0x18040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDescriptionColor = null;
                if (viewModel != null) {
                    // read viewModel.descriptionColor
                    viewModelDescriptionColor = viewModel.getDescriptionColor();
                }
                updateLiveDataRegistration(6, viewModelDescriptionColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.descriptionColor.getValue())
                viewModelDescriptionColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionColor != null ? viewModelDescriptionColor.getValue() : null);
            }
            // Mask 0x18080 picks up blackWhiteColor's bit 7.
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBlackWhiteColor = null;
                if (viewModel != null) {
                    // read viewModel.blackWhiteColor
                    viewModelBlackWhiteColor = viewModel.getBlackWhiteColor();
                }
                updateLiveDataRegistration(7, viewModelBlackWhiteColor);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.blackWhiteColor.getValue())
                viewModelBlackWhiteColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlackWhiteColor != null ? viewModelBlackWhiteColor.getValue() : null);
            }
            // Mask 0x18100 picks up topHeight's bit 8. A null value becomes height 0 through
            // safeUnbox.
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopHeight = null;
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(8, viewModelTopHeight);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
            }
            // Mask 0x18200 picks up descriptionText's bit 9.
            if ((dirtyFlags & 0x18200L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionText = null;
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getDescriptionText();
                }
                updateLiveDataRegistration(9, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextValue = viewModelDescriptionText.getValue();
                }
            }
            // Mask 0x18400 picks up setEyeSrc's bit 10. A null value unboxes to 0 before it
            // reaches setImageSrc.
            if ((dirtyFlags & 0x18400L) != 0) {
                com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelSetEyeSrc = null;
                if (viewModel != null) {
                    // read viewModel.setEyeSrc
                    viewModelSetEyeSrc = viewModel.getSetEyeSrc();
                }
                updateLiveDataRegistration(10, viewModelSetEyeSrc);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.setEyeSrc.getValue())
                viewModelSetEyeSrcValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSetEyeSrc != null ? viewModelSetEyeSrc.getValue() : null);
            }
            // Mask 0x18800 picks up showTopView's bit 11.
            if ((dirtyFlags & 0x18800L) != 0) {
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowTopView = null;
                if (viewModel != null) {
                    // read viewModel.showTopView
                    viewModelShowTopView = viewModel.getShowTopView();
                }
                updateLiveDataRegistration(11, viewModelShowTopView);
                if (viewModelShowTopView != null) {
                    // read viewModel.showTopView.getValue()
                    viewModelShowTopViewValue = viewModelShowTopView.getValue();
                }
            }
            // Mask 0x19000 picks up showViewOrient's bit 12.
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowViewOrient = null;
                if (viewModel != null) {
                    // read viewModel.showViewOrient
                    viewModelShowViewOrient = viewModel.getShowViewOrient();
                }
                updateLiveDataRegistration(12, viewModelShowViewOrient);
                if (viewModelShowViewOrient != null) {
                    // read viewModel.showViewOrient.getValue()
                    viewModelShowViewOrientValue = viewModelShowViewOrient.getValue();
                }
            }
            // Mask 0x1a000 picks up showMore's bit 13.
            if ((dirtyFlags & 0x1a000L) != 0) {
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMore = null;
                if (viewModel != null) {
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.getShowMore();
                }
                updateLiveDataRegistration(13, viewModelShowMore);
                if (viewModelShowMore != null) {
                    // read viewModel.showMore.getValue()
                    viewModelShowMoreValue = viewModelShowMore.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // actionView and bottom share one visibility value, so they always appear or hide
            // together.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.actionView, viewModelShowTopViewValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.bottom, viewModelShowTopViewValue);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // The same listener instance, or null, goes to all nine clickable views.
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.blackWhite.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.catalog.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.changeColor.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.description.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.eyes.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.grid.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.more.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.showOrient.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The writes below run only when the matching section above ran, because each uses
            // that section's mask.
            com.renrador.luoyiwangluo.tools.DataBinding.setTextColor(this.blackWhite, viewModelBlackWhiteColorValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setTextColor(this.catalog, viewModelCatalogColorValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setTextColor(this.description, viewModelDescriptionColorValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.eyes, viewModelShowEyesValue);
        }
        // eyes is driven by two independent bits: 0x2 for visibility and 0x400 for the image.
        // Either one can update without the other.
        if ((dirtyFlags & 0x18400L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setImageSrc(this.eyes, viewModelSetEyeSrcValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.setTextColor(this.grid, viewModelGridColorValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // mboundView13 also has two independent bits: 0x8 for visibility and 0x200 for text.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView13, viewModelShowDescriptionValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDescriptionTextValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.more, viewModelShowMoreValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.rcCatalog, viewModelShowCatalogValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // showOrient gets its text from bit 0x20 and its visibility from bit 0x1000 in
            // separate steps.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showOrient, viewModelOrientTextValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.showOrient, viewModelShowViewOrientValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The top view's height comes from topHeight, or 0 when that value or the view model
            // is null.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event that receives clicks. It is replaced in place each time a new non-null
         * event is bound.
         */
        private com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity.ReaderEvent value;
        /**
         * Returns null for a null event. executeBindings only calls this with a non-null event, so
         * any listener installed on a view holds a value.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity.ReaderEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through so the one handler can tell the nine views apart.
            this.value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gridColor
        flag 1 (0x2L): viewModel.showEyes
        flag 2 (0x4L): viewModel.showCatalog
        flag 3 (0x8L): viewModel.showDescription
        flag 4 (0x10L): viewModel.catalogColor
        flag 5 (0x20L): viewModel.orientText
        flag 6 (0x40L): viewModel.descriptionColor
        flag 7 (0x80L): viewModel.blackWhiteColor
        flag 8 (0x100L): viewModel.topHeight
        flag 9 (0x200L): viewModel.descriptionText
        flag 10 (0x400L): viewModel.setEyeSrc
        flag 11 (0x800L): viewModel.showTopView
        flag 12 (0x1000L): viewModel.showViewOrient
        flag 13 (0x2000L): viewModel.showMore
        flag 14 (0x4000L): Event
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
