/*
 * Sets up process-wide state when the app starts. onCreate creates the private storage folders
 * under filesDir and publishes the instance, the context and the ObjectBox store through the
 * companion. It then starts each SDK in a fixed order, binds the download service and prepares the
 * floating audio window. Other code reads the companion values, the shared maps and the lateinit
 * window fields, so none of them may be touched before onCreate has run. The two notification
 * builders depend on the UPLOAD channel that createNotificationChannel registers on API 26 and
 * above.
 */
package com.renrador.luoyiwangluo.application

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import cn.jpush.android.api.JPushInterface

import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2601
import com.renrador.luoyiwangluo.dataBeans.database.MyObjectBox
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.services.MineDownloadService
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.tools.CrashHandler
import com.renrador.network.httpConfig.HttpConfig
import com.renrador.network.uploader.UploaderManager
import com.renrador.selfview.CircleProgressPercent
import com.renrador.selfview.SmallViewWindow
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.shareboard.ShareBoardConfig

import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.objectbox.BoxStore
import io.objectbox.android.AndroidObjectBrowser

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

/**
 * Every lateinit field here is assigned only inside onCreate or the init routines it calls, so
 * reading one earlier throws UninitializedPropertyAccessException.
 */
class LywlApplication : MultiDexApplication() {

    /* 声明全局变量 */
    var notification: Notification? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    var apkNotificationView: RemoteViews? = null
    var downloadDir = ""
    var downloadDirPath2 = ""
    var downloadDirPath = ""
    var downloadDirPath1 = ""
    var album = ""
    var chatsDir = ""
    var shareBoardConfig = ShareBoardConfig()
    var umId = ""
    var weibo = ""
    var weiboSecret = ""
    var wxKey = ""
    var wxSecret = ""
    /**
     * These three thread-safe maps are keyed by String and shared across the app; nothing in this
     * class reads or writes them after creating them.
     */
    val mediaMap = ConcurrentHashMap<String, Entity1921.AppResourceListItem>()
    val resourceMap = ConcurrentHashMap<String, Entity2601.ResourceListItem>()
    val downloadMap = ConcurrentHashMap<String, CacheSource>()

