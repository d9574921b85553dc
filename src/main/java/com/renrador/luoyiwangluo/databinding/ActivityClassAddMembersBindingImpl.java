/*
 * Binds the add-members screen's layout to a ClassAddMembersViewModel and a MemberEvent click
 * handler through androidx data binding. Setting either variable, or a change in any of six
 * observed LiveData fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views whose bits are set. Bits 0 to 5 track
 * the six LiveData fields, bit 6 the event, bit 7 the view model and bit 8 a full refresh, so each
 * refresh block tests its own bit plus the event or view-model bit and bit 8. Five clickable views
 * share one cached listener that forwards each click to the event's onEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * The view fields such as back, top and inputSearch, and the mEvent and mViewModel fields, come
 * from ActivityClassAddMembersBinding and are filled through the super constructor and the setters
 * below.
 */
public class ActivityClassAddMembersBindingImpl extends ActivityClassAddMembersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included binding layouts need mapping, so mapBindings resolves only this
        // layout's own views.
        sIncludes = null;
        // Maps layout view ids to slots 8 to 11 of the bindings array: the action view, search
        // icon, refresh layout and member list. These views take no bound values but are still
        // handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 8);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.img_search, 9);
        sViewsWithIds.put(R.id.sr_refresh, 10);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.rc_list_members, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityClassAddMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns a 12-slot array, indices 0 to 11,
        // filled from the id table above and the layout's binding markers; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityClassAddMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, matching localFieldId 0 to 5 in
        // onFieldChange and updateLiveDataRegistration. Each cast must match the layout's view
        // type, or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that marked these bound views for mapBindings, so the views no longer
        // carry them once the binding is built.
        this.alreadySelected.setTag(null);
        this.back.setTag(null);
        this.ensure.setTag(null);
        this.imgClear.setTag(null);
        this.inputSearch.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept here because the base class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        this.top.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x100 and schedules the first
        // bind, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, and every mask in executeBindings includes it (0x140 and 0x181
                // to 0x1a0), so this single value forces all blocks; any bits set earlier are
                // overwritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; executeBindings resets the field to 0 when
            // it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 7 and 13 go to setEvent and setViewModel. Any other id returns false, which
        // tells the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersActivity.MemberEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersActivity.MemberEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Example: 0x40 matches only the 0x140 mask, so the next bind rebuilds the click
            // listeners but skips all six LiveData blocks.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every LiveData mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0) but not in
            // 0x140. A new view model therefore re-reads and re-observes all six fields while the
            // click listeners stay as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // 0 is canShowSelected through slot 5, showClear. An unknown slot returns false, and no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanShowSelected((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchType((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchKey((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowClear((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanShowSelected(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelCanShowSelected, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Each of the six handlers sets its own
        // bit, 0x1 to 0x20, and returns true so the base class schedules a rebind; any other
        // fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchType(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSelectedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowClear, int fieldId) {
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
        // Reading and zeroing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedTextGetValue = null;
        java.lang.String viewModelSearchTypeGetValue = null;
        // mEvent and mViewModel are each read once into locals, so the whole pass works from one
        // pair even if a setter runs meanwhile.
        com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersActivity.MemberEvent event = mEvent;
        java.lang.String viewModelSearchKeyGetValue = null;
        java.lang.Boolean viewModelCanShowSelectedGetValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowClearGetValue = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        int safeUnboxViewModelTopHeightGetValue = 0;
        com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersViewModel viewModel = mViewModel;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelCanShowSelected = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchType = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSelectedText = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelSearchKey = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowClear = null;

        // Runs for a new event or a full refresh. When event is null the local listener stays
        // null, and the views below have their click listener removed.
        if ((dirtyFlags & 0x140L) != 0) {

                if (event != null) {
                    // reuse the cached click listener, pointed at the current event
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this for a non-null event, so all five views receive the
                    // same instance.
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // Mask 0x181 is bit 0 (canShowSelected), bit 7 (viewModel) and bit 8 (full refresh); each
        // later block follows the same pattern with its own low bit.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canShowSelected
                    viewModelCanShowSelected = viewModel.getCanShowSelected();
                }
                // Runs even when the LiveData is null: it moves the observer in slot 0 to the new
                // LiveData or drops it, so a replaced view model no longer drives these views.
                updateLiveDataRegistration(0, viewModelCanShowSelected);


                if (viewModelCanShowSelected != null) {
                    // read viewModel.canShowSelected.value
                    viewModelCanShowSelectedGetValue = viewModelCanShowSelected.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                updateLiveDataRegistration(1, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.value
                    viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                }


                // safeUnbox turns a null Integer (no view model, no LiveData or no value yet) into
                // 0, so setViewHeight gets 0 instead of failing on unboxing.
                safeUnboxViewModelTopHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchType
                    viewModelSearchType = viewModel.getSearchType();
                }
                updateLiveDataRegistration(2, viewModelSearchType);


                if (viewModelSearchType != null) {
                    // read viewModel.searchType.value
                    viewModelSearchTypeGetValue = viewModelSearchType.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedText
                    viewModelSelectedText = viewModel.getSelectedText();
                }
                updateLiveDataRegistration(3, viewModelSelectedText);


                if (viewModelSelectedText != null) {
                    // read viewModel.selectedText.value
                    viewModelSelectedTextGetValue = viewModelSelectedText.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey = viewModel.getSearchKey();
                }
                updateLiveDataRegistration(4, viewModelSearchKey);


                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.value
                    viewModelSearchKeyGetValue = viewModelSearchKey.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showClear
                    viewModelShowClear = viewModel.getShowClear();
                }
                updateLiveDataRegistration(5, viewModelShowClear);


                if (viewModelShowClear != null) {
                    // read viewModel.showClear.value
                    viewModelShowClearGetValue = viewModelShowClear.getValue();
                }
        }

        // The write phase uses the same masks as the read phase, so a view is written only when a
        // value it shows was read in this pass; a null value is still written.
        if ((dirtyFlags & 0x140L) != 0) {

            this.alreadySelected.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.ensure.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.imgClear.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.search.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadySelected, viewModelSelectedTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // alreadySelected and ensure both receive the same Boolean, which is null when there
            // is no view model or no value.
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.alreadySelected, viewModelCanShowSelectedGetValue);
            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.ensure, viewModelCanShowSelectedGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imgClear, viewModelShowClearGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.inputSearch.setHint(viewModelSearchTypeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the write when the text is
            // unchanged, so a field the user is typing into is not reset on every searchKey
            // update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputSearch, viewModelSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, safeUnboxViewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Within this class an instance is only installed after setValue with a non-null event,
         * because setValue returns null for a null event; that is why onClick needs no null check.
         */
        private com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersActivity.MemberEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersActivity.MemberEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes along the clicked view, which is all the handler receives to tell the five
            // views sharing this listener apart.
            value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canShowSelected
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.searchType
        flag 3 (0x8L): viewModel.selectedText
        flag 4 (0x10L): viewModel.searchKey
        flag 5 (0x20L): viewModel.showClear
        flag 6 (0x40L): event
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
