/*
 * Keeps the home main fragment's views in step with a MainViewModel and a MainEvent handler.
 * Setting either variable, or a change in one of the twelve LiveData the view model exposes, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the sources whose bits are set, and pushes their values into
 * alpha, visibility, text, the background colour helper and click listeners. Each LiveData is
 * observed under a fixed local id from 0 to 11, which onFieldChange maps back to its dirty bit.
 * The nested OnClickListenerImpl forwards clicks on six views to the current MainEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, each with its slot in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Created once, on the first bind with a non-null event, and reused on later binds; only the
     * event it forwards to is swapped.
     */
    private com.renrador.luoyiwangluo.databinding.FragmentHomeMainBindingImpl.OnClickListenerImpl eventClickListener;
    /**
     * Bit layout: 0x1 to 0x800 are one bit per LiveData in local id order (0x1 showFindAll through
     * 0x800 imageColor), 0x1000 is event, 0x2000 is viewModel and 0x4000 is a full invalidate. It
     * starts at -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x4000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 21 to 26 come after the bound views' slots 0 to 20, so the array holds 27 entries
        // in all.
        sViewsWithIds.put(R.id.app_title, 21);
        sViewsWithIds.put(R.id.sr_refresh, 22);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.coordinator, 23);
        sViewsWithIds.put(R.id.appbar, 24);
        sViewsWithIds.put(R.id.sub_title, 25);
        sViewsWithIds.put(R.id.fragment_container, 26);
    }

    public FragmentHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 27 slots, putting each
        // view at the index given by its binding tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching local ids 0 to 11 dispatched in
        // onFieldChange; the casts hand each array slot to the matching view field of the base
        // class.
        super(bindingComponent, root, 12
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (com.google.android.material.appbar.AppBarLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
                , (com.renrador.selfview.CountView) bindings[7]
                , (androidx.fragment.app.FragmentContainerView) bindings[26]
                , (com.renrador.selfview.LinnerIndicator) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (com.renrador.selfview.ScrollerIndicator) bindings[13]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.actionView.setTag(null);
        this.allForum.setTag(null);
        this.backgroundPicture.setTag(null);
        this.btnManager.setTag(null);
        this.cdBanner.setTag(null);
        this.chat.setTag(null);
        this.close.setTag(null);
        this.count.setTag(null);
        this.icBanner.setTag(null);
        // The root and the layout in slot 11 have no field in the base class, so they are held
        // here; mboundView11 is shown or hidden by showIcon.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.menuClose.setTag(null);
        this.menuOpen.setTag(null);
        this.more.setTag(null);
        this.moreForum.setTag(null);
        this.networkError.setTag(null);
        this.rcBanner.setTag(null);
        this.rcIcon.setTag(null);
        this.send.setTag(null);
        this.siIcon.setTag(null);
        this.statusBar.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000 is part of every mask tested in executeBindings
            // (0x5000, 0x6fff and each 0x6xxx), so this single bit makes the next pass read and
            // apply every binding, which covers any bits it overwrites.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 and bits from changes not yet
            // executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave both variables untouched and return false.
        boolean variableSet = true;
        // 7 = event, 13 = viewModel
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainFragment.MainEvent) variable);
        } else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainFragment.MainEvent Event) {
        // Bit 0x1000 is matched only by the 0x5000 mask, so a new event redoes just the six click
        // listeners and reads nothing from the view model.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainViewModel ViewModel) {
        // 0x2000 is in the 0x6fff mask and every per-LiveData mask, so a new view model re-reads
        // and re-registers all twelve LiveData; the click listeners are not touched.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData observed under localFieldId changes; returning true means a
        // dirty bit was set and a rebind is requested, false ignores the change. Ids outside 0 to
        // 11 return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowFindAll((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1:
                return onChangeViewModelShowClose((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2:
                return onChangeViewModelShowSendAndSearch((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3:
                return onChangeViewModelShowManager((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 4:
                return onChangeViewModelShowBanner((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5:
                return onChangeViewModelShowBackImage((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6:
                return onChangeViewModelTopAlpha((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float>) object, fieldId);
            case 7:
                return onChangeViewModelShowMsgCount((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 8:
                return onChangeViewModelShowIcon((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 9:
                return onChangeViewModelManagerText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelShowNetworkLost((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 11:
                return onChangeViewModelImageColor((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowFindAll(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowFindAll, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId returns false and causes no rebind. The
        // eleven handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowClose(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClose, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSendAndSearch(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSendAndSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowManager(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowManager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBanner(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBackImage(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBackImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTopAlpha(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> ViewModelTopAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 drives the alpha of actionView and statusBar.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowMsgCount(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMsgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowIcon(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelManagerText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelManagerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowNetworkLost(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowNetworkLost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // showNetworkLost is a plain MutableLiveData, unlike the others, but it is
                // registered and handled the same way under id 10.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageColor(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelImageColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x800 feeds changeColorMultiply on backgroundPicture.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener eventOnClickListener = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowFindAllValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowCloseValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSendAndSearchValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowManagerValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBannerValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowBackImageValue = null;
        // These defaults are still applied when the view model or a source is null; for example, a
        // null view model leaves topAlpha at 0, which makes actionView and statusBar fully
        // transparent.
        float viewModelTopAlphaValue = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMsgCountValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowIconValue = null;
        java.lang.String viewModelManagerTextValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowNetworkLostValue = null;
        int viewModelImageColorValue = 0;
        com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainFragment.MainEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainViewModel viewModel = mViewModel;

        // 0x5000 is the event bit 0x1000 plus the full-invalidate bit 0x4000. With a null event,
        // eventOnClickListener stays null, and the later setOnClickListener calls then remove the
        // listeners from all six views.
        if ((dirtyFlags & 0x5000L) != 0) {
            // read event::onEvent, reusing the cached listener
            if (event != null) {
                if (eventClickListener == null) {
                    eventClickListener = new com.renrador.luoyiwangluo.databinding.FragmentHomeMainBindingImpl.OnClickListenerImpl();
                }
                eventOnClickListener = eventClickListener.setValue(event);
            }
        }
        // 0x6fff is 0x4000, viewModel 0x2000 and the twelve LiveData bits 0xfff; a change to the
        // event alone (0x1000) skips every view model read.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each block tests its own bit plus 0x6000, so a LiveData change re-reads only that
            // source, while a new view model or a full invalidate re-reads all of them. For
            // example, a showBanner change sets 0x10: 0x10 & 0x6010 is non-zero but 0x10 & 0x6001
            // is zero, so only this banner block and later the three banner showView calls run.
            if ((dirtyFlags & 0x6001L) != 0) {
                // read viewModel.showFindAll
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowFindAll = ((viewModel != null) ? viewModel.getShowFindAll() : null);
                // Registers this LiveData under local id 0 in place of whatever was there, so its
                // later changes come back to onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, viewModelShowFindAll);
                viewModelShowFindAllValue = (viewModelShowFindAll != null) ? viewModelShowFindAll.getValue() : null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                // read viewModel.showClose
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClose = ((viewModel != null) ? viewModel.getShowClose() : null);
                updateLiveDataRegistration(1, viewModelShowClose);
                viewModelShowCloseValue = (viewModelShowClose != null) ? viewModelShowClose.getValue() : null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                // read viewModel.showSendAndSearch
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSendAndSearch = ((viewModel != null) ? viewModel.getShowSendAndSearch() : null);
                updateLiveDataRegistration(2, viewModelShowSendAndSearch);
                viewModelShowSendAndSearchValue = (viewModelShowSendAndSearch != null) ? viewModelShowSendAndSearch.getValue() : null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                // read viewModel.showManager
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowManager = ((viewModel != null) ? viewModel.getShowManager() : null);
                updateLiveDataRegistration(3, viewModelShowManager);
                viewModelShowManagerValue = (viewModelShowManager != null) ? viewModelShowManager.getValue() : null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                // read viewModel.showBanner
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBanner = ((viewModel != null) ? viewModel.getShowBanner() : null);
                updateLiveDataRegistration(4, viewModelShowBanner);
                viewModelShowBannerValue = (viewModelShowBanner != null) ? viewModelShowBanner.getValue() : null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // read viewModel.showBackImage
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowBackImage = ((viewModel != null) ? viewModel.getShowBackImage() : null);
                updateLiveDataRegistration(5, viewModelShowBackImage);
                viewModelShowBackImageValue = (viewModelShowBackImage != null) ? viewModelShowBackImage.getValue() : null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                // read viewModel.topAlpha
                com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Float> viewModelTopAlpha = ((viewModel != null) ? viewModel.getTopAlpha() : null);
                updateLiveDataRegistration(6, viewModelTopAlpha);
                // safeUnbox turns a null Float into 0f, so an unset topAlpha also makes the two
                // views transparent.
                viewModelTopAlphaValue = ViewDataBinding.safeUnbox((viewModelTopAlpha != null) ? viewModelTopAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                // read viewModel.showMsgCount
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMsgCount = ((viewModel != null) ? viewModel.getShowMsgCount() : null);
                updateLiveDataRegistration(7, viewModelShowMsgCount);
                viewModelShowMsgCountValue = (viewModelShowMsgCount != null) ? viewModelShowMsgCount.getValue() : null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                // read viewModel.showIcon
                com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowIcon = ((viewModel != null) ? viewModel.getShowIcon() : null);
                updateLiveDataRegistration(8, viewModelShowIcon);
                viewModelShowIconValue = (viewModelShowIcon != null) ? viewModelShowIcon.getValue() : null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // read viewModel.managerText
                com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelManagerText = ((viewModel != null) ? viewModel.getManagerText() : null);
                updateLiveDataRegistration(9, viewModelManagerText);
                viewModelManagerTextValue = (viewModelManagerText != null) ? viewModelManagerText.getValue() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                // read viewModel.showNetworkLost
                androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowNetworkLost = ((viewModel != null) ? viewModel.getShowNetworkLost() : null);
                updateLiveDataRegistration(10, viewModelShowNetworkLost);
                viewModelShowNetworkLostValue = (viewModelShowNetworkLost != null) ? viewModelShowNetworkLost.getValue() : null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // read viewModel.imageColor
                com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelImageColor = ((viewModel != null) ? viewModel.getImageColor() : null);
                updateLiveDataRegistration(11, viewModelImageColor);
                // A null Integer becomes 0 before it reaches changeColorMultiply.
                viewModelImageColorValue = ViewDataBinding.safeUnbox((viewModelImageColor != null) ? viewModelImageColor.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // View.setAlpha exists only from API 11, so older SDKs skip the alpha update.
            if (getBuildSdkInt() >= 11) {

                this.actionView.setAlpha(viewModelTopAlphaValue);
                this.statusBar.setAlpha(viewModelTopAlphaValue);
            }
        }
        if ((dirtyFlags & 0x5000L) != 0) {

            // The same listener instance, or null, goes to all six views; MainEvent.onEvent
            // receives the clicked view.
            this.allForum.setOnClickListener(eventOnClickListener);
            this.btnManager.setOnClickListener(eventOnClickListener);
            this.chat.setOnClickListener(eventOnClickListener);
            this.more.setOnClickListener(eventOnClickListener);
            this.moreForum.setOnClickListener(eventOnClickListener);
            this.send.setOnClickListener(eventOnClickListener);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // backgroundPicture gets its colour from bit 0x800 and its visibility from bit 0x20,
            // each applied only when its own bit or 0x6000 is set.
            com.renrador.luoyiwangluo.tools.DataBinding.changeColorMultiply(this.backgroundPicture, viewModelImageColorValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.backgroundPicture, viewModelShowBackImageValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // btnManager takes its text from managerText and its visibility from showManager, two
            // separate sources, besides its click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnManager, viewModelManagerTextValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnManager, viewModelShowManagerValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // One showBanner value drives all three banner views.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.cdBanner, viewModelShowBannerValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.icBanner, viewModelShowBannerValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.rcBanner, viewModelShowBannerValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.close, viewModelShowCloseValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.count, viewModelShowMsgCountValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // One showIcon value drives mboundView11, rcIcon and siIcon.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView11, viewModelShowIconValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.rcIcon, viewModelShowIconValue);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.siIcon, viewModelShowIconValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // menuClose follows showSendAndSearch, while menuOpen below follows showFindAll.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.menuClose, viewModelShowSendAndSearchValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.menuOpen, viewModelShowFindAllValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.networkError, viewModelShowNetworkLostValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The event that clicks are forwarded to; it is replaced each time a rebind runs with a
         * 0x5000 bit set and a non-null event.
         */
        private com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainFragment.MainEvent value;

        /**
         * Returns this for a non-null event and null otherwise, so executeBindings can pass the
         * result straight to setOnClickListener.
         */
        public com.renrador.luoyiwangluo.databinding.FragmentHomeMainBindingImpl.OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainFragment.MainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue has received a non-null
            // event.
            this.value.onEvent(arg0);
        }
    }
}
