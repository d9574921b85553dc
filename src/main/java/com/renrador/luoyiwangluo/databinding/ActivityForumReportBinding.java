/*
 * Gives typed access to the ten views of R.layout.activity_forum_report, including an edit text,
 * two RecyclerViews and several text views, along with the viewModel and event layout variables.
 * Instances come from the static inflate methods, which create the view tree, or from bind, which
 * wraps an existing one. Every path ends in ViewDataBinding with the activity_forum_report layout
 * id. The views are fixed at construction, whereas the variables are written only by a subclass
 * through the abstract setters.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity;
import com.renrador.luoyiwangluo.activities.forumReport.ForumReportViewModel;

/**
 * The views of R.layout.activity_forum_report that ActivityForumReportBindingImpl binds, and the
 * layout's variables viewModel and event.
 */
public abstract class ActivityForumReportBinding extends ViewDataBinding {

    /**
     * Final and set in the constructor, so the same View instance is returned for the binding's
     * whole lifetime.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatEditText inputContent;
    @NonNull
    public final RecyclerView rcPic;
    @NonNull
    public final RecyclerView rcType;
    @NonNull
    public final AppCompatTextView submit;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvContent;
    @NonNull
    public final AppCompatTextView txvPic;
    @NonNull
    public final AppCompatTextView txvType;

    /**
     * Protected so the implementing subclass can assign it in setViewModel; this class never
     * writes it.
     */
    @Bindable
    protected ForumReportViewModel mViewModel;
    @Bindable
    protected ForumReportActivity.ReportEvent mEvent;

    protected ActivityForumReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , AppCompatEditText inputContent
        , RecyclerView rcPic
        , RecyclerView rcType
        , AppCompatTextView submit
        , View top
        , AppCompatTextView txvContent
        , AppCompatTextView txvPic
        , AppCompatTextView txvType
    ) {
        // Must run before the field assignments; ViewDataBinding records _root here, and getRoot
        // later returns it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.inputContent = inputContent;
        this.rcPic = rcPic;
        this.rcType = rcType;
        this.submit = submit;
        this.top = top;
        this.txvContent = txvContent;
        this.txvPic = txvPic;
        this.txvType = txvType;
    }

    public abstract void setViewModel(@Nullable ForumReportViewModel viewModel);

    /**
     * Returns the field as is, which is null whenever nothing has been stored in it.
     */
    @Nullable
    public ForumReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setEvent(@Nullable ForumReportActivity.ReportEvent event);

    @Nullable
    public ForumReportActivity.ReportEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static ActivityForumReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component slot is filled from DataBindingUtil.getDefaultComponent(), so callers need
        // not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; LayoutInflater then has no parent to attach to, so the inflated root
        // is returned detached even when attachToRoot is true.
        return ViewDataBinding.<ActivityForumReportBinding>inflateInternal(inflater, R.layout.activity_forum_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForumReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForumReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityForumReportBinding>inflateInternal(inflater, R.layout.activity_forum_report, null, false, component);
    }

    public static ActivityForumReportBinding bind(@NonNull View view) {
        // Binds a view that was inflated elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for the activity_forum_report layout id to
        // this type.
        return (ActivityForumReportBinding)bind(component, view, R.layout.activity_forum_report);
    }
}
