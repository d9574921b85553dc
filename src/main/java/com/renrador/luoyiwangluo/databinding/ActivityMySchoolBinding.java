/*
 * Declares typed references to four views of the school screen, plus the view model and event
 * variables. All inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.activity_my_school, and bind wraps an already inflated tree of that layout. The setters
 * are abstract, so the subclass stores each variable and schedules the rebind, while the getters
 * only return the stored fields.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.mySchools.MySchoolActivity;
import com.renrador.luoyiwangluo.activities.mySchools.MySchoolViewModel;

/**
 * Holds the views of R.layout.activity_my_school: the school list and the add-school entry.
 */
public abstract class ActivityMySchoolBinding extends ViewDataBinding {

	/**
	 * ActivityMySchoolBindingImpl.setViewModel writes this field; getViewModel returns it
	 * unchanged.
	 */
	@Bindable
	protected MySchoolViewModel mViewModel;
	/**
	 * ActivityMySchoolBindingImpl.setEvent writes this field, and its next executeBindings wraps
	 * the event in the click listener for addSchool and back.
	 */
	@Bindable
	protected MySchoolActivity.MySchoolEvent mEvent;
	public final AppCompatTextView addSchool;
	public final AppCompatImageView back;
	public final RecyclerView rcList;
	public final View top;

	/**
	 * ActivityMySchoolBindingImpl passes 1 as _localFieldCount, the single observed LiveData slot.
	 */
	protected ActivityMySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatTextView addSchool, AppCompatImageView back, RecyclerView rcList, View top) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addSchool = addSchool;
		this.back = back;
		this.rcList = rcList;
		this.top = top;
	}

	public abstract void setViewModel(@Nullable MySchoolViewModel viewModel);

	@Nullable
	public MySchoolViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setEvent(@Nullable MySchoolActivity.MySchoolEvent event);

	@Nullable
	public MySchoolActivity.MySchoolEvent getEvent() {
		return mEvent;
	}

	@NonNull
	public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default binding component to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityMySchoolBinding>inflateInternal(inflater, R.layout.activity_my_school, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller places the returned root
		// view.
		return ViewDataBinding.<ActivityMySchoolBinding>inflateInternal(inflater, R.layout.activity_my_school, null, false, component);
	}

	public static ActivityMySchoolBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMySchoolBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view tree inflated from R.layout.activity_my_school.
		return (ActivityMySchoolBinding)bind(component, view, R.layout.activity_my_school);
	}
}
