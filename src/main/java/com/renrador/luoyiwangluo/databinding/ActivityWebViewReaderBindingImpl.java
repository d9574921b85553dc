/*
 * Binds the web reader screen's layout to a WebViewReaderViewModel and a ReadEvent handler. The
 * constructor locates every view once. After that, each variable change or change in one of four
 * observed LiveData values sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears those bits and rereads only the values whose own bit, the viewModel bit or
 * the full-invalidate bit is set. It re-registers their observers, then pushes the results into
 * visibility, text, view height and click listeners. The three listener objects are cached and
 * pointed at the current event instead of being rebuilt on each pass.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity;
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderViewModel;
import com.renrador.luoyiwangluo.tools.DataBinding;
import com.renrador.mvvm.tools.SingleMutableLiveDate;

public class ActivityWebViewReaderBindingImpl extends ActivityWebViewReaderBinding  {

    /**
     * Null, so mapBindings has no included sub-layouts to resolve for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and stored at these
        // slots of the bindings array, after the tagged views at slots 0 to 7. The base
        // constructor then takes them from slots 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.web_content, 9);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.progress, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // listeners
    private OnClickListenerImpl mEventOnExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventOnMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnBackAndroidViewViewOnClickListener;

    /**
     * 11 is the length of the bindings array: slots 0 to 10, filled either by tag or by the id
     * table above.
     */
    public ActivityWebViewReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching LiveData slots 0 to 3 in
        // onFieldChange and dirty bits 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.renrador.selfview.WebProgress) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.webkit.WebView) bindings[9]
            );
        // Clears the lookup tags that mapBindings used to find the bound views; from here on they
        // are reached only through fields.
        this.back.setTag(null);
        this.btnExit.setTag(null);
        this.btnMore.setTag(null);
        this.doubleBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view's tag so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads every value and sets every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it. So one pass after this runs all branches, even though earlier bits
                // are replaced rather than ORed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are stale, including one left by an observer callback that
            // has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (13 == variableId) {
            setViewModel((WebViewReaderViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((WebViewReaderActivity.ReadEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewReaderViewModel ViewModel) {
        // The field is written before the bit is set and the rebind requested, so the next pass
        // sees the new model. Bit 0x10 is part of masks 0x51, 0x52, 0x54 and 0x58, so all four
        // LiveData values are reread from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable WebViewReaderActivity.ReadEvent Event) {
        // Bit 0x20 is tested only by mask 0x60, so a new event rebuilds listeners but leaves text,
        // height and visibility untouched.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId changes. The slot number picks the dirty
     * bit, and a true result makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopHeight((SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDoubleMore((SingleMutableLiveDate<DataBinding.Visible>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDoubleBtn((SingleMutableLiveDate<DataBinding.Visible>) object, fieldId);
        }
        // Only slots 0 to 3 are ever registered, so any other slot reports no change.
        return false;
    }
    private boolean onChangeViewModelTitle(SingleMutableLiveDate<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 counts as a change. Any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by mask 0x51, so a title change rereads and resets
                    // just mboundView7's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x52, the height of top.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDoubleMore(SingleMutableLiveDate<DataBinding.Visible> ViewModelShowDoubleMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x54, which drives both btnMore and mboundView5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDoubleBtn(SingleMutableLiveDate<DataBinding.Visible> ViewModelShowDoubleBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only mask 0x58, the visibility of doubleBtn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during this pass sets
        // a fresh bit and is picked up by another pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each read value defaults to null, or 0 for the height, and views receive that default
        // when viewModel or its LiveData is null.
        java.lang.String viewModelTitleGetValue = null;
        WebViewReaderViewModel viewModel = mViewModel;
        SingleMutableLiveDate<DataBinding.Visible> viewModelShowDoubleBtn = null;
        java.lang.Integer viewModelTopHeightGetValue = null;
        int viewModelTopHeightSafeUnbox = 0;
        SingleMutableLiveDate<DataBinding.Visible> viewModelShowDoubleMore = null;
        SingleMutableLiveDate<java.lang.String> viewModelTitle = null;
        DataBinding.Visible viewModelShowDoubleBtnGetValue = null;
        WebViewReaderActivity.ReadEvent event = mEvent;
        DataBinding.Visible viewModelShowDoubleMoreGetValue = null;
        SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        OnClickListenerImpl eventOnExitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnMoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOnBackAndroidViewViewOnClickListener = null;

        // 0x5f covers bits 0 to 4 and the full-invalidate bit, meaning everything read from
        // viewModel. An event-only change (0x20) skips all these reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: after setViewModel, dirtyFlags is 0x10, and 0x10 & 0x51 is nonzero. So the
            // title is reread and re-registered even though its LiveData never fired.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registration also runs when viewModelTitle is null; the slot is then
                    // cleared, so a LiveData from a previous viewModel stops reaching
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topHeight
                        viewModelTopHeight = viewModel.getTopHeight();
                    }
                    updateLiveDataRegistration(1, viewModelTopHeight);


                    // A null topHeight leaves the value null, and safeUnbox then yields 0, so
                    // setViewHeight receives a height of 0.
                    if (viewModelTopHeight != null) {
                        // read viewModel.topHeight.getValue()
                        viewModelTopHeightGetValue = viewModelTopHeight.getValue();
                    }


                    // read safeUnbox(viewModel.topHeight.getValue())
                    viewModelTopHeightSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightGetValue);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDoubleMore
                        viewModelShowDoubleMore = viewModel.getShowDoubleMore();
                    }
                    updateLiveDataRegistration(2, viewModelShowDoubleMore);


                    if (viewModelShowDoubleMore != null) {
                        // read viewModel.showDoubleMore.getValue()
                        viewModelShowDoubleMoreGetValue = viewModelShowDoubleMore.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDoubleBtn
                        viewModelShowDoubleBtn = viewModel.getShowDoubleBtn();
                    }
                    updateLiveDataRegistration(3, viewModelShowDoubleBtn);


                    if (viewModelShowDoubleBtn != null) {
                        // read viewModel.showDoubleBtn.getValue()
                        viewModelShowDoubleBtnGetValue = viewModelShowDoubleBtn.getValue();
                    }
            }
        }
        // Listeners are prepared only for a non-null event. Otherwise the three locals stay null
        // and the block below detaches click handling.
        if ((dirtyFlags & 0x60L) != 0) {

                if (event != null) {
                    // Built once and kept in the field, so later passes only swap the target
                    // event.
                    if (mEventOnExitAndroidViewViewOnClickListener == null) {
                        mEventOnExitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only for a null event, and event is non-null here, so
                    // the cached instance itself comes back.
                    eventOnExitAndroidViewViewOnClickListener = mEventOnExitAndroidViewViewOnClickListener.setValue(event);


                    if (mEventOnMoreAndroidViewViewOnClickListener == null) {
                        mEventOnMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventOnMoreAndroidViewViewOnClickListener = mEventOnMoreAndroidViewViewOnClickListener.setValue(event);


                    if (mEventOnBackAndroidViewViewOnClickListener == null) {
                        mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventOnBackAndroidViewViewOnClickListener = mEventOnBackAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // Same mask as the block above. When event has been cleared, the null locals remove all
        // three listeners.
        if ((dirtyFlags & 0x60L) != 0) {

            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
            this.btnExit.setOnClickListener(eventOnExitAndroidViewViewOnClickListener);
            this.btnMore.setOnClickListener(eventOnMoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Both views receive the same value, so btnMore and mboundView5 change visibility
            // together.
            DataBinding.showView(this.btnMore, viewModelShowDoubleMoreGetValue);
            DataBinding.showView(this.mboundView5, viewModelShowDoubleMoreGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            DataBinding.showView(this.doubleBtn, viewModelShowDoubleBtnGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Receives null when viewModel, title or its value is missing.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Example: with topHeight holding 120, top is given a height of 120; with no value, 0.
            DataBinding.setViewHeight(this.top, viewModelTopHeightSafeUnbox);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls through this field, so the binding attaches the listener only when
         * setValue returns this, which happens only for a non-null event.
         */
        private WebViewReaderActivity.ReadEvent value;
        public OnClickListenerImpl setValue(WebViewReaderActivity.ReadEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExit(arg0); 
        }
    }
    /**
     * Same pattern as the listener above, forwarding clicks to onMore.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WebViewReaderActivity.ReadEvent value;
        public OnClickListenerImpl1 setValue(WebViewReaderActivity.ReadEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMore(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to onBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private WebViewReaderActivity.ReadEvent value;
        public OnClickListenerImpl2 setValue(WebViewReaderActivity.ReadEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.topHeight
        flag 2 (0x4L): viewModel.showDoubleMore
        flag 3 (0x8L): viewModel.showDoubleBtn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): event
        flag 6 (0x40L): null
    flag mapping end*/
}
