/*
 * Shows splash-screen progress: the view model's step LiveData supplies a text and a percent,
 * written to stepView and the progress bar. Setting the view model or a change in the step's value
 * marks bits in mDirtyFlags. executeBindings clears them and re-reads the step. The event object
 * is stored but no binding reads it.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all three slots come from bound views: 0 is the root, 1 the
        // progress bar, 2 stepView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView stepView;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, used for the step at registration 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.stepView.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the single mask 0xb used by executeBindings, so the first pass binds
                // both views.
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
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.splash.SplashViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.splash.SplashActivity.SplashEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the event without marking a flag or requesting a rebind; its bit 0x4 is left out of
     * mask 0xb, so no binding depends on it.
     */
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.splash.SplashActivity.SplashEvent Event) {
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStep((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.activities.splash.SplashViewModel.Step>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, a whole-value change of the step.
     */
    private boolean onChangeViewModelStep(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.activities.splash.SplashViewModel.Step> ViewModelStep, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a step change that arrives during the update
            // gets its own pass.
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.splash.SplashViewModel viewModel = mViewModel;
        java.lang.String viewModelStepStep = null;
        com.renrador.luoyiwangluo.activities.splash.SplashViewModel.Step viewModelStepValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.activities.splash.SplashViewModel.Step> viewModelStep = null;
        int viewModelStepValuePercent = 0;

        // 0xb is the step bit, the view-model bit and the full bit. For example setViewModel sets
        // 0x2, and 0x2 & 0xb is nonzero, so the step is re-read and re-registered.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.getStep();
                }
                // Registering even a null LiveData drops the observer on a replaced or cleared
                // view model.
                updateLiveDataRegistration(0, viewModelStep);


                if (viewModelStep != null) {
                    // read viewModel.step.value
                    viewModelStepValue = viewModelStep.getValue();
                }


                // When the step holds no value, the text stays null and the percent stays 0, so
                // the bar is set to 0.
                if (viewModelStepValue != null) {
                    // read viewModel.step.value.step
                    viewModelStepStep = viewModelStepValue.getStep();
                    // read viewModel.step.value.percent
                    viewModelStepValuePercent = viewModelStepValue.getPercent();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepView, viewModelStepStep);
            this.progress.setProgress(viewModelStepValuePercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.step
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
