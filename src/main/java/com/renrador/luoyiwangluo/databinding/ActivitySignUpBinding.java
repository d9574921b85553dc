/*
 * Gives typed references to the twenty-six views of the sign-up layout, together with the event
 * and view-model variables bound into it. Among the views are five editable text fields, a
 * spinner, two radio groups, two recycler views, a guideline and twelve text views. Callers obtain
 * an instance through the static inflate or bind methods, which pass R.layout.activity_sign_up to
 * ViewDataBinding or DataBindingUtil; the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The setters for both variables are abstract, so the
 * concrete subclass decides how a newly set value reaches the views, while the getters here only
 * read the stored fields.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.signUp.SignUpActivity;
import com.renrador.luoyiwangluo.activities.signUp.SignUpViewModel;

/**
 * The views of R.layout.activity_sign_up that ActivitySignUpBindingImpl binds, and the layout's
 * variables event and viewModel.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor. The field list, the parameter
     * list and the assignments follow one order, and a view added to the layout has to be added to
     * all three.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    /**
     * A ConstraintLayout Guideline draws nothing; it only gives other constrained views a line to
     * position against.
     */
    @NonNull
    public final Guideline guideline;
    /**
     * A spinner shows only the entries an adapter supplies, and this class sets no adapter.
     */
    @NonNull
    public final AppCompatSpinner inputClass;
    @NonNull
    public final AppCompatEditText inputMark;
    @NonNull
    public final AppCompatEditText inputName;
    @NonNull
    public final AppCompatEditText inputQq;
    @NonNull
    public final AppCompatEditText inputTel;
    @NonNull
    public final AppCompatTextView inputTexDate;
    @NonNull
    public final AppCompatEditText inputWx;
    /**
     * A RecyclerView draws rows only from an adapter and a layout manager, and neither is set in
     * this class.
     */
    @NonNull
    public final RecyclerView rcCourse;
    @NonNull
    public final RecyclerView rcOther;
    /**
     * Each RadioGroup keeps at most one child checked, and getCheckedRadioButtonId() returns -1
     * while none is checked.
     */
    @NonNull
    public final RadioGroup rgDorm;
    @NonNull
    public final RadioGroup rgFeeType;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvClass;
    @NonNull
    public final AppCompatTextView txvCourse;
    @NonNull
    public final AppCompatTextView txvDate;
    @NonNull
    public final AppCompatTextView txvDorm;
    @NonNull
    public final AppCompatTextView txvFeeType;
    @NonNull
    public final AppCompatTextView txvMark;
    @NonNull
    public final AppCompatTextView txvName;
    @NonNull
    public final AppCompatTextView txvOthers;
    @NonNull
    public final AppCompatTextView txvQq;
    @NonNull
    public final AppCompatTextView txvTel;
    @NonNull
    public final AppCompatTextView txvWx;

    /**
     * The two bindable fields start as null and only the subclass setters write them, so getEvent
     * and getViewModel return null before the first set.
     */
    @Bindable
    protected SignUpActivity.SignUpEvent mEvent;
    @Bindable
    protected SignUpViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding untouched, and the twenty-six views
     * come already resolved.
     */
    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , Guideline guideline
        , AppCompatSpinner inputClass
        , AppCompatEditText inputMark
        , AppCompatEditText inputName
        , AppCompatEditText inputQq
        , AppCompatEditText inputTel
        , AppCompatTextView inputTexDate
        , AppCompatEditText inputWx
        , RecyclerView rcCourse
        , RecyclerView rcOther
        , RadioGroup rgDorm
        , RadioGroup rgFeeType
        , View top
        , AppCompatTextView txvClass
        , AppCompatTextView txvCourse
        , AppCompatTextView txvDate
        , AppCompatTextView txvDorm
        , AppCompatTextView txvFeeType
        , AppCompatTextView txvMark
        , AppCompatTextView txvName
        , AppCompatTextView txvOthers
        , AppCompatTextView txvQq
        , AppCompatTextView txvTel
        , AppCompatTextView txvWx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.guideline = guideline;
        this.inputClass = inputClass;
        this.inputMark = inputMark;
        this.inputName = inputName;
        this.inputQq = inputQq;
        this.inputTel = inputTel;
        this.inputTexDate = inputTexDate;
        this.inputWx = inputWx;
        this.rcCourse = rcCourse;
        this.rcOther = rcOther;
        this.rgDorm = rgDorm;
        this.rgFeeType = rgFeeType;
        this.top = top;
        this.txvClass = txvClass;
        this.txvCourse = txvCourse;
        this.txvDate = txvDate;
        this.txvDorm = txvDorm;
        this.txvFeeType = txvFeeType;
        this.txvMark = txvMark;
        this.txvName = txvName;
        this.txvOthers = txvOthers;
        this.txvQq = txvQq;
        this.txvTel = txvTel;
        this.txvWx = txvWx;
    }

    public abstract void setEvent(@Nullable SignUpActivity.SignUpEvent event);

    @Nullable
    public SignUpActivity.SignUpEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

    @Nullable
    public SignUpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree becomes a child of root. With false, root only
     * supplies layout parameters for the top view.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the layout attributes on the XML's top
     * view are not turned into LayoutParams at this point.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from the sign-up layout instead of inflating a new one,
     * and casts the result to this type.
     */
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
    }
}
