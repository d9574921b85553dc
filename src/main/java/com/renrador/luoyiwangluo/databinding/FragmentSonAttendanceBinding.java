/*
 * Holds the refresh layout and the attendance list of fragment_son_attendance, along with a
 * nullable SonAttendanceViewModel, and offers the inflate and bind factories that create it. The
 * view fields are final and are set once by the subclass constructor. mViewModel is written by the
 * subclass's setViewModel and read back by getViewModel. The factories reach inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;

/**
 * Binding for fragment_son_attendance, the refreshable list of a child's roll call records. The fragment sets
 * viewModel; the layout binds nothing from it.
 */
public abstract class FragmentSonAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcAttendance;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;
    @Bindable
    protected com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.attendance.SonAttendanceViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected FragmentSonAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcAttendance
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcAttendance = rcAttendance;
        this.srRefresh = srRefresh;
    }

    /**
     * Also reached through setVariable with the matching variable id.
     */
    public abstract void setViewModel(@Nullable com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.attendance.SonAttendanceViewModel ViewModel);

    @Nullable
    public com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.attendance.SonAttendanceViewModel getViewModel() {
        // Returns whatever was last set, or null if nothing was.
        return mViewModel;
    }

    @NonNull
    public static FragmentSonAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSonAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentSonAttendanceBinding>inflateInternal(inflater, R.layout.fragment_son_attendance, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSonAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSonAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given: the tree is inflated detached, and the caller attaches it.
        return ViewDataBinding.<FragmentSonAttendanceBinding>inflateInternal(inflater, R.layout.fragment_son_attendance, null, false, component);
    }
    public static FragmentSonAttendanceBinding bind(@NonNull View view) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSonAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_son_attendance layout.
        return (FragmentSonAttendanceBinding)bind(component, view, R.layout.fragment_son_attendance);
    }
}
