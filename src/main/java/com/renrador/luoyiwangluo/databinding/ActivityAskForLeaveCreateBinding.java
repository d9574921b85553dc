/*
 * Declares the typed binding for the activity_ask_for_leave_create layout: a final reference to
 * each named view, the bindable view model and leave-event variables, and static factories that
 * inflate or bind that layout. A concrete subclass supplies the views and the count of observed
 * fields through the protected constructor. Setting either variable is abstract and left to that
 * subclass, while the getters just return the protected fields. The overloads without a component
 * use DataBindingUtil's default component; the deprecated ones take it explicitly.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity;
import com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateViewModel;
import com.renrador.selfview.LabsView;

public abstract class ActivityAskForLeaveCreateBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final CardView cdInfo;
    @NonNull
    public final CardView cdMoreInfo;
    @NonNull
    public final Guideline guild;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoPlus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputReason;
    @NonNull
    public final LabsView labs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberAlso;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberCheck;
    @NonNull
    public final RecyclerView rcPic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView slash;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView submit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeStart;
    @NonNull
    public final View top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvMember;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvType;
    /**
     * Protected so the concrete binding's setter can store it; getViewModel returns whatever was
     * last stored, null before any set.
     */
    @Bindable
    protected AskForLeaveCreateViewModel mViewModel;
    /**
     * Same for the event, read back through getEvent.
     */
    @Bindable
    protected AskForLeaveCreateActivity.LeaveEvent mEvent;

    /**
     * The concrete binding passes each view already looked up from the inflated layout, in this
     * parameter order, plus the number of fields it observes; the final fields keep those views
     * for the binding's lifetime.
     */
    protected ActivityAskForLeaveCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView, androidx.appcompat.widget.AppCompatImageView back, CardView cdInfo
        , CardView cdMoreInfo, Guideline guild, androidx.appcompat.widget.AppCompatTextView infoPlus
        , androidx.appcompat.widget.AppCompatEditText inputReason, LabsView labs
        , androidx.appcompat.widget.AppCompatTextView memberAlso, androidx.appcompat.widget.AppCompatTextView memberCancel
        , androidx.appcompat.widget.AppCompatTextView memberCheck, RecyclerView rcPic, androidx.appcompat.widget.AppCompatTextView slash
        , androidx.appcompat.widget.AppCompatTextView submit, androidx.appcompat.widget.AppCompatTextView timeEnd
        , androidx.appcompat.widget.AppCompatTextView timeStart, View top, androidx.appcompat.widget.AppCompatTextView txvMember
        , androidx.appcompat.widget.AppCompatTextView txvReason, androidx.appcompat.widget.AppCompatTextView txvTime
        , androidx.appcompat.widget.AppCompatTextView txvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.cdInfo = cdInfo;
        this.cdMoreInfo = cdMoreInfo;
        this.guild = guild;
        this.infoPlus = infoPlus;
        this.inputReason = inputReason;
        this.labs = labs;
        this.memberAlso = memberAlso;
        this.memberCancel = memberCancel;
        this.memberCheck = memberCheck;
        this.rcPic = rcPic;
        this.slash = slash;
        this.submit = submit;
        this.timeEnd = timeEnd;
        this.timeStart = timeStart;
        this.top = top;
        this.txvMember = txvMember;
        this.txvReason = txvReason;
        this.txvTime = txvTime;
        this.txvType = txvType;
    }

    /**
     * Abstract because storing the model and scheduling a rebind depend on the concrete binding.
     */
    public abstract void setViewModel(@Nullable AskForLeaveCreateViewModel viewModel);
    @Nullable
    public AskForLeaveCreateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable AskForLeaveCreateActivity.LeaveEvent event);
    @Nullable
    public AskForLeaveCreateActivity.LeaveEvent getEvent() {
        return mEvent;
    }

    /**
     * Delegates with the default component, so any component set through DataBindingUtil applies.
     */
    @NonNull
    public static ActivityAskForLeaveCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAskForLeaveCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated layout is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityAskForLeaveCreateBinding>inflateInternal(inflater, R.layout.activity_ask_for_leave_create, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAskForLeaveCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAskForLeaveCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout root's layout parameters and the
        // caller must attach the view itself.
        return ViewDataBinding.<ActivityAskForLeaveCreateBinding>inflateInternal(inflater, R.layout.activity_ask_for_leave_create, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout; no new views are created.
     */
    public static ActivityAskForLeaveCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAskForLeaveCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding class by layout id, so the view must come from
        // activity_ask_for_leave_create for this cast to hold.
        return (ActivityAskForLeaveCreateBinding)bind(component, view, R.layout.activity_ask_for_leave_create);
    }
}
