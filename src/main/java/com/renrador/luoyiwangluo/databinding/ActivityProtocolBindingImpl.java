/*
 * Concrete binding for activity_protocol that keeps a MaterialCheckBox in two-way sync with the
 * LiveData from ProtocalModel.isChecked() and makes the back image call onBackPressed on the bound
 * Activity. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the parts whose bits are
 * set. A user toggle travels back through the inverse listener into the LiveData, whose change
 * sets bit 0x1 and reapplies the value to the checkbox.
 */
package com.renrador.luoyiwangluo.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.renrador.luoyiwangluo.activities.protocol.ProtocalModel;
import com.renrador.luoyiwangluo.generated.callback.OnClickListener;
import com.renrador.www.yinglanghuashi.R;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills; slots 0 to 2 (root, back,
        // checkbox) are found by their layout tags instead. Slots 3 to 8 line up with the
        // positional casts in the constructor, for example slot 8 becomes bottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(cn.hzw.doodle.R.id.top, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.bottom_container, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.bottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // listeners
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox state changes and copies the new state into checked.isChecked()
        // only when both checked and that LiveData are non-null. With no model bound, the toggle
        // changes the view alone.
        @Override
        public void onChange() {
            // Inverse of checked.isChecked()
            //         is checked.isChecked() = callbackArg_0
            boolean callbackArg_0 = mboundView2.isChecked();
            // checked
            ProtocalModel activityChecked = mChecked;
            // checked != null
            boolean activityCheckedJavaLangObjectNull = false;
            // checked.isChecked()
            MutableLiveData<Boolean> activityCheckedIsChecked = null;
            // checked.isChecked() != null
            boolean activityCheckedIsCheckedJavaLangObjectNull = false;

            activityCheckedJavaLangObjectNull = (activityChecked) != (null);
            if (activityCheckedJavaLangObjectNull) {

                activityCheckedIsChecked = activityChecked.isChecked();

                activityCheckedIsCheckedJavaLangObjectNull = (activityCheckedIsChecked) != (null);
                if (activityCheckedIsCheckedJavaLangObjectNull) {

                    activityCheckedIsChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 9 views indexed as sViewsWithIds and the
        // layout tags describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the checked.isChecked() LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value; 0x8 alone still enables every
                // branch of executeBindings because both masks, 0xb and 0x8, contain it.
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
        // Id 3 is checked and id 1 is activity; any other id returns false, so the caller knows
        // this layout has no such variable.
        if (3 == variableId) {
            setChecked((com.renrador.luoyiwangluo.activities.protocol.ProtocalModel) variable);
        }
        else if (1 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(@Nullable ProtocalModel Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so the next pass re-reads isChecked() and re-registers
            // its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setActivity(@Nullable Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x4; the activity is read only when the back
            // image is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isChecked() LiveData; a change there sets bit 0x1 and returns true so
            // ViewDataBinding requests a rebind.
            case 0 :
                return onChangeCheckedIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckedIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckedIsChecked, int fieldId) {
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
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean agreeChecked = false;
        com.renrador.luoyiwangluo.activities.protocol.ProtocalModel checked = mChecked;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkedIsChecked = null;
        android.app.Activity activity = mActivity;
        boolean checkedJavaLangObjectNull = false;

        if ((dirtyFlags & 0xbL) != 0) {

                if (checked != null) {
                    // read checked.isChecked()
                    checkedIsChecked = checked.isChecked();
                }
                // Registers the current LiveData in slot 0, or clears the slot when checked is
                // null, so a replaced model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, checkedIsChecked);

                if (checkedIsChecked != null) {
                    // read checked.isChecked().getValue()
                    agreeChecked = checkedIsChecked.getValue();
                }
            // read safeUnbox(checked.isChecked().getValue())
            checkedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(agreeChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidate (bit 0x8), since they depend on
            // neither variable.
            this.back.setOnClickListener(mCallback55);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: after setChecked the flags are 0x2, 0x2 & 0xb is nonzero, so the checkbox
            // is refreshed; after only setActivity, 0x4 & 0xb is zero and it is not.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, checkedJavaLangObjectNull);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        android.app.Activity activity = mActivity;

        // A null activity makes the click a no-op.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked.isChecked()
        flag 1 (0x2L): checked
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
