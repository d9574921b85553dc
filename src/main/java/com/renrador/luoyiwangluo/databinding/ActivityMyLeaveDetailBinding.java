/*
 * Declares the views of the leave-detail layout as public final fields and holds a view model and
 * an event object for a concrete binding to work with. The constructor receives every view already
 * found and stores each one unchanged. The static inflate methods inflate the layout and hand back
 * a typed binding, and bind attaches one to a view that is already inflated. Each overload without
 * a component forwards to its component-taking variant with the default component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myLeaveDetal.MyLeaveDetailActivity;
import com.renrador.luoyiwangluo.activities.myLeaveDetal.MyLeaveDetailViewModel;

public abstract class ActivityMyLeaveDetailBinding extends ViewDataBinding {
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final View bottom;
    @NonNull
    public final AppCompatTextView btnLeft;
    @NonNull
    public final AppCompatTextView btnRight;
    @NonNull
    public final AppCompatTextView checkProgress;
    @NonNull
    public final AppCompatImageView div;
    @NonNull
    public final AppCompatImageView div2;
    @NonNull
    public final Guideline guild;
    @NonNull
    public final AppCompatTextView leaveCancelled;
    @NonNull
    public final AppCompatTextView leaveChecker;
    @NonNull
    public final AppCompatTextView leaveCopy;
    @NonNull
    public final AppCompatTextView leaveReason;
    @NonNull
    public final AppCompatTextView leaveTime;
    @NonNull
    public final AppCompatTextView leaveType;
    @NonNull
    public final AppCompatTextView parentMobile1;
    @NonNull
    public final RecyclerView picList;
    @NonNull
    public final RecyclerView rcParentInfo;
    @NonNull
    public final AppCompatImageView refresh;
    @NonNull
    public final AppCompatImageView status;
    @NonNull
    public final AppCompatTextView studentClassName;
    @NonNull
    public final AppCompatTextView studentMobile;
    @NonNull
    public final AppCompatTextView studentName;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvCheckerInfo;
    @NonNull
    public final AppCompatTextView txvLeaveCancelled;
    @NonNull
    public final AppCompatTextView txvLeaveChecker;
    @NonNull
    public final AppCompatTextView txvLeaveCopy;
    @NonNull
    public final AppCompatTextView txvLeaveFile;
    @NonNull
    public final AppCompatTextView txvLeaveInfo;
    @NonNull
    public final AppCompatTextView txvLeaveReason;
    @NonNull
    public final AppCompatTextView txvLeaveTime;
    @NonNull
    public final AppCompatTextView txvLeaveType;
    @NonNull
    public final AppCompatTextView txvParentInfo;
    @NonNull
    public final AppCompatTextView txvStudentClassName;
    @NonNull
    public final AppCompatTextView txvStudentInfo;
    @NonNull
    public final AppCompatTextView txvStudentMobile;
    @NonNull
    public final AppCompatTextView txvStudentName;
    @NonNull
    public final AppCompatTextView txvTitle;
    /**
     * Stays null until a view model is stored; getViewModel returns whatever was last stored.
     */
    @Bindable
    protected MyLeaveDetailViewModel mViewModel;
    /**
     * Holds the event object for click handling, null until stored; getEvent returns it as it is.
     */
    @Bindable
    protected MyLeaveDetailActivity.LeaveDetailEvent mEvent;

    /**
     * The views arrive in a fixed order that must match the subclass's call, because each argument
     * is stored in the field of the same position. _localFieldCount goes to ViewDataBinding and
     * sets how many observed fields the binding tracks.
     */
    protected ActivityMyLeaveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView, AppCompatImageView back, View bottom, AppCompatTextView btnLeft, AppCompatTextView btnRight
        , AppCompatTextView checkProgress, AppCompatImageView div, AppCompatImageView div2, Guideline guild
        , AppCompatTextView leaveCancelled, AppCompatTextView leaveChecker, AppCompatTextView leaveCopy
        , AppCompatTextView leaveReason, AppCompatTextView leaveTime, AppCompatTextView leaveType
        , AppCompatTextView parentMobile1, RecyclerView picList, RecyclerView rcParentInfo, AppCompatImageView refresh
        , AppCompatImageView status, AppCompatTextView studentClassName, AppCompatTextView studentMobile
        , AppCompatTextView studentName, View top, AppCompatTextView txvCheckerInfo
        , AppCompatTextView txvLeaveCancelled, AppCompatTextView txvLeaveChecker, AppCompatTextView txvLeaveCopy
        , AppCompatTextView txvLeaveFile, AppCompatTextView txvLeaveInfo, AppCompatTextView txvLeaveReason
        , AppCompatTextView txvLeaveTime, AppCompatTextView txvLeaveType, AppCompatTextView txvParentInfo
        , AppCompatTextView txvStudentClassName, AppCompatTextView txvStudentInfo, AppCompatTextView txvStudentMobile
        , AppCompatTextView txvStudentName, AppCompatTextView txvTitle) {
        // The base class must be set up before the view fields are assigned, since Java requires
        // super to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.bottom = bottom;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.checkProgress = checkProgress;
        this.div = div;
        this.div2 = div2;
        this.guild = guild;
        this.leaveCancelled = leaveCancelled;
        this.leaveChecker = leaveChecker;
        this.leaveCopy = leaveCopy;
        this.leaveReason = leaveReason;
        this.leaveTime = leaveTime;
        this.leaveType = leaveType;
        this.parentMobile1 = parentMobile1;
        this.picList = picList;
        this.rcParentInfo = rcParentInfo;
        this.refresh = refresh;
        this.status = status;
        this.studentClassName = studentClassName;
        this.studentMobile = studentMobile;
        this.studentName = studentName;
        this.top = top;
        this.txvCheckerInfo = txvCheckerInfo;
        this.txvLeaveCancelled = txvLeaveCancelled;
        this.txvLeaveChecker = txvLeaveChecker;
        this.txvLeaveCopy = txvLeaveCopy;
        this.txvLeaveFile = txvLeaveFile;
        this.txvLeaveInfo = txvLeaveInfo;
        this.txvLeaveReason = txvLeaveReason;
        this.txvLeaveTime = txvLeaveTime;
        this.txvLeaveType = txvLeaveType;
        this.txvParentInfo = txvParentInfo;
        this.txvStudentClassName = txvStudentClassName;
        this.txvStudentInfo = txvStudentInfo;
        this.txvStudentMobile = txvStudentMobile;
        this.txvStudentName = txvStudentName;
        this.txvTitle = txvTitle;
    }

    /**
     * Declared abstract so the concrete binding decides how a new view model is stored and applied
     * to the views.
     */
    public abstract void setViewModel(@Nullable MyLeaveDetailViewModel ViewModel);

    @Nullable
    public MyLeaveDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract for the same reason as setViewModel: applying the event is left to the concrete
     * binding.
     */
    public abstract void setEvent(@Nullable MyLeaveDetailActivity.LeaveDetailEvent Event);

    @Nullable
    public MyLeaveDetailActivity.LeaveDetailEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityMyLeaveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyLeaveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_my_leave_detail with the given component and returns
        // the binding cast to this type.
        return ViewDataBinding.<ActivityMyLeaveDetailBinding>inflateInternal(inflater, R.layout.activity_my_leave_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyLeaveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyLeaveDetailBinding>inflateInternal(inflater, R.layout.activity_my_leave_detail, null, false, component);
    }
    /**
     * For a view already inflated from activity_my_leave_detail, such as one set with
     * setContentView.
     */
    public static ActivityMyLeaveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyLeaveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the lookup knows which layout the view is expected to come from;
        // the result is cast to this type.
        return (ActivityMyLeaveDetailBinding)bind(component, view, R.layout.activity_my_leave_detail);
    }
}
