/*
 * Gives typed access to the twenty-one views of the activity_audio_main_player layout and holds
 * its two variables, an AudioMainPlayer.AudioEvent and an AudioMainPlayerViewModel. The views
 * include image buttons, text labels, a seek bar and three ConstraintLayout groups. The static
 * inflate methods create the tree from the layout, and bind wraps one that already exists. Either
 * route reaches the constructor, which copies each view into its final field. The event and view
 * model are stored by abstract setters implemented in a subclass and are read back by the getters.
 */
package com.renrador.luoyiwangluo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.R;
import com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayer;
import com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayerViewModel;

/**
 * The views of R.layout.activity_audio_main_player that ActivityAudioMainPlayerBindingImpl binds,
 * and the layout's variables event and viewModel.
 */
public abstract class ActivityAudioMainPlayerBinding extends ViewDataBinding {

    /**
     * Fields typed as ConstraintLayout refer to the whole container rather than to one child view
     * inside it.
     */
    @NonNull
    public final ConstraintLayout addToDownload;
    @NonNull
    public final ConstraintLayout addToShelf;
    /**
     * A SeekBar's maximum is 100 unless it is changed in the layout or in code, so progress values
     * must be scaled to that range.
     */
    @NonNull
    public final AppCompatSeekBar audioSeek;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView backgroundImg;
    @NonNull
    public final ConstraintLayout changeSpeed;
    @NonNull
    public final AppCompatImageView cover;
    @NonNull
    public final AppCompatImageView downloadImg;
    @NonNull
    public final AppCompatTextView downloadTxt;
    @NonNull
    public final AppCompatTextView duration;
    @NonNull
    public final AppCompatImageView imgAddToShelf;
    @NonNull
    public final AppCompatImageView list;
    @NonNull
    public final AppCompatImageView next;
    @NonNull
    public final AppCompatImageView play;
    @NonNull
    public final AppCompatImageView playmode;
    @NonNull
    public final AppCompatTextView position;
    @NonNull
    public final AppCompatImageView previous;
    @NonNull
    public final AppCompatTextView shelfTxt;
    @NonNull
    public final AppCompatTextView speedTxt;
    @NonNull
    public final AppCompatTextView titleName;
    @NonNull
    public final View top;

    @Bindable
    protected AudioMainPlayer.AudioEvent mEvent;
    @Bindable
    protected AudioMainPlayerViewModel mViewModel;

    /**
     * Most of these parameters are AppCompatImageView or AppCompatTextView, so the compiler cannot
     * catch two swapped arguments; their order must match the field list.
     */
    protected ActivityAudioMainPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout addToDownload
        , ConstraintLayout addToShelf
        , AppCompatSeekBar audioSeek
        , AppCompatImageView back
        , AppCompatImageView backgroundImg
        , ConstraintLayout changeSpeed
        , AppCompatImageView cover
        , AppCompatImageView downloadImg
        , AppCompatTextView downloadTxt
        , AppCompatTextView duration
        , AppCompatImageView imgAddToShelf
        , AppCompatImageView list
        , AppCompatImageView next
        , AppCompatImageView play
        , AppCompatImageView playmode
        , AppCompatTextView position
        , AppCompatImageView previous
        , AppCompatTextView shelfTxt
        , AppCompatTextView speedTxt
        , AppCompatTextView titleName
        , View top
    ) {
        // ViewDataBinding receives the root view and _localFieldCount before any view field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToDownload = addToDownload;
        this.addToShelf = addToShelf;
        this.audioSeek = audioSeek;
        this.back = back;
        this.backgroundImg = backgroundImg;
        this.changeSpeed = changeSpeed;
        this.cover = cover;
        this.downloadImg = downloadImg;
        this.downloadTxt = downloadTxt;
        this.duration = duration;
        this.imgAddToShelf = imgAddToShelf;
        this.list = list;
        this.next = next;
        this.play = play;
        this.playmode = playmode;
        this.position = position;
        this.previous = previous;
        this.shelfTxt = shelfTxt;
        this.speedTxt = speedTxt;
        this.titleName = titleName;
        this.top = top;
    }

    /**
     * Accepts null, as the annotation states.
     */
    public abstract void setEvent(@Nullable AudioMainPlayer.AudioEvent event);

    @Nullable
    public AudioMainPlayer.AudioEvent getEvent() {
        return mEvent;
    }

    public abstract void setViewModel(@Nullable AudioMainPlayerViewModel viewModel);

    /**
     * Returns null until setViewModel has stored a view model.
     */
    @Nullable
    public AudioMainPlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAudioMainPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioMainPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_audio_main_player and returns it typed as
        // this class; attachToRoot true also adds the tree to root.
        return ViewDataBinding.<ActivityAudioMainPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_main_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAudioMainPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAudioMainPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the root element's layout_ attributes unresolved and
        // returns a detached tree.
        return ViewDataBinding.<ActivityAudioMainPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_main_player, null, false, component);
    }

    public static ActivityAudioMainPlayerBinding bind(@NonNull View view) {
        // The view must be the root of a tree built from activity_audio_main_player.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAudioMainPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // If the view already has a binding, that binding is returned instead of a new one; a
        // non-binding view causes an IllegalArgumentException.
        return (ActivityAudioMainPlayerBinding)bind(component, view, R.layout.activity_audio_main_player);
    }
}
