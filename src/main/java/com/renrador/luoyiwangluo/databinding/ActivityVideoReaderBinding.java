/*
 * Gives typed access to the views of the video reader layout, including a GSYVideoPlayer player
 * view and a suggestion list, plus a bindable event handler and view model. Instances come from
 * the static inflate and bind overloads, which hand R.layout.activity_video_reader to
 * ViewDataBinding, or from a subclass that calls the protected constructor. The constructor fills
 * 25 final view fields in one pass. The two @Bindable fields are protected so the subclass's
 * setters can write them, and they default to null. The class itself starts no playback, sets no
 * adapters and attaches no listeners; it only holds references.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.videoReader.VideoReaderActivity;
import com.renrador.luoyiwangluo.activities.videoReader.VideoReaderViewModel;

/**
 * The views of R.layout.activity_video_reader that ActivityVideoReaderBindingImpl binds, and the
 * layout's variables event and viewModel.
 */
public abstract class ActivityVideoReaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout addToShelf;
    @NonNull
    public final AppCompatImageView authorIcon;
    @NonNull
    public final AppCompatTextView authorName;
    @NonNull
    public final CardView back;
    @NonNull
    public final AppCompatImageView backImg;
    @NonNull
    public final AppCompatTextView btnDownload;
    @NonNull
    public final CardView cdBtn;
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
     * A Guideline only serves as a positioning reference inside ConstraintLayout and draws
     * nothing; it is held here like any other view.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView inputDescription;
    @NonNull
    public final AppCompatTextView labName;
    @NonNull
    public final AppCompatTextView labThing;
    @NonNull
    public final LinearLayout lineThing;
    /**
     * Held as a bare RecyclerView; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listSuggest;
    /**
     * A StandardGSYVideoPlayer from the GSYVideoPlayer library; this binding holds the view only,
     * so setting a source, starting and releasing playback all happen outside this class.
     */
    @NonNull
    public final StandardGSYVideoPlayer player;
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
    protected VideoReaderActivity.VideoEvent mEvent;
    @Bindable
    protected VideoReaderViewModel mViewModel;

    /**
     * The 25 views arrive sorted by field name and are stored one to one. Ten are
     * AppCompatTextView and six are ConstraintLayout, so swapping two arguments of the same type
     * still compiles and silently mixes up the fields.
     */
    protected ActivityVideoReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout addToShelf
        , AppCompatImageView authorIcon
        , AppCompatTextView authorName
        , CardView back
        , AppCompatImageView backImg
        , AppCompatTextView btnDownload
        , CardView cdBtn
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
        , StandardGSYVideoPlayer player
        , AppCompatTextView pup
        , View top
        , AppCompatTextView txvAdd
        , AppCompatTextView txvDe
        , AppCompatTextView txvName
        , AppCompatTextView txvSuggest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToShelf = addToShelf;
        this.authorIcon = authorIcon;
        this.authorName = authorName;
        this.back = back;
        this.backImg = backImg;
        this.btnDownload = btnDownload;
        this.cdBtn = cdBtn;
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
        this.player = player;
        this.pup = pup;
        this.top = top;
        this.txvAdd = txvAdd;
        this.txvDe = txvDe;
        this.txvName = txvName;
        this.txvSuggest = txvSuggest;
    }

    /**
     * May be null; the subclass decides how the handler is stored and whether the layout rebinds.
     */
    public abstract void setEvent(@Nullable VideoReaderActivity.VideoEvent event);

    @Nullable
    public VideoReaderActivity.VideoEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable VideoReaderViewModel viewModel);

    @Nullable
    public VideoReaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component; root may be null, and attachToRoot decides whether the
     * inflated layout is added to it right away.
     */
    @NonNull
    public static ActivityVideoReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoReaderBinding>inflateInternal(inflater, R.layout.activity_video_reader, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment: the returned root is detached, so the caller must add getRoot()
     * to a window or parent.
     */
    @NonNull
    public static ActivityVideoReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoReaderBinding>inflateInternal(inflater, R.layout.activity_video_reader, null, false, component);
    }

    /**
     * Works on a view already inflated from activity_video_reader; no new views are created.
     */
    public static ActivityVideoReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoReaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoReaderBinding)bind(component, view, R.layout.activity_video_reader);
    }
}
