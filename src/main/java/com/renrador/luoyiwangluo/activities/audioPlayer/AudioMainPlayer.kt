/*
 * Drives the full-screen audio player screen: it binds the player layout to
 * AudioMainPlayerViewModel, whose audioConnection carries the media-session LiveData (nowPlaying,
 * playbackState, speed, repeat mode, queue) and the transport controls. Data flows from those
 * LiveData observers into the views. User input goes back through AudioEvent.onEvent, the seek bar
 * listener and two popups, mostly as transportControls calls. Details for each item, such as
 * title, shelf state and download state, come from the application's mediaMap, resourceMap and
 * downloadMap keyed by media id, plus a CacheAudio query for the current user. Shelf toggling is
 * split: the click flips the icon and sends the request, and the added observer flips isCollection
 * in the maps once the result is true.
 */
package com.renrador.luoyiwangluo.activities.audioPlayer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.transition.TransitionInflater
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheAudio
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheAudio_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityAudioMainPlayerBinding
import com.renrador.luoyiwangluo.databinding.DialogSpeedBinding
import com.renrador.luoyiwangluo.databinding.PopBottomPlaylistBinding
import com.renrador.luoyiwangluo.services.audio.common.NOTHING_PLAYING
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.PlayListAdapter
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * Both fields below are lateinit, so BaseActivity must run setDataBinding before initViewModel,
 * and initViewModel before initView. Reading dataBinding in initViewModel, or viewModel in
 * initView, any earlier throws UninitializedPropertyAccessException.
 */
class AudioMainPlayer : BaseActivity() {

    /**
     * Every playback action on this screen goes through this view model's audioConnection, either
     * its transportControls or its own helpers such as sendSpeed and skipToQueueItemFirst.
     */
    private lateinit var viewModel: AudioMainPlayerViewModel
    /**
     * AudioEvent.onEvent decides which button was pressed by comparing the clicked view with the
     * fields of this binding.
     */
    private lateinit var dataBinding: ActivityAudioMainPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature must come before content is set, which super.onCreate already does (its
        // soft-bar helper looks up the content view).
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        // These three window transitions only take effect because FEATURE_CONTENT_TRANSITIONS was
        // requested above. Entering and re-entering slide in from the bottom, and leaving slides
        // toward the top.
        window.enterTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_bottom)
        window.reenterTransition = TransitionInflater.from(this)
                .inflateTransition(android.R.transition.slide_bottom)
        window.exitTransition = TransitionInflater.from(this)
                .inflateTransition(android.R.transition.slide_top)


