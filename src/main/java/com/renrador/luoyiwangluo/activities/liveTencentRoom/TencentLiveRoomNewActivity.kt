/*
 * Runs a live-room screen that shows either a Tencent live stream or, through the Aliyun player, a
 * looping warm-up video or a list of replay videos, with a banner, a button list, tabs and a chat
 * group around it. initViewModel connects click actions to the view model's data holders and
 * observes its LiveData. onResume builds a fresh Aliyun player and fetches detail and section
 * data, and onStop releases both players and leaves the chat group. Replay playback runs from
 * getAccessKey to the keyMap observer, which sets a source and calls prepare, to the prepared
 * listener, which starts playing. Full-screen layout, the accelerometer listener and moveTo share
 * currentOrient and the four ConstraintSets that initView captures.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidSts
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.renrador.generalutils.FileUtils
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.ManagerFragments
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveRoomFullScreenBinding
import com.renrador.luoyiwangluo.databinding.DialogLiveManagerBinding
import com.renrador.luoyiwangluo.databinding.DialogQrCodeBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.CalendarNotifyTools
import com.renrador.luoyiwangluo.tools.adapter.FragmentViewPagerAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.StackLayoutManager
import com.renrador.selfview.StackSnapHelper
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.rtmp.TXLivePlayer
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.io.File
import java.io.FileOutputStream

class TencentLiveRoomNewActivity : BaseActivity() {

    /**
     * Assigned in initViewModel. It holds the players, counters, indexes and LiveData that the
     * actions, observers and lifecycle methods below share, so every one of them reads and writes
     * playback state through it.
     */
    lateinit var viewModel: TencentLiveRoomNewViewModel
    /**
     * Assigned in setDataBinding and read by almost every method for view ids and layout params,
     * so it must be set before initViewModel or initView touch it.
     */
    lateinit var dataBinding: ActivityTencentLiveRoomFullScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_tencent_live_room_full_screen)
    }

    override fun setDataBinding(layoutResID: Int) {
        // Setting the lifecycle owner lets the LiveData bound in the layout, such as showTop,
        // showFull and showBottom, update the views while this activity is active.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun initViewModel() {
        viewModel = getViewModel(TencentLiveRoomNewViewModel::class.java)
        setViewModel(viewModel)
        viewModel.topData.apply {
            // The top bar gets the status bar height. doExitFullScreen posts the same value again
            // when leaving full screen.
            topHeight.postValue(StatusBarUtils.getStatusBarHeight(getContext()))
            action = (object : TopData.Action {
                override fun onBackPressed(v: View) {
                    this@TencentLiveRoomNewActivity.onBackPressed()
                }
            })
            dataBinding.topdata = this
        }
        viewModel.infoData.apply {
            action = (object : InfoData.Action {
                override fun onToBroadcast(v: View) {
                    // Looks for any installed package whose name contains the substring, and only
                    // then tries to launch the fixed component below. If the launch throws, for
                    // example because that component is absent, the user sees the same
                    // not-installed dialog as when no package matches.
                    val packageManager = getContext().packageManager
                    val list = packageManager.getInstalledPackages(0).map { it.packageName }
                    if (list.any { it.contains("lywllivebroadcaster") }) {
                        try {
                            val intent =
                                Intent(Intent.ACTION_MAIN).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .setComponent(
                                        ComponentName(
                                            "com.renrador.lywllivebroadcaster",
                                            "com.renrador.lywlbroadcaster.activities.start.StartActivity"
                                        )
                                    )
                            startActivity(intent)
                        } catch (e: Exception) {
                            viewModel.showDialog(
                                DialogType.ONE,
                                "未安装",
                                "您的设备中并未安装直播应用，请前往下载并安装！",
                                action = InitViewModelOnAction()
                            )
                        }
                    } else {
                        viewModel.showDialog(
                            DialogType.ONE,
                            "未安装",
                            "您的设备中并未安装直播应用，请前往下载并安装！",
                            action = InitViewModelOnAction()
                        )
                    }
                }

                override fun onToAddToNotice(v: View) {
                    //申请日历读取和写入权限
                    if (ContextCompat.checkSelfPermission(
                            getContext(),
                            Manifest.permission.READ_CALENDAR
                        ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            getContext(),
                            Manifest.permission.WRITE_CALENDAR
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The event time is the broadcast time in milliseconds. It falls back to
                        // the current time when the detail or its time is null. The 30 is passed
                        // through as given.
                        CalendarNotifyTools.addCalendarEvent(
                            getContext(),
                            "开播提醒",
                            "",
                            viewModel.infoData.detail?.broadcastTime?.time
                                ?: System.currentTimeMillis(),
                            30
                        )
                        // The added observer below is what sets remind to 1 and hides the notice
                        // button once that LiveData becomes true.
                        viewModel.addToCalender()
                        viewModel.showToast("已将\"${viewModel.infoData.detail?.title}\"直播添加到日历提醒！")
                    } else
                        ActivityCompat.requestPermissions(
                            this@TencentLiveRoomNewActivity, arrayOf(
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR
                            ), requestPermissionCode
                        )
                }

                override fun onToPay(v: View) {
                    viewModel.showDialog(
                        DialogType.ONE,
                        "警告",
                        "当前未开通付费业务，请联系管理员！",
                        action = InitViewModelOnAction()
                    )
                }

                override fun onChangeToFull(v: View) {
                    this@TencentLiveRoomNewActivity.doFullScreen()
                }

                override fun onExitFull(v: View) {
                    this@TencentLiveRoomNewActivity.doExitFullScreen()
                }

                override fun startAliPlayer() {
                    // Playback starts indirectly here: getAccessKey leads to a keyMap value, and
                    // its observer loads the source and calls prepare.
                    viewModel.getAccessKey()
                }

                // Builds a new TXLivePlayer on each call and stores it in txPlayer. In full screen
                // the view fills containerLive, and style 1 rotates rendering by 270. Otherwise
                // the view sits below the top bar with a 16:9 height and rotation 0; a width of
                // 1080 gives 1080*9/16 = 607 with integer division. Playback starts from
                // infoData.pullUrl, which the pullUrlGet observer fills.
                override fun startTxLivePlayer(url: String, style: Int) {
                    LogerUtils.e("style: $style")
                    if (viewModel.infoData.showFull.value == true) {
                        dataBinding.txPlayer.layoutParams =
                            ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                                topToTop = dataBinding.containerLive.id
                                startToStart = dataBinding.containerLive.id
                                endToEnd = dataBinding.containerLive.id
                                bottomToBottom = dataBinding.containerLive.id
                            }
                        viewModel.txPlayer = TXLivePlayer(getContext()).apply {
                            setPlayerView(dataBinding.txPlayer)
                            setRenderMode(1)
                            setRenderRotation(if (style == 1) 270 else 0)
                        }
                    } else {
                        val w = resources.displayMetrics.widthPixels
                        val h = w * 9 / 16
                        dataBinding.txPlayer.layoutParams =
                            ConstraintLayout.LayoutParams(MATCH_PARENT, h).apply {
                                topToBottom = dataBinding.top.id
                                startToStart = dataBinding.containerLive.id
                                endToEnd = dataBinding.containerLive.id
                                bottomToBottom = ConstraintSet.UNSET
                            }
                        viewModel.txPlayer = TXLivePlayer(getContext()).apply {
                            setPlayerView(dataBinding.txPlayer)
                            setRenderMode(1)
                            setRenderRotation(0)
                        }
                    }
                    viewModel.txPlayer?.startPlay(
                        viewModel.infoData.pullUrl,
                        0
                    )
                }

                // Toggles Aliyun playback, using currentPlayRes as the state. The pause icon means
                // the video is playing, so a press pauses it and shows the play icon in both the
                // normal and full-screen controls. From the play state, if nothing has played yet
                // (current is 0 and progress is 0 or null), it goes through startAliPlayer.
                // Otherwise it resumes the existing player.
                override fun onStart(v: View) {
                    if (viewModel.infoData.currentPlayRes == R.drawable.exo_controls_pause) {
                        viewModel.aliVodPlayer?.pause()
                        dataBinding.playStatus.setImageResource(R.drawable.exo_controls_play)
                        dataBinding.playFull.setImageResource(R.drawable.exo_controls_play)
                        viewModel.infoData.currentPlayRes = R.drawable.exo_controls_play
                    } else {
                        if (viewModel.infoData.current == 0 && (viewModel.infoData.progress.value
                                ?: 0) == 0
                        )
                            startAliPlayer()
                        else {
                            viewModel.aliVodPlayer?.start()
                            dataBinding.playStatus.setImageResource(R.drawable.exo_controls_pause)
                            dataBinding.playFull.setImageResource(R.drawable.exo_controls_pause)
                            viewModel.infoData.currentPlayRes = R.drawable.exo_controls_pause
                        }
                    }
                }

                override fun onToRetry(v: View) {
                    viewModel.getDetail()
                }

                // onNext and onPre move the index into needPlayBean, stop the current video and
                // request keys again. The keyMap observer then loads needPlayBean[current].
                override fun onNext(v: View) {
                    viewModel.infoData.apply { current++ }
                    viewModel.aliVodPlayer?.stop()
                    viewModel.getAccessKey()
                }

                override fun onPre(v: View) {
                    viewModel.infoData.apply { current-- }
                    viewModel.aliVodPlayer?.stop()
                    viewModel.getAccessKey()
                }
            })
            dataBinding.info = this
        }

        //观察信息
        viewModel.apply {
            //根据样式设置播放器
            needConfigTXLivePlayer.observe(this@TencentLiveRoomNewActivity, Observer {
                // A non-null style is stored on the detail and the status switches to 1. The nulls
                // that onResume and the prepared listener post are skipped.
                it?.let {
                    viewModel.infoData.detail?.style = it
                    viewModel.infoData.changeStatus(1)
                }
            })
            //直播结束
            liveFinished.observe(this@TencentLiveRoomNewActivity, Observer {
                // Stops the Tencent player only if it exists and is playing, then moves to status
                // 3. livePaused below does the same but moves to status 2.
                if (it == null) return@Observer
                if (viewModel.txPlayer != null && viewModel.txPlayer!!.isPlaying)
                    viewModel.txPlayer?.stopPlay(true)
                viewModel.infoData.changeStatus(3)
            })
            //直播停播
            livePaused.observe(this@TencentLiveRoomNewActivity, Observer {
                if (it == null) return@Observer
                if (viewModel.txPlayer != null && viewModel.txPlayer!!.isPlaying)
                    viewModel.txPlayer?.stopPlay(true)
                viewModel.infoData.changeStatus(2)
            })
            //拿到info
            infoGet.observe(this@TencentLiveRoomNewActivity, Observer {
                // Copies the detail into infoData, starts the five-minute task and publishes the
                // broadcaster and admin lists. The chat group is joined only when a room id exists
                // and the status is not 3. With status 3 the stored room id is cleared instead.
                it?.let {
                    viewModel.infoData.setInfo(it)
                    viewModel.start5Min()
                    //广播人员信息
                    viewModel.broadcastList.postValue(it.userList?.toMutableList())
                    viewModel.adminList.postValue(it.adminList?.toMutableList())
                    //进入组
                    val chatId = it.chattingRoomId
                    if (chatId != null) {
                        if (it.status == 3)
                            viewModel.chatRoomId = null
                        else {
                            viewModel.chatRoomId = chatId
                            viewModel.joinGroup()
                        }
                    }
                }
            })
            //配置基本信息
            sectionData.apply {
                action = (object : SectionData.Action {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    override fun onContractClicked(mobile: String) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data = Uri.parse("tel:$mobile")
                        intent.data = data
                        startActivity(intent)
                    }

                    override fun onShare(url: String) {
                        this@TencentLiveRoomNewActivity.showTrans(url)
                    }

                    // Each tap adds one to both counters and shows oldRecord plus currentPlus. For
                    // example, oldRecord 100 after three taps shows 103. The admireCount observer
                    // then pushes that number into btnAdapter.
                    override fun onAdmire() {
                        viewModel.current5MinPlus++
                        viewModel.currentPlus++
                        viewModel.admireCount.postValue(viewModel.oldRecord + viewModel.currentPlus)
                        viewModel.startAdmireCountdown()
                    }

                    override fun onManage() {
                        this@TencentLiveRoomNewActivity.showManagerDialog()
                    }
                })
                dataBinding.sectionData = this
            }

            sectionGet.observe(this@TencentLiveRoomNewActivity, BroadcastInfosObserver(this@TencentLiveRoomNewActivity))
            //推荐轮播
            toNext.observe(this@TencentLiveRoomNewActivity, Observer {
                it?.let {
                    // Wraps to the first item when the index runs past the banner: with 5 items,
                    // index 5 scrolls to 0. The countdown restarts from the position actually
                    // scrolled to.
                    val pos = if (it < (dataBinding.banner.adapter?.itemCount ?: 0)) it else 0
                    dataBinding.banner.smoothScrollToPosition(pos)
                    viewModel.startBannerCountDown(pos)
                }
            })
            //保存pullUrl
            pullUrlGet.observe(this@TencentLiveRoomNewActivity, Observer {
                it?.let {
                    // The pull URL is stored both on infoData and on the detail. startTxLivePlayer
                    // reads the infoData copy.
                    viewModel.infoData.pullUrl = it.pullUrl
                    viewModel.infoData.detail?.pullUrl = it.pullUrl
                }
            })
            //喜欢数据更新
            admireCount.observe(this@TencentLiveRoomNewActivity, Observer {
                viewModel.btnAdapter?.noticeLikeChanges(it ?: 0)
            })
            //keyMap更新
            keyMap.observe(this@TencentLiveRoomNewActivity, Observer {
                // Each new key set loads a source into the current Aliyun player. Status 0 loops
                // the warm-up video, and status 3 plays needPlayBean[current] once. A source
                // starting with http is set as a plain URL. Anything else is treated as a video id
                // and played with the STS keys in the cn-shanghai region. prepare then triggers
                // the prepared listener set in onResume, which starts playback. Other statuses and
                // an empty videoId load nothing.
                it?.let {
                    val info = viewModel.infoData.detail
                    if (info?.status == 0) {
                        viewModel.aliVodPlayer?.isLoop = true
                        if (info.warmUp?.startsWith("http") == true) {
                            val urlSource = UrlSource()
                            urlSource.uri = viewModel.infoData.detail?.warmUp
                            viewModel.aliVodPlayer?.setDataSource(urlSource)
                        } else {
                            val vidSts = VidSts()
                            vidSts.vid = viewModel.infoData.detail?.warmUp
                            vidSts.region = "cn-shanghai"
                            vidSts.accessKeyId = it.accessKeyId
                            vidSts.accessKeySecret = it.accessKeySecret
                            vidSts.securityToken = it.secretToken
                            viewModel.aliVodPlayer?.setDataSource(vidSts)
                        }
                        viewModel.aliVodPlayer?.prepare()
                    } else if (info?.status == 3) {
                        viewModel.aliVodPlayer?.isLoop = false
                        val item =
                            viewModel.infoData.needPlayBean[viewModel.infoData.current]
                        item.let { i ->
                            if (!TextUtils.isEmpty(i.videoId)) {
                                if (i.videoId!!.startsWith("http")) {
                                    val urlSource = UrlSource()
                                    urlSource.uri = i.videoId
                                    viewModel.aliVodPlayer?.setDataSource(urlSource)
                                } else {
                                    val vidSts = VidSts()
                                    vidSts.vid = i.videoId
                                    vidSts.region = "cn-shanghai"
                                    vidSts.accessKeyId = it.accessKeyId
                                    vidSts.accessKeySecret = it.accessKeySecret
                                    vidSts.securityToken = it.secretToken
                                    viewModel.aliVodPlayer?.setDataSource(vidSts)
                                }
                                viewModel.aliVodPlayer?.prepare()
                            }
                        }
                    }
                }
            })
            //设置添加
            added.observe(this@TencentLiveRoomNewActivity, Observer {
                // Only a true value counts. The null posted in onResume and any false value leave
                // the reminder state unchanged.
                if (it == true) {
                    viewModel.infoData.detail?.remind = 1
                    viewModel.infoData.showAddToNotice.postValue(false)
                }
            })
            //用户广播
            infoData.isBorad.observe(this@TencentLiveRoomNewActivity, SectionInfoObserver(this@TencentLiveRoomNewActivity))
        }
    }

    /**
     * Enters full screen by hiding the top bar and bottom area and setting showFull. For replays
     * (status 3) it sizes the Aliyun surface and view from the video's dimensions. For live
     * streams it stretches the Tencent view: style 1 gets layout 1 and a 270 rotation, and any
     * other style gets layout 0. The prepared listener calls this again once the dimensions are
     * known.
     */
    private fun doFullScreen() {
        setStatusBarFormat(
            StatusBarFormat.IMAGE_DISMISS
        )
        window.decorView.fitsSystemWindows = true
        viewModel.topData.showTop.postValue(false)
        viewModel.infoData.showFull.postValue(true)
        viewModel.infoData.showBottom.postValue(false)
        if (viewModel.infoData.detail?.status == 3) {
            //调整播放器适配屏幕
            //调整SurfaceView的画布大小
            dataBinding.viewPlayer.holder.setFixedSize(viewModel.infoData.videoWidth.coerceAtMost(viewModel.infoData.videoHeight), viewModel.infoData.videoWidth.coerceAtLeast(viewModel.infoData.videoHeight))
            // Before the first prepare both dimensions are 0, so the layout work below is skipped
            // and the divisions further down never see 0.
            if (viewModel.infoData.videoHeight == 0 || viewModel.infoData.videoWidth == 0)
                return
            dataBinding.aliPlayerBack.layoutParams =
                ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                    topToTop = dataBinding.containerLive.id
                    bottomToBottom = dataBinding.containerLive.id
                    startToStart = dataBinding.containerLive.id
                    endToEnd = dataBinding.containerLive.id
                }
            // A portrait video keeps rotation 0 and layout 0. A landscape video is rotated 90
            // degrees and uses layout 1. moveTo also records the choice in currentOrient, so the
            // sensor listener does not reapply the same layout.
            if (viewModel.infoData.videoHeight > viewModel.infoData.videoWidth) {
                viewModel.aliVodPlayer?.setRotateMode(IPlayer.RotateMode.ROTATE_0)
                currentOrient = 0
                moveTo(0)
            } else {
                viewModel.aliVodPlayer?.setRotateMode(IPlayer.RotateMode.ROTATE_90)
                currentOrient = 1
                moveTo(1)
            }
            // The height is the screen width scaled by the long side over the short side. A screen
            // width of 1080 and a 1920x1080 video give 1080*1920/1080 = 1920, matching the rotated
            // picture.
            dataBinding.viewPlayer.layoutParams =
                ConstraintLayout.LayoutParams(
                    MATCH_PARENT,
                    (resources.displayMetrics.widthPixels * viewModel.infoData.videoWidth.coerceAtLeast(
                        viewModel.infoData.videoHeight
                    )) / (viewModel.infoData.videoWidth.coerceAtMost(viewModel.infoData.videoHeight))
                ).apply {
                    startToStart = dataBinding.containerLive.id
                    endToEnd = dataBinding.containerLive.id
                    bottomToBottom = dataBinding.containerLive.id
                    topToTop = dataBinding.containerLive.id
                }
        } else {
            //调整播放器适配屏幕
            dataBinding.txPlayer.layoutParams =
                ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                    topToTop = dataBinding.containerLive.id
                    startToStart = dataBinding.containerLive.id
                    endToEnd = dataBinding.containerLive.id
                    bottomToBottom = dataBinding.containerLive.id
                }
            if (viewModel.infoData.detail?.style == 1) {
                viewModel.txPlayer?.setRenderRotation(270)
                moveTo(1)
            } else {
                viewModel.txPlayer?.setRenderRotation(0)
                moveTo(0)
            }
        }
    }

    /**
     * Leaves full screen. It restores the top bar, the bottom area and the dark status bar style,
     * and cancels and clears infoData's countdown timer. Replays go back to a 16:9 box below the
     * top bar with rotation 0. Live streams get the same box, and their rendering rotation is
     * reset to 0.
     */
    private fun doExitFullScreen() {
        LogerUtils.e("退出全屏: 退出全屏")
        setStatusBarFormat(
            StatusBarFormat.IMAGE_DARK
        )
        viewModel.topData.showTop.postValue(true)
        viewModel.infoData.showFull.postValue(false)
        viewModel.infoData.showBottom.postValue(true)
        viewModel.infoData.countDownTimer?.cancel()
        viewModel.infoData.countDownTimer = null
        //调整SurfaceView的画布大小
        dataBinding.viewPlayer.holder.setFixedSize(viewModel.infoData.videoWidth, viewModel.infoData.videoHeight)
        viewModel.topData.topHeight.postValue(StatusBarUtils.getStatusBarHeight(getContext()))

        if (viewModel.infoData.detail?.status == 3) {
            dataBinding.aliPlayerBack.layoutParams = ConstraintLayout.LayoutParams(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.widthPixels * 9 / 16
            ).apply {
                startToStart = dataBinding.containerLive.id
                endToEnd = dataBinding.containerLive.id
                topToBottom = dataBinding.top.id
                bottomToBottom = ConstraintSet.UNSET
            }
            // The rotation is reset before the zero checks, so it happens even when the dimensions
            // are unknown. In that case only the background container is resized and the surface
            // view keeps its current params.
            viewModel.aliVodPlayer?.setRotateMode(IPlayer.RotateMode.ROTATE_0)

            if (viewModel.infoData.videoHeight == 0) {
                return
            }
            if (viewModel.infoData.videoWidth == 0) {
                return
            }

            // A portrait video is pillarboxed: the height is the 16:9 box and the width follows
            // the aspect ratio. A screen width of 1080 gives a height of 607, and a 1080x1920
            // video then gets a width of 607*1080/1920 = 341. A landscape video fills the whole
            // box.
            if (viewModel.infoData.videoHeight > viewModel.infoData.videoWidth) {
                dataBinding.viewPlayer.layoutParams = ConstraintLayout.LayoutParams(
                    (resources.displayMetrics.widthPixels * 9 / 16) * viewModel.infoData.videoWidth / viewModel.infoData.videoHeight,
                    resources.displayMetrics.widthPixels * 9 / 16
                ).apply {
                    topToBottom = dataBinding.top.id
                    endToEnd = dataBinding.containerLive.id
                    startToStart = dataBinding.containerLive.id
                    bottomToBottom = ConstraintSet.UNSET
                }
            } else {
                dataBinding.viewPlayer.layoutParams = ConstraintLayout.LayoutParams(
                    resources.displayMetrics.widthPixels, resources.displayMetrics.widthPixels * 9 / 16
                ).apply {
                    topToBottom = dataBinding.top.id
                    endToEnd = dataBinding.containerLive.id
                    startToStart = dataBinding.containerLive.id
                    bottomToBottom = ConstraintSet.UNSET
                }
            }
        } else {
            dataBinding.txPlayer.layoutParams = ConstraintLayout.LayoutParams(
                MATCH_PARENT,
                resources.displayMetrics.widthPixels * 9 / 16
            ).apply {
                topToBottom = dataBinding.top.id
                startToStart = dataBinding.containerLive.id
                endToEnd = dataBinding.containerLive.id
                bottomToBottom = ConstraintSet.UNSET
            }
            viewModel.txPlayer?.setRenderRotation(0)
        }
    }

    /**
     * The layout index last applied by moveTo or recorded by the sensor listener, from 0 to 3 for
     * set1 to set4. The sensor listener compares new readings against it, so each tilt applies a
     * layout only once.
     */
    var currentOrient = 0

    /**
     * Kept so onDestroy can unregister the listener that initView registers.
     */
    private var sensorManager: SensorManager? = null
    private var orientListener: SensorEventListener? = null

    override fun initView() {

        // set1 is a copy of the layout as inflated, and set2 to set4 come from three alternative
        // layout files. moveTo switches between them, so all four must be captured here before any
        // call to moveTo.
        constraintLayout = dataBinding.fullContainer

        val set = ConstraintSet()
        set.clone(constraintLayout)
        set1 = set

        val clone1 = ConstraintSet()
        clone1.clone(getContext(), R.layout.activity_main_clone1)
        set2 = clone1

        val clone2 = ConstraintSet()
        clone2.clone(getContext(), R.layout.activity_main_clone2)
        set3 = clone2

        val clone3 = ConstraintSet()
        clone3.clone(getContext(), R.layout.activity_main_clone3)
        set4 = clone3

        val bundle = intent.extras
        // A missing extras bundle gives id 0, and getLong also returns 0 when the key is absent.
        viewModel.broadcastId = bundle?.getLong("id") ?: 0

        val snapHelper = StackSnapHelper()
        snapHelper.attachToRecyclerView(dataBinding.banner)
        val recyclerView = dataBinding.banner
        recyclerView.layoutManager = StackLayoutManager().apply { setDuration(0.3f) }
        //设置广播播放adapter
        viewModel.setChatRoomBanner(this, this)
        recyclerView.adapter = viewModel.chatBannerAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling settles, the banner countdown restarts from the adapter position
                // of the layout manager's second attached child (index 1), if there is one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.layoutManager?.let {
                        val view = it.getChildAt(1)
                        if (view != null && dataBinding.banner.adapter != null)
                            viewModel.startBannerCountDown(it.getPosition(view))
                    }
                }
            }
        })

        //按钮list
        dataBinding.btn.apply {
            layoutManager = LinearLayoutManager(this@TencentLiveRoomNewActivity.getContext(), RecyclerView.VERTICAL, false)
            viewModel.setBtnAdapter(this@TencentLiveRoomNewActivity.getContext(), this@TencentLiveRoomNewActivity)
            adapter = viewModel.btnAdapter
        }

        //tab+pager
        viewModel.setPagerAdapter(
            supportFragmentManager,
            this.lifecycle
        )
        dataBinding.fragmentContainer.adapter = viewModel.pagerAdapter

        //根据重力方向切换全屏画面方向
        val sensor1 = (getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensorManager = sensor1
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                if (event != null) {
                    val sensor = event.sensor
                    if (event.values[0] > 5) {
                        LogerUtils.e(": Bottom")
                        if (currentOrient == 1) {
                            //只转一次
                        } else {
                            if (viewModel.infoData.showFull.value == true)
                                moveTo(1)
                            else
                                currentOrient = 1
                        }
                    } else if (event.values[0] < -5) {
                        LogerUtils.e(": UP")
                        if (currentOrient == 3) {
                            //只转一次
                        } else {
                            if (viewModel.infoData.showFull.value == true)
                                moveTo(3)
                            else
                                currentOrient = 3
                        }
                    } else if (event.values[1] < -5) {
                        LogerUtils.e(": LEFT")
                        if (currentOrient == 2) {
                            //只转一次
                        } else {
                            if (viewModel.infoData.showFull.value == true)
                                moveTo(2)
                            else
                                currentOrient = 2
                        }
                    } else if (event.values[1] > 5) {
                        LogerUtils.e(": RIGHT")
                        if (currentOrient == 0) {
                            //只转一次
                        } else {
                            if (viewModel.infoData.showFull.value == true)
                                moveTo(0)
                            else
                                currentOrient = 0
                        }
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }
        orientListener = listener
        // Registered at the normal sensor delay. onDestroy unregisters it.
        sensor1.registerListener(listener, sensor1.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)

    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground creates a new Aliyun player, since onStop released the
        // previous one. It then attaches the listeners and the surface callback, resets the view
        // model's LiveData, registers the IM listener and fetches detail and section data again.
        viewModel.aliVodPlayer = AliPlayerFactory.createAliPlayer(this)
        viewModel.aliVodPlayer?.apply {
            setOnPreparedListener {
                // Both the background and the surface get a 16:9 height before the real video size
                // is known. The size is then saved for doFullScreen and doExitFullScreen. If the
                // screen is already in full screen, that layout is reapplied with the new sizes.
                dataBinding.aliPlayerBack.layoutParams =
                    ConstraintLayout.LayoutParams(MATCH_PARENT, resources.displayMetrics.widthPixels * 9 / 16)
                dataBinding.viewPlayer.layoutParams =
                    ConstraintLayout.LayoutParams(MATCH_PARENT, resources.displayMetrics.widthPixels * 9 / 16)
                viewModel.infoData.videoHeight = this.mediaInfo.height
                viewModel.infoData.videoWidth = this.mediaInfo.width
                if (viewModel.infoData.showFull.value == true) {
                    doFullScreen()
                }

                // Posting null to these three drops any pending style, finished or paused value
                // before playback starts and the status is set to 0.
                viewModel.needConfigTXLivePlayer.postValue(null)
                viewModel.liveFinished.postValue(null)
                viewModel.livePaused.postValue(null)
                viewModel.aliVodPlayer?.start()
                viewModel.infoData.changeStatus(0)
            }
            setOnInfoListener { infoBean ->
                when (infoBean.code.value) {
                    InfoCode.BufferedPosition.value -> dataBinding.progressP.visibility =
                        View.GONE
                    InfoCode.CachedDuration.value -> dataBinding.progressP.visibility =
                        View.GONE
                    InfoCode.BufferingStart.value -> dataBinding.progressP.visibility =
                        View.VISIBLE
                    InfoCode.BufferingEnd.value -> dataBinding.progressP.visibility =
                        View.GONE
                    else -> {
                    }
                }
            }
            setOnErrorListener { errorInfo ->
                LogerUtils.e("error: ${errorInfo.code}, ${errorInfo.msg}")
            }
            // At the end of a video, if a next item is offered, the index advances and keys are
            // fetched to load it. Otherwise, if showPlay is set, the index rewinds to 0 and the
            // player stops. When neither flag is true, the player is left as it is.
            setOnCompletionListener {
                if (viewModel.infoData.showNext.value == true) {
                    viewModel.infoData.apply { current++ }
                    viewModel.getAccessKey()
                } else if (viewModel.infoData.showPlay.value == true) {
                    viewModel.infoData.current = 0
                    viewModel.aliVodPlayer?.stop()
                }
            }
        }

        // The surface and the player have separate lifetimes, so the display is attached when the
        // surface is created, redrawn when its size changes and detached when it is destroyed.
        dataBinding.viewPlayer.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                viewModel.aliVodPlayer?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                viewModel.aliVodPlayer?.redraw()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                viewModel.aliVodPlayer?.setDisplay(null)
            }

        })

        // Clears values the view model kept from the last visit before fetching again. Observers
        // that unwrap with ?.let or check for null skip it. admireCount has no such check and runs
        // once with it.
        viewModel.infoGet.postValue(null)
        viewModel.sectionGet.postValue(null)
        viewModel.toNext.postValue(null)
        viewModel.keyMap.postValue(null)
        viewModel.infoData.isBorad.postValue(null)
        viewModel.added.postValue(null)
        viewModel.admireCount.postValue(null)
        viewModel.pullUrlGet.postValue(null)
        viewModel.needConfigTXLivePlayer.postValue(null)
        viewModel.liveFinished.postValue(null)

        // The IM listener is set before the fetches. The infoGet observer joins the chat group
        // once the detail arrives.
        viewModel.setTIMListener()
        viewModel.getDetail()
        viewModel.getSection()

        // Only drags by the user seek, on a 0–100 scale: the target is duration*progress/100. For
        // example, a duration of 200000 and progress of 25 seek to 50000.
        dataBinding.fullProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    viewModel.aliVodPlayer?.seekTo(viewModel.infoData.duration * progress /100)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // Uses the same seeking rule as fullProgress above.
        dataBinding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    viewModel.aliVodPlayer?.seekTo(viewModel.infoData.duration * progress /100)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * The root ConstraintLayout that moveTo animates. It is set in initView.
     */
    lateinit var constraintLayout: ConstraintLayout
    lateinit var set1: ConstraintSet
    lateinit var set2: ConstraintSet
    lateinit var set3: ConstraintSet
    lateinit var set4: ConstraintSet

    /**
     * Applies one of the four captured layouts with an animated transition. 0 is the layout as
     * inflated, and 1 to 3 are the alternative files. Any other value applies nothing but still
     * runs the rest. applyTo also writes each view's stored visibility, so reposting the four
     * flags with their current values makes their observers run again. Finally it clicks
     * fullContainer and records the index in currentOrient.
     */
    fun moveTo(which: Int) {
        when (which) {
            0 -> {
                TransitionManager.beginDelayedTransition(constraintLayout)
                set1.applyTo(constraintLayout)
            }
            1 -> {
                TransitionManager.beginDelayedTransition(constraintLayout)
                set2.applyTo(constraintLayout)
            }
            2 -> {
                TransitionManager.beginDelayedTransition(constraintLayout)
                set3.applyTo(constraintLayout)
            }
            3 -> {
                TransitionManager.beginDelayedTransition(constraintLayout)
                set4.applyTo(constraintLayout)
            }
        }
        viewModel.infoData.apply {
            showPlay.postValue(showPlay.value)
            showPre.postValue(showPre.value)
            showNext.postValue(showNext.value)
            showWatermark.postValue(showWatermark.value)
        }
        dataBinding.fullContainer.performClick()
        currentOrient = which
    }

    /**
     * Opens a bottom popup that covers the screen from the tabs down. It shows one page per
     * ManagerFragments entry, with tab titles taken from each entry's tabName.
     */
    private fun showManagerDialog() {
        val manageDialogViewBinding =
            DialogLiveManagerBinding.inflate(LayoutInflater.from(getContext()), null, false).apply {
                lifecycleOwner = this@TencentLiveRoomNewActivity
            }
        val location = IntArray(2)
        dataBinding.tabs.getLocationOnScreen(location)
        // The height is the screen height minus the top of the tabs on screen, plus the status bar
        // height. For example, 2000 - 800 + 60 = 1260.
        val height =
            resources.displayMetrics.heightPixels - location[1] + StatusBarUtils.getStatusBarHeight(
                this@TencentLiveRoomNewActivity
            )
        val managerDialog = PopupWindow(manageDialogViewBinding.root, MATCH_PARENT, height, true)
        val fragments = mutableListOf<Fragment>()
        val tabNames = mutableListOf<String>()
        manageDialogViewBinding.managerTabs.removeAllTabs()
        ManagerFragments.values().forEach {
            tabNames.add(it.tabName)
            // Each open creates a new fragment instance per entry. The pager adapter below is also
            // new, and it is tied to this activity's fragment manager and lifecycle.
            fragments.add(it.fragment.newInstance() as Fragment)
        }
        val pagerAdapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
        pagerAdapter.items.clear()
        pagerAdapter.items.addAll(fragments)
        manageDialogViewBinding.managerContainer.adapter = pagerAdapter
        manageDialogViewBinding.managerContainer.adapter?.notifyDataSetChanged()
        val tabLayoutMediator = TabLayoutMediator(
            manageDialogViewBinding.managerTabs, manageDialogViewBinding.managerContainer,
            ManagerTabConfigStrategy(tabNames)
        )
            .apply { this.attach() }
        manageDialogViewBinding.btnClose.setOnClickListener {
            managerDialog.dismiss()
        }

        managerDialog.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * With a share app id configured, the board lists SINA when only its key and secret are set,
     * WEIXIN and WEIXIN_CIRCLE when only theirs are, and all three when both are. The link title
     * uses the current user's school name, or the app name when there is none. Without an app id,
     * it falls back to the QR code dialog if an image URL exists. Every other case shows a
     * not-configured toast.
     */
    private fun showTrans(url: String) {
        if (!TextUtils.isEmpty(LywlApplication.getInstance().umId)) {
            val content =
                "正在直播！${viewModel.infoData.detail?.title ?: ""}"
            val sina = !TextUtils.isEmpty(LywlApplication.getInstance().weibo)
                    && !TextUtils.isEmpty(LywlApplication.getInstance().weiboSecret)
            val wechart = !TextUtils.isEmpty(LywlApplication.getInstance().wxKey)
                    && !TextUtils.isEmpty(LywlApplication.getInstance().wxSecret)
            if (sina || wechart) {
                val shareAction = if (sina && !wechart) {
                    ShareAction(this@TencentLiveRoomNewActivity).setDisplayList(SHARE_MEDIA.SINA)
                } else if (!sina && wechart) {
                    ShareAction(this@TencentLiveRoomNewActivity).setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                } else {
                    ShareAction(this@TencentLiveRoomNewActivity).setDisplayList(
                        SHARE_MEDIA.SINA,
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE
                    )
                }
                val web = UMWeb(url)
                web.title = "${AppHolder.currentUser?.schoolName ?: getString(R.string.app_name)}的直播"
                web.description = content
                viewModel.infoData.detail?.coverUrl?.let {
                    web.setThumb(UMImage(getContext(), it))
                }
                shareAction.withMedia(web).setCallback(ShareListener())
                    .open(LywlApplication.getInstance().shareBoardConfig)
                // shared() is called as soon as the board opens, not from the ShareListener
                // callback.
                viewModel.shared()
            } else {
                viewModel.showToast("分享未配置！！请联系管理员！")
            }
        } else {
            if (!TextUtils.isEmpty(viewModel.infoData.imgUrl)) {
                showQrCodeShare()
            } else {
                viewModel.showToast("分享未配置！！请联系管理员！")
            }
        }
    }

    /**
     * Shows a dialog with the QR image loaded by Glide and the share button hidden. Save dismisses
     * the dialog and writes the shown bitmap as a JPEG at quality 100 to qr_<chatRoomId>.jpg. The
     * file goes in the app's external pictures folder, or in the download path when that folder is
     * unavailable, and replaces any earlier file. If Glide has not set a drawable yet, a failure
     * toast is shown.
     */
    private fun showQrCodeShare() {
        val viewBinding =
            DialogQrCodeBinding.inflate(LayoutInflater.from(getContext()))
        if (!TextUtils.isEmpty(viewModel.infoData.imgUrl)) {
            Glide.with(getContext())
                .load(viewModel.infoData.imgUrl)
                .into(viewBinding.qr)
        }
        viewBinding.share.visibility = View.GONE
        val dialog = AlertDialog.Builder(getContext())
            .setCancelable(true)
            .setView(viewBinding.root)
            .create()
        viewBinding.save.setOnClickListener {
            dialog.dismiss()
            val drawable = viewBinding.qr.drawable
            if (drawable != null) {
                LogerUtils.e("存在drawable")
                val bitmpa = (drawable as BitmapDrawable).bitmap
                LogerUtils.e("bitmpa.height = ${bitmpa.height}， bitmap.widht = ${bitmpa.width}")
                val path =
                    "${LywlApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath
                        ?: LywlApplication.getInstance().downloadDirPath}/qr_${viewModel.chatRoomId}.jpg"
                if (File(path).exists())
                    File(path).delete()
                // The stream is flushed and closed before saveToPic, so the file that gets passed
                // on is complete.
                FileOutputStream(path).also {
                    bitmpa.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                    it.close()
                    //更新相册
                    FileUtils.saveToPic(getContext(), path, null)
                }
                viewModel.showToast("保存成功")
            } else {
                viewModel.showToast("保存失败")
            }
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so it can finish the callbacks for the platform chosen
        // on the share board.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        LogerUtils.e("requestCode = $requestCode, resultCode = $resultCode: ")
    }

    /**
     * 权限申请处理结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only the calendar request, and an empty permissions array does nothing. Each
        // denied permission is collected. If none were denied, the onToNotice view is clicked so
        // its handler runs again with the permissions in place. Otherwise a two-button dialog
        // either requests just the denied ones again (type 1) or shows a failure toast.
        if (requestCode == requestPermissionCode) {
            if (permissions.isNotEmpty()) {
                val listNotGet = mutableListOf<String>()
                for (index in permissions.indices) {
                    //判断权限申请结果,0代表成功
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED)
                        listNotGet.add(permissions[index])
                }
                if (listNotGet.isEmpty())
                //申请成功
                    dataBinding.onToNotice.performClick()
                else {
                    viewModel.showDialog(
                        DialogType.TWO,
                        title = "权限",
                        content = "日历读写权限未获取成功，是否重新获取？",
                        action = object : OnAction {
                            override fun onAction(type: Int) {
                                if (type != 1) {
                                    viewModel.showToast("直播提醒添加失败！")
                                } else {
                                    ActivityCompat.requestPermissions(
                                        this@TencentLiveRoomNewActivity,
                                        listNotGet.toTypedArray(),
                                        requestPermissionCode
                                    )
                                }
                            }
                        },
                        ok = "重新获取",
                        not = "暂不获取"
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Each stop releases the Aliyun player, which onResume rebuilds. It also stops the Tencent
        // player if it is playing and drops it, and stops the five-minute task. It quits the chat
        // group only when enterSuc reports a successful join, and both quit callbacks ignore the
        // result.
        viewModel.aliVodPlayer?.release()
        viewModel.aliVodPlayer = null
        if (viewModel.txPlayer != null && viewModel.txPlayer!!.isPlaying)
            viewModel.txPlayer?.stopPlay(true)
        viewModel.stop5Min(true)
        viewModel.txPlayer = null
        if (viewModel.enterSuc.value == true) {
            V2TIMManager.getInstance().quitGroup(viewModel.chatRoomId, object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the accelerometer listener that initView registered.
        orientListener?.let { sensorManager?.unregisterListener(it) }
    }

}
