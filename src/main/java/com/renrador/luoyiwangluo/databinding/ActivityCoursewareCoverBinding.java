/*
 * Gives typed access to the twenty-six views of the courseware cover layout and holds its
 * CoverEvent and CoursewareCoverViewModel variables. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, while the bind overloads wrap an existing view;
 * all of them use R.layout.activity_courseware_cover. The getters read back the protected variable
 * fields, which this class never writes itself; its abstract setters leave that to a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity;
import com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverViewModel;

/**
 * The views of R.layout.activity_courseware_cover that ActivityCoursewareCoverBindingImpl binds,
 * and the layout's variables event and viewModel.
 */
public abstract class ActivityCoursewareCoverBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout addToShelf;
    @NonNull
    public final AppCompatImageView authorIcon;
    @NonNull
    public final AppCompatTextView authorName;
    /**
     * back and more are CardViews here, not image views, so their fields expose CardView members
     * such as the corner radius and card elevation setters.
     */
    @NonNull
    public final CardView back;
    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final AppCompatTextView btnRead;
    @NonNull
    public final CardView cdBtn;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final ConstraintLayout gAuthor;
    @NonNull
    public final ConstraintLayout gDescription;
    @NonNull
    public final ConstraintLayout gLabs;
    @NonNull
    public final ConstraintLayout gTitle;
    @NonNull
    public final ConstraintLayout groupBottom;
    /**
     * A ConstraintLayout Guideline is a helper that positions other children and draws nothing
     * itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView inputDescription;
    @NonNull
    public final AppCompatTextView labName;
    @NonNull
    public final AppCompatTextView labThing;
    /**
     * lineThing is the only LinearLayout; the g-prefixed groups and groupBottom are
     * ConstraintLayouts.
     */
    @NonNull
    public final LinearLayout lineThing;
    @NonNull
    public final RecyclerView listSuggest;
    @NonNull
    public final CardView more;
    @NonNull
    public final AppCompatTextView pup;
    @NonNull
    public final View top;
    @NonNull
    public final AppCompatTextView txvAdd;
    @NonNull
    public final AppCompatTextView txvDe;
    @NonNull
    public final AppCompatTextView txvName;
    @NonNull
    public final AppCompatTextView txvSuggest;

    @Bindable
    protected CoursewareCoverActivity.CoverEvent mEvent;
    @Bindable
    protected CoursewareCoverViewModel mViewModel;

    /**
     * Twenty-six views are matched to fields by position, so this order must match the subclass's
     * call. Swapping same-typed arguments such as txvName and txvDe compiles but crosses the two
     * fields.
     */
    protected ActivityCoursewareCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout addToShelf
        , AppCompatImageView authorIcon
        , AppCompatTextView authorName
        , CardView back
        , AppCompatTextView btnDownload
        , AppCompatTextView btnRead
        , CardView cdBtn
        , AppCompatImageView cover
        , ConstraintLayout gAuthor
        , ConstraintLayout gDescription
        , ConstraintLayout gLabs
        , ConstraintLayout gTitle
        , ConstraintLayout groupBottom
        , Guideline guideline
        , AppCompatTextView inputDescription
        , AppCompatTextView labName
        , AppCompatTextView labThing
        , LinearLayout lineThing
        , RecyclerView listSuggest
        , CardView more
        , AppCompatTextView pup
        , View top
        , AppCompatTextView txvAdd
        , AppCompatTextView txvDe
        , AppCompatTextView txvName
        , AppCompatTextView txvSuggest
    ) {
        // ViewDataBinding gets the component, root and local field count unchanged before the view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToShelf = addToShelf;
        this.authorIcon = authorIcon;
        this.authorName = authorName;
        this.back = back;
        this.btnDownload = btnDownload;
        this.btnRead = btnRead;
        this.cdBtn = cdBtn;
        this.cover = cover;
        this.gAuthor = gAuthor;
        this.gDescription = gDescription;
        this.gLabs = gLabs;
        this.gTitle = gTitle;
        this.groupBottom = groupBottom;
        this.guideline = guideline;
        this.inputDescription = inputDescription;
        this.labName = labName;
        this.labThing = labThing;
        this.lineThing = lineThing;
        this.listSuggest = listSuggest;
        this.more = more;
        this.pup = pup;
        this.top = top;
        this.txvAdd = txvAdd;
        this.txvDe = txvDe;
        this.txvName = txvName;
        this.txvSuggest = txvSuggest;
    }

    /**
     * This method is abstract: how the new event is kept, and what setting it does to the views,
     * is left to a subclass.
     */
    public abstract void setEvent(@Nullable CoursewareCoverActivity.CoverEvent event);

    @Nullable
    public CoursewareCoverActivity.CoverEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable CoursewareCoverViewModel viewModel);

    /**
     * Returns the stored view model, which stays null until one is set.
     */
    @Nullable
    public CoursewareCoverViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true attaches the new view to root; false with a non-null root takes only
     * layout parameters from root.
     */
    @NonNull
    public static ActivityCoursewareCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly instead of the default one and passes it straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityCoursewareCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursewareCoverBinding>inflateInternal(inflater, R.layout.activity_courseware_cover, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoursewareCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the layout is inflated with no parent and left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoursewareCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoursewareCoverBinding>inflateInternal(inflater, R.layout.activity_courseware_cover, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating again.
     */
    public static ActivityCoursewareCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoursewareCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind takes its arguments in the order component, view, layout id, and its
        // result is cast to this class.
        return (ActivityCoursewareCoverBinding)bind(component, view, R.layout.activity_courseware_cover);
    }
}
