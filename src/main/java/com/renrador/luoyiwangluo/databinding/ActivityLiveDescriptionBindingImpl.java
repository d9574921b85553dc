/*
 * Binds a live-description layout to its view model and click handler. Setters and the LiveData
 * change callback set bits in the dirty-flag mask under a lock, then request a rebind.
 * executeBindings takes and clears that mask and updates only the views whose bits are set: it
 * sets the top view's height from viewModel.topHeight and sets the back view's click listener to
 * the event's onBack. updateLiveDataRegistration keeps the binding observing whichever topHeight
 * LiveData the current view model returns, so later value changes set flag 0.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionActivity;
import com.renrador.www.yinglanghuashi.R;

@SuppressWarnings("unchecked")
public class ActivityLiveDescriptionBindingImpl extends ActivityLiveDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 and 4 in the bindings
        // array; slots 0 to 2 hold the root, top and back views, which are cast by index in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.rc_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnBackAndroidViewViewOnClickListener;

    public ActivityLiveDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count, covering slots 0 to 4, so mapBindings returns an array large
        // enough for every index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLiveDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields: only viewModel.topHeight,
        // at local id 0, which onFieldChange and updateLiveDataRegistration both use.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the height and listener
        // even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. Both masks used in executeBindings, 0xb and 0xc, contain it, so
                // this single bit refreshes both the top height and the back listener.
                mDirtyFlags = 0x8L;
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
        // 13: viewModel, 7: event
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionActivity.Action) variable);
        }
        else {
            // Unknown ids return false, so a caller setting a variable this layout does not
            // declare can tell it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is inside mask 0xb, so a new view model makes the next pass re-read topHeight
            // and move the LiveData observation to the new instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionActivity.Action Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 2 is only inside mask 0xc, so swapping the event rebuilds the back listener
            // without touching the height.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot passed to updateLiveDataRegistration(0, ...), so this
                // case fires when the observed topHeight LiveData changes.
                return onChangeViewModelTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting flag 0 signals that a rebind is needed; 0x1 is
                    // inside mask 0xb, so only the height branch reruns.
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
            // The mask is copied and zeroed in one locked step, so flags set while views are being
            // updated stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionViewModel viewModel = mViewModel;
        int viewModelTopHeightGetValue = 0;
        com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionActivity.Action event = mEvent;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopHeight = null;

        // 0xb combines flags 0, 1 and 3: a topHeight change, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Called even when viewModelTopHeight is null, so clearing the view model also
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelTopHeight);

                // safeUnbox maps a null Integer to 0, so a missing view model or an unset value
                // gives setViewHeight a height of 0.
                if (viewModelTopHeight != null) {
                    // read viewModel.topHeight.getValue()
                    viewModelTopHeightGetValue = ViewDataBinding.safeUnbox(viewModelTopHeight.getValue());
                }
        }
        OnClickListenerImpl eventOnBackAndroidViewViewOnClickListener = null;
        // 0xc combines flags 2 and 3: a new event or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null event the listener variable stays null, so the back view ends up with no
            // click listener. Otherwise one cached OnClickListenerImpl is created on first use and
            // pointed at the current event.
            if (event != null) {
                // read event.onBack(View)
                eventOnBackAndroidViewViewOnClickListener = (((mEventOnBackAndroidViewViewOnClickListener == null) ? (mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnBackAndroidViewViewOnClickListener).setValue(event));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current event; it is replaced by setValue on each listener rebind rather than
         * by a new instance.
         */
        private LiveDescriptionActivity.Action value;
        /**
         * Returns null for a null event so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(LiveDescriptionActivity.Action value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the event's onBack.
            this.value.onBack(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
