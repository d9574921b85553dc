/*
 * Binds the account-and-security screen by keeping a bitmask of pending changes, turning setter
 * calls and LiveData updates into bits, and writing the view model and event into the views on the
 * next rebind pass. setViewModel, setEvent and the topHeight observer each OR in a bit and request
 * a rebind. executeBindings then takes and clears the mask under the lock and redoes only the work
 * whose bits are set. The one observed value is viewModel.topHeight, which sizes the top view, and
 * the event is wrapped in a single reused click listener shared by six views.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 topHeight changed; 0x2 view model set; 0x4 event set; 0x8 full rebind.
 */
public class ActivityAccountAndSecurityBindingImpl extends ActivityAccountAndSecurityBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	// variables
	private OnClickListenerImpl mEventOnEventAndroidViewViewOnClickListener;

	public ActivityAccountAndSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Slots 0 to 7: the root and the seven views tagged binding_1 to binding_7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	/**
	 * The cast order must match the base constructor's parameters, for example back from slot 2
	 * and top from slot 1; a mismatch would cast the wrong view.
	 */
	private ActivityAccountAndSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One LiveData slot: viewModel.topHeight.
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (android.view.View) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			);
		// Clearing each bound view's tag frees it from the marker mapBindings used, and setRootTag
		// stores this binding on the root so it can be looked up from that view; invalidateAll
		// comes last so the first pass binds everything.
		this.back.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.securityBindPsw.setTag(null);
		this.securityBindTel.setTag(null);
		this.top.setTag(null);
		this.userCancel.setTag(null);
		this.userSecurity.setTag(null);
		this.userUsage.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This assigns rather than ORs: 0x8 alone lies in both 0xb and 0xc, so the next
				// executeBindings reruns every block.
				mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the all-ones starting value, counts as pending work.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// An unknown id returns false and leaves the mask untouched, so the caller can tell the
		// variable does not belong to this layout.
		if (13 == variableId) {
			setViewModel((com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityViewModel) variable);
		}
		else if (7 == variableId) {
			setEvent((com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityActivity.SecurityEvent) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityViewModel ViewModel) {
		// The field is written before the bit is set, so a pass that sees 0x2 reads the new view
		// model; 0x2 lies in 0xb, so topHeight is re-registered and reread.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityActivity.SecurityEvent Event) {
		// 0x4 lies only in the 0xc mask, so a new event rebinds the six click listeners and leaves
		// the height alone.
		this.mEvent = Event;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the only observed field, matching updateLiveDataRegistration(0, ...) in
		// executeBindings; any other slot returns false and triggers no rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
		// Only fieldId 0 marks bit 0x1; returning true is what lets the base class schedule a
		// rebind.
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
			// Reading and zeroing the mask together means that a change arriving while views are
			// being updated sets a fresh bit and is handled by a later pass instead of being
			// wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Integer viewModelTopHeightValue = null;
		int integerSafeUnboxViewModelTopHeightValue = 0;
		com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityViewModel viewModel = mViewModel;
		com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityActivity.SecurityEvent event = mEvent;
		com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
		OnClickListenerImpl eventOnEventAndroidViewViewOnClickListener = null;

		// Example: a topHeight update sets 0x1; 0x1 & 0xb is nonzero while 0x1 & 0xc is 0, so only
		// the height is recomputed and the click listeners are left alone.
		if ((dirtyFlags & 0xbL) != 0) {

				if (viewModel != null) {
					// read viewModel.topHeight
					viewModelTopHeight = viewModel.getTopHeight();
				}
				// Re-registering on every such pass moves the observer to whatever LiveData the
				// current view model returns; with a null view model this passes null and drops
				// the old observer.
				updateLiveDataRegistration(0, viewModelTopHeight);


				// A missing LiveData and a null value both reach safeUnbox as null, which yields
				// 0, so the top view is then given height 0.
				if (viewModelTopHeight != null) {
					// read viewModel.topHeight.value
					viewModelTopHeightValue = viewModelTopHeight.getValue();
				}


				// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.value)
				integerSafeUnboxViewModelTopHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightValue);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// With a null event the local stays null, and the block below clears the click
			// listener on all six views.
			if (event != null) {
					// One listener instance is created on first use and retargeted with setValue
					// on later passes.
					if (this.mEventOnEventAndroidViewViewOnClickListener == null) {
						this.mEventOnEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
					}
				eventOnEventAndroidViewViewOnClickListener = this.mEventOnEventAndroidViewViewOnClickListener.setValue(event);
			}
		}
		// batch finished
		if ((dirtyFlags & 0xcL) != 0) {

			this.back.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
			this.securityBindPsw.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
			this.securityBindTel.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
			this.userCancel.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
			this.userSecurity.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
			this.userUsage.setOnClickListener(eventOnEventAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0xbL) != 0) {

			// This runs on the same 0xb mask as the read above, so top always gets the value
			// computed in this pass.
			com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, integerSafeUnboxViewModelTopHeightValue);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityActivity.SecurityEvent value;
		/**
		 * Returns this only for a non-null event, so views receive this listener only while it
		 * holds an event.
		 */
		public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityActivity.SecurityEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Passes the clicked view, so onEvent receives which of the six views was pressed.
			value.onEvent(arg0); 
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
