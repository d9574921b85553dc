/*
 * Binds the roll-call screen to an ObtainRollCallViewModel and an ObtainEvent handler. Five
 * LiveData values drive the views: topHeight sets the top view's height, and cansubImage and
 * cameraText feed the camera button. className sets the class-name text, and showPics goes to
 * showView for the picture list. Nine views share one click listener that forwards to the event's
 * onEvent. Each input owns a bit in mDirtyFlags: 0x1 topHeight, 0x2 cansubImage, 0x4 cameraText,
 * 0x8 className, 0x10 showPics, 0x20 event, 0x40 view model and 0x80 full invalidation. Setters
 * and LiveData callbacks only set bits; executeBindings clears them and updates the affected
 * views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.obtainRollCall.ObtainRollCallActivity;
import com.renrador.luoyiwangluo.activities.obtainRollCall.ObtainRollCallViewModel;
import com.renrador.www.yinglanghuashi.R;

public class ActivityObtainRollCallBindingImpl extends ActivityObtainRollCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with an id but no binding expression go to slots 13 to 15 of the sixteen-slot
        // bindings array; slots 0 to 12 hold the root and the views that carry binding tags.
        sViewsWithIds.put(R.id.action_view, 13);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.layout_all, 14);
        sViewsWithIds.put(R.id.rc_user_call, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityObtainRollCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityObtainRollCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, hold the topHeight, cansubImage, cameraText, className
        // and showPics LiveData; each cast index must match the slot that mapBindings gave that
        // view.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Clears the tags used to find each bound view during mapping, so those tags are free
        // again.
        this.all.setTag(null);
        this.arrive.setTag(null);
        this.back.setTag(null);
        this.btnCamera.setTag(null);
        this.className.setTag(null);
        this.early.setTag(null);
        this.escape.setTag(null);
        this.late.setTag(null);
        this.leave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picLocal.setTag(null);
        this.submit.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0x80 and schedules the
        // first pass, which reads every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask that executeBindings tests, so a full invalidation refreshes
            // all views and re-registers all five observers.
            mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // 7 and 13 are the binding variable ids for event and viewModel; any other id leaves the
        // binding unchanged and returns false.
        if (7 == variableId) {
            setEvent((ObtainRollCallActivity.ObtainEvent) variable);
        } else if (13 == variableId) {
            setViewModel((ObtainRollCallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable ObtainRollCallActivity.ObtainEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 0x20 appears only in mask 0xa0, so a new event rebuilds the shared click
            // listener without re-reading any LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ObtainRollCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in all five LiveData masks (0xc1 to 0xd0) but not in 0xa0, so a new view
            // model re-reads and re-observes every LiveData and leaves the click listeners alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which LiveData changed, and each handler sets that value's bit; an
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelCansubImage((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelCameraText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelClassName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelShowPics((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
        // Field id 0 means the LiveData's value as a whole changed; the other slot handlers below
        // follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCansubImage(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> ViewModelCansubImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCameraText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCameraText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClassName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPics(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowPics, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a LiveData change that lands while
        // views are being updated sets new bits and causes another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObtainRollCallActivity.ObtainEvent event = mEvent;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;
        int viewModelTopHeightGet = 0;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
        ObtainRollCallViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelCansubImageGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Boolean> viewModelCansubImage = null;
        java.lang.String viewModelCameraTextGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCameraText = null;
        java.lang.String viewModelClassNameGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelClassName = null;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowPicsGet = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowPics = null;

        // 0xa0 is 0x20 | 0x80: a new event or a full invalidation.
        if ((dirtyFlags & 0xa0L) != 0) {

            // setValue points the reused listener at the current event and yields null for a null
            // event, which later clears the listeners on all nine views.
            if (event != null) {
                // read event::onEvent
                eventOnEventAndroidViewViewOnClickListener = (((mEventOnEventAndroidViewViewOnClickListener == null) ? (mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventOnEventAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // 0xdf is every bit except 0x20, so this outer check skips all LiveData reads when only
        // the event changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each inner mask is one LiveData bit plus 0x40 and 0x80; for example, 0xc1 is 0x1 |
            // 0x40 | 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topHeight
                    viewModelTopHeight = viewModel.getTopHeight();
                }
                // Moves slot 0's observer to the current LiveData, or removes it when there is
                // none; safeUnbox then turns a null value into height 0.
                updateLiveDataRegistration(0, viewModelTopHeight);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.getValue())
                viewModelTopHeightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cansubImage
                    viewModelCansubImage = viewModel.getCansubImage();
                }
                // Unlike topHeight, a missing cansubImage value is not unboxed; it stays null and
                // is passed on as null.
                updateLiveDataRegistration(1, viewModelCansubImage);


                if (viewModelCansubImage != null) {
                    // read viewModel.cansubImage.getValue()
                    viewModelCansubImageGet = viewModelCansubImage.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cameraText
                    viewModelCameraText = viewModel.getCameraText();
                }
                // Slot 2 follows the current cameraText LiveData; a null view model, LiveData or
                // value leaves the text null.
                updateLiveDataRegistration(2, viewModelCameraText);


                if (viewModelCameraText != null) {
                    // read viewModel.cameraText.getValue()
                    viewModelCameraTextGet = viewModelCameraText.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.className
                    viewModelClassName = viewModel.getClassName();
                }
                // Slot 3 follows the className LiveData in the same way, and its value may also be
                // null.
                updateLiveDataRegistration(3, viewModelClassName);


                if (viewModelClassName != null) {
                    // read viewModel.className.getValue()
                    viewModelClassNameGet = viewModelClassName.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPics
                    viewModelShowPics = viewModel.getShowPics();
                }
                // Slot 4 follows showPics; its Visible value is null when there is no view model,
                // LiveData or value.
                updateLiveDataRegistration(4, viewModelShowPics);


                if (viewModelShowPics != null) {
                    // read viewModel.showPics.getValue()
                    viewModelShowPicsGet = viewModelShowPics.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {

            // All nine views share one listener, so onEvent receives the clicked view and must
            // tell the views apart itself.
            this.all.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.arrive.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnCamera.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.early.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.escape.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.late.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.leave.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        // Example: cansubImage posting false sets 0x2. Because 0x2 & 0xc2 is nonzero and 0x2 &
        // 0xc4 is zero, only clickAbleSet runs and the camera text is not rewritten.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.btnCamera, viewModelCansubImageGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // btnCamera is driven by three inputs, each updated on its own: the listener under
            // 0xa0, the clickable flag under 0xc2 and the text under 0xc4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCamera, viewModelCameraTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the possibly null Visible value to showView for the picture list.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.picLocal, viewModelShowPicsGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs only when topHeight, the view model or a full invalidation is among the changed
            // bits; with 0x1 set alone, none of the earlier view updates run.
            com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that clicks are forwarded to; it is repointed on each rebind that includes a
         * new event.
         */
        private ObtainRollCallActivity.ObtainEvent value;

        /**
         * Returning null for a null event lets the caller clear the listeners instead of
         * installing one with no target.
         */
        public OnClickListenerImpl setValue(ObtainRollCallActivity.ObtainEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, together with the clicked view, to the current event's
            // onEvent.
            this.value.onEvent(arg0);
        }
    }
}
