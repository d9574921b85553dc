/*
 * Plays one video, whose path, conversation id, duration and thumbnail come from the launching
 * intent, in an ExoPlayer drawn on a SurfaceView, with an overlay for play/pause, closing, a seek
 * bar and a "more" menu. The player lives only while the surface exists: surfaceCreated builds it
 * through setPlayer and initPlayer, and surfaceDestroyed and onDestroy release it. ExoPlayer
 * callbacks resize the surface, correct the duration and push play state into the view model,
 * whose played LiveData drives the seek bar and elapsed-time text. The "more" bubble can copy the
 * video into the app's Movies folder or open a contact picker that forwards it as an IM video
 * message. setDataBinding must run before initViewModel, and initViewModel before initView,
 * because dataBinding and viewModel are lateinit and throw if read unset.
 */
package com.renrador.luoyiwangluo.activities.simpleChatVideo

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.renrador.generalutils.FileUtils
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivitySimpleChatVideoBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SeletctedAdapter
import com.renrador.luoyiwangluo.tools.adapter.TransAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.ViewTool
import com.tencent.imsdk.v2.V2TIMManager
import com.xujiaji.happybubble.BubbleDialog
import java.io.File

class SimpleChatVideoActivity : BaseActivity() {

    /**
     * Null whenever no surface exists, so every use goes through ?. or a null check.
     */
    var player: SimpleExoPlayer? = null
    private lateinit var viewModel: SimpleChatVideoViewModel
    private lateinit var dataBinding: ActivitySimpleChatVideoBinding
    /**
     * Rebuilt on every initPlayer call from the current videoPath.
     */
    var mediaSource: MediaSource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_simple_chat_video)
    }

    override fun onDestroy() {
        super.onDestroy()
        // surfaceDestroyed may already have released and nulled the player, and the null check
        // then skips a second release.
        player?.release()
        player = null
    }

    override fun initView() {
        viewModel.resetDelay()
        viewModel.videoPath = intent.extras?.getString("videoPath") ?: ""
        viewModel.conversationId = intent.extras?.getString("id") ?: ""
        // Durations are in milliseconds: 125000 gives a seek bar size of 125 and the text "02:05".
        // Minutes are not wrapped at 60, so 3725000 shows "62:05". A missing key reads as 0
        // through getLong, and ?: 0 covers only absent extras.
        viewModel.totalDuration = intent.extras?.getLong("duration") ?: 0
        viewModel.snapshotImage = intent.extras?.getString("snapshotImage") ?: ""
        LogerUtils.e("path = ${viewModel.videoPath}")
        // Whole seconds, truncated, so one seek-bar step equals one second.
        viewModel.progressSize.postValue((viewModel.totalDuration / 1000).toInt())
        viewModel.durationText.postValue(
            String.format(
                "%02d:%02d",
                viewModel.totalDuration / 60000,
                viewModel.totalDuration / 1000 % 60
            )
        )
        // The player is tied to the surface, so each time the surface is recreated a new player is
        // built and prepared from scratch.
        findViewById<SurfaceView>(R.id.sur_player)
            .holder
            .addCallback(object : SurfaceHolder.Callback {
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                // Releasing here stops the player from rendering into a surface that is going
                // away.
                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    player?.release()
                    player = null
                }

                override fun surfaceCreated(holder: SurfaceHolder) {
                    setPlayer()
                }

            })
    }

    private fun setPlayer() {
        // With an empty path no player is created and the surface stays blank.
        if (!TextUtils.isEmpty(viewModel.videoPath)) {
            initPlayer(viewModel.videoPath)
        }
    }

    /**
     * Bound as the layout's event handler; onEvent picks the action by comparing the clicked view
     * with views looked up by id.
     */
    inner class VideoEvent {
        fun onEvent(v: View) {
            if (
                v == findViewById<SurfaceView>(R.id.sur_player)
            ) {
                // The first tap on a hidden overlay only shows it. A tap while it is visible
                // toggles playback. Both reset the delay.
                if (viewModel.showOverlay.value == DataBinding.Visible.Visible) {
                    player?.let { it ->
                        it.playWhenReady = !it.playWhenReady
                    }
                    viewModel.resetDelay()
                } else {
                    viewModel.showOverlay.postValue(DataBinding.Visible.Visible)
                    viewModel.resetDelay()
                }
            } else if (v == findViewById<AppCompatImageButton>(R.id.play_controls)) {
                player?.let { it ->
                    it.playWhenReady = !it.playWhenReady
                }
                viewModel.resetDelay()
            } else if (v == findViewById<AppCompatImageView>(R.id.close)) {
                onBackPressed()
            } else if (v == findViewById<AppCompatImageView>(R.id.more)) {
                showPop()
                viewModel.resetDelay()
            }

        }
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer(path: String) {
        // ExoPlayer's DefaultDataSource reads a path with no scheme as a local file, so plain file
        // paths and URLs both work here.
        val uri = Uri.parse(path)

        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name))
        )

        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(uri)

        player =
            ExoPlayerFactory.newSimpleInstance(this@SimpleChatVideoActivity)

        player?.let { it ->

            it.addListener(object : Player.EventListener {})
            // Playback starts on its own once prepare has buffered enough.
            it.playWhenReady = true
            it.repeatMode = Player.REPEAT_MODE_OFF
            it.addAnalyticsListener(object : AnalyticsListener {
                // Fits the video inside the surface's current size while keeping its aspect ratio,
                // by dividing both sides by the larger ratio. Example: surface 1080x1920 and video
                // 1920x1080 give ratios 1.78 and 0.56, so the surface becomes 1080x607.
                override fun onVideoSizeChanged(
                    eventTime: AnalyticsListener.EventTime,
                    width: Int,
                    height: Int, unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {
                    super.onVideoSizeChanged(
                        eventTime,
                        width,
                        height,
                        unappliedRotationDegrees,
                        pixelWidthHeightRatio
                    )
                    findViewById<SurfaceView>(R.id.sur_player).let { it ->
                        val layoutParams = findViewById<SurfaceView>(R.id.sur_player).layoutParams
                        val defaultWidth =
                            findViewById<SurfaceView>(R.id.sur_player).width.toFloat()
                        val defaultHeight =
                            findViewById<SurfaceView>(R.id.sur_player).height.toFloat()
                        val widthRatio = width.toFloat() / defaultWidth
                        val heightRatio = height.toFloat() / defaultHeight
                        val _r = widthRatio.coerceAtLeast(heightRatio)
                        layoutParams.width = (width.toFloat() / _r).toInt()
                        layoutParams.height = (height.toFloat() / _r).toInt()
                        it.layoutParams = layoutParams
                        // Once the player knows the real duration, it replaces the value from the
                        // intent, and the seek bar size and total-time text are refreshed in the
                        // same units as in initView.
                        val duration = viewModel.totalDuration
                        if (player == null || duration != player!!.duration) {
                            viewModel.totalDuration = player?.duration ?: 0
                            viewModel.progressSize.postValue((viewModel.totalDuration / 1000).toInt())
                            viewModel.durationText.postValue(
                                String.format(
                                    "%02d:%02d",
                                    viewModel.totalDuration / 60000,
                                    viewModel.totalDuration / 1000 % 60
                                )
                            )
                        }
                    }
                }

                override fun onPlayerStateChanged(
                    eventTime: AnalyticsListener.EventTime,
                    playWhenReady: Boolean,
                    playbackState: Int
                ) {
                    super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                    viewModel.state = playbackState
                    // At the end, playback pauses and rewinds to 0 and the played counters reset,
                    // so with repeat off one tap replays from the start.
                    if (playbackState == Player.STATE_ENDED) {
                        player?.playWhenReady = false
                        viewModel.played.postValue(0)
                        player?.seekTo(0)
                        viewModel.playedLong = 0
                        viewModel.playedText.postValue("00:00")
                    }
                    // The icon follows the callback's playWhenReady: the pause icon while playing
                    // or buffering, and the play icon otherwise.
                    findViewById<AppCompatImageButton>(R.id.play_controls).setImageResource(
                        if (playWhenReady) R.drawable.exo_icon_pause else R.drawable.exo_icon_play
                    )
                    // Reads playWhenReady from the player, not from the parameter, so it sees the
                    // false set just above after the video ends.
                    viewModel.startCount(player != null && player!!.playWhenReady)
                }
            })

            // The media source is prepared first and then the current surface holder's Surface is
            // attached as output.
            it.prepare(mediaSource)

            it.setVideoSurface(
                findViewById<SurfaceView>(R.id.sur_player)
                    .holder
                    .surface
            )

        }
        // Progress is in seconds. Only drags by the user seek, so setting progress from the played
        // observer (fromUser false) does not cause a seek back. Example: progress 42 seeks to
        // 42000 ms.
        findViewById<AppCompatSeekBar>(R.id.play_progress).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    player?.seekTo(progress * 1000L)
                    viewModel.playedLong = progress * 1000L
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * Attaches the view model and VideoEvent to the binding, then keeps the seek bar and elapsed
     * text in step with played. Example: played 83500 sets progress 83 and text "01:23".
     */
    override fun initViewModel() {
        viewModel = getViewModel(SimpleChatVideoViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(VideoEvent())
        viewModel.played.observe(this, Observer {
            findViewById<AppCompatSeekBar>(R.id.play_progress).progress =
                (it / 1000).toInt()
            viewModel.playedText.postValue(
                String.format(
                    "%02d:%02d",
                    it / 60000,
                    it / 1000 % 60
                )
            )
        })
        viewModel.showOverlay.observe(this, Observer {
            if (it == DataBinding.Visible.Gone) {
                // overlayShow is cleared whenever the overlay becomes Gone.
                viewModel.overlayShow = null
            }
        })
    }

    /**
     * Inflates the layout through DataBindingUtil and sets this activity as the lifecycle owner,
     * so LiveData bound in the layout updates the views.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView<ActivitySimpleChatVideoBinding>(
            this,
            layoutResID
        ).apply {

        setLifecycleOwner(this@SimpleChatVideoActivity)
        }
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * 弹出视频操作气泡（保存、转发）
     */
    private fun showPop() {
        // The bubble reuses a shared layout, and its forward entry is relabelled for video below.
        val view = LayoutInflater.from(context).inflate(R.layout.bubble_chat_img_item, null, false)
        val dialog = BubbleDialog(context)
            .addContentView(view)
            .setOffsetY(ViewTool.dip2px(context, 4f))
            .setTransParentBackground()
            .setClickedView(findViewById<AppCompatImageView>(R.id.more))
            .setPosition(BubbleDialog.Position.TOP)
        view.findViewById<AppCompatTextView>(R.id.img_tans_to_others).text = "转发视频"
        // Target is the app's external Movies directory, or downloadDirPath when
        // getExternalFilesDir returns null because external storage is not available, plus the
        // source file's own name.
        val s = "${
        (LywlApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.absolutePath
            ?: LywlApplication.getInstance().downloadDirPath)
        }/${File(
            viewModel.videoPath
        ).name}"
        // The save entry is hidden when a file with that name already exists there.
        if (File(s).exists()) {
            view.findViewById<AppCompatTextView>(R.id.save_local).visibility = View.GONE
        } else {
            view.findViewById<AppCompatTextView>(R.id.save_local).visibility = View.VISIBLE
        }
        view.findViewById<AppCompatTextView>(R.id.save_local).setOnClickListener {
            dialog.dismiss()
            // The video is copied to the target, and on success the copy's uri goes to
            // FileUtils.saveToVideo. A failed copy is ignored silently.
            FileUtils.copy(
                File(viewModel.videoPath),
                File(s),
                object : FileUtils.OnFileInter {
                    override fun onFileSuc(uri: String) {

                        LogerUtils.e("video = $uri")
                        FileUtils.saveToVideo(context, uri, null)

                    }

                    override fun onFileFail() {
                    }
                })

        }
        view.findViewById<AppCompatTextView>(R.id.img_tans_to_others).setOnClickListener {
            dialog.dismiss()
            createAndShowTransDialog()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * 弹出转发视频对话框
     */
    private fun createAndShowTransDialog() {
        // Builds a picker with a vertical contact list and a horizontal strip of selected
        // contacts, kept in sync in both directions through the two adapters' callbacks.
        val transView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_trans, null, false)
        transView.findViewById<RecyclerView>(R.id.rc_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        transView.findViewById<RecyclerView>(R.id.rc_selected).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        transView.findViewById<RecyclerView>(R.id.rc_list).adapter =
            TransAdapter(context, object : TransAdapter.OnItemSelect {

                override fun onItemSelect(
                    position: Int,
                    icon: String,
                    name: String,
                    data: Any?,
                    isSelected: Boolean
                ) {
                    // The rc_selected adapter is cast only when a contact is tapped, and by then
                    // it has been assigned below. The selected strip stores the contact's list
                    // position so it can be unselected later.
                    if (isSelected) {
                        (transView.findViewById<RecyclerView>(R.id.rc_selected).adapter as SeletctedAdapter).data.add(
                            SeletctedAdapter.ShowItem(
                                icon,
                                name,
                                position,
                                data
                            )
                        )
                        (transView.findViewById<RecyclerView>(R.id.rc_selected).adapter as SeletctedAdapter).notifyDataSetChanged()
                    } else {
                        (transView.findViewById<RecyclerView>(R.id.rc_selected).adapter as SeletctedAdapter).remove(
                            position
                        )
                    }
                }

            })
        transView.findViewById<RecyclerView>(R.id.rc_selected).adapter =
            SeletctedAdapter(context, object : SeletctedAdapter.OnItemClick {

                // Removing an entry from the strip unselects the row at its stored position in the
                // contact list and redraws only that row.
                override fun onItemRemove(data: SeletctedAdapter.ShowItem) {
                    (transView.findViewById<RecyclerView>(R.id.rc_list).adapter as TransAdapter).data[data.position].isSelected =
                        false
                    (transView.findViewById<RecyclerView>(R.id.rc_list).adapter as TransAdapter).notifyItemChanged(
                        data.position
                    )
                }

            })
        // A null list means loading failed. This observer is added each time the dialog opens and
        // removed on dismiss, so repeated opens do not stack observers.
        viewModel.releationList.observe(this@SimpleChatVideoActivity, Observer {
            if (it != null)
                (transView.findViewById<RecyclerView>(R.id.rc_list).adapter as TransAdapter).formatData(
                    it
                )
            else viewModel.showToast("获取联系人列表失败！！！")
        })
        // Not cancelable, so only the two buttons close it, and each close goes through the
        // dismiss listener.
        val dialog = AlertDialog.Builder(context)
            .setView(transView)
            .setCancelable(false)
            .setOnDismissListener {
                viewModel.releationList.removeObservers(this@SimpleChatVideoActivity)
            }
            .setPositiveButton("转发") { dialog, _ ->
                dialog.dismiss()
                // Builds the message from the local path, the "mp4" type, totalDuration cut to Int
                // and the snapshot path, then sends it to every contact in the selected strip.
                val message = V2TIMManager.getMessageManager().createVideoMessage(
                    viewModel.videoPath,
                    "mp4",
                    viewModel.totalDuration.toInt(),
                    viewModel.snapshotImage
                )

                viewModel.sendMessageToOthers(
                    message,
                    (transView.findViewById<RecyclerView>(R.id.rc_selected).adapter as SeletctedAdapter).data
                )
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        dialog.show()
        // AlertDialog creates its buttons only when shown, so the colour is set after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        // The load starts only after the observer is registered, so its result fills the list.
        viewModel.loadReleationList()
    }
}
