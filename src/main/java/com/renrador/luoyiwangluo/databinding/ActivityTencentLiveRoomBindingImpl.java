/*
 * Keeps the live-room layout's views in step with a TencentLiveRoomViewModel and a RoomEvent
 * handler. Each of the model's ten LiveData properties owns one bit of mDirtyFlags (bits 0-9).
 * setEvent sets bit 10, setViewModel sets bit 11 and invalidateAll sets bit 12; a change only
 * marks bits and calls requestRebind. executeBindings later takes and clears the flags, rereads
 * every property whose own bit or bit 11 or 12 is set, re-registers its observer, and writes the
 * values through TextViewBindingAdapter or the DataBinding helpers. Flag updates synchronize on
 * this.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public class ActivityTencentLiveRoomBindingImpl extends ActivityTencentLiveRoomBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but take no bound values, placed in slots 12 to 16 of the bindings
        // array. Slots 0 to 11 hold the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_player, 12);
        sViewsWithIds.put(R.id.btn_back, 13);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.tabs, 14);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.fragment_container, 15);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.btn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reachable only through this field; its text comes from memberCount.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * Its visibility follows showPayment, together with mboundView9.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Shows the price text, and its visibility follows showPayment.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private OnClickListenerImpl mEventListener;

    public ActivityTencentLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: one slot for each index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTencentLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots. It matches the ten cases of onFieldChange and the
        // registration ids 0 to 9 in executeBindings. Each cast takes the view stored in its slot;
        // for example, slot 11 is banner and slot 16 is btn.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            , (android.view.SurfaceView) bindings[2]
            );
        // Once each bound view is held in a field, the tag that marked it during mapping is
        // cleared.
        this.banner.setTag(null);
        this.btnPayment.setTag(null);
        this.discount.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.operation.setTag(null);
        this.top.setTag(null);
        this.txPlayer.setTag(null);
        this.viewPlayer.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // The first binding pass must write every view, and bit 12 forces that in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 12 alone satisfies every mask tested in
                // executeBindings, since each mask includes 0x1000; for example, 0x1000 & 0x1801
                // is nonzero, so every view is rewritten.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change after the last
            // executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomActivity.RoomEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomActivity.RoomEvent Event) {
        // The field is written before the flag, so the next executeBindings reads the new handler.
        // Bit 10 (0x400) only selects the click-listener blocks, which test 0x1400.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomViewModel ViewModel) {
        // Bit 11 (0x800) is part of every property mask. A new model therefore rereads all ten
        // LiveData properties and moves each observer to the new model's objects. A null model
        // leaves every value null and unregisters them all.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, so case N marks flag bit N. A true result makes
        // ViewDataBinding request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPayment((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPlayer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowTxPlayer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBottomPayment((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 6 :
                return onChangeViewModelOrperation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowBanner((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 8 :
                return onChangeViewModelDiscountMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMemberCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed value changed
    private boolean onChangeViewModelShowPayment(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowPayment, int fieldId) {
        // Only a whole-value change marks a bit. Each handler below follows this pattern with its
        // own bit, from 0x2 up to 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) leads to the height of top being rewritten.
     */
    private boolean onChangeViewModelTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTxPlayer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTxPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomPayment(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBottomPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrperation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrperation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) leads to banner's visibility being rewritten.
     */
    private boolean onChangeViewModelShowBanner(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDiscountMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its block is skipped. It is then never used, because
        // each write block below tests the same mask as the block that reads the value.
        java.lang.Boolean ViewModelShowPlayerGet = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBottomPayment = null;
        java.lang.String DiscountGetMessage = null;
        java.lang.String ViewModelOrperationGet = null;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomActivity.RoomEvent Event = mEvent;
        int ViewModelTopHeightGetValueJavaLangObjectNull = 0;
        java.lang.String ViewModelMemberCountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowPayment = null;
        java.lang.Boolean ShowTxPlayerGet = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible ViewModelShowBottomPaymentGet = null;
        java.lang.String ViewModelPriceGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowTxPlayer = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemberCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPlayer = null;
        boolean ViewModelShowPlayerGetViewModelShowPlayerInvers = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> DiscountMessage = null;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomViewModel ViewModel = mViewModel;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible ViewModelShowPaymentGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrperation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight = null;
        java.lang.Integer ViewModelTopHeightGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowBanner = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible ViewModelShowBannerGet = null;
        OnClickListenerImpl EventOnOperateListener = null;

        // 0x1400 is bit 12 or bit 10. When Event is null, the listener stays null and operation's
        // click listener is removed.
        if (((dirtyFlags & 0x1400L) != 0) && Event != null) {
            // read Event::onOperate
            if (mEventListener == null) {
                // One listener object is created on first use and reused; setValue swaps the
                // handler it calls.
                mEventListener = new OnClickListenerImpl();
            }
            EventOnOperateListener = mEventListener.setValue(Event);
        }
        // 0x1fff covers all thirteen bits, so any set flag enters the read phase.
        if (((dirtyFlags & 0x1fffL) != 0)) {


            // 0x1801 = invalidateAll (0x1000) | new model (0x800) | showPayment changed (0x1). The
            // blocks below use the same form with their own bit.
            if (((dirtyFlags & 0x1801L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.showPayment
                        ViewModelShowPayment = ViewModel.getShowPayment();
                    }
                    // Registers the possibly new LiveData in slot 0, or null to drop it. Later
                    // emissions from it then reach onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelShowPayment);


                    if (ViewModelShowPayment != null) {
                        // read ViewModel.showPayment.getValue()
                        ViewModelShowPaymentGet = ViewModelShowPayment.getValue();
                    }
            }
            if (((dirtyFlags & 0x1802L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.topHeight
                        ViewModelTopHeight = ViewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, ViewModelTopHeight);


                    // If the model or its value is null, safeUnbox turns the missing Integer into
                    // 0, so top is given height 0.
                    if (ViewModelTopHeight != null) {
                        // read ViewModel.topHeight.getValue()
                        ViewModelTopHeightGetValue = ViewModelTopHeight.getValue();
                    }


                    // read ViewModel.topHeight.getValue() == null ? 0 : ViewModel.topHeight.getValue()
                    ViewModelTopHeightGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(ViewModelTopHeightGetValue);
            }
            if (((dirtyFlags & 0x1804L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.showPlayer
                        ViewModelShowPlayer = ViewModel.getShowPlayer();
                    }
                    updateLiveDataRegistration(2, ViewModelShowPlayer);


                    // For example, showPlayer holding true gives imageCover false and viewPlayer
                    // true. An unset value gives imageCover true and passes null to viewPlayer.
                    if (ViewModelShowPlayer != null) {
                        // read ViewModel.showPlayer.getValue()
                        ViewModelShowPlayerGet = ViewModelShowPlayer.getValue();
                    }
                    // read !ViewModel.showPlayer.getValue(), null counts as false
                    ViewModelShowPlayerGetViewModelShowPlayerInvers = !ViewDataBinding.safeUnbox(ViewModelShowPlayerGet);
            }
            if (((dirtyFlags & 0x1808L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.price
                        ViewModelPrice = ViewModel.getPrice();
                    }
                    updateLiveDataRegistration(3, ViewModelPrice);


                    if (ViewModelPrice != null) {
                        // read ViewModel.price.getValue()
                        ViewModelPriceGet = ViewModelPrice.getValue();
                    }
            }
            // The Boolean from showTxPlayer is passed on without unboxing, so a null value reaches
            // showThis as null.
            if (((dirtyFlags & 0x1810L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.showTxPlayer
                        ShowTxPlayer = ViewModel.getShowTxPlayer();
                    }
                    updateLiveDataRegistration(4, ShowTxPlayer);


                    if (ShowTxPlayer != null) {
                        // read ViewModel.showTxPlayer.getValue()
                        ShowTxPlayerGet = ShowTxPlayer.getValue();
                    }
            }
            if (((dirtyFlags & 0x1820L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.showBottomPayment
                        ViewModelShowBottomPayment = ViewModel.getShowBottomPayment();
                    }
                    updateLiveDataRegistration(5, ViewModelShowBottomPayment);


                    if (ViewModelShowBottomPayment != null) {
                        // read ViewModel.showBottomPayment.getValue()
                        ViewModelShowBottomPaymentGet = ViewModelShowBottomPayment.getValue();
                    }
            }
            if (((dirtyFlags & 0x1840L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.orperation
                        ViewModelOrperation = ViewModel.getOrperation();
                    }
                    updateLiveDataRegistration(6, ViewModelOrperation);


                    if (ViewModelOrperation != null) {
                        // read ViewModel.orperation.getValue()
                        ViewModelOrperationGet = ViewModelOrperation.getValue();
                    }
            }
            if (((dirtyFlags & 0x1880L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.showBanner
                        ViewModelShowBanner = ViewModel.getShowBanner();
                    }
                    updateLiveDataRegistration(7, ViewModelShowBanner);


                    if (ViewModelShowBanner != null) {
                        // read ViewModel.showBanner.getValue()
                        ViewModelShowBannerGet = ViewModelShowBanner.getValue();
                    }
            }
            if (((dirtyFlags & 0x1900L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.discountMessage
                        DiscountMessage = ViewModel.getDiscountMessage();
                    }
                    updateLiveDataRegistration(8, DiscountMessage);


                    if (DiscountMessage != null) {
                        // read ViewModel.discountMessage.getValue()
                        DiscountGetMessage = DiscountMessage.getValue();
                    }
            }
            // 0x1a00 = 0x1000 | 0x800 | 0x200, the memberCount bit.
            if (((dirtyFlags & 0x1a00L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.memberCount
                        ViewModelMemberCount = ViewModel.getMemberCount();
                    }
                    updateLiveDataRegistration(9, ViewModelMemberCount);


                    if (ViewModelMemberCount != null) {
                        // read ViewModel.memberCount.getValue()
                        ViewModelMemberCountGet = ViewModelMemberCount.getValue();
                    }
            }
        }
        // A view is written only when its mask matches, so one LiveData change touches only its
        // own views. For example, a price change (0x8) reaches only the two setText calls for
        // price.
        if ((dirtyFlags & 0x1880L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.banner, ViewModelShowBannerGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnPayment, ViewModelShowBottomPaymentGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // price sets the text of both btnPayment and mboundView9. btnPayment's visibility
            // comes separately from showBottomPayment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPayment, ViewModelPriceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelPriceGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, DiscountGetMessage);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.imageCover, ViewModelShowPlayerGetViewModelShowPlayerInvers);
            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.viewPlayer, ViewModelShowPlayerGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ViewModelMemberCountGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // showPayment controls mboundView8 and mboundView9 together.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView8, ViewModelShowPaymentGet);
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView9, ViewModelShowPaymentGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operation, ViewModelOrperationGet);
        }
        // Runs on bit 10 or bit 12 even when Event is null; in that case the listener passed is
        // null.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.operation.setOnClickListener(EventOnOperateListener);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, ViewModelTopHeightGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showThis(this.txPlayer, ShowTxPlayerGet);
        }
    }
    /**
     * Forwards a click on operation to RoomEvent.onOperate. It is kept in mEventListener and
     * repointed with setValue instead of being created on each pass.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomActivity.RoomEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomActivity.RoomEvent value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOperate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPayment
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.showPlayer
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.showTxPlayer
        flag 5 (0x20L): viewModel.showBottomPayment
        flag 6 (0x40L): viewModel.orperation
        flag 7 (0x80L): viewModel.showBanner
        flag 8 (0x100L): viewModel.discountMessage
        flag 9 (0x200L): viewModel.memberCount
        flag 10 (0x400L): event
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
