/*
 * Binds the views of a form screen to a TencentLiveCreateViewModel and a CreateEvent handler.
 * Setting either variable, or a change in any of the twenty LiveData values it observes, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views tied to the bits that are set. The view model's
 * LiveData values drive text, checked state, visibility, clickability, height and progress. The
 * event object is wrapped in seven reusable click listener classes, each forwarding a click to one
 * CreateEvent method.
 */
package com.renrador.luoyiwangluo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity;
import com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateViewModel;
import com.renrador.www.yinglanghuashi.R;

/**
 * Views are looked up once in the constructor and kept in final fields, so each rebind only
 * reassigns values and listeners and never searches the view tree.
 */
public class ActivityTencentLiveCreateBindingImpl extends ActivityTencentLiveCreateBinding {

	/**
	 * Null because the layout pulls in no included sub-layouts for mapBindings to resolve.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots 25 to 40 of the bindings array, for views that have an id but no
	 * bound expression, so mapBindings can still place them in the array.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// For example, the view with id action_view lands in bindings[25], which the private
		// constructor passes to the superclass as its first view argument.
		sViewsWithIds.put(R.id.action_view, 25);
		sViewsWithIds.put(R.id.img_cover, 26);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.btn_add_broadcaster, 27);
		sViewsWithIds.put(R.id.rc_broadcaster, 28);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_start_time, 29);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_duration, 30);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.container_section, 31);
		sViewsWithIds.put(R.id.rc_section, 32);
		sViewsWithIds.put(R.id.rg_free, 33);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.yuan, 34);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.info_free, 35);
		sViewsWithIds.put(R.id.switch_save, 36);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.txv_preview, 37);
		sViewsWithIds.put(R.id.rc_description, 38);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline_left, 39);
		sViewsWithIds.put(com.renrador.luoyiwangluo.R.id.guideline_right, 40);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	/**
	 * Views without an id have no superclass field, so they are kept here under their slot index;
	 * bindings[13] shows the durationText value.
	 */
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView13;
	/**
	 * Slot 4 shows the view model's title value.
	 */
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView4;
	/**
	 * Slot 6 is both shown or hidden by showPicWant and clickable through the same onPicWant
	 * listener as btnChange.
	 */
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView6;
	/**
	 * Slot 7 is shown or hidden by showImageLoading, and its progress follows coverProgress.
	 */
	@NonNull
	private final androidx.core.widget.ContentLoadingProgressBar mboundView7;
	// listeners
	@Nullable
	private OnClickListenerImpl6 mEventOnPicWantAndroidViewViewOnClickListener;
	/**
	 * Each listener field holds one reusable instance that is created on first need in
	 * executeBindings and then only has its CreateEvent swapped, so repeated rebinds do not
	 * allocate new listeners.
	 */
	@Nullable
	private OnClickListenerImpl5 mEventOnBackAndroidViewViewOnClickListener;
	@Nullable
	private OnClickListenerImpl4 mEventOnSubmitAndroidViewViewOnClickListener;
	@Nullable
	private OnClickListenerImpl3 mEventOnSelectTimeAndroidViewViewOnClickListener;
	@Nullable
	private OnClickListenerImpl2 mEventOnEditSectionAndroidViewViewOnClickListener;
	@Nullable
	private OnClickListenerImpl1 mEventOnNewBroadcasterAndroidViewViewOnClickListener;
	@Nullable
	private OnClickListenerImpl mEventOnSelectDurationAndroidViewViewOnClickListener;
	/**
	 * Bits 0x1 through 0x80000 mark the twenty LiveData values in the order of onFieldChange's
	 * local ids 0 to 19; 0x100000 marks a new event, 0x200000 a new view model and 0x400000 a full
	 * invalidation. The field starts with all bits set until the constructor's invalidateAll
	 * replaces it with 0x400000.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * Public entry point: mapBindings walks the root view and fills a 41-slot array, indexed 0 to
	 * 40, before the private constructor casts each slot.
	 */
	public ActivityTencentLiveCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count must exceed the highest index used, which is 40 in sViewsWithIds; a
		// smaller count would leave views out of the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes,
						sViewsWithIds));
	}

	/**
	 * Each bindings slot is cast to the widget type the layout declares there; a mismatch between
	 * the layout and these casts fails here with a ClassCastException.
	 */
	private ActivityTencentLiveCreateBindingImpl(DataBindingComponent bindingComponent,
	                                             View root, Object[] bindings) {
		// The 20 is the number of LiveData registration slots, matching the twenty cases of
		// onFieldChange and the ids passed to updateLiveDataRegistration.
		super(bindingComponent, root, 20
				, (android.view.View) bindings[25]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[8]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[15]
				, (com.google.android.material.checkbox.MaterialCheckBox) bindings[22]
				, (com.google.android.material.checkbox.MaterialCheckBox) bindings[20]
				, (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
				, (androidx.cardview.widget.CardView) bindings[23]
				, (androidx.cardview.widget.CardView) bindings[31]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
				, (androidx.constraintlayout.widget.Guideline) bindings[39]
				, (androidx.constraintlayout.widget.Guideline) bindings[40]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[26]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[35]
				, (androidx.appcompat.widget.AppCompatEditText) bindings[19]
				, (androidx.appcompat.widget.AppCompatEditText) bindings[5]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[9]
				, (com.google.android.material.radiobutton.MaterialRadioButton) bindings[16]
				, (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
				, (androidx.recyclerview.widget.RecyclerView) bindings[28]
				, (androidx.recyclerview.widget.RecyclerView) bindings[38]
				, (androidx.recyclerview.widget.RecyclerView) bindings[32]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
				, (android.widget.RadioGroup) bindings[33]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[11]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
				, (com.google.android.material.switchmaterial.SwitchMaterial) bindings[36]
				, (android.view.View) bindings[1]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[24]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[30]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[37]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[29]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[34]
		);
		// Tags on the bound views are cleared once mapBindings has located them, so no binding
		// marker stays on the live views.
		this.back.setTag(null);
		this.btnChange.setTag(null);
		this.btnDurationSelect.setTag(null);
		this.btnEditSection.setTag(null);
		this.cbFreePeople.setTag(null);
		this.cbFreeStudent.setTag(null);
		this.cbFreeVip.setTag(null);
		this.containerDuration.setTag(null);
		this.containerSave.setTag(null);
		this.containerStartTime.setTag(null);
		this.inputCharge.setTag(null);
		this.inputTitle.setTag(null);
		// Slot 0 is the root ConstraintLayout; it has no superclass field and is kept here.
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (androidx.core.widget.ContentLoadingProgressBar) bindings[7];
		this.mboundView7.setTag(null);
		this.newBroadcaster.setTag(null);
		this.rbFree.setTag(null);
		this.rbRechargeable.setTag(null);
		this.rechargeableInfo.setTag(null);
		this.startTime.setTag(null);
		this.submit.setTag(null);
		this.top.setTag(null);
		this.txvDescription.setTag(null);
		// Tags the root with this binding so the binding can later be found again from the root
		// view.
		setRootTag(root);
		// Marks everything dirty and schedules the first executeBindings, so every view gets its
		// initial value even before any variable is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than ORed: the 0x400000 bit alone is part of every mask in
			// executeBindings, so earlier bits add nothing.
			mDirtyFlags = 0x400000L;
		}
		// Rebinding is scheduled, not run here; the work happens in executeBindings.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// The lock pairs with every writer of mDirtyFlags, so a flag set on another thread is seen
		// here.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				// Any set bit, including only the event or view-model bit, counts as pending work.
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 7 is the id used for the event variable and 13 the id for the view model, matching the
		// ids the setters pass to notifyPropertyChanged.
		if (7 == variableId) {
			// The cast throws ClassCastException if a caller passes an object of another type
			// under id 7.
			setEvent((com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent) variable);
		}
		else if (13 == variableId) {
			setViewModel((com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateViewModel) variable);
		}
		else {
			// Any other id is reported as not handled, so the caller can tell this layout has no
			// such variable.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEvent(@Nullable TencentLiveCreateActivity.CreateEvent Event) {
		// The field is written before the rebind is requested, so the executeBindings that follows
		// reads the new event.
		this.mEvent = Event;
		synchronized(this) {
			// Bit 0x100000 falls only inside the 0x500000 mask, so a new event rebinds the click
			// listeners and nothing else.
			mDirtyFlags |= 0x100000L;
		}
		// Tells observers of this binding, as an Observable, that property 7 changed.
		notifyPropertyChanged(7);
		// Scheduling rather than binding at once lets several setter calls in a row fold into one
		// executeBindings pass.
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable TencentLiveCreateViewModel ViewModel) {
		// A null view model is accepted; executeBindings then unregisters all twenty LiveData
		// slots and feeds nulls or zeros to the views.
		this.mViewModel = ViewModel;
		synchronized(this) {
			// Bit 0x200000 is part of the mask of every LiveData block, so a new view model
			// re-reads and re-registers all twenty values.
			mDirtyFlags |= 0x200000L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot a LiveData was registered under in updateLiveDataRegistration,
		// so each case must keep the same number as its read block in executeBindings.
		switch (localFieldId) {
			case 0 :
				// The unchecked cast relies on slot 0 only ever holding the coverProgress
				// LiveData.
				return onChangeViewModelCoverProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 1 :
				return onChangeViewModelEditClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 2 :
				return onChangeViewModelDurationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 3 :
				return onChangeViewModelShowExchange((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
			case 4 :
				return onChangeViewModelFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 5 :
				return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 6 :
				return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 7 :
				return onChangeViewModelStartTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 8 :
				return onChangeViewModelNewBoradcasterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 9 :
				return onChangeViewModelShowModifyStartTime((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
			case 10 :
				return onChangeViewModelCanModifyStartTime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 11 :
				return onChangeViewModelShowPicWant((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
			case 12 :
				return onChangeViewModelShowCharge((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
			case 13 :
				return onChangeViewModelTopHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
			case 14 :
				return onChangeViewModelCanModifyBroadcaster((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 15 :
				return onChangeViewModelDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 16 :
				return onChangeViewModelBroadcastTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
			case 17 :
				return onChangeViewModelShowSave((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
			case 18 :
				return onChangeViewModelCanChangeFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 19 :
				return onChangeViewModelShowImageLoading((androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible>) object, fieldId);
		}
		// An unknown slot returns false, which tells the caller that no rebind is needed.
		return false;
	}
	/**
	 * coverProgress sets bit 0x1, which drives the progress value of mboundView7.
	 */
	private boolean onChangeViewModelCoverProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCoverProgress, int fieldId) {
		// A LiveData change is reported with fieldId 0, meaning the whole value changed; returning
		// true tells the caller that a rebind is needed.
		if (fieldId == 0) {
			synchronized(this) {
				// Set under the lock because this can run on a different call path from
				// executeBindings, which reads and clears the flags.
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * editClickable sets bit 0x2, which controls whether btnEditSection is clickable.
	 */
	private boolean onChangeViewModelEditClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditClickable, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * durationText sets bit 0x4, which sets the text of mboundView13.
	 */
	private boolean onChangeViewModelDurationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDurationText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * showExchange sets bit 0x8, which controls whether btnChange is shown.
	 */
	private boolean onChangeViewModelShowExchange(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowExchange, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * free sets bit 0x10, which sets the checked state of both rbFree and rbRechargeable.
	 */
	private boolean onChangeViewModelFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFree, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	/**
	 * price sets bit 0x20, which sets the text of inputCharge.
	 */
	private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * title sets bit 0x40, which sets the text of mboundView4.
	 */
	private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * startTimeText sets bit 0x80, which sets the text of startTime.
	 */
	private boolean onChangeViewModelStartTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartTimeText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * newBoradcasterText sets bit 0x100, which sets the text of newBroadcaster.
	 */
	private boolean onChangeViewModelNewBoradcasterText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewBoradcasterText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	/**
	 * showModifyStartTime sets bit 0x200, which controls whether both containerDuration and
	 * containerStartTime are shown.
	 */
	private boolean onChangeViewModelShowModifyStartTime(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowModifyStartTime, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	/**
	 * canModifyStartTime sets bit 0x400, which controls whether btnDurationSelect and startTime
	 * are clickable.
	 */
	private boolean onChangeViewModelCanModifyStartTime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanModifyStartTime, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	/**
	 * showPicWant sets bit 0x800, which controls whether mboundView6 is shown.
	 */
	private boolean onChangeViewModelShowPicWant(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowPicWant, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	/**
	 * showCharge sets bit 0x1000, which controls whether rechargeableInfo is shown.
	 */
	private boolean onChangeViewModelShowCharge(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowCharge, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * topHeight sets bit 0x2000, which sets the height of top.
	 */
	private boolean onChangeViewModelTopHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTopHeight, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * canModifyBroadcaster sets bit 0x4000, which controls whether newBroadcaster is clickable.
	 */
	private boolean onChangeViewModelCanModifyBroadcaster(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanModifyBroadcaster, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * descriptionText sets bit 0x8000, which sets the text of txvDescription.
	 */
	private boolean onChangeViewModelDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x8000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * broadcastTitle sets bit 0x10000, which sets the text of inputTitle.
	 */
	private boolean onChangeViewModelBroadcastTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBroadcastTitle, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x10000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * showSave sets bit 0x20000, which controls whether containerSave is shown.
	 */
	private boolean onChangeViewModelShowSave(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowSave, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x20000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * canChangeFree sets bit 0x40000, which controls whether the three checkboxes, inputCharge and
	 * both radio buttons are clickable.
	 */
	private boolean onChangeViewModelCanChangeFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanChangeFree, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x40000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * showImageLoading sets bit 0x80000, which controls whether mboundView7 is shown.
	 */
	private boolean onChangeViewModelShowImageLoading(androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> ViewModelShowImageLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x80000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs in three phases: take the dirty bits, read only the values whose bits are set while
	 * refreshing their LiveData registrations, then push only those values into views. Each read
	 * block and its matching write block use the same mask, so a value read in phase two is always
	 * written in phase three.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The bits are copied and cleared in one locked step, so a change that arrives during
			// this pass sets fresh bits and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Both variables are copied to locals once, so the whole pass works on one consistent pair
		// even if a setter runs meanwhile.
		com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent event = mEvent;
		com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateViewModel viewModel = mViewModel;
		android.view.View.OnClickListener eventOnPicWantAndroidViewViewOnClickListener = null;
		android.view.View.OnClickListener eventOnBackAndroidViewViewOnClickListener = null;
		android.view.View.OnClickListener eventOnSubmitAndroidViewViewOnClickListener = null;
		android.view.View.OnClickListener eventOnSelectTimeAndroidViewViewOnClickListener = null;
		android.view.View.OnClickListener eventOnEditSectionAndroidViewViewOnClickListener = null;
		android.view.View.OnClickListener eventOnNewBroadcasterAndroidViewViewOnClickListener = null;
		android.view.View.OnClickListener eventOnSelectDurationAndroidViewViewOnClickListener = null;
		// These locals keep their defaults when a block is skipped; that is harmless because the
		// matching write block is skipped under the same mask.
		int viewModelCoverProgressGet = 0;
		java.lang.Boolean viewModelEditClickableGet = null;
		java.lang.String viewModelDurationTextGet = null;
		com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowExchangeGet = null;
		boolean viewModelFreeGet = false;
		boolean viewModelFreeGetNot = false;
		java.lang.String viewModelPriceGet = null;
		java.lang.String viewModelTitleGet = null;
		java.lang.String viewModelStartTimeTextGet = null;
		java.lang.String viewModelNewBoradcasterTextGet = null;
		com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowModifyStartTimeGet = null;
		java.lang.Boolean viewModelCanModifyStartTimeGet = null;
		com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowPicWantGet = null;
		com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowChargeGet = null;
		int viewModelTopHeightGet = 0;
		java.lang.Boolean viewModelCanModifyBroadcasterGet = null;
		java.lang.String viewModelDescriptionTextGet = null;
		java.lang.String viewModelBroadcastTitleGet = null;
		com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowSaveGet = null;
		java.lang.Boolean viewModelCanChangeFreeGet = null;
		com.renrador.luoyiwangluo.tools.DataBinding.Visible viewModelShowImageLoadingGet = null;

		// 0x500000 is the event bit plus the full-invalidation bit. With a null event this block
		// is skipped, the listener locals stay null, and the later setOnClickListener calls remove
		// the listeners from the views.
		if ((dirtyFlags & 0x500000L) != 0 && event != null) {
			// listeners are created once and rebound to the current event
			if (this.mEventOnSelectDurationAndroidViewViewOnClickListener == null) {
				// Created only once per binding; later passes reuse the same object.
				this.mEventOnSelectDurationAndroidViewViewOnClickListener = new OnClickListenerImpl();
			}
			// setValue stores the event and returns the listener itself here, because the event is
			// known to be non-null inside this block.
			eventOnSelectDurationAndroidViewViewOnClickListener = this.mEventOnSelectDurationAndroidViewViewOnClickListener.setValue(event);
			if (this.mEventOnNewBroadcasterAndroidViewViewOnClickListener == null) {
				this.mEventOnNewBroadcasterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
			}
			eventOnNewBroadcasterAndroidViewViewOnClickListener = this.mEventOnNewBroadcasterAndroidViewViewOnClickListener.setValue(event);
			if (this.mEventOnEditSectionAndroidViewViewOnClickListener == null) {
				this.mEventOnEditSectionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
			}
			eventOnEditSectionAndroidViewViewOnClickListener = this.mEventOnEditSectionAndroidViewViewOnClickListener.setValue(event);
			if (this.mEventOnSelectTimeAndroidViewViewOnClickListener == null) {
				this.mEventOnSelectTimeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
			}
			eventOnSelectTimeAndroidViewViewOnClickListener = this.mEventOnSelectTimeAndroidViewViewOnClickListener.setValue(event);
			if (this.mEventOnSubmitAndroidViewViewOnClickListener == null) {
				this.mEventOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl4();
			}
			eventOnSubmitAndroidViewViewOnClickListener = this.mEventOnSubmitAndroidViewViewOnClickListener.setValue(event);
			if (this.mEventOnBackAndroidViewViewOnClickListener == null) {
				this.mEventOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl5();
			}
			eventOnBackAndroidViewViewOnClickListener = this.mEventOnBackAndroidViewViewOnClickListener.setValue(event);
			if (this.mEventOnPicWantAndroidViewViewOnClickListener == null) {
				this.mEventOnPicWantAndroidViewViewOnClickListener = new OnClickListenerImpl6();
			}
			eventOnPicWantAndroidViewViewOnClickListener = this.mEventOnPicWantAndroidViewViewOnClickListener.setValue(event);
		}
		// 0x6fffff covers all twenty LiveData bits plus the view-model and invalidation bits, so a
		// pass caused only by a new event skips every read. For example, flags of 0x20 from a
		// price change enter here and match only the 0x600020 block.
		if ((dirtyFlags & 0x6fffffL) != 0) {

			// Each block mask is the value's own bit ORed with 0x600000, so it fires for that
			// value's change, a new view model or invalidateAll.
			if ((dirtyFlags & 0x600001L) != 0) {
				// read ViewModel.coverProgress
				androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCoverProgress = null;
				if (viewModel != null) {
					viewModelCoverProgress = viewModel.getCoverProgress();
				}
				// Registers this binding as an observer of the current LiveData in slot 0 and
				// drops any previous one. Passing null, when there is no view model, just
				// unregisters. LiveData changes reach onFieldChange only once a lifecycle owner is
				// set on the binding.
				updateLiveDataRegistration(0, viewModelCoverProgress);
				// safeUnbox turns a missing view model or a null value into 0, so the progress bar
				// receives 0 rather than an exception.
				viewModelCoverProgressGet = safeUnbox(viewModelCoverProgress != null ? viewModelCoverProgress.getValue() : null);
			}
			if ((dirtyFlags & 0x600002L) != 0) {
				// read ViewModel.editClickable
				androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditClickable = null;
				if (viewModel != null) {
					viewModelEditClickable = viewModel.getEditClickable();
				}
				// Boolean values are kept boxed so that null reaches the clickAbleSet helper
				// unchanged.
				updateLiveDataRegistration(1, viewModelEditClickable);
				if (viewModelEditClickable != null) {
					viewModelEditClickableGet = viewModelEditClickable.getValue();
				}
			}
			if ((dirtyFlags & 0x600004L) != 0) {
				// read ViewModel.durationText
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDurationText = null;
				if (viewModel != null) {
					viewModelDurationText = viewModel.getDurationText();
				}
				updateLiveDataRegistration(2, viewModelDurationText);
				if (viewModelDurationText != null) {
					viewModelDurationTextGet = viewModelDurationText.getValue();
				}
			}
			if ((dirtyFlags & 0x600008L) != 0) {
				// read ViewModel.showExchange
				androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowExchange = null;
				if (viewModel != null) {
					viewModelShowExchange = viewModel.getShowExchange();
				}
				updateLiveDataRegistration(3, viewModelShowExchange);
				if (viewModelShowExchange != null) {
					viewModelShowExchangeGet = viewModelShowExchange.getValue();
				}
			}
			if ((dirtyFlags & 0x600010L) != 0) {
				// read ViewModel.free
				androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFree = null;
				if (viewModel != null) {
					viewModelFree = viewModel.getFree();
				}
				updateLiveDataRegistration(4, viewModelFree);
				// A null or missing free value unboxes to false.
				viewModelFreeGet = safeUnbox(viewModelFree != null ? viewModelFree.getValue() : null);
				// The negation is computed here so the two radio buttons always receive opposite
				// checked states from one read.
				viewModelFreeGetNot = !viewModelFreeGet;
			}
			if ((dirtyFlags & 0x600020L) != 0) {
				// read ViewModel.price
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
				if (viewModel != null) {
					viewModelPrice = viewModel.getPrice();
				}
				updateLiveDataRegistration(5, viewModelPrice);
				if (viewModelPrice != null) {
					viewModelPriceGet = viewModelPrice.getValue();
				}
			}
			if ((dirtyFlags & 0x600040L) != 0) {
				// read ViewModel.title
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
				if (viewModel != null) {
					viewModelTitle = viewModel.getTitle();
				}
				updateLiveDataRegistration(6, viewModelTitle);
				if (viewModelTitle != null) {
					viewModelTitleGet = viewModelTitle.getValue();
				}
			}
			if ((dirtyFlags & 0x600080L) != 0) {
				// read ViewModel.startTimeText
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartTimeText = null;
				if (viewModel != null) {
					viewModelStartTimeText = viewModel.getStartTimeText();
				}
				updateLiveDataRegistration(7, viewModelStartTimeText);
				if (viewModelStartTimeText != null) {
					viewModelStartTimeTextGet = viewModelStartTimeText.getValue();
				}
			}
			if ((dirtyFlags & 0x600100L) != 0) {
				// read ViewModel.newBoradcasterText
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewBoradcasterText = null;
				if (viewModel != null) {
					viewModelNewBoradcasterText = viewModel.getNewBoradcasterText();
				}
				updateLiveDataRegistration(8, viewModelNewBoradcasterText);
				if (viewModelNewBoradcasterText != null) {
					viewModelNewBoradcasterTextGet = viewModelNewBoradcasterText.getValue();
				}
			}
			if ((dirtyFlags & 0x600200L) != 0) {
				// read ViewModel.showModifyStartTime
				androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowModifyStartTime = null;
				if (viewModel != null) {
					viewModelShowModifyStartTime = viewModel.getShowModifyStartTime();
				}
				updateLiveDataRegistration(9, viewModelShowModifyStartTime);
				if (viewModelShowModifyStartTime != null) {
					viewModelShowModifyStartTimeGet = viewModelShowModifyStartTime.getValue();
				}
			}
			if ((dirtyFlags & 0x600400L) != 0) {
				// read ViewModel.canModifyStartTime
				androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanModifyStartTime = null;
				if (viewModel != null) {
					viewModelCanModifyStartTime = viewModel.getCanModifyStartTime();
				}
				updateLiveDataRegistration(10, viewModelCanModifyStartTime);
				if (viewModelCanModifyStartTime != null) {
					viewModelCanModifyStartTimeGet = viewModelCanModifyStartTime.getValue();
				}
			}
			if ((dirtyFlags & 0x600800L) != 0) {
				// read ViewModel.showPicWant
				androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowPicWant = null;
				if (viewModel != null) {
					viewModelShowPicWant = viewModel.getShowPicWant();
				}
				updateLiveDataRegistration(11, viewModelShowPicWant);
				if (viewModelShowPicWant != null) {
					viewModelShowPicWantGet = viewModelShowPicWant.getValue();
				}
			}
			if ((dirtyFlags & 0x601000L) != 0) {
				// read ViewModel.showCharge
				androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowCharge = null;
				if (viewModel != null) {
					viewModelShowCharge = viewModel.getShowCharge();
				}
				updateLiveDataRegistration(12, viewModelShowCharge);
				if (viewModelShowCharge != null) {
					viewModelShowChargeGet = viewModelShowCharge.getValue();
				}
			}
			if ((dirtyFlags & 0x602000L) != 0) {
				// read ViewModel.topHeight
				androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTopHeight = null;
				if (viewModel != null) {
					viewModelTopHeight = viewModel.getTopHeight();
				}
				updateLiveDataRegistration(13, viewModelTopHeight);
				// A null height unboxes to 0, so setViewHeight receives 0 when the value is
				// missing.
				viewModelTopHeightGet = safeUnbox(viewModelTopHeight != null ? viewModelTopHeight.getValue() : null);
			}
			if ((dirtyFlags & 0x604000L) != 0) {
				// read ViewModel.canModifyBroadcaster
				androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanModifyBroadcaster = null;
				if (viewModel != null) {
					viewModelCanModifyBroadcaster = viewModel.getCanModifyBroadcaster();
				}
				updateLiveDataRegistration(14, viewModelCanModifyBroadcaster);
				if (viewModelCanModifyBroadcaster != null) {
					viewModelCanModifyBroadcasterGet = viewModelCanModifyBroadcaster.getValue();
				}
			}
			if ((dirtyFlags & 0x608000L) != 0) {
				// read ViewModel.descriptionText
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionText = null;
				if (viewModel != null) {
					viewModelDescriptionText = viewModel.getDescriptionText();
				}
				updateLiveDataRegistration(15, viewModelDescriptionText);
				if (viewModelDescriptionText != null) {
					viewModelDescriptionTextGet = viewModelDescriptionText.getValue();
				}
			}
			if ((dirtyFlags & 0x610000L) != 0) {
				// read ViewModel.broadcastTitle
				androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBroadcastTitle = null;
				if (viewModel != null) {
					viewModelBroadcastTitle = viewModel.getBroadcastTitle();
				}
				updateLiveDataRegistration(16, viewModelBroadcastTitle);
				if (viewModelBroadcastTitle != null) {
					viewModelBroadcastTitleGet = viewModelBroadcastTitle.getValue();
				}
			}
			if ((dirtyFlags & 0x620000L) != 0) {
				// read ViewModel.showSave
				androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowSave = null;
				if (viewModel != null) {
					viewModelShowSave = viewModel.getShowSave();
				}
				updateLiveDataRegistration(17, viewModelShowSave);
				if (viewModelShowSave != null) {
					viewModelShowSaveGet = viewModelShowSave.getValue();
				}
			}
			if ((dirtyFlags & 0x640000L) != 0) {
				// read ViewModel.canChangeFree
				androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanChangeFree = null;
				if (viewModel != null) {
					viewModelCanChangeFree = viewModel.getCanChangeFree();
				}
				updateLiveDataRegistration(18, viewModelCanChangeFree);
				if (viewModelCanChangeFree != null) {
					viewModelCanChangeFreeGet = viewModelCanChangeFree.getValue();
				}
			}
			if ((dirtyFlags & 0x680000L) != 0) {
				// read ViewModel.showImageLoading
				androidx.lifecycle.MutableLiveData<com.renrador.luoyiwangluo.tools.DataBinding.Visible> viewModelShowImageLoading = null;
				if (viewModel != null) {
					viewModelShowImageLoading = viewModel.getShowImageLoading();
				}
				updateLiveDataRegistration(19, viewModelShowImageLoading);
				if (viewModelShowImageLoading != null) {
					viewModelShowImageLoadingGet = viewModelShowImageLoading.getValue();
				}
			}
		}
		// Uses the same mask as the listener block above, so listeners are only reassigned when
		// the event changed or everything was invalidated.
		if ((dirtyFlags & 0x500000L) != 0) {
			this.back.setOnClickListener(eventOnBackAndroidViewViewOnClickListener);
			// btnChange and mboundView6 share the same onPicWant listener instance, so both
			// trigger the same handler.
			this.btnChange.setOnClickListener(eventOnPicWantAndroidViewViewOnClickListener);
			this.btnDurationSelect.setOnClickListener(eventOnSelectDurationAndroidViewViewOnClickListener);
			this.btnEditSection.setOnClickListener(eventOnEditSectionAndroidViewViewOnClickListener);
			this.mboundView6.setOnClickListener(eventOnPicWantAndroidViewViewOnClickListener);
			this.newBroadcaster.setOnClickListener(eventOnNewBroadcasterAndroidViewViewOnClickListener);
			this.startTime.setOnClickListener(eventOnSelectTimeAndroidViewViewOnClickListener);
			this.submit.setOnClickListener(eventOnSubmitAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x600008L) != 0) {
			// showView receives the Visible value read above, or null when there is no view model
			// or no value.
			com.renrador.luoyiwangluo.tools.DataBinding.showView(this.btnChange, viewModelShowExchangeGet);
		}
		if ((dirtyFlags & 0x600400L) != 0) {
			// One canModifyStartTime value drives both the duration button and the start-time
			// view, so they are always enabled or disabled together.
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.btnDurationSelect, viewModelCanModifyStartTimeGet);
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.startTime, viewModelCanModifyStartTimeGet);
		}
		if ((dirtyFlags & 0x600002L) != 0) {
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.btnEditSection, viewModelEditClickableGet);
		}
		if ((dirtyFlags & 0x640000L) != 0) {
			// All six payment controls follow the single canChangeFree value.
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.cbFreePeople, viewModelCanChangeFreeGet);
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.cbFreeStudent, viewModelCanChangeFreeGet);
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.cbFreeVip, viewModelCanChangeFreeGet);
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.inputCharge, viewModelCanChangeFreeGet);
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.rbFree, viewModelCanChangeFreeGet);
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.rbRechargeable, viewModelCanChangeFreeGet);
		}
		if ((dirtyFlags & 0x600200L) != 0) {
			// The duration and start-time containers share one visibility value and always show or
			// hide together.
			com.renrador.luoyiwangluo.tools.DataBinding.showView(this.containerDuration, viewModelShowModifyStartTimeGet);
			com.renrador.luoyiwangluo.tools.DataBinding.showView(this.containerStartTime, viewModelShowModifyStartTimeGet);
		}
		if ((dirtyFlags & 0x620000L) != 0) {
			com.renrador.luoyiwangluo.tools.DataBinding.showView(this.containerSave, viewModelShowSaveGet);
		}
		if ((dirtyFlags & 0x600020L) != 0) {
			// TextViewBindingAdapter.setText leaves the view alone when the new text has the same
			// contents, which keeps an EditText's cursor in place while the user types.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCharge, viewModelPriceGet);
		}
		if ((dirtyFlags & 0x610000L) != 0) {
			// inputTitle is filled from broadcastTitle, not from the title value that goes to
			// mboundView4.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTitle, viewModelBroadcastTitleGet);
		}
		if ((dirtyFlags & 0x600004L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDurationTextGet);
		}
		if ((dirtyFlags & 0x600040L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
		}
		if ((dirtyFlags & 0x600800L) != 0) {
			com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView6, viewModelShowPicWantGet);
		}
		if ((dirtyFlags & 0x680000L) != 0) {
			com.renrador.luoyiwangluo.tools.DataBinding.showView(this.mboundView7, viewModelShowImageLoadingGet);
		}
		if ((dirtyFlags & 0x600001L) != 0) {
			// Progress is written whenever coverProgress or a wider invalidation is dirty,
			// separately from the visibility update just above, which has its own bit.
			this.mboundView7.setProgress(viewModelCoverProgressGet);
		}
		if ((dirtyFlags & 0x600100L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newBroadcaster, viewModelNewBoradcasterTextGet);
		}
		if ((dirtyFlags & 0x604000L) != 0) {
			// Text and clickability of newBroadcaster come from different LiveData values with
			// different bits, so either can update alone.
			com.renrador.luoyiwangluo.tools.DataBinding.clickAbleSet(this.newBroadcaster, viewModelCanModifyBroadcasterGet);
		}
		if ((dirtyFlags & 0x600010L) != 0) {
			// With free true, rbFree is checked and rbRechargeable unchecked; with free false or
			// null the states are swapped.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFree, viewModelFreeGet);
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRechargeable, viewModelFreeGetNot);
		}
		if ((dirtyFlags & 0x601000L) != 0) {
			// rechargeableInfo visibility depends only on showCharge, independent of the free
			// radio state.
			com.renrador.luoyiwangluo.tools.DataBinding.showView(this.rechargeableInfo, viewModelShowChargeGet);
		}
		if ((dirtyFlags & 0x600080L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelStartTimeTextGet);
		}
		if ((dirtyFlags & 0x602000L) != 0) {
			// setViewHeight receives the unboxed topHeight, 0 when missing.
			com.renrador.luoyiwangluo.tools.DataBinding.setViewHeight(this.top, viewModelTopHeightGet);
		}
		if ((dirtyFlags & 0x608000L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDescription, viewModelDescriptionTextGet);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
		/**
		 * Holds the CreateEvent that clicks are forwarded to; it is replaced on each rebind with a
		 * new event.
		 */
		private com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value;
		/**
		 * Returning null for a null event would let the caller pass the result straight to
		 * setOnClickListener and clear the listener; otherwise it returns this same instance.
		 */
		public OnClickListenerImpl6 setValue(com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to CreateEvent.onPicWant; this is the listener attached to
			// both btnChange and mboundView6.
			this.value.onPicWant(arg0); 
		}
	}
	/**
	 * Same pattern, forwarding clicks on back to CreateEvent.onBack.
	 */
	public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
		private com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value;
		public OnClickListenerImpl5 setValue(com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onBack(arg0); 
		}
	}
	/**
	 * Same pattern, forwarding clicks on submit to CreateEvent.onSubmit.
	 */
	public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
		private com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value;
		public OnClickListenerImpl4 setValue(com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onSubmit(arg0); 
		}
	}
	/**
	 * Same pattern, forwarding clicks on startTime to CreateEvent.onSelectTime.
	 */
	public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
		private com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value;
		public OnClickListenerImpl3 setValue(com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onSelectTime(arg0); 
		}
	}
	/**
	 * Same pattern, forwarding clicks on btnEditSection to CreateEvent.onEditSection.
	 */
	public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
		private com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value;
		public OnClickListenerImpl2 setValue(com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onEditSection(arg0); 
		}
	}
	/**
	 * Same pattern, forwarding clicks on newBroadcaster to CreateEvent.onNewBroadcaster.
	 */
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
		private com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value;
		public OnClickListenerImpl1 setValue(com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onNewBroadcaster(arg0); 
		}
	}
	/**
	 * Same pattern, forwarding clicks on btnDurationSelect to CreateEvent.onSelectDuration.
	 */
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		private com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value;
		public OnClickListenerImpl setValue(com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity.CreateEvent value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onSelectDuration(arg0); 
		}
	}
}
