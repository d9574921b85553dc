/*
 * Implements the chat room binding. The constructor maps seven slots: the five base fields plus
 * the face image and the send text view. It clears the marker tags, tags the root and sets the
 * full-invalidate bit. setViewModel and setEvent OR their bits into mDirtyFlags and request a
 * rebind, and a change to the observed showError LiveData arrives through onFieldChange.
 * executeBindings snapshots and clears the flags. It refreshes errorInfo when viewModel, showError
 * or a full invalidate is pending, and rebuilds the three click listeners when event or a full
 * invalidate is pending.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Binds ChatRoomViewModel and ChatEvent to the chat room. The error notice follows viewModel.showError; the input bar's face, input and send views call the event. mDirtyFlags, mapped at the bottom, records which input changed.
 */
public class FragmentChatRoomBindingImpl extends FragmentChatRoomBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with ids and no expression are listed here. Slots 0 to 4 come from the marker
        // tags on the bound views.
        sViewsWithIds.put(R.id.input_text, 5);
        sViewsWithIds.put(R.id.message_list, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    private OnClickListenerImpl mEventOnNeedInputAndroidViewViewOnClickListener;
    /**
     * The listener objects are kept across passes, so a new event re-points the existing objects
     * instead of allocating new ones.
     */
    private OnClickListenerImpl1 mEventOnEmojiAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventOnSendAndroidViewViewOnClickListener;

    public FragmentChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indices 0 to 4 for bound views and 5 to 6 for input_text and message_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which leaves room for the showError LiveData at local id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the marker tags that mapBindings used to locate each bound view.
        this.fragmentC.setTag(null);
        this.errorInfo.setTag(null);
        this.containerInput.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so errorInfo and the listeners are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Both update masks in executeBindings, 0xb and
                // 0xc, contain it, so the next pass refreshes errorInfo and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter call, a showError change or an invalidate that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id that setViewModel announces and 7 is the id that setEvent announces. Any
        // other id returns false.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so the next pass re-reads showError from the new viewModel
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed. Views are only updated by the
        // rebind requested next.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so only the click listeners are rebuilt and errorInfo
            // is left as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the slot that updateLiveDataRegistration(0, ...) gives to showError.
            case 0 :
                return onChangeViewModelShowError((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowError, int fieldId) {
        // fieldId 0 marks a change of the LiveData value. Returning true tells the base class to
        // schedule a rebind, while any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set during the pass are kept
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowError = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowErrorGetValue = null;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent event = mEvent;
        OnClickListenerImpl eventOnNeedInputAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 eventOnEmojiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventOnSendAndroidViewViewOnClickListener = null;

        // 0xb combines showError (0x1), viewModel (0x2) and full invalidate (0x8). For example,
        // setViewModel alone leaves 0x2, and 0x2 & 0xb is nonzero, so showError is read again.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.showError
                    viewModelShowError = ((viewModel) != null) ? viewModel.getShowError() : null;
                    // Re-registering on each such pass moves the observer to the current LiveData.
                    // When viewModel is null, null is passed, nothing stays observed, and the
                    // value read below is null.
                    updateLiveDataRegistration(0, viewModelShowError);
                    // read viewModel.showError.getValue()
                    viewModelShowErrorGetValue = ((viewModelShowError) != null) ? viewModelShowError.getValue() : null;
            }
        }
        // 0xc is event (0x4) plus full invalidate (0x8). With a null event this block is skipped
        // and the listener locals stay null, so the setters below clear any earlier listeners.
        if ((dirtyFlags & 0xcL) != 0 && event != null) {
            // Each listener is created once and afterwards only re-pointed at the current event
            // through setValue.
            if(mEventOnNeedInputAndroidViewViewOnClickListener == null) {
                mEventOnNeedInputAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            eventOnNeedInputAndroidViewViewOnClickListener = mEventOnNeedInputAndroidViewViewOnClickListener.setValue(event);
            if(mEventOnEmojiAndroidViewViewOnClickListener == null) {
                mEventOnEmojiAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            eventOnEmojiAndroidViewViewOnClickListener = mEventOnEmojiAndroidViewViewOnClickListener.setValue(event);
            if(mEventOnSendAndroidViewViewOnClickListener == null) {
                mEventOnSendAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            eventOnSendAndroidViewViewOnClickListener = mEventOnSendAndroidViewViewOnClickListener.setValue(event);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs even when viewModel is null and passes a null value in that case.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.errorInfo, viewModelShowErrorGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All three are set in the same pass, so the input bar, the face icon and the send
            // view refer to the same event, or all get a null listener.
            this.containerInput.setOnClickListener(eventOnNeedInputAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventOnEmojiAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(eventOnSendAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event this listener forwards to; it is set only through setValue.
         */
        private com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent value;
        /**
         * Returns null for a null event, so the caller installs no listener instead of one that
         * forwards to null.
         */
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ChatEvent.onNeedInput. This listener is installed on
            // containerInput.
            this.value.onNeedInput(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent value;
        /**
         * Same contract as in OnClickListenerImpl: a null event gives a null result.
         */
        public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onEmoji. This listener is installed on mboundView3, the face image view.
            this.value.onEmoji(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent value;
        /**
         * A null event gives a null result, as in the other two listener classes.
         */
        public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment.ChatEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSend. This listener is installed on mboundView4, the send text view.
            this.value.onSend(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