    // 音频播放对象相关
    lateinit var layoutParams: WindowManager.LayoutParams
    lateinit var windowView: SmallViewWindow
    /**
     * Stays null until the download service binding delivers its binder asynchronously in
     * downloadConnection.
     */
    var downloadService: MineDownloadService? = null
    lateinit var wm: WindowManager

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        // The companion values are set first because the path setup and the init routines below
        // all read appContext.
        instance = this
        appContext = applicationContext
        // Each folder is the filesDir path plus a suffix; for example, a filesDir of
        // /data/user/0/pkg/files gives /data/user/0/pkg/files/download.
        downloadDirPath = "${appContext.filesDir.absolutePath}/download"
        downloadDirPath1 = "${appContext.filesDir.absolutePath}/download1"
        downloadDirPath2 = "${appContext.filesDir.absolutePath}/download2"
        downloadDir = "${appContext.filesDir.absolutePath}/cache"
        album = "${appContext.filesDir.absolutePath}/album"
        chatsDir = "${appContext.filesDir.absolutePath}/chat"
        // mkdirs also creates missing parent folders; its boolean result is ignored, so a failed
        // creation goes unnoticed here.
        if (!File(downloadDirPath).exists()) {
            File(downloadDirPath).mkdirs()
        }
        if (!File(downloadDirPath1).exists()) {
            File(downloadDirPath1).mkdirs()
        }
        if (!File(downloadDirPath2).exists()) {
            File(downloadDirPath2).mkdirs()
        }
        if (!File(downloadDir).exists()) {
            File(downloadDir).mkdirs()
        }
        if (!File(album).exists()) {
            File(album).mkdirs()
        }
        if (!File(chatsDir).exists()) {
            File(chatsDir).mkdirs()
        }
        // The preferences helper gets its context before any init routine that might read stored
        // settings.
        LywlSpOperator.getInstance().setContext(appContext)
        boxStore = MyObjectBox.builder().androidContext(this).build()
        // Starts ObjectBox's data browser against the store built on the line above.
        AndroidObjectBrowser(boxStore).start(this)
        // The order matters for notifications: channels are created before the download service is
        // bound, and that service may post notifications on the UPLOAD channel.
        initIM()
        createNotificationChannel()
        initOss()
        initUMeng()
        initPlayer()
        startDownloadService()
        initSmallAudioPlayer()
        initCrash()
        initTbsX5()
        // FFmpeg debug output follows the same switch as HTTP logging, so turning logs off also
        // turns this off.
        RxFFmpegInvoke.getInstance().setDebug(!HttpConfig.isHttpLogClose)
        initJiguang()
    }

    /**
     * 初始化极光推送
     */
    private fun initJiguang() {
        // Any exception from the push SDK is logged and swallowed, so startup continues without
        // push.
        try {
            LogerUtils.e("开始初始化极光")
            JPushInterface.setDebugMode(true)
            JPushInterface.init(this)
        } catch (e: Exception) {
            LogerUtils.e("极光初始化失败")
            e.message?.run { LogerUtils.e(this) }
        }

    }

    /**
     * 初始化友盟相关的SDK
     */
    private fun initUMeng() {
        // Reads the manifest meta-data; a missing key falls back to an empty string through the
        // elvis operator.
        umId = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("umeng_id")
                ?: ""
        // When the id is empty, the whole share setup is skipped and the key fields keep their
        // empty defaults.
        if (!TextUtils.isEmpty(umId)) {
            UMConfigure.init(this, packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("umeng_id"),
                    "umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
            UMConfigure.setLogEnabled(!HttpConfig.isHttpLogClose)
            // 去掉配置值的最后一个字符
            weibo = (packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("weibo_key")
                    ?: "k").let { it.removeRange(it.lastIndex, it.length) }
            weiboSecret = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("weibo_secret")
                    ?: ""
            wxKey = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("wx_key")
                    ?: ""
            wxSecret = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("wx_secret")
                    ?: ""
            // Each share platform is registered only when both its key and its secret are
            // non-empty.
            if (!TextUtils.isEmpty(weibo) && !TextUtils.isEmpty(weiboSecret)) {
                PlatformConfig.setSinaWeibo(weibo, weiboSecret, "http://sns.whalecloud.com")
            }
            if (!TextUtils.isEmpty(wxKey) && !TextUtils.isEmpty(wxSecret)) {
                PlatformConfig.setWeixin(wxKey, wxSecret)
            }
            // The share board settings are kept in the field so that share screens can reuse them.
            shareBoardConfig.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)
            shareBoardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
            shareBoardConfig.setCancelButtonVisibility(true)
        }
    }

    /**
     * 在这里初始化腾讯IM相关的sdk设置
     */
    private fun initIM() {
        val config = V2TIMSDKConfig()
        // One of two log levels is chosen by the same HttpConfig flag that controls HTTP logging.
        config.logLevel = if (!HttpConfig.isHttpLogClose) 4 else 0
        val configs = TUIKit.getConfigs()
        // The configs object returned by TUIKit is changed in place before init, so these settings
        // take effect when init runs.
        configs.sdkConfig = config
        configs.customFaceConfig = CustomFaceConfig()
        configs.generalConfig = GeneralConfig()
        // IM SDK app id
        TUIKit.init(this, 0, configs)
    }

    /**
     * create all notification channels
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each map describes one channel through its name, description and id keys; the loop
            // below turns both entries into system channels.
            val list = ArrayList<HashMap<String, String>>()
            val recordingMap = HashMap<String, String>()
            recordingMap["name"] = getString(R.string.recordScreen)
            recordingMap["description"] = getString(R.string.recording)
            recordingMap["channel"] = AppHolder.ChannelType.RECORDING.id
            list.add(recordingMap)
            val uploadMap = HashMap<String, String>()
            uploadMap["name"] = getString(R.string.upload)
            uploadMap["description"] = getString(R.string.upload)
            uploadMap["channel"] = AppHolder.ChannelType.UPLOAD.id
            list.add(uploadMap)
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(
                    NotificationManager::class.java)
            // Once created, a channel keeps its importance and behavior; changing them requires a
            // new channel id.
            for (channel in list) {
                val notificationChannel = NotificationChannel(channel["channel"],
                        channel["name"], NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.description = channel["description"]
                // Sound is cleared so that progress notifications on these channels stay silent.
                notificationChannel.setSound(null, null)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * 初始化带显示进度条的通知
     * @param title 通知的标题
     */
    fun initDownloadNotification(title: String): NotificationCompat.Builder {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The RemoteViews is stored in a field so that later progress updates can call
        // setProgressBar on the same view; the bar runs from 0 to 100.
        apkNotificationView = RemoteViews(packageName, R.layout.apk_notification)
        apkNotificationView?.setProgressBar(R.id.notification_progress, 100, 0, false)
        apkNotificationView?.setTextViewText(R.id.notification_title, title)
        val close = Intent("intent_action")
        close.putExtra("ButtonId", 11)
        // Request code 11 together with FLAG_CANCEL_CURRENT cancels any earlier close intent of
        // the same kind, so only the newest one fires; receivers tell this button apart by the
        // ButtonId extra.
        val intentClose = PendingIntent.getBroadcast(appContext, 11, close, PendingIntent.FLAG_CANCEL_CURRENT)
        apkNotificationView?.setOnClickPendingIntent(R.id.notification_close, intentClose)
        // The caller builds and posts the notification. setOnlyAlertOnce keeps repeated progress
        // updates from alerting again, and setAutoCancel(false) keeps the notification open when
        // it is tapped.
        return NotificationCompat.Builder(appContext, AppHolder.ChannelType.UPLOAD.id).setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setContent(apkNotificationView)
                .setAutoCancel(false)
    }

    /**
     * 初始化带显示进度条的通知
     * @param title 通知的标题
     */
    fun initDownloadNotification1(title: String): NotificationCompat.Builder {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This variant uses the standard progress bar and text instead of a custom layout; callers
        // update the text, such as "下载进度：0%", and the progress themselves.
        return NotificationCompat.Builder(appContext, AppHolder.ChannelType.UPLOAD.id)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.icon)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentText("下载进度：0%")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false)
                .setAutoCancel(false)
    }

    /**
     * 在这里进行oss的初始化操作
     */
    private fun initOss() {
        // The uploader keeps its records in a folder under filesDir.
        UploaderManager.getInstance().OSSBuilder(appContext, "${appContext.filesDir.absolutePath}/oss_record")
    }

    /**
     * 初始化视频播放器
     */
    private fun initPlayer() {
        // The video player uses the Exo2 manager and its matching cache manager; this must be set
        // before any player is created.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        GSYVideoType.setRenderType(1)
    }

    private fun startDownloadService() {
        // BIND_AUTO_CREATE creates the service if it is not running and keeps it alive for as long
        // as this binding exists.
        bindService(Intent(this, MineDownloadService::class.java), downloadConnection, Context.BIND_AUTO_CREATE)
    }

    private val downloadConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {}
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Only the service's own binder type is accepted. The main thread is started before
            // the init thread.
            if (service is MineDownloadService.MineDownloadBinder) {
                downloadService = service.getService()
                downloadService?.startMainThread()
                downloadService?.startInitThread()
            }
        }
    }

    private fun initSmallAudioPlayer() {
        // The layout's root must be a SmallViewWindow, or this cast throws. The view is inflated
        // without a parent because the WindowManager attaches it.
        windowView = LayoutInflater.from(this).inflate(R.layout.audio_player_small, null, false) as SmallViewWindow
        wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A media-type overlay that never takes focus, so touches and key input outside the small
        // player still reach the app below.
        layoutParams = WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_MEDIA, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        windowView.setWm(wm)
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels
        // The x value is the full screen width, which places the window at the right edge; y is
        // half the height minus 100, so a 2000-pixel-tall screen gives 900.
        layoutParams.x = width
        layoutParams.y = (height * 0.5 - 100).toInt()
        windowView.setWmParams(layoutParams)
        windowView.findViewById<CircleProgressPercent>(R.id.pause).setOnClickListener {
            with(it as CircleProgressPercent) {
                // The button state picks the action: 1 pauses, 2 plays, and anything else starts
                // the first queue item, with any exception from that call ignored.
                if (state == 1) {
                    AudioServiceConnection.getInstance(appContext, ComponentName(appContext, AudioPlayerService::class.java)).transportControls.pause()
                } else if (state == 2) {
                    AudioServiceConnection.getInstance(appContext, ComponentName(appContext, AudioPlayerService::class.java)).transportControls.play()
                } else {
                    try {
                        AudioServiceConnection.getInstance(appContext, ComponentName(appContext, AudioPlayerService::class.java)).skipToQueueItemFirst()
                    } catch (e: Exception) {

                    }
                }
            }
        }
        // Close sends stop through the same shared audio connection.
        windowView.findViewById<ImageView>(R.id.close).setOnClickListener {
            AudioServiceConnection.getInstance(appContext, ComponentName(appContext, AudioPlayerService::class.java)).transportControls.stop()
        }
    }

    fun initCrash() {
        CrashHandler.instance.init()
    }

    fun initTbsX5() {
        // X5 initialization is started with no callback, so its result is not observed here.
        QbSdk.initX5Environment(appContext, null)
    }

    /**********************下面是companion类**************************************/
    companion object {
        /**
         * The private setters mean only this class can assign these values; onCreate does so once
         * at startup.
         */
        lateinit var appContext: Context
            private set
        lateinit var instance: LywlApplication
            private set
        lateinit var boxStore: BoxStore
            private set
        /**
         * The JvmName is needed because the property getter for instance already has the JVM name
         * getInstance. Java callers see obtainInstance, while Kotlin callers use getInstance().
         */
        @JvmName("obtainInstance") fun getInstance() = instance
        @JvmName("obtainAppContext") fun getAppContext() = appContext
    }
}
