/*
 * Holds the view references for the activity_my_report_list layout (action view, back, recycler
 * list, refresh layout, top and image pager) and its data variable. It also provides static
 * factories that inflate or bind that layout. Overloads without a component pass DataBindingUtil's
 * default component. A subclass implements setData and passes the views in through the protected
 * constructor, which stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.myReportList.MyReportListModel;
import com.renrador.selfview.fixedPager.FixedPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyReportListBinding extends ViewDataBinding {

    // fields
    public final View actionView;
    public final AppCompatImageView back;
    public final RecyclerView rcList;
    public final SmartRefreshLayout srRefresh;
    public final View top;
    public final FixedPager vpImg;
    // variables
    @Bindable protected MyReportListModel mData;

    // methods
    public abstract void setData(@Nullable MyReportListModel Data);
    @Nullable
    public MyReportListModel getData() {
        // Returns the model last passed to the subclass's setData, or null before one is set.
        return mData;
    }

    protected ActivityMyReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , RecyclerView rcList
        , SmartRefreshLayout srRefresh
        , View top
        , FixedPager vpImg
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.rcList = rcList;
        this.srRefresh = srRefresh;
        this.top = top;
        this.vpImg = vpImg;
    }

    @NonNull
    public static ActivityMyReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_report_list into root; attachToRoot decides whether the new view is
        // added to root.
        return (ActivityMyReportListBinding)ViewDataBinding.<ActivityMyReportListBinding>inflateInternal(inflater, R.layout.activity_my_report_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose root layout params
        // are ignored.
        return (ActivityMyReportListBinding)ViewDataBinding.<ActivityMyReportListBinding>inflateInternal(inflater, R.layout.activity_my_report_list, null, false, component);
    }
    @NonNull
    public static ActivityMyReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyReportListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_my_report_list instead of inflating a new
        // one.
        return (ActivityMyReportListBinding)ViewDataBinding.<ActivityMyReportListBinding>bind(component, view, R.layout.activity_my_report_list);
    }
}
