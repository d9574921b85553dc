/*
 * Binds the forum review screen's layout to a ReviewEvent; a ForumReviewViewModel can also be set,
 * but no value is read from it here. setEvent sets bit 0x2 and requests a rebind. executeBindings
 * then installs one click listener on both back and submit, and that listener forwards to the
 * event. No LiveData is observed, so onFieldChange never reports a change.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hzw.doodle.R;

public class ActivityForumReviewBindingImpl extends ActivityForumReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots 3 to 7; slots 0 to 2 hold the root and the tagged back and
     * submit views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.action_view, 4);
        sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_input, 5);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.input, 6);
        sViewsWithIds.put(com.renrador.www.yinglanghuashi.R.id.rc_image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl eventClickListener;

    // ViewModel
    @Override
    public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.forumReview.ForumReviewViewModel ViewModel) {
        // Only stores the reference. executeBindings reads nothing from the view model, so no
        // dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity.ReviewEvent Event) {
        this.mEvent = Event;
        // Bit 0x2 is tested through mask 0x6 in executeBindings, and the lock pairs with the
        // snapshot taken there.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 13 goes to setViewModel and id 7 to setEvent; any other id returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.renrador.luoyiwangluo.activities.forumReview.ForumReviewViewModel) variable);
        }
        else if (7 == variableId) {
            setEvent((com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity.ReviewEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityForumReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 2 come from tagged views and 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForumReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed LiveData slots, which is why onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x4, which is inside mask 0x6, so the first
        // pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slot is ever registered, so every field change is ignored and no rebind
        // follows.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setEvent that arrives mid-pass leaves its
        // bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity.ReviewEvent eventValue = mEvent;
        android.view.View.OnClickListener eventClickListener = null;

        // 0x6 is Event (0x2) or invalidateAll (0x4). A null event leaves the listener null, which
        // clears the clicks on back and submit. Otherwise the cached OnClickListenerImpl is
        // created once and then repointed at the event.
        if ((dirtyFlags & 0x6L) != 0 && eventValue != null) {
            // read Event::onEvent
            eventClickListener = (((this.eventClickListener == null) ? (this.eventClickListener = new OnClickListenerImpl()) : this.eventClickListener).setValue(eventValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.back.setOnClickListener(eventClickListener);
            this.submit.setOnClickListener(eventClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that receives every click, together with the clicked view.
         */
        private com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity.ReviewEvent value;
        public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity.ReviewEvent value) {
            this.value = value;
            // Returns null for a null event, so setOnClickListener receives null and the click is
            // removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEvent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): Event
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
