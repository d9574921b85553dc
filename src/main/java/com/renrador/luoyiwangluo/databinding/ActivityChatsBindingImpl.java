/*
 * Binds the chats screen's views to a ChatsViewModel's six LiveData values and to one ChatsEvent
 * click handler. setEvent, setViewModel and the LiveData change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of those bits, reads only the values
 * whose bits are set, re-registers observation of each LiveData it reads, and pushes the results
 * into the views. Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for the event, 0x80 for
 * the view model and 0x100 for a full invalidation.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Keeps the root layout, title text and images layout in private fields, because the base binding
 * exposes only the other views.
 */
public class ActivityChatsBindingImpl extends ActivityChatsBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have ids but no binding expressions to their slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout imagesLayout;
    /**
     * One listener instance, created the first time a non-null event is bound and pointed at each
     * later event, so views are not given a new object on every rebind.
     */
    private OnClickListenerImpl eventClickListener;
    /**
     * Every read and write of this field happens under synchronized(this), because change
     * callbacks may arrive while a binding pass is running.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat, 9);
        sViewsWithIds.put(R.id.action_view, 10);
        sViewsWithIds.put(R.id.vp_img, 11);
    }

    public ActivityChatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array: slot 0 is the root, tagged views
        // go to their tag index, and the id-only views go to slots 9, 10 and 11 as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityChatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[1]
                , (com.renrador.selfview.fixedPager.FixedPager) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.back.setTag(null);
        this.chatOrient.setTag(null);
        this.dianping.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        this.imagesLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.imagesLayout.setTag(null);
        this.more.setTag(null);
        this.top.setTag(null);
        this.vpMore.setTag(null);
        // Links this binding to the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first pass, so every view gets a value before the first frame that uses
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 instead of ORing it in, because every mask in executeBindings includes
            // 0x100 and one pass with that bit set rereads and reapplies everything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell that the
        // variable was not applied.
        boolean variableSet = true;
        // 7: event, 13: viewModel
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.chats.ChatsActivity.ChatsEvent) variable);
        } else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.chats.ChatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.chats.ChatsActivity.ChatsEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // 0x40 is tested only through the 0x140 mask, so a new event rebinds the click
            // listeners and skips all LiveData reads.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.chats.ChatsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every view-model mask (0x181 to 0x1a0) includes 0x80, so replacing the view model
            // rereads all six LiveData values and moves their observers to the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelShowSave((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 2:
                return onChangeViewModelShowDianping((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelShowMore((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 5:
                return onChangeViewModelShowImages((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Only field id 0 marks the top height dirty; any other id is ignored and returns false,
        // so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSave(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowDianping(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowDianping, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowMore(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowImages(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDianpingValue = null;
        java.lang.String viewModelTitleValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        OnClickListenerImpl eventOnClickInAnonymousClassOnEventBackAndroidViewViewEventJavaLangObjectJavaLangObject = null;
        int viewModelTopHeightGetValueUnbox = 0;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveValue = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMoreValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMore = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImages = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        // Reads each variable once, so one pass stays consistent even if a setter runs on another
        // thread meanwhile.
        com.renrador.luoyiwangluo.activities.chats.ChatsActivity.ChatsEvent event = mEvent;
        com.renrador.luoyiwangluo.activities.chats.ChatsViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImagesGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowDianping = null;
        java.lang.Integer viewModelTopHeightGetValueJavaLangObjectNull = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;

        // Runs when the event bit (0x40) or the full bit (0x100) is set. With a null event the
        // listener local stays null, and the views below get a null listener.
        if ((dirtyFlags & 0x140L) != 0) {
            if (event != null) {
                eventOnClickInAnonymousClassOnEventBackAndroidViewViewEventJavaLangObjectJavaLangObject = (((eventClickListener == null) ? (eventClickListener = new OnClickListenerImpl()) : eventClickListener).setValue(event));
            }
        }
        // 0x1bf is the six LiveData bits (0x3f) plus 0x80 plus 0x100, so an event-only change
        // (0x40) skips all of these reads.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is the top-height bit plus the view-model and full bits.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Called even when the LiveData is null, so the slot 0 observer leaves the old
                // LiveData when the view model is removed or replaced.
                updateLiveDataRegistration(0, viewModelTopHeight);


                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                }
                viewModelTopHeightGetValueJavaLangObjectNull = viewModelTopHeightGetValue;

                // safeUnbox turns a null Integer into 0. With no view model, or no value set, the
                // top view's height is set to 0.
                viewModelTopHeightGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValueJavaLangObjectNull);
            }
            // Each block below follows the same pattern for its own slot: fetch the LiveData,
            // re-register it, then read its current value, which stays null when the LiveData is
            // absent.
            if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showSave
                    viewModelShowSave = viewModel.getShowSave();
                }
                updateLiveDataRegistration(1, viewModelShowSave);


                if (viewModelShowSave != null) {
                    // read viewModel.showSave.getValue()
                    viewModelShowSaveValue = viewModelShowSave.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showDianping
                    viewModelShowDianping = viewModel.getShowDianping();
                }
                updateLiveDataRegistration(2, viewModelShowDianping);


                if (viewModelShowDianping != null) {
                    // read viewModel.showDianping.getValue()
                    viewModelShowDianpingValue = viewModelShowDianping.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.getShowMore();
                }
                updateLiveDataRegistration(4, viewModelShowMore);


                if (viewModelShowMore != null) {
                    // read viewModel.showMore.getValue()
                    viewModelShowMoreValue = viewModelShowMore.getValue();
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
        if ((dirtyFlags & 0x140L) != 0) {

            // The same listener goes on all five views, so ChatsEvent.onEvent must tell them apart
            // by the View it is passed.
            this.back.setOnClickListener(eventOnClickInAnonymousClassOnEventBackAndroidViewViewEventJavaLangObjectJavaLangObject);
            this.chatOrient.setOnClickListener(eventOnClickInAnonymousClassOnEventBackAndroidViewViewEventJavaLangObjectJavaLangObject);
            this.dianping.setOnClickListener(eventOnClickInAnonymousClassOnEventBackAndroidViewViewEventJavaLangObjectJavaLangObject);
            this.more.setOnClickListener(eventOnClickInAnonymousClassOnEventBackAndroidViewViewEventJavaLangObjectJavaLangObject);
            this.vpMore.setOnClickListener(eventOnClickInAnonymousClassOnEventBackAndroidViewViewEventJavaLangObjectJavaLangObject);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The value may be null when the view model or its LiveData is absent, and showView
            // receives it as it is.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.chatOrient, viewModelShowSaveValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.dianping, viewModelShowDianpingValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Runs only when the title bit, the view-model bit or the full bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.imagesLayout, viewModelShowImagesGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.more, viewModelShowMoreValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Receives the unboxed height, 0 for a missing value, as traced where
            // viewModelTopHeightGetValueUnbox is set.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValueUnbox);
        }
    }

    /**
     * Forwards each click to the ChatsEvent it currently holds. setValue swaps that event without
     * creating a new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.renrador.luoyiwangluo.activities.chats.ChatsActivity.ChatsEvent value;

        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.chats.ChatsActivity.ChatsEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener and leave the views without a listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View p0) {
            // executeBindings gives this instance to views only after setValue with a non-null
            // event, so value is non-null whenever a click reaches here.
            value.onEvent(p0);
        }
    }
}
