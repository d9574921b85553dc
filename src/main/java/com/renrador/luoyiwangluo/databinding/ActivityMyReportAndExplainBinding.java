/*
 * Declares the view references and the data variable for the activity_my_report_and_explain
 * layout, along with static factories that inflate or bind that layout. Each inflate and bind
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. A subclass implements setData and passes the views in through the protected
 * constructor, which stores each one in a final field.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myReport.MyReportAndExplainModel;

public abstract class ActivityMyReportAndExplainBinding extends ViewDataBinding {

    // fields
    public final View actionView;
    public final AppCompatImageView back;
    public final View divMyExplain;
    public final View divMyReport;
    public final MaterialTextView myExplain;
    public final MaterialTextView myReport;
    public final View top;
    // variables
    @Bindable protected MyReportAndExplainModel mData;

    // methods
    public abstract void setData(@Nullable MyReportAndExplainModel Data);
    @Nullable
    public MyReportAndExplainModel getData() {
        return mData;
    }

    protected ActivityMyReportAndExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , View divMyExplain
        , View divMyReport
        , MaterialTextView myExplain
        , MaterialTextView myReport
        , View top
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.divMyExplain = divMyExplain;
        this.divMyReport = divMyReport;
        this.myExplain = myExplain;
        this.myReport = myReport;
        this.top = top;
    }

    @NonNull
    public static ActivityMyReportAndExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReportAndExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_my_report_and_explain into root and returns the
        // binding for it; attachToRoot decides whether the result is added to root.
        return (ActivityMyReportAndExplainBinding)ViewDataBinding.<ActivityMyReportAndExplainBinding>inflateInternal(inflater, R.layout.activity_my_report_and_explain, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyReportAndExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReportAndExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view; LayoutInflater ignores
        // the root element's layout params when there is no parent.
        return (ActivityMyReportAndExplainBinding)ViewDataBinding.<ActivityMyReportAndExplainBinding>inflateInternal(inflater, R.layout.activity_my_report_and_explain, null, false, component);
    }
    @NonNull
    public static ActivityMyReportAndExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReportAndExplainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (ActivityMyReportAndExplainBinding)ViewDataBinding.<ActivityMyReportAndExplainBinding>bind(component, view, R.layout.activity_my_report_and_explain);
    }
}
