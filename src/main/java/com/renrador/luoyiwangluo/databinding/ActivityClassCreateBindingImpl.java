/*
 * Binds the class-creation screen's layout to a ClassCreateViewModel and a CCreateEvent click
 * handler through androidx data binding. Setting either variable, or a change in any of four
 * observed LiveData fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits and refreshes only the matching views. Bits 0 to 3 track showName,
 * addText, changeClassMaster and showMasterIcon, bit 4 the event, bit 5 the view model and bit 6 a
 * full refresh. Four clickable views share one cached listener that forwards each click to the
 * event's onEvent.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrador.www.yinglanghuashi.R;

/**
 * The view fields such as add, btnAddMaster, cdIcon and txvMasterName, and the mEvent and
 * mViewModel fields, come from ActivityClassCreateBinding and are filled through the super
 * constructor and the setters below.
 */
public class ActivityClassCreateBindingImpl extends ActivityClassCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 7 to 16 of the bindings array; these views take no bound
        // values but are still passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest, 7);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.cd_img, 8);
        sViewsWithIds.put(R.id.cover, 9);
        sViewsWithIds.put(R.id.input_name, 10);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.layout_master, 11);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.icon_class_master, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.input_description, 14);
        sViewsWithIds.put(cn.hzw.doodle.R.id.top, 15);
        sViewsWithIds.put(R.id.action_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

    public ActivityClassCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 17-slot array, indices 0 to 16, filled from the id table above and
        // the layout's binding markers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClassCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots observed, matching localFieldId 0 to 3. Each cast must
        // match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that marked these bound views for mapBindings once they have been
        // located.
        this.add.setTag(null);
        this.back.setTag(null);
        this.btnAddMaster.setTag(null);
        this.cdIcon.setTag(null);
        this.complete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvMasterName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x40 and schedules the first bind, so every
        // block runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, which every mask in executeBindings includes (0x50 and 0x61 to
                // 0x68), so one value forces a full refresh and overwrites any bits set earlier.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 13 go to setEvent and setViewModel; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateActivity.CCreateEvent) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateActivity.CCreateEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Example: 0x10 matches only the 0x50 mask, so the next bind rebuilds the click
            // listeners and skips the four LiveData blocks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in 0x61, 0x62, 0x64 and 0x68 but not in 0x50, so a new view model re-reads
            // and re-observes all four fields and leaves the listeners alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showName, 1 addText,
        // 2 changeClassMaster and 3 showMasterIcon. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddText((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChangeClassMaster((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowMasterIcon((com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelShowName, int fieldId) {
        // fieldId 0 means the LiveData value changed. Each of the four handlers sets its own bit,
        // 0x1 to 0x8, and returns true so a rebind is scheduled; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddText(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAddText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeClassMaster(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelChangeClassMaster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMasterIcon(com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowMasterIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under one lock lets a change made during the pass set new
        // bits and trigger another bind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShowNameGetValue = null;
        com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateActivity.CCreateEvent event = mEvent;
        com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowMasterIconGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelChangeClassMaster = null;
        java.lang.String viewModelChangeClassMasterGetValue = null;
        java.lang.String viewModelAddTextGetValue = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelShowName = null;
        com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateViewModel viewModel = mViewModel;
        com.renrador.mvvm.tools.SingleMutableLiveDate<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowMasterIcon = null;
        com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAddText = null;
        OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

        // Runs for a new event or a full refresh; with a null event the local listener stays null,
        // and the four views lose their click listener.
        if ((dirtyFlags & 0x50L) != 0) {

                if (event != null) {
                    // reuse the cached click listener, pointed at the current event
                    if (mEventOnEventAndroidViewViewOnClickListener == null) {
                        mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns this for a non-null event, so add, back, btnAddMaster and
                    // complete share one instance.
                    eventOnEventAndroidViewViewOnClickListener = mEventOnEventAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // Mask 0x61 is bit 0 (showName), bit 5 (viewModel) and bit 6 (full refresh); the next
        // three blocks swap in bits 1, 2 and 3.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showName
                    viewModelShowName = viewModel.getShowName();
                }
                // Runs even with a null LiveData, moving or dropping the observer in slot 0 so an
                // old view model stops updating txvMasterName.
                updateLiveDataRegistration(0, viewModelShowName);


                if (viewModelShowName != null) {
                    // read viewModel.showName.value
                    viewModelShowNameGetValue = viewModelShowName.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addText
                    viewModelAddText = viewModel.getAddText();
                }
                updateLiveDataRegistration(1, viewModelAddText);


                if (viewModelAddText != null) {
                    // read viewModel.addText.value
                    viewModelAddTextGetValue = viewModelAddText.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.changeClassMaster
                    viewModelChangeClassMaster = viewModel.getChangeClassMaster();
                }
                updateLiveDataRegistration(2, viewModelChangeClassMaster);


                if (viewModelChangeClassMaster != null) {
                    // read viewModel.changeClassMaster.value
                    viewModelChangeClassMasterGetValue = viewModelChangeClassMaster.getValue();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMasterIcon
                    viewModelShowMasterIcon = viewModel.getShowMasterIcon();
                }
                updateLiveDataRegistration(3, viewModelShowMasterIcon);


                if (viewModelShowMasterIcon != null) {
                    // read viewModel.showMasterIcon.value
                    viewModelShowMasterIconGetValue = viewModelShowMasterIcon.getValue();
                }
        }

        // Each write below reuses its read block's mask, so a view changes only when its value was
        // re-read; null values from a missing view model are still written.
        if ((dirtyFlags & 0x50L) != 0) {

            this.add.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.btnAddMaster.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
            this.complete.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.add, viewModelAddTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // btnAddMaster shows the changeClassMaster value, and TextViewBindingAdapter.setText
            // skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddMaster, viewModelChangeClassMasterGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // cdIcon gets the showMasterIcon value, which is null when there is no view model or
            // no value yet.
            com.renrador.luoyiwangluo.tools.DataBinding.showView(this.cdIcon, viewModelShowMasterIconGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // txvMasterName shows showName; flag 0 or a new view model (0x61) brings it here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvMasterName, viewModelShowNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Within this class the instance is only installed after setValue with a non-null event,
         * so onClick calls value without a null check.
         */
        private com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateActivity.CCreateEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateActivity.CCreateEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes along the clicked view, which is all the handler receives to tell the four
            // views sharing this listener apart.
            value.onEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showName
        flag 1 (0x2L): viewModel.addText
        flag 2 (0x4L): viewModel.changeClassMaster
        flag 3 (0x8L): viewModel.showMasterIcon
        flag 4 (0x10L): event
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
