/*
 * Connects the news list screen's layout to a NewsListViewModel and a NewsEvent handler. Two
 * SingleMutableLiveDate fields of the view model drive the none text view: showData sets its
 * visibility through DataBinding.showView, and contentText sets its text. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings consumes those bits
 * and updates only the matching views. The back button's click listener is rebuilt only when the
 * event changes or the whole binding is invalidated.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hzw.doodle.R;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding  {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 4);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.note_title, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.sr_refresh, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_news, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects eight slots, 0 to 7, from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots: 0 for showData and 1 for contentText.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.none.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones here from its initializer; invalidateAll narrows it to 0x10 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x17, 0x15, 0x16, 0x18),
                // so this bit alone refreshes everything.
                mDirtyFlags = 0x10L;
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
        // Ids 13 and 7 match what setViewModel and setEvent pass to notifyPropertyChanged. Any
        // other id returns false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.newsList.NewsListViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.newsList.NewsListActivity.NewsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets 0x4, which re-reads both LiveData fields and moves their observers to
     * the new model.
     */
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.newsList.NewsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * A new event sets 0x8, which affects only the back button's listener.
     */
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.newsList.NewsListActivity.NewsEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is showData and slot 1 is contentText; only a whole-value change (field id 0)
        // sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowData((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowData(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.newsList.NewsListViewModel viewModel = mViewModel;
        java.lang.String viewModelContentTextGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowData = null;
        com.renrador.luoyiwangluo.activities.newsList.NewsListActivity.NewsEvent event = mEvent;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelContentText = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowDataGet_0 = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // 0x17 covers showData, contentText, the view model or a full invalidation; the event bit
        // 0x8 is excluded.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is the showData bit plus the view-model and full-invalidation bits. Example: a
            // contentText change gives 0x2, which fails this test and passes 0x16, so only the
            // text is set again.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showData
                        viewModelShowData = viewModel.getShowData();
                    }
                    // A null LiveData, which is the case when the view model is null, drops slot
                    // 0's observer and leaves the Visible value null.
                    updateLiveDataRegistration(0, viewModelShowData);


                    if (viewModelShowData != null) {
                        // read viewModel.showData.getValue()
                        viewModelShowDataGet_0 = viewModelShowData.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateLiveDataRegistration(1, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.getValue()
                        viewModelContentTextGet = viewModelContentText.getValue();
                    }
            }
        }
        // 0x18 means the event bit or a full invalidation. A null event leaves the listener null,
        // so back loses any earlier listener.
        if ((dirtyFlags & 0x18L) != 0) {



                // read event
                if (event != null) {
                    // read event::onEvent
                    eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Both this visibility update and the text update below target the none view. When both
        // run, visibility is applied first.
        if ((dirtyFlags & 0x15L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.none, viewModelShowDataGet_0);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.none, viewModelContentTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Stores the NewsEvent that receives clicks. setValue returns null for a null event, so no
         * listener gets attached.
         */
        private com.renrador.luoyiwangluo.activities.newsList.NewsListActivity.NewsEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.newsList.NewsListActivity.NewsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showData
        flag 1 (0x2L): viewModel.contentText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