        setBindingView(R.layout.activity_audio_main_player)
    }

    /**
     * Needs viewModel to be set already. startThread is paired with stopThread in onDestroy.
     */
    override fun initView() {
        viewModel.startThread()

        LogerUtils.e("这里::::audioPlay::" + System.currentTimeMillis())
        // The percent observer also writes progress, but those updates arrive with fromUser false
        // and are ignored. This keeps them from looping back into a seek.
        dataBinding.audioSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Worked example: progress 40 on a 300000 ms track seeks to 40 * 300000 / 100 =
                // 120000 ms. Multiplying before dividing keeps the precision of the Long. With no
                // duration in the metadata, the fallback of 1 gives 40 * 1 / 100 = 0.
                if (fromUser) {
                    // progress is a percentage of the current track's duration
                    viewModel.audioConnection.transportControls.seekTo(progress.times(
                            viewModel.audioConnection.nowPlaying.value?.getLong(
                                    MediaMetadataCompat.METADATA_KEY_DURATION
                            ) ?: 1) / 100)
                }
            }

            // Nothing is needed at the start or end of a drag, since every user change of progress
            // already seeks.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Each observer here uses the activity as lifecycle owner, so it gets values only while the
     * screen is started and is removed on destroy. The layout's event variable receives an
     * AudioEvent, whose onEvent dispatches clicks.
     */
    override fun initViewModel() {
        viewModel = getViewModel(AudioMainPlayerViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = AudioEvent()
        // Picks a label by range, using the same bounds as showChangeSpeedDialog. 0.75 gives 0.75X
        // and exactly 1.0 gives the normal label. 1.25 falls in (1, 1.4) and gives 1.25X, and 1.5
        // falls in [1.4, 1.75) and gives 1.5X. 2.0, and anything not caught earlier, gets 2X.
        // postValue hands the text over to the main thread.
        viewModel.audioConnection.speed.observe(this, Observer { t ->
            if (t > 0 && t < 1) {
                viewModel.speedText.postValue("0.75X")
            } else if (t == 1.0f) {
                viewModel.speedText.postValue("正常播放")
            } else if (t > 1 && t < 1.4f) {
                viewModel.speedText.postValue("1.25X")
            } else if (t >= 1.4f && t < 1.75f) {
                viewModel.speedText.postValue("1.5X")
            } else {
                viewModel.speedText.postValue("2X")
            }
        })
        // A shelf change that succeeded turns the playing item's isCollection over, as the shelf
        // click reads it, so the next tap undoes it.
        viewModel.added.observe(this, Observer { ok ->
            val mediaId = viewModel.audioConnection.nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            if (ok == true && mediaId != null) {
                LywlApplication.instance.mediaMap[mediaId]?.run { isCollection = if (isCollection == 1) 0 else 1 }
                LywlApplication.instance.resourceMap[mediaId]?.run { isCollection = if (isCollection == 1) 0 else 1 }
            }
        })

        // The info area is refreshed only when the new metadata differs from currentPlaying and
        // its media id is not NOTHING_PLAYING's id. The next/previous block at the end runs on
        // every emission. currentPlaying is set with postValue, so it changes only after this
        // callback returns.
        viewModel.audioConnection.nowPlaying.observe(this, Observer { metadataCompat ->
            if (metadataCompat != viewModel.currentPlaying.value) {
                if (metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != NOTHING_PLAYING.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                    viewModel.currentPlaying.postValue(metadataCompat)
                    Glide.with(context).load(metadataCompat?.description?.iconUri).into(dataBinding.cover)
                    // Splits the duration into minutes and seconds. For example, 185000 ms is 185
                    // s, shown as 03:05. %02d only pads, so a track of 100 minutes or more shows
                    // three minute digits.
                    dataBinding.duration.text = String.format(
                            "%02d:%02d",
                            metadataCompat?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)?.div(1000)!!.div(60),
                            (metadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).div(1000) % 60)
                    )
                    // Both buttons are reset to enabled, with the plain download label, before the
                    // lookups. This stops the previous track's state from carrying over, and the
                    // lookups below may dim the buttons again.
                    dataBinding.addToShelf.alpha = 1.0f
                    dataBinding.addToShelf.isClickable = true
                    dataBinding.addToDownload.alpha = 1.0f
                    dataBinding.addToDownload.isClickable = true
                    dataBinding.downloadTxt.text = "下载"
                    dataBinding.downloadImg.setImageResource(R.drawable.play_download)

                    // Three sources are checked in order: mediaMap, resourceMap, then downloadMap.
                    // When an id is in more than one, the later source's title and shelf icon win.
                    // A resource's photoUrl also replaces a media item's resourceUrl as url.
                    val mediaId = metadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                    if (mediaId != null) {
                        var url: String? = null
                        val mediaMap = LywlApplication.instance.mediaMap
                        val mediaItem = mediaMap[mediaId]
                        if (mediaItem != null) {
                            viewModel.downloadAndGous(mediaItem.coverUrl)
                            dataBinding.titleName.text = mediaItem.name
                            if (mediaItem.isCollection == 1) {
                                dataBinding.imgAddToShelf.setImageResource(R.drawable.play_added_shelf)
                                dataBinding.shelfTxt.text = "已加入书架"
                            } else {
                                dataBinding.imgAddToShelf.setImageResource(R.drawable.play_add_shelf)
                                dataBinding.shelfTxt.text = "加入书架"
                            }
                            url = mediaItem.resourceUrl
                        }
                        val resourceMap = LywlApplication.instance.resourceMap
                        val resourceItem = resourceMap[mediaId]
                        if (resourceItem != null) {
                            viewModel.downloadAndGous(resourceItem.coverUrl)
                            dataBinding.titleName.text = resourceItem.name
                            if (resourceItem.isCollection == 1) {
                                dataBinding.imgAddToShelf.setImageResource(R.drawable.play_added_shelf)
                                dataBinding.shelfTxt.text = "已加入书架"
                            } else {
                                dataBinding.imgAddToShelf.setImageResource(R.drawable.play_add_shelf)
                                dataBinding.shelfTxt.text = "加入书架"
                            }
                            url = resourceItem.photoUrl
                        }
                        // A downloaded entry always shows the added-shelf icon and disables the
                        // shelf button, whatever isCollection says in the other maps. It sets no
                        // url, so if the id is only in downloadMap, the download button ends up
                        // dimmed by the else branch below.
                        val download = LywlApplication.instance.downloadMap[mediaId]
                        if (download != null) {
                            viewModel.downloadAndGous((download.audio.target as CacheAudio).coverUrl.target.recordUri)
                            dataBinding.titleName.text = (download.audio.target as CacheAudio).name
                            dataBinding.imgAddToShelf.setImageResource(R.drawable.play_added_shelf)
                            dataBinding.addToShelf.alpha = 0.5f
                            dataBinding.addToShelf.isClickable = false
                        }
                        // The query matches CacheAudio rows by the url chosen above and by the
                        // signed-in user's id, which falls back to Long.MAX_VALUE when there is no
                        // current user. Any matching row marks the track as downloaded and dims
                        // the button.
                        if (url != null) {
                            // already downloaded by the current user?
                            val list = CacheAudio.box.query().equal(
                                    CacheAudio_.url, url
                            ).and().equal(CacheAudio_.userId, AppHolder.getCurrentUser()?.userId ?: Long.MAX_VALUE)
                                    .build().find()
                            if (list == null || list.isEmpty()) {
                                dataBinding.addToDownload.alpha = 1.0f
                                dataBinding.addToDownload.isClickable = true
                                dataBinding.downloadImg.setImageResource(R.drawable.play_download)
                                dataBinding.downloadTxt.text = "下载"
                            } else {
                                dataBinding.addToDownload.alpha = 0.5f
                                dataBinding.addToDownload.isClickable = false
                                dataBinding.downloadImg.setImageResource(R.drawable.play_downloaded)
                                dataBinding.downloadTxt.text = "已下载"
                            }
                        } else {
                            // With no url there is nothing to match against the cache, so the
                            // button takes the downloaded, non-clickable look.
                            dataBinding.addToDownload.alpha = 0.5f
                            dataBinding.addToDownload.isClickable = false
                            dataBinding.downloadImg.setImageResource(R.drawable.play_downloaded)
                            dataBinding.downloadTxt.text = "已下载"
                        }
                    }
                }
            }

            // Next and previous follow the action bits of the latest playback state, read at the
            // moment nowPlaying emits. A playbackState change on its own does not re-run this
            // block. If actions lacks ACTION_SKIP_TO_NEXT, the AND gives 0, so next is dimmed and
            // disabled.
            val playbackState = viewModel.audioConnection.playbackState.value
            if (playbackState != null) {
                if (playbackState.actions.and(PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0L) {
                    dataBinding.next.alpha = 1.0f
                    dataBinding.next.isClickable = true
                    dataBinding.next.isEnabled = true
                } else {
                    dataBinding.next.alpha = 0.5f
                    dataBinding.next.isClickable = false
                    dataBinding.next.isEnabled = false
                }
                if (playbackState.actions.and(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0L) {
                    dataBinding.previous.alpha = 1.0f
                    dataBinding.previous.isClickable = true
                    dataBinding.previous.isEnabled = true
                } else {
                    dataBinding.previous.alpha = 0.5f
                    dataBinding.previous.isClickable = false
                    dataBinding.previous.isEnabled = false
                }
            }
        })
        // Only the play button's icon reacts here. States other than the four listed, such as
        // buffering, keep the previous icon.
        viewModel.audioConnection.playbackState.observe(this, Observer { playbackState ->
            when (playbackState.state) {
                PlaybackStateCompat.STATE_PAUSED -> {
                    dataBinding.play.setImageResource(R.drawable.exo_controls_play)
                }
                PlaybackStateCompat.STATE_STOPPED -> {
                    dataBinding.play.setImageResource(R.drawable.exo_controls_play)
                }
                PlaybackStateCompat.STATE_PLAYING -> {
                    dataBinding.play.setImageResource(R.drawable.exo_controls_pause)
                }
                PlaybackStateCompat.STATE_NONE -> {
                    dataBinding.play.setImageResource(R.drawable.exo_icon_stop)
                }
            }
        })
        // Whatever the view model posts to bgImg is passed to Glide unchanged for the background
        // view.
        viewModel.bgImg.observe(this, Observer {
            Glide.with(context).load(it).into(dataBinding.backgroundImg)
        })
        viewModel.currentTime.observe(this, Observer {
            dataBinding.position.text = it
        })
        // percent must not hold null here, because of the !! unwrap. These writes reach the seek
        // listener with fromUser false, so they never trigger a seek.
        viewModel.percent.observe(this, Observer {
            dataBinding.audioSeek.progress = it!!
        })
        // Only the icon follows the repeat mode. The mode itself is changed in AudioEvent, so the
        // icon updates once the session reports the new mode back.
        viewModel.audioConnection.mediaRepeatMode.observe(this, Observer {
            when (it) {
                PlaybackStateCompat.REPEAT_MODE_ALL -> {
                    dataBinding.playmode.setImageResource(R.drawable.exo_controls_repeat_all)
                }
                PlaybackStateCompat.REPEAT_MODE_ONE -> {
                    dataBinding.playmode.setImageResource(R.drawable.exo_controls_repeat_one)
                }
                else -> {
                    dataBinding.playmode.setImageResource(R.drawable.exo_controls_repeat_off)
                }
            }
        })
    }

    /**
     * The cast assumes the layout id is activity_audio_main_player. Setting lifecycleOwner lets
     * LiveData used in layout expressions refresh on its own.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID) as ActivityAudioMainPlayerBinding
        dataBinding.lifecycleOwner = this
        activityShow = false
        statusBarFormat = StatusBarFormat.IMAGE
    }

    /**
     * Builds a fresh queue popup each time it opens. Inside this method, window is the PopupWindow
     * rather than the activity's window, which is why dimming goes through setBackground. Size
     * example on a 1080 x 2160 px screen: 1026 x 1080 px.
     */
    private fun showPlayListPop() {
        val bind = PopBottomPlaylistBinding.inflate(LayoutInflater.from(context))
        val dm = resources.displayMetrics
        val window = PopupWindow(
                bind.root,
                (dm.widthPixels * 0.95).toInt(),
                dm.heightPixels / 2
        )
        window.isOutsideTouchable = true
        window.animationStyle = R.style.Popupwindow_anim
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dismissing restores full alpha and removes every observer this activity holds on
        // currentQueue and currentPlaying. The activity observes neither elsewhere, so only the
        // popup's observers are dropped. Without this, each reopening would add another set of
        // observers bound to old popups.
        window.setOnDismissListener{
            setBackground(1.0f)
            try {
                viewModel.audioConnection.currentQueue.removeObservers(this)
                viewModel.currentPlaying.removeObservers(this)
            } catch (e: Exception) {

            }
        }


        bind.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Tapping a row makes the session jump to that row's queueId.
        bind.list.adapter = PlayListAdapter(context, object : PlayListAdapter.OnItemClick {
            override fun onItemClicked(item: MediaSessionCompat.QueueItem) {
                viewModel.audioConnection.transportControls.skipToQueueItem(item.queueId)
            }

            override fun onRemoveItem(item: MediaSessionCompat.QueueItem) {

            }
        })

        // Marks the current track in the list by its media id and duration. LiveData delivers its
        // latest value to a new observer, so this also fires when the popup opens if
        // currentPlaying already holds metadata.
        viewModel.currentPlaying.observe(this, Observer {
            val mediaId = it?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            if (mediaId != null) {
                if (mediaId != NOTHING_PLAYING.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                    (bind.list.adapter as PlayListAdapter).format(mediaId, it!!.getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
                }
            }
        })
        // The popup shows its own repeat icon, driven by the same LiveData as the main playmode
        // button.
        viewModel.audioConnection.mediaRepeatMode.observe(this, Observer {
            when (it) {
                PlaybackStateCompat.REPEAT_MODE_ALL ->
                    bind.repeatType.setImageResource(R.drawable.exo_controls_repeat_all)
                PlaybackStateCompat.REPEAT_MODE_ONE ->
                    bind.repeatType.setImageResource(R.drawable.exo_controls_repeat_one)
                else ->
                    bind.repeatType.setImageResource(R.drawable.exo_controls_repeat_off)
            }
        })
        // Both the popup's repeat icon and its label forward the click to the main playmode
        // button. The popup therefore steps through the same repeat cycle as onEvent.
        bind.repeatType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dataBinding.playmode.performClick()
            }
        })
        bind.txtRepeatType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dataBinding.playmode.performClick()
            }
        })
        // Copies the session queue into the adapter's orientList and updates the count; for
        // example, 12 items give 正在播放(12). It then marks the current track again, because a new
        // queue can arrive after currentPlaying last fired. A null or empty queue leaves the
        // previous list in place.
        viewModel.audioConnection.currentQueue.observe(this, Observer {
            if (it?.isNotEmpty() == true) {
                (bind.list.adapter as PlayListAdapter).orientList.clear()
                (bind.list.adapter as PlayListAdapter).orientList.addAll(it)
                bind.txtCount.text = "正在播放(" + it.size + ")"
                val nowPlayingData = viewModel.audioConnection.nowPlaying.value
                if (nowPlayingData != null) {
                    val nowPlaying = nowPlayingData.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                    if (nowPlaying != null && nowPlaying != NOTHING_PLAYING.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                        (bind.list.adapter as PlayListAdapter).format(
                                nowPlaying, nowPlayingData.getLong(
                                        MediaMetadataCompat.METADATA_KEY_DURATION
                                )
                        )
                    }
                }
            }
        })

        // Placed at the bottom of the window that holds changeSpeed, raised by 50 px. The activity
        // window then drops to half alpha until the popup is dismissed.
        window.showAtLocation(dataBinding.changeSpeed, Gravity.BOTTOM, 0, 50)
        setBackground(0.5f)
    }

    /**
     * Changes the alpha of the whole activity window, which dims everything behind the popup.
     * showPlayListPop passes 0.5 on open and 1.0 on dismiss.
     */
    private fun setBackground(alpha: Float) {
        val layoutParams = window.attributes
        layoutParams.alpha = alpha
        window.attributes = layoutParams
    }

    /**
     * Opens a full-width speed popup. The radio button matching the current speed is checked
     * before the listener is attached, so this preselection neither sends a speed nor closes the
     * popup. A missing playback state counts as speed 1.0.
     */
    private fun showChangeSpeedDialog() {
        val bind = DialogSpeedBinding.inflate(LayoutInflater.from(context))
        val window = PopupWindow(
                bind.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.isOutsideTouchable = true
        window.animationStyle = R.style.Popupwindow_anim
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val speed = viewModel.audioConnection.playbackState.value?.playbackSpeed ?: 1.0f
        if (speed > 0 && speed < 1) {
            bind.rb75.isChecked = true
        } else if (speed == 1.0f) {
            bind.rb100.isChecked = true
        } else if (speed > 1 && speed < 1.4f) {
            bind.rb150.isChecked = true
        } else if (speed >= 1.4f && speed < 1.75f) {
            bind.rb200.isChecked = true
        } else {
            bind.rb300.isChecked = true
        }
        // rb_150 sends 1.25, rb_200 sends 1.5 and rb_300 sends 2.0, which matches the preselection
        // ranges above. Any change sends the speed and closes the popup.
        bind.rgSpeed.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_100 -> viewModel.audioConnection.sendSpeed(1.0f)
                R.id.rb_150 -> viewModel.audioConnection.sendSpeed(1.25f)
                R.id.rb_200 -> viewModel.audioConnection.sendSpeed(1.5f)
                R.id.rb_300 -> viewModel.audioConnection.sendSpeed(2.0f)
                R.id.rb_75 -> viewModel.audioConnection.sendSpeed(0.75f)
            }
            window.dismiss()
        }
        // Closing leaves the speed unchanged.
        bind.close.setOnClickListener { window.dismiss() }
        window.showAtLocation(dataBinding.changeSpeed, Gravity.BOTTOM, 0, 0)
    }

    /**
     * stopThread runs before super.onDestroy and is paired with startThread in initView.
     */
    override fun onDestroy() {
        viewModel.stopThread()
        super.onDestroy()
    }

    /**
     * Target of the layout's event variable. As an inner class it reads the activity's dataBinding
     * and viewModel directly.
     */
    inner class AudioEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.playmode -> {
                    // Each click moves one step through the cycle none, one, all, none; a null
                    // mode counts as none. The playmode icon changes only when mediaRepeatMode
                    // reports the new mode.
                    when (viewModel.audioConnection.mediaRepeatMode.value) {
                        PlaybackStateCompat.REPEAT_MODE_ALL ->
                            viewModel.audioConnection.transportControls.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE)
                        PlaybackStateCompat.REPEAT_MODE_ONE ->
                            viewModel.audioConnection.transportControls.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
                        else ->
                            viewModel.audioConnection.transportControls.setRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)
                    }

                }
                dataBinding.next -> {
                    viewModel.audioConnection.transportControls.skipToNext()
                }
                dataBinding.previous -> {
                    viewModel.audioConnection.transportControls.skipToPrevious()
                }
                dataBinding.play -> {
                    // Playing pauses, paused resumes, and stopped starts again from the first
                    // queue item. Any other state, or no state yet, ignores the click.
                    when (viewModel.audioConnection.playbackState.value?.state) {
                        PlaybackStateCompat.STATE_PLAYING -> {
                            viewModel.audioConnection.transportControls.pause()
                        }
                        PlaybackStateCompat.STATE_STOPPED -> {
                            viewModel.audioConnection.skipToQueueItemFirst()
                        }
                        PlaybackStateCompat.STATE_PAUSED -> {
                            viewModel.audioConnection.transportControls.play()
                        }
                    }
                }
                dataBinding.changeSpeed -> {
                    showChangeSpeedDialog()
                }
                dataBinding.list -> {
                    showPlayListPop()
                }
                dataBinding.back -> {
                    onBackPressed()
                }
                // Toggles shelf membership. isCollection == 1 means it is already shelved, so the
                // click removes it. The icon and text change before the request result is known.
                // Media items pass 1 as the type, while resources pass their own resourceType. The
                // layout sets the click on the shelf icon inside this area.
                dataBinding.addToShelf, dataBinding.imgAddToShelf -> {
                    val mediaId = viewModel.audioConnection.nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                    if (mediaId != null) {
                        // The two maps are checked independently. Each entry found sends its own
                        // addToShelf call, with the opposite of its current isCollection.
                        val mediaItem = LywlApplication.instance.mediaMap[mediaId]
                        if (mediaItem != null) {
                            viewModel.downloadAndGous(mediaItem.coverUrl)
                            dataBinding.titleName.text = mediaItem.name
                            if (mediaItem.isCollection == 1) {
                                dataBinding.imgAddToShelf.setImageResource(R.drawable.play_add_shelf)
                                dataBinding.shelfTxt.text = "加入书架"
                                viewModel.addToShelf(mediaItem.id, 1, false)
                            } else {
                                dataBinding.imgAddToShelf.setImageResource(R.drawable.play_added_shelf)
                                dataBinding.shelfTxt.text = "已加入书架"
                                viewModel.addToShelf(mediaItem.id, 1, true)
                            }
                        }
                        val resourceItem = LywlApplication.instance.resourceMap[mediaId]
                        if (resourceItem != null) {
                            viewModel.downloadAndGous(resourceItem.coverUrl)
                            dataBinding.titleName.text = resourceItem.name
                            if (resourceItem.isCollection == 1) {
                                dataBinding.imgAddToShelf.setImageResource(R.drawable.play_add_shelf)
                                dataBinding.shelfTxt.text = "加入书架"
                                viewModel.addToShelf(resourceItem.id, resourceItem.resourceType, false)
                            } else {
                                dataBinding.imgAddToShelf.setImageResource(R.drawable.play_added_shelf)
                                dataBinding.shelfTxt.text = "已加入书架"
                                viewModel.addToShelf(resourceItem.id, resourceItem.resourceType, true)
                            }
                        }
                    }
                }
                // Queues a download of the current track and dims the button at once, without
                // waiting for the service. A media item is queued directly when the download
                // service exists. Otherwise, or when the id is not in mediaMap, resourceMap is
                // tried.
                dataBinding.addToDownload -> {
                    val mediaId = viewModel.audioConnection.nowPlaying.value?.getString(
                            MediaMetadataCompat.METADATA_KEY_MEDIA_ID
                    ) ?: ""
                    var download = false
                    val mediaItem = LywlApplication.instance.mediaMap[mediaId]
                    if (mediaItem != null) {
                        val downloadService = LywlApplication.instance.downloadService
                        if (downloadService != null) {
                            downloadService.addDownload(CacheSource.initCacheSource(4, mediaItem), true)
                            download = true
                        }
                    }
                    if (!download) {
                        // resource items are converted to media items before being queued
                        val resourceItem = LywlApplication.instance.resourceMap[viewModel.audioConnection.nowPlaying.value?.getString(
                                MediaMetadataCompat.METADATA_KEY_MEDIA_ID
                        ) ?: ""]
                        if (resourceItem != null) {
                            // The copy takes resourceUrl from photoUrl, the same field the
                            // nowPlaying observer uses as url for resources. It also resets pageNo
                            // to 0.
                            LywlApplication.instance.downloadService?.addDownload(CacheSource.initCacheSource(4, Entity1921.AppResourceListItem().apply {
                                resourceUrl = resourceItem.photoUrl
                                coverUrl = resourceItem.coverUrl
                                isCollection = resourceItem.isCollection
                                name = resourceItem.name
                                fileSize = resourceItem.fileSize
                                type = resourceItem.type
                                pageNo = 0
                                id = resourceItem.id
                            }), true)
                        }
                    }
                    // The downloaded look is applied whichever branch above ran.
                    dataBinding.addToDownload.alpha = 0.5f
                    dataBinding.addToDownload.isClickable = false
                    dataBinding.downloadImg.setImageResource(R.drawable.play_downloaded)
                    dataBinding.downloadTxt.text = "已下载"
                }
            }
        }
    }
}
