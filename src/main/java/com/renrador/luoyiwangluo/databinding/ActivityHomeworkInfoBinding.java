/*
 * Wraps R.layout.activity_homework_info. Its twenty-five views become final fields, among them a
 * NestedScrollView, a RecyclerView, a FixedPager, a LinearLayout and a CircleImageView from the
 * Tencent IM UI kit. The layout variables event and viewModel sit in protected Bindable fields.
 * Only the abstract setters write them, through the concrete subclass. Each static inflate or bind
 * method calls into ViewDataBinding with R.layout.activity_homework_info. The shorter overloads
 * add DataBindingUtil's default component.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.CircleImageView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoActivity;
import com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoViewModel;
import com.renrador.selfview.fixedPager.FixedPager;

/**
 * The views of R.layout.activity_homework_info that ActivityHomeworkInfoBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityHomeworkInfoBinding extends ViewDataBinding {

    /**
     * Each view field is final and NonNull. It refers to the same inflated view from construction
     * onward.
     */
    @NonNull
    public final View actionView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final AppCompatTextView dianping;
    @NonNull
    public final AppCompatTextView discuss;
    @NonNull
    public final AppCompatTextView discussCount;
    @NonNull
    public final AppCompatImageView discussImg;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView honorCount;
    @NonNull
    public final AppCompatImageView honorImg;
    /**
     * Typed as the Tencent IM UI kit's CircleImageView rather than a plain ImageView, so that
     * widget's API is available directly.
     */
    @NonNull
    public final CircleImageView icon;
    @NonNull
    public final AppCompatTextView imageVoirOrient;
    @NonNull
    public final View indicator;
    @NonNull
    public final AppCompatTextView input;
    @NonNull
    public final AppCompatImageView inputImg;
    @NonNull
    public final LinearLayout linearImg;
    @NonNull
    public final AppCompatImageView more;
    @NonNull
    public final AppCompatTextView name;
    /**
     * Held as a NestedScrollView, so callers can scroll it or listen to its scroll position
     * without a cast.
     */
    @NonNull
    public final NestedScrollView nest;
    @NonNull
    public final AppCompatTextView pingfeng;
    @NonNull
    public final RecyclerView rcList;
    @NonNull
    public final View top;
    @NonNull
    public final FixedPager vpImg;

    /**
     * Null until setEvent runs, and getEvent returns it unchanged, null included.
     */
    @Bindable
    protected HomeworkInfoActivity.InfoEvent mEvent;
    @Bindable
    protected HomeworkInfoViewModel mViewModel;

    /**
     * Positional parameters with repeated types: the order has to match the field list. Otherwise
     * views such as the many AppCompatTextViews land in the wrong fields without any error.
     */
    protected ActivityHomeworkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionView
        , AppCompatImageView back
        , ConstraintLayout bottomView
        , AppCompatTextView btnDownload
        , AppCompatTextView content
        , AppCompatTextView dianping
        , AppCompatTextView discuss
        , AppCompatTextView discussCount
        , AppCompatImageView discussImg
        , View divider
        , AppCompatTextView honorCount
        , AppCompatImageView honorImg
        , CircleImageView icon
        , AppCompatTextView imageVoirOrient
        , View indicator
        , AppCompatTextView input
        , AppCompatImageView inputImg
        , LinearLayout linearImg
        , AppCompatImageView more
        , AppCompatTextView name
        , NestedScrollView nest
        , AppCompatTextView pingfeng
        , RecyclerView rcList
        , View top
        , FixedPager vpImg
    ) {
        // ViewDataBinding needs the root view and the local observable-field count before the
        // subclass can wire expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.back = back;
        this.bottomView = bottomView;
        this.btnDownload = btnDownload;
        this.content = content;
        this.dianping = dianping;
        this.discuss = discuss;
        this.discussCount = discussCount;
        this.discussImg = discussImg;
        this.divider = divider;
        this.honorCount = honorCount;
        this.honorImg = honorImg;
        this.icon = icon;
        this.imageVoirOrient = imageVoirOrient;
        this.indicator = indicator;
        this.input = input;
        this.inputImg = inputImg;
        this.linearImg = linearImg;
        this.more = more;
        this.name = name;
        this.nest = nest;
        this.pingfeng = pingfeng;
        this.rcList = rcList;
        this.top = top;
        this.vpImg = vpImg;
    }

    public abstract void setEvent(@Nullable HomeworkInfoActivity.InfoEvent event);

    @Nullable
    public HomeworkInfoActivity.InfoEvent getEvent() {
        return mEvent;
    }

    /**
     * Abstract; the concrete subclass stores the value in mViewModel and refreshes the views that
     * read it.
     */
    public abstract void setViewModel(@Nullable HomeworkInfoViewModel viewModel);

    @Nullable
    public HomeworkInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHomeworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Example: inflate(inflater, container, false) becomes inflate(inflater, container, false,
        // component). Then inflateInternal uses container only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeworkInfoBinding>inflateInternal(inflater, R.layout.activity_homework_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeworkInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with root null; the caller must attach getRoot() itself.
        return ViewDataBinding.<ActivityHomeworkInfoBinding>inflateInternal(inflater, R.layout.activity_homework_info, null, false, component);
    }

    public static ActivityHomeworkInfoBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil.getDefaultComponent(), which is null unless one was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeworkInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeworkInfoBinding)bind(component, view, R.layout.activity_homework_info);
    }
}
