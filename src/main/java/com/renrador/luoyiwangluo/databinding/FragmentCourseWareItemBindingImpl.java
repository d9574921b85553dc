/*
 * Builds the courseware page binding: mapBindings fills a two-slot array with the root and the
 * image, the constructor moves them into fields, and invalidateAll schedules the first pass.
 * setVariable routes ids 13 and 7 to setViewModel and setEvent. Each setter stores its value, sets
 * a dirty bit, notifies listeners with the same id and requests a rebind. executeBindings takes
 * and clears the bits under the lock.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * Binds CourseWareItemViewModel and ItemEvent to one courseware page. Both are held for the fragment; no expression reads them.
 */
public class FragmentCourseWareItemBindingImpl extends FragmentCourseWareItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 follows the root at slot 0; the constructor reads bindings[1] as the PhotoView.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCourseWareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCourseWareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no live data or observable is registered.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tim.uikit.component.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, set above the viewModel and event bits 0x1 and
                // 0x2.
                mDirtyFlags = 0x4L;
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
        // 13 and 7 are the ids this class pairs with the view model and the event. Any other id
        // returns false and stores nothing.
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemFragment.ItemEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, setViewModel followed by setEvent leaves 0x3 set, and
            // hasPendingBindings stays true until the next executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemFragment.ItemEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock, so a bit set by a concurrent setter lands either
            // in this pass or in the next one.
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemViewModel viewModel = mViewModel;
        com.renrador.luoyiwangluo.activities.courseWareCreate.fragments.CourseWareItemFragment.ItemEvent event = mEvent;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
