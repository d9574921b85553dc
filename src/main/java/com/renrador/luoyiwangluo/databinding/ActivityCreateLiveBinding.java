/*
 * Gives typed access to the twenty-five views of the create-live layout and holds its two
 * variables: a CreateLiveViewModel, and a ModifyEvent nested in that view model class rather than
 * in an activity. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.activity_create_live. The variables are read through the getters, which return the
 * protected fields that the abstract setters leave a subclass to fill.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.createLive.CreateLiveViewModel;

/**
 * The views of R.layout.activity_create_live that ActivityCreateLiveBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityCreateLiveBinding extends ViewDataBinding {

    /**
     * actionView and topView are AppCompatTextViews here, whereas the other bindings type
     * actionView as View or ConstraintLayout.
     */
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final AppCompatImageView backView;
    @NonNull
    public final CardView cardAuthor;
    @NonNull
    public final CardView cardIcon;
    @NonNull
    public final CardView cardPsw;
    @NonNull
    public final CardView cardTime;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final AppCompatTextView ensurecreate;
    @NonNull
    public final AppCompatTextView exchangeAuthor;
    @NonNull
    public final AppCompatTextView exchangeCover;
    @NonNull
    public final AppCompatTextView helperPsw;
    @NonNull
    public final AppCompatTextView helperTitle;
    @NonNull
    public final AppCompatImageView imgIcon;
    @NonNull
    public final AppCompatEditText inputPsw;
    @NonNull
    public final AppCompatEditText inputTitle;
    @NonNull
    public final AppCompatTextView insertCover;
    @NonNull
    public final NestedScrollView nest;
    /**
     * pswSwitch is the framework android.widget.Switch, not an AppCompat or Material switch.
     */
    @NonNull
    public final Switch pswSwitch;
    @NonNull
    public final AppCompatTextView startTime;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView topView;
    @NonNull
    public final AppCompatTextView txvAuthor;
    @NonNull
    public final AppCompatTextView txvClock;
    /**
     * txvDescription is an AppCompatEditText, one of three edit texts along with inputPsw and
     * inputTitle; the other txv fields are text views.
     */
    @NonNull
    public final AppCompatEditText txvDescription;
    @NonNull
    public final AppCompatTextView txvPsw;

    /**
     * Null until an event is stored. Its type is CreateLiveViewModel.ModifyEvent, so callers
     * import it from the view model.
     */
    @Bindable
    protected CreateLiveViewModel.ModifyEvent mEvent;
    @Bindable
    protected CreateLiveViewModel mViewModel;

    /**
     * Twenty-five views are matched to fields by position. The four CardViews from cardAuthor to
     * cardTime share a type, so reordering them compiles but crosses the fields.
     */
    protected ActivityCreateLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionView
        , AppCompatImageView backView
        , CardView cardAuthor
        , CardView cardIcon
        , CardView cardPsw
        , CardView cardTime
        , AppCompatImageView cover
        , AppCompatTextView ensurecreate
        , AppCompatTextView exchangeAuthor
        , AppCompatTextView exchangeCover
        , AppCompatTextView helperPsw
        , AppCompatTextView helperTitle
        , AppCompatImageView imgIcon
        , AppCompatEditText inputPsw
        , AppCompatEditText inputTitle
        , AppCompatTextView insertCover
        , NestedScrollView nest
        , Switch pswSwitch
        , AppCompatTextView startTime
        , AppCompatTextView title
        , AppCompatTextView topView
        , AppCompatTextView txvAuthor
        , AppCompatTextView txvClock
        , AppCompatEditText txvDescription
        , AppCompatTextView txvPsw
    ) {
        // ViewDataBinding receives the component, root and local field count unchanged before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.backView = backView;
        this.cardAuthor = cardAuthor;
        this.cardIcon = cardIcon;
        this.cardPsw = cardPsw;
        this.cardTime = cardTime;
        this.cover = cover;
        this.ensurecreate = ensurecreate;
        this.exchangeAuthor = exchangeAuthor;
        this.exchangeCover = exchangeCover;
        this.helperPsw = helperPsw;
        this.helperTitle = helperTitle;
        this.imgIcon = imgIcon;
        this.inputPsw = inputPsw;
        this.inputTitle = inputTitle;
        this.insertCover = insertCover;
        this.nest = nest;
        this.pswSwitch = pswSwitch;
        this.startTime = startTime;
        this.title = title;
        this.topView = topView;
        this.txvAuthor = txvAuthor;
        this.txvClock = txvClock;
        this.txvDescription = txvDescription;
        this.txvPsw = txvPsw;
    }

    /**
     * This method is abstract: a subclass decides how the event is stored, and null is allowed.
     */
    public abstract void setEvent(@Nullable CreateLiveViewModel.ModifyEvent event);

    @Nullable
    public CreateLiveViewModel.ModifyEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable CreateLiveViewModel viewModel);

    /**
     * Returns the stored view model, or null until one is set.
     */
    @Nullable
    public CreateLiveViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the view to root. With false, a non-null root is used only for layout
     * parameters, and a null root gives neither.
     */
    @NonNull
    public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes to inflateInternal as is; the shorter overloads supply DataBindingUtil's
     * default, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateLiveBinding>inflateInternal(inflater, R.layout.activity_create_live, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false, so the root view has no parent until
        // it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateLiveBinding>inflateInternal(inflater, R.layout.activity_create_live, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again.
     */
    public static ActivityCreateLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes the component, view and layout id in that order; the result is
        // cast to this class.
        return (ActivityCreateLiveBinding)bind(component, view, R.layout.activity_create_live);
    }
}
