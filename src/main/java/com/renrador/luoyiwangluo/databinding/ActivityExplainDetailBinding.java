/*
 * Holds typed references to the views of the activity_explain_detail layout and the two bindable
 * variables it binds against: an ExplainDetailViewModel and a DetailEvent. A concrete subclass
 * passes the views in through the protected constructor and implements the two setters, where
 * change notification and rebinding take place. The getters here only return the stored fields.
 * The static inflate and bind methods are the entry points: the overloads without a component pass
 * the default DataBindingComponent to the deprecated Object-typed ones, which call ViewDataBinding
 * with the fixed layout id.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

public abstract class ActivityExplainDetailBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final View bottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView callingTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView explainReason;
    /**
     * An image view. By contrast, status and the other explain fields are AppCompatTextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView explainStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView explainTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView explainedTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView explainedWho;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fAccept;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView img1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView img2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView img3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView refuseReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView status;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView student;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView teacher;
    /**
     * Typed as plain View, like actionView and bottom, so only View methods are available without
     * a cast.
     */
    @NonNull
    public final View top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvOthers;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txvReason;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailViewModel mViewModel;
    /**
     * Written by the subclass's setEvent and read through getEvent.
     */
    @Bindable
    protected com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity.DetailEvent mEvent;

    /**
     * The view parameters follow the alphabetical order of the fields. Many AppCompatTextView
     * parameters sit next to each other, so two passed in the wrong order still compile and
     * silently swap views. _localFieldCount is the number of observable slots the subclass uses.
     */
    protected ActivityExplainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView, androidx.appcompat.widget.AppCompatImageView back, View bottom, androidx.appcompat.widget.AppCompatTextView callingTime, androidx.appcompat.widget.AppCompatTextView explainReason, androidx.appcompat.widget.AppCompatImageView explainStatus, androidx.appcompat.widget.AppCompatTextView explainTime, androidx.appcompat.widget.AppCompatTextView explainedTime, androidx.appcompat.widget.AppCompatTextView explainedWho, androidx.appcompat.widget.AppCompatTextView fAccept, androidx.appcompat.widget.AppCompatTextView fBack, androidx.appcompat.widget.AppCompatImageView img1, androidx.appcompat.widget.AppCompatImageView img2, androidx.appcompat.widget.AppCompatImageView img3, androidx.appcompat.widget.AppCompatTextView refuseReason, androidx.appcompat.widget.AppCompatTextView status, androidx.appcompat.widget.AppCompatTextView student, androidx.appcompat.widget.AppCompatTextView teacher, View top, androidx.appcompat.widget.AppCompatTextView txvOthers, androidx.appcompat.widget.AppCompatTextView txvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.bottom = bottom;
        this.callingTime = callingTime;
        this.explainReason = explainReason;
        this.explainStatus = explainStatus;
        this.explainTime = explainTime;
        this.explainedTime = explainedTime;
        this.explainedWho = explainedWho;
        this.fAccept = fAccept;
        this.fBack = fBack;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.refuseReason = refuseReason;
        this.status = status;
        this.student = student;
        this.teacher = teacher;
        this.top = top;
        this.txvOthers = txvOthers;
        this.txvReason = txvReason;
    }

    /**
     * The implementation must store the model in mViewModel, because getViewModel reads that
     * field.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailViewModel ViewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity.DetailEvent Event);

    @Nullable
    public com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity.DetailEvent getEvent() {
        return mEvent;
    }

    /**
     * Inflates a new view tree. With attachToRoot true the tree is added to root, as
     * LayoutInflater does.
     */
    @NonNull
    public static ActivityExplainDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExplainDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Resolves to the Object-typed two-argument overload, which inflates with no parent and
        // does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityExplainDetailBinding bind(@NonNull android.view.View view) {
        // Binds a view tree that was already inflated from activity_explain_detail, instead of
        // inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityExplainDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument casts the result to this class. component may be null.
        return androidx.databinding.ViewDataBinding.<ActivityExplainDetailBinding>inflateInternal(inflater, R.layout.activity_explain_detail, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityExplainDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view gets no layout params from a
        // parent.
        return androidx.databinding.ViewDataBinding.<ActivityExplainDetailBinding>inflateInternal(inflater, R.layout.activity_explain_detail, null, false, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
    */
    @Deprecated
    @NonNull
    public static ActivityExplainDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is fixed, so view must be the root of a tree inflated from
        // activity_explain_detail.
        return (ActivityExplainDetailBinding)bind(component, view, R.layout.activity_explain_detail);
    }
}
