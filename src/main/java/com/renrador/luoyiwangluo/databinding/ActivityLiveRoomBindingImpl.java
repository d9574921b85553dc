/*
 * Binds the live-room layout's views to a LiveRoomViewModel and a LiveRoomEvent handler, tracking
 * what needs refreshing in an 11-bit dirty mask. The two setters and the eight LiveData change
 * handlers only set bits and request a rebind. executeBindings later takes and clears the mask
 * under the object's lock. It re-reads and re-registers only the LiveData sources whose bit, the
 * view-model bit or the full-refresh bit is set, then pushes the values into views through the
 * DataBinding helpers and TextViewBindingAdapter. Bits 0x1 to 0x80 belong to LiveData slots 0 to
 * 7, 0x100 to the event, 0x200 to the view model and 0x400 to a full refresh.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel;
import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.mvvm.tools.SingleMutableLiveDate;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views 15 to 25 are located by id rather than by binding tag. Together with the tagged
        // views at indices 0 to 14 they fill the 26 slots requested from mapBindings in the public
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_video, 15);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.top_view, 16);
        sViewsWithIds.put(R.id.live_back, 17);
        sViewsWithIds.put(R.id.card_icon, 18);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.img_icon, 19);
        sViewsWithIds.put(R.id.img_user_count, 20);
        sViewsWithIds.put(R.id.btn_periscope, 21);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.share_img, 22);
        sViewsWithIds.put(R.id.btn_chat, 23);
        sViewsWithIds.put(R.id.btn_show, 24);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.btn_close, 25);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x400,
     * which is part of every mask in executeBindings, so the first pass binds everything. It is
     * read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags = -1L;

    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 26-element array indexed by tag number or
        // by the sViewsWithIds table. The private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, matching localFieldId 0 to 7 in
        // onFieldChange. The casts and indices must follow the superclass constructor's parameter
        // order exactly.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
                , (com.renrador.selfview.periscopeLike.LyPeriscope) bindings[13]
                , (android.view.SurfaceView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Only the tagged views (indices 0 to 14) have their tags reset after mapping. The
        // id-located views 15 to 25 are left alone.
        this.baseContainer.setTag(null);
        this.cardChat.setTag(null);
        this.cardClose.setTag(null);
        this.cardExit.setTag(null);
        this.cardPeriscope.setTag(null);
        this.cardShare.setTag(null);
        this.cardShow.setTag(null);
        this.cardTop.setTag(null);
        this.chatList.setTag(null);
        this.infoError.setTag(null);
        this.livePlayer.setTag(null);
        this.loadingView.setTag(null);
        this.periscope.setTag(null);
        this.txvAnchorName.setTag(null);
        this.txvMemberCounts.setTag(null);
        setRootTag(root);
        // Nothing reaches the views until the executeBindings pass that this schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Any pending bit it overwrites is still covered,
            // because every mask tested in executeBindings includes 0x400.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from the moment a setter or change handler sets a bit until the next
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by the generated variable ids 7 (event) and 13 (viewModel). For any other id nothing
     * is stored and false is returned, telling the caller this layout has no such variable. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel.LiveRoomEvent) variable);
        } else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel.LiveRoomEvent Event) {
        // Stores the handler, sets bit 0x100 and notifies property 7. The card listeners are only
        // reattached when 0x100 or 0x400 is set.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200 is part of every LiveData mask (0x601 to 0x680). A new view model
            // therefore makes the next pass re-read and re-register all eight LiveData sources in
            // place of the previous model's.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so slot N must reach the handler that sets bit 1<<N, or the wrong views would refresh.
        // Unknown slots return false and request nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAnchorName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelShowOther((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCountString((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelShowError((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelErrorText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelShowLoading((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelShowPlayer((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 7:
                return onChangeViewModelShowShare((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAnchorName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAnchorName, int fieldId) {
        // A LiveData change arrives with fieldId 0. The handler records bit 0x1 and returns true
        // so the base class schedules a rebind; any other fieldId is ignored. The handlers below
        // follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowOther(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowOther, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 1, bit 0x2: refreshes the seven views driven by showOther.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountString(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCountString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 2, bit 0x4: only the txvMemberCounts text depends on it.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowError(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 3, bit 0x8: drives infoError's visibility call, separately from its text
                // (bit 0x10).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 4, bit 0x10: feeds infoError's text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowLoading(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 5, bit 0x20: feeds loadingView only.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPlayer(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 6, bit 0x40: feeds livePlayer through DataBinding.showView.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowShare(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowShare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 7, bit 0x80: feeds cardShare only.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts out null or false. If the view model, or one of its getters, yields
        // null, the matching views are therefore handed null (or, for cardShow, true).
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A change that lands while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a single pass works with one event and one
        // view model even if a setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel.LiveRoomEvent event = mEvent;
        java.lang.String viewModelAnchorNameGetValue = null;
        SingleMutableLiveDate<java.lang.String> viewModelAnchorName = null;
        java.lang.String viewModelCountStringGetValue = null;
        SingleMutableLiveDate<java.lang.String> viewModelCountString = null;
        boolean viewModelShowOtherGetValueViewModelGetShowOtherValueInverseData = false;
        java.lang.Boolean viewModelShowOtherGetValueViewModelGetShowOtherValue = null;
        SingleMutableLiveDate<java.lang.Boolean> viewModelShowOther = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        SingleMutableLiveDate<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowErrorGetValue = null;
        SingleMutableLiveDate<java.lang.Boolean> viewModelShowError = null;
        java.lang.String viewModelErrorTextGetValue = null;
        SingleMutableLiveDate<java.lang.String> viewModelErrorText = null;
        DataBinding.Visible viewModelShowPlayerGetValue = null;
        SingleMutableLiveDate<DataBinding.Visible> viewModelShowPlayer = null;
        DataBinding.Visible viewModelShowShareGetValue = null;
        SingleMutableLiveDate<DataBinding.Visible> viewModelShowShare = null;
        com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel viewModel = mViewModel;
        OnClickListenerImpl eventAndroidViewViewOnClickListener = null;

        // 0x500 is the event bit 0x100 plus the full-refresh bit 0x400.
        if ((dirtyFlags & 0x500L) != 0) {

            // The listener object is created once and reused; only its target event changes. With
            // a null event the local stays null, and the cards' listeners are cleared further
            // down.
            if (event != null) {
                // read event::onEvent
                eventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // 0x6ff covers the eight LiveData bits, 0x200 and 0x400, so this block is skipped when
        // only the event changed.
        if ((dirtyFlags & 0x6ff) != 0) {

            // Each inner mask is its own bit plus 0x600. For example, 0x601 is anchorName 0x1,
            // viewModel 0x200 and full refresh 0x400.
            if ((dirtyFlags & 0x601) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anchorName
                        viewModelAnchorName = viewModel.getAnchorName();
                    }
                    // Registering even a null value matters: slot 0 then stops observing the old
                    // anchorName LiveData, so later changes to it no longer dirty this binding.
                    updateLiveDataRegistration(0, viewModelAnchorName);

                    if (viewModelAnchorName != null) {
                        // read viewModel.anchorName.getValue()
                        viewModelAnchorNameGetValue = viewModelAnchorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x602) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOther
                        viewModelShowOther = viewModel.getShowOther();
                    }
                    // showOther yields two values: the raw Boolean, and an unboxed, negated copy
                    // for cardShow. safeUnbox turns null into false. A null value thus gives null
                    // to six views and true to cardShow, while true gives true to six views and
                    // false to cardShow.
                    updateLiveDataRegistration(1, viewModelShowOther);

                    if (viewModelShowOther != null) {
                        // read viewModel.showOther.getValue()
                        viewModelShowOtherGetValueViewModelGetShowOtherValue = viewModelShowOther.getValue();
                    }


                        // read safeUnbox(viewModel.showOther.getValue())
                        viewModelShowOtherGetValueViewModelGetShowOtherValueInverseData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOtherGetValueViewModelGetShowOtherValue);
                // read !( androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOtherGetValue))
                viewModelShowOtherGetValueViewModelGetShowOtherValueInverseData = !(viewModelShowOtherGetValueViewModelGetShowOtherValueInverseData);
            }
            if ((dirtyFlags & 0x604) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countString
                        viewModelCountString = viewModel.getCountString();
                    }
                    // As with slot 0, a null count LiveData unregisters slot 2 and leaves
                    // txvMemberCounts with null text.
                    updateLiveDataRegistration(2, viewModelCountString);

                    if (viewModelCountString != null) {
                        // read viewModel.countString.getValue()
                        viewModelCountStringGetValue = viewModelCountString.getValue();
                    }
            }
            if ((dirtyFlags & 0x608) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Slots 3 and 4 both target infoError but are re-read independently, so a text
                    // change does not redo the visibility call.
                    updateLiveDataRegistration(3, viewModelShowError);

                    if (viewModelShowError != null) {
                        // read viewModel.showError.getValue()
                        viewModelShowErrorGetValue = viewModelShowError.getValue();
                    }
            }
            if ((dirtyFlags & 0x610) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateLiveDataRegistration(4, viewModelErrorText);

                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.getValue()
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x620) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // The same read-and-register step repeats for loading, player and share, each
                    // with its own slot and bit.
                    updateLiveDataRegistration(5, viewModelShowLoading);

                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x640) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayer
                        viewModelShowPlayer = viewModel.getShowPlayer();
                    }
                    updateLiveDataRegistration(6, viewModelShowPlayer);

                    if (viewModelShowPlayer != null) {
                        // read viewModel.showPlayer.getValue()
                        viewModelShowPlayerGetValue = viewModelShowPlayer.getValue();
                    }
            }
            if ((dirtyFlags & 0x680) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showShare
                        viewModelShowShare = viewModel.getShowShare();
                    }
                    updateLiveDataRegistration(7, viewModelShowShare);

                    if (viewModelShowShare != null) {
                        // read viewModel.showShare.getValue()
                        viewModelShowShareGetValue = viewModelShowShare.getValue();
                    }
            }
        }
        // Attaches the shared listener, or null, to the six clickable cards. cardTop is bound only
        // for visibility and gets no listener.
        if ((dirtyFlags & 0x500L) != 0) {

            this.cardChat.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.cardClose.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.cardExit.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.cardPeriscope.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.cardShare.setOnClickListener(eventAndroidViewViewOnClickListener);
            this.cardShow.setOnClickListener(eventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x602) != 0) {

            DataBinding.showThis(this.cardChat, viewModelShowOtherGetValueViewModelGetShowOtherValue);
            DataBinding.showThis(this.cardClose, viewModelShowOtherGetValueViewModelGetShowOtherValue);
            DataBinding.showThis(this.cardPeriscope, viewModelShowOtherGetValueViewModelGetShowOtherValue);
            // cardShow is the only view given the negated value, so it always receives the
            // opposite of what the other six receive, except that null for the rest means true for
            // cardShow.
            DataBinding.showThis(this.cardShow, viewModelShowOtherGetValueViewModelGetShowOtherValueInverseData);
            DataBinding.showThis(this.cardTop, viewModelShowOtherGetValueViewModelGetShowOtherValue);
            DataBinding.showThis(this.chatList, viewModelShowOtherGetValueViewModelGetShowOtherValue);
            DataBinding.showThis(this.periscope, viewModelShowOtherGetValueViewModelGetShowOtherValue);
        }
        // showShare and showPlayer carry a DataBinding.Visible value rather than a Boolean, so
        // they go through showView instead of showThis.
        if ((dirtyFlags & 0x680) != 0) {

            DataBinding.showView(this.cardShare, viewModelShowShareGetValue);
        }
        // infoError has two independent updates: visibility under 0x608 here, and text under 0x610
        // below.
        if ((dirtyFlags & 0x608) != 0) {

            DataBinding.visibleIt(this.infoError, viewModelShowErrorGetValue);
        }
        if ((dirtyFlags & 0x610) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoError, viewModelErrorTextGetValue);
        }
        if ((dirtyFlags & 0x640) != 0) {

            DataBinding.showView(this.livePlayer, viewModelShowPlayerGetValue);
        }
        if ((dirtyFlags & 0x620) != 0) {

            DataBinding.showThis(this.loadingView, viewModelShowLoadingGetValue);
        }
        // Both text views use TextViewBindingAdapter.setText, so a null value reaches it when the
        // view model or its LiveData is missing.
        if ((dirtyFlags & 0x601) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAnchorName, viewModelAnchorNameGetValue);
        }
        if ((dirtyFlags & 0x604) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvMemberCounts, viewModelCountStringGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event that executeBindings stored; onClick forwards the clicked view to its
         * onEvent, letting one handler serve all six cards.
         */
        private com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel.LiveRoomEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.liveRoom.LiveRoomViewModel.LiveRoomEvent value) {
            this.value = value;
            // Returns null for a null event, so whoever attaches the result would attach no
            // listener. executeBindings only calls this with a non-null event.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null for any listener attached by executeBindings, because the listener
            // is only attached after setValue received a non-null event.
            value.onEvent(arg0);
        }
    }
}
