/*
 * Lets the user pick a time window of a local video, preview it and hand the chosen span to the
 * view model for clipping and compression. ExoPlayer renders into a SurfaceView, and a horizontal
 * thumbnail RecyclerView scrolls under a selection overlay. Each position is the overlay's own
 * start, end or play time plus the time scrolled past on the list. Shared state is the view
 * model's LiveData: totalDuration builds the list, startPosition seeks the player, played advances
 * the overlay, and videoGet returns the result. The player only exists after the surface is
 * created, so every player call is null-guarded.
 */
package com.renrador.luoyiwangluo.activities.videoClip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityVideoClipBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.VideoClipAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.clipView.VideoClipView
import io.microshow.rxffmpeg.RxFFmpegInvoke
import kotlinx.android.synthetic.main.activity_video_clip.*

class VideoClipActivity: BaseActivity() {
    private lateinit var viewModel: VideoClipViewModel
    private lateinit var dataBinding: ActivityVideoClipBinding

    // Created in initPlayer once the surface exists and released in onDestroy; it stays null until
    // then.
    var player = null as SimpleExoPlayer?
    var mediasource = null as MediaSource?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_video_clip)
    }

    // Reads viewModel, so initViewModel must already have assigned it. Scrolling and selection
    // changes both feed into the seek and clip-range calculations below.
    override fun initView() {
        // 获取传输的数据
        intent.extras?.let {
            viewModel.defaultPath = it.getString("path", "")
        }
        // A selection change (or a scroll) rebuilds the whole clip range, while a progress change
        // only moves the seek position.
        video_clip.setVideoClipCallback(object: VideoClipView.VideoClipCallback {
            override fun onProgressChanged(playDuration: Long) {
                // 根据播放进度更新起始位置
                getRcPlayDuration()
            }

            override fun onSelectionChanged(startDuration: Long, endDuration: Long) {
                // 截取的时间改变，并且停在对应的位置
                getRcToDuration()
            }
        })
        rc_list.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //只要开始滑动就快速停止播放
                getRcToDuration()
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // 监听视频图片充当视频
        sur_video.holder.addCallback(object : SurfaceHolder.Callback{
            // surfaceCreated can fire again after the surface is recreated, which is why
            // initPlayer releases any earlier player first.
            override fun surfaceCreated(holder: SurfaceHolder) {
                // 初始化视频播放器
                initPlayer()
            }

            override fun surfaceChanged(holder: SurfaceHolder, p1: Int, p2: Int, p3: Int) {

            }

            override fun surfaceDestroyed(p0: SurfaceHolder) {

            }
        })
    }

    // Turns the list scroll offset into a time offset and shifts the selection by it. Example:
    // range 3000px over 10 items gives itemWidth 300; offset 450 with step 1000 gives cur = 1500,
    // so a start of 2000 becomes clipStart 3500.
    fun getRcToDuration() {
        // 快速停止播放
        val step = (rc_list.adapter as VideoClipAdapter).step
        val duration = (rc_list.adapter as VideoClipAdapter).duration
        val size = (rc_list.adapter as VideoClipAdapter).size
        val range = rc_list.computeHorizontalScrollRange()
        val itemWidth = range / size
        val offset = rc_list.computeHorizontalScrollOffset()
        // x = offset * item_time / item_width
        val cur = offset * step / itemWidth
        // Moves the play head back to the selection start so the overlay shows the new window from
        // its beginning.
        video_clip.playDuration = video_clip.startDuration
        video_clip.invalidate()

        LogerUtils.e("range = $range  itemWidth = $itemWidth, offset = $offset")
        // The shifted start lies past the end of the video, so there is nothing to clip: seek to
        // the end, blank the text and disable clipping.
        if (video_clip.startDuration + cur >= duration) {
            viewModel.startPosition.postValue(duration)
            viewModel.durationText.postValue("0:00/0:00")
            viewModel.canClip.postValue(false)
        }
        else {
            viewModel.startPosition.postValue(video_clip.startDuration + cur)
            viewModel.clipStart = video_clip.startDuration + cur
            // 保存结束时间
            val durationInSec = if (video_clip.endDuration + cur >= duration) {
                viewModel.clipEnd = duration
                duration - cur - video_clip.startDuration
            } else {
                viewModel.clipEnd = video_clip.endDuration + cur
                video_clip.endDuration - video_clip.startDuration
            }
            // Clipping needs more than one second. For example, 75000 ms gives 75000/60000 = 1 and
            // (75000%60000)/1000 = 15, so the text reads "0:00/1:15".
            viewModel.canClip.postValue(durationInSec > 1000)
            viewModel.durationText.postValue("0:00/${durationInSec / 60000}:${String.format("%02d", (durationInSec % 60000) / 1000)}")
        }
    }

    // Uses the same scroll-to-time mapping as getRcToDuration, but only seeks to the current play
    // head. The clip range is left as it is.
    fun getRcPlayDuration() {
        val step = (rc_list.adapter as VideoClipAdapter).step
        val duration = (rc_list.adapter as VideoClipAdapter).duration
        val size = (rc_list.adapter as VideoClipAdapter).size
        val range = rc_list.computeHorizontalScrollRange()
        val itemWidth = range / size
        val offset = rc_list.computeHorizontalScrollOffset()
        // x = offset * item_time / item_width
        val cur = offset * step / itemWidth
        LogerUtils.e("range = $range  itemWidth = $itemWidth, offset = $offset")
        if (video_clip.playDuration + cur >= duration)  {
            viewModel.startPosition.postValue(duration)
        }
        else {
            viewModel.startPosition.postValue(cur + video_clip.playDuration)
        }
    }

    private fun initPlayer() {
        // Nothing can be played without a path from the intent extras.
        if (TextUtils.isEmpty(viewModel.defaultPath)) return
        // 初始化视频播放器
        val videoUrl = Uri.parse(viewModel.defaultPath)
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)))
        mediasource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoUrl)
        // Drops any earlier instance before creating a new one, so a recreated surface does not
        // leave two players alive.
        player?.release()
        player = ExoPlayerFactory.newSimpleInstance(this)

        player?.addListener(object : Player.EventListener {
        })
        // 不自动播放
        player?.playWhenReady = false
        // 播放一次
        player?.repeatMode = Player.REPEAT_MODE_OFF
        player?.addAnalyticsListener(object : AnalyticsListener{
            // Every state change updates the play/pause icon and starts or stops the view model's
            // counter, which feeds played.
            override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                LogerUtils.e("playbackState = $playbackState")
                viewModel.state = playbackState
                // At the end of the media the selection is reapplied, which seeks back to the clip
                // start, and playback pauses.
                if (playbackState == Player.STATE_ENDED) {
                    // 动画的结束位置
                    getRcToDuration()
                    player?.playWhenReady = false
                }
                btn_play.setImageResource(if (!playWhenReady) R.drawable.exo_icon_play else R.drawable.exo_icon_pause)
                viewModel.startCount(player?.playWhenReady == true)
            }

            override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
                super.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
                val ow = sur_video.width
                val oh = sur_video.height
                LogerUtils.e("width = $width, ow = $ow, height = $height, oh = $oh")
                // 计算适合屏幕的对应的大小
                sur_video.apply {
                    val paramsSur = layoutParams
                    // Fits the video inside the surface and keeps its aspect ratio. A 1920x1080
                    // video on a 1080x1920 surface gives ratio max(1.78, 0.56) = 1.78, so the
                    // surface becomes 1080x607.
                    val ratio = (width.toFloat() / sur_video.width).coerceAtLeast(height.toFloat() / sur_video.height)
                    paramsSur.width = (width / ratio).toInt()
                    paramsSur.height = (height / ratio).toInt()
                    layoutParams = paramsSur
                }
                // Posts the length only when it changes. The totalDuration observer then builds
                // the thumbnail list.
                if (viewModel.totalDuration.value != player?.duration) viewModel.totalDuration.postValue(player?.duration)
            }
        })
        player?.prepare(mediasource)
        player?.setVideoSurface(sur_video.holder.surface)
    }

    override fun initViewModel() {
        viewModel = getViewModel(VideoClipViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ClipEvent()

        // 视频长度改变
        viewModel.totalDuration.observe(this, Observer {
            // Caps the clip window at 5 minutes (300000 ms). Longer videos still show thumbnails
            // for their full length, since the adapter gets the raw value.
            if (it > 5 * 60 * 1000) {
                video_clip.duration = 5 * 60 * 1000L
                viewModel.durationText.postValue("0:00/5:00")
                viewModel.clipEnd = 5 * 60 * 1000
            }
            else {
                video_clip.duration = it
                viewModel.clipEnd = it
                viewModel.durationText.postValue("0:00/${it / 60000}:${String.format("%02d", it % 60000 / 1000)}")
            }
            // 初始化播放列表
            rc_list.layoutManager = LinearLayoutManager(this@VideoClipActivity.context, RecyclerView.HORIZONTAL, false)
            // Uses rc_list.width, so the list must already be laid out when the duration arrives.
            rc_list.adapter = VideoClipAdapter(context, viewModel.defaultPath, it, rc_list.width)
            rc_list.adapter?.notifyDataSetChanged()
        })
        // 视频初始位置
        viewModel.startPosition.observe(this, Observer {
            LogerUtils.e("当前的起始位置: $it")
            // Each seek pauses first, so scrolling or dragging never leaves the video running at a
            // stale position.
            player?.playWhenReady = false
            player?.seekTo(it)
        })
        // 视频播放的时间
        viewModel.played.observe(this, Observer {
            // played carries an elapsed increment, not an absolute time, so it is added to the
            // current play head.
            video_clip.playDuration = video_clip.playDuration + it
            // 如果是到了结束点
            if (video_clip.playDuration >= video_clip.endDuration) {
                player?.playWhenReady = false
                video_clip.playDuration = video_clip.startDuration
            }
            val durationPlayed = video_clip.playDuration - video_clip.startDuration
            // 播放字符串
            val clipDuration = viewModel.clipEnd - viewModel.clipStart
            // Shows played/clip length as m:ss; for example, 5000 ms played of a 30000 ms clip
            // reads "0:05/0:30".
            viewModel.durationText.postValue("${durationPlayed / 60000}:${String.format("%02d", (durationPlayed % 60000) / 1000)}" +
                    "/${clipDuration / 60000}:${String.format("%02d", (clipDuration % 60000) / 1000)}")
            video_clip.invalidate()
        })
        // 剪辑点击返回
        viewModel.videoGet.observe(this@VideoClipActivity, Observer {
            // Returns the view model's result to the caller under the "bundle" extra.
            setResult(RESULT_OK, Intent().apply { putExtra("bundle", it) })
            finish()
        })
        // 剪辑事件
        viewModel.clipEvent.observe(this, Observer {
            viewModel.dismissLoading()
            // Only code 3 is treated as a clip failure; other codes just close the loading
            // indicator.
            when (it) {
                3 -> viewModel.showToast("剪辑出错，请重试")
            }
        })
        // 视频压缩事件
        viewModel.compressEvent.observe(this, Observer {
            viewModel.startDialog.postValue(false)
            // As for clipping, code 3 is the only compression outcome that shows an error.
            when (it) {
                3 -> viewModel.showToast("视频压缩出错，请重试！！")
            }
        })
        viewModel.startDialog.observe(this, Observer {
            // Shows or hides the compression progress dialog; hiding is skipped when it was never
            // built or is not showing.
            if (it) showProgressingDialog()
            else {
                if (progressingDialog != null) {
                    if (progressingDialog!!.isShowing) {
                        progressingDialog?.dismiss()
                    }
                }
            }
        })
    }

    inner class ClipEvent {
        /**
         * Bound in the layout through dataBinding.event and dispatches on which view was clicked.
         */
        fun onEvent(v: View) {
            if (v == close) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            else if (v == ensure) {
                viewModel.showLoading()
                val duration = (rc_list.adapter as VideoClipAdapter).duration
                // Clips using the full video length from the adapter; the range itself is the
                // clipStart/clipEnd kept in the view model.
                viewModel.clip(duration)
            }
            else if (v == btn_play){
                LogerUtils.e("播放器: 开始播放被点击了！！！！ state = $viewModel")
                // Toggles play and pause. While the player is null the safe call does nothing.
                player?.playWhenReady = player == null || !(player!!.playWhenReady)
            }
        }
    }

    var progressingDialog = null as AlertDialog?

    private fun showProgressingDialog() {
        // The dialog is built once and reused. Observers are removed before adding, so the percent
        // observer is never registered twice.
        if (progressingDialog == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_clip_compressing, null, false)
            viewModel.compressPercent.removeObservers(this)

            viewModel.compressPercent.observe(this, Observer {
                view.findViewById<AppCompatTextView>(R.id.txv_percent).text = "$it %"
                view.findViewById<ProgressBar>(R.id.percent).progress = it
            })
            view.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // 取消压缩
                    RxFFmpegInvoke.getInstance().exit()
                    progressingDialog?.dismiss()
                }
            })
            progressingDialog = context.let {
                AlertDialog.Builder(it).setCancelable(false).setView(view).create()
            }
        }

        progressingDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Any exception from releasing the player is swallowed so destruction can finish.
            player?.release()
        } catch (e: Exception) {
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }
}
