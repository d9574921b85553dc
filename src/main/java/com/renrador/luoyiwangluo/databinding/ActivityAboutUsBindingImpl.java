/*
 * Concrete About Us binding that keeps the screen's views in step with AboutUsViewModel and routes
 * clicks to AboutUsEvent. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits and refreshes only the views whose
 * mask matches. The bits are 0x1 currentVersion, 0x2 topHeight and 0x4 appName (LiveData slots 0
 * to 2), 0x8 view model, 0x10 event and 0x20 full refresh. For example, a change to currentVersion
 * sets only 0x1, which meets mask 0x29 alone, so only the version text is rewritten.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrador.www.yinglanghuashi.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Views without a binding tag are found by id and stored at these indices of the bindings
		// array, after the tagged views at 0 to 6, which is why mapBindings is given nine slots.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.action_view, 7);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.company, 8);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	/**
	 * Text views with no public handle: mboundView3 shows appName and mboundView6 shows
	 * currentVersion.
	 */
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView3;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView6;
	// variables
	private OnClickListenerImpl mEventBackEventAndroidViewViewOnClickListener;
	/**
	 * Listener objects are created on first use and kept across rebinds, then pointed at whatever
	 * event is current.
	 */
	private OnClickListenerImpl1 mEventQrEventAndroidViewViewOnClickListener;
	private OnClickListenerImpl2 mEventCheckEventAndroidViewViewOnClickListener;

	public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine binding slots: 0 to 6 for tagged views, and 7 and 8 for the views listed in
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the count of LiveData observation slots and matches the cases in onFieldChange;
		// slots 7 and 8 supply actionView and company, and slots 1, 2, 4 and 5 supply the other
		// public views.
		super(bindingComponent, root, 3
			, (android.view.View) bindings[7]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatButton) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
			, (android.view.View) bindings[1]
			);
		// The tags only served to locate views during mapping, so each tagged view's tag is reset
		// to null afterwards.
		this.back.setTag(null);
		this.checkUpgrade.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
		this.mboundView6.setTag(null);
		this.qrCode.setTag(null);
		this.top.setTag(null);
		setRootTag(root);
		// Sets the full-refresh bit so the first executeBindings fills every view, even before any
		// variable has been set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: the field starts with every bit set, and 0x20 alone is
				// enough because every mask tested in executeBindings includes it, so no pending
				// update is lost.
				mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// A bit still set by a setter or a LiveData callback means executeBindings has not yet
			// handled it.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 13 and 7 are the variable ids routed to setViewModel and setEvent, and the setters reuse
		// them in notifyPropertyChanged; any other id returns false, meaning the variable does not
		// belong to this binding.
		if (13 == variableId) {
			setViewModel((com.renrador.luoyiwangluo.activities.aboutUs.AboutUsViewModel) variable);
		}
		else if (7 == variableId) {
			setEvent((com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.aboutUs.AboutUsViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x8 is part of masks 0x29, 0x2a and 0x2c, so a new view model causes all three
			// LiveData fields to be re-read and re-registered.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}
	public void setEvent(@Nullable com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent Event) {
		this.mEvent = Event;
		synchronized(this) {
			// Bit 0x10 meets only mask 0x30, so swapping the handler rewires the three click
			// listeners and leaves the text and height alone.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration: 0 currentVersion, 1
		// topHeight, 2 appName. Returning true tells the base class that a rebind is needed; an
		// unknown slot returns false.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelCurrentVersion((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeViewModelTopHeight((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer>) object, fieldId);
			case 2 :
				return onChangeViewModelAppName((com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelCurrentVersion(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelCurrentVersion, int fieldId) {
		// Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
		// false, and the two handlers below follow the same rule.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTopHeight(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> ViewModelTopHeight, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAppName(com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> ViewModelAppName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and zeroing the flags under the lock means a change that arrives while the
			// views are being updated sets fresh bits for the next pass instead of being wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelCurrentVersionValue = null;
		java.lang.Integer viewModelTopHeightValue = null;
		java.lang.String viewModelAppNameValue = null;
		int integerSafeUnboxViewModelTopHeightValue = 0;
		com.renrador.luoyiwangluo.activities.aboutUs.AboutUsViewModel viewModel = mViewModel;
		com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent event = mEvent;
		com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelCurrentVersion = null;
		com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.Integer> viewModelTopHeight = null;
		com.renrador.mvvm.tools.SingleMutableLiveDate<java.lang.String> viewModelAppName = null;
		OnClickListenerImpl eventBackEventAndroidViewViewOnClickListener = null;
		OnClickListenerImpl1 eventQrEventAndroidViewViewOnClickListener = null;
		OnClickListenerImpl2 eventCheckEventAndroidViewViewOnClickListener = null;

		// Mask 0x2f covers every bit that can require reading the view model: the three LiveData
		// bits, the view-model bit and full refresh.
		if ((dirtyFlags & 0x2fL) != 0) {


			if ((dirtyFlags & 0x29L) != 0) {

					if (viewModel != null) {
						// read viewModel.currentVersion
						viewModelCurrentVersion = viewModel.getCurrentVersion();
					}
					// Points slot 0 at the current LiveData, or at null when there is no view
					// model, so that onFieldChange case 0 tracks the right object.
					updateLiveDataRegistration(0, viewModelCurrentVersion);


					if (viewModelCurrentVersion != null) {
						// read viewModel.currentVersion.value
						viewModelCurrentVersionValue = viewModelCurrentVersion.getValue();
					}
			}
			if ((dirtyFlags & 0x2aL) != 0) {

					if (viewModel != null) {
						// read viewModel.topHeight
						viewModelTopHeight = viewModel.getTopHeight();
					}
					updateLiveDataRegistration(1, viewModelTopHeight);


					// A missing view model or an empty LiveData leaves the value null, and
					// safeUnbox then turns it into 0, so the top view's height becomes 0 instead
					// of failing on unboxing.
					if (viewModelTopHeight != null) {
						// read viewModel.topHeight.value
						viewModelTopHeightValue = viewModelTopHeight.getValue();
					}


					// read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.topHeight.value)
					integerSafeUnboxViewModelTopHeightValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopHeightValue);
			}
			if ((dirtyFlags & 0x2cL) != 0) {

					if (viewModel != null) {
						// read viewModel.appName
						viewModelAppName = viewModel.getAppName();
					}
					updateLiveDataRegistration(2, viewModelAppName);


					if (viewModelAppName != null) {
						// read viewModel.appName.value
						viewModelAppNameValue = viewModelAppName.getValue();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x30L) != 0) {

			// With a null event the listener locals stay null, and the block below then clears all
			// three click listeners.
			if (event != null) {
					// setValue stores the current event and returns the listener itself, so the
					// same object is reused on every rebind.
					if (this.mEventBackEventAndroidViewViewOnClickListener == null) {
						this.mEventBackEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
					}
				eventBackEventAndroidViewViewOnClickListener = this.mEventBackEventAndroidViewViewOnClickListener.setValue(event);
					if (this.mEventQrEventAndroidViewViewOnClickListener == null) {
						this.mEventQrEventAndroidViewViewOnClickListener = new OnClickListenerImpl1();
					}
				eventQrEventAndroidViewViewOnClickListener = this.mEventQrEventAndroidViewViewOnClickListener.setValue(event);
					if (this.mEventCheckEventAndroidViewViewOnClickListener == null) {
						this.mEventCheckEventAndroidViewViewOnClickListener = new OnClickListenerImpl2();
					}
				eventCheckEventAndroidViewViewOnClickListener = this.mEventCheckEventAndroidViewViewOnClickListener.setValue(event);
			}
		}
		// Runs whenever 0x10 or 0x20 is set, even when event is null, and that is how earlier
		// listeners get removed.
		if ((dirtyFlags & 0x30L) != 0) {

			this.back.setOnClickListener(eventBackEventAndroidViewViewOnClickListener);
			this.checkUpgrade.setOnClickListener(eventCheckEventAndroidViewViewOnClickListener);
			this.qrCode.setOnClickListener(eventQrEventAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x2cL) != 0) {

			// Example: a change to appName sets 0x4, and 0x4 & 0x2c is nonzero, so this text is
			// rewritten while the other views are skipped.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAppNameValue);
		}
		if ((dirtyFlags & 0x29L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentVersionValue);
		}
		if ((dirtyFlags & 0x2aL) != 0) {

			// The height goes through the app's DataBinding.setViewHeight helper with the unboxed
			// value, which is 0 when the view model or its value is missing.
			com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, integerSafeUnboxViewModelTopHeightValue);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent value;
		public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent value) {
			this.value = value;
			// Returns null for a null handler so the view gets no listener at all, rather than one
			// whose onClick would dereference null.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// value is always non-null when this runs from a view, because setValue hands this
			// object out only after storing a non-null handler.
			value.backEvent(arg0); 
		}
	}
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent value;
		public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Same pattern as OnClickListenerImpl, forwarding the clicked view to qrEvent.
			value.qrEvent(arg0); 
		}
	}
	public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
		private com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent value;
		public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity.AboutUsEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Same pattern again, forwarding the click on checkUpgrade to checkEvent.
			value.checkEvent(arg0); 
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
