/*
 * Downloads an APK update in parallel ranged HTTP parts, shows progress in notification 1 and,
 * when every part is written, sends an explicit broadcast naming the file. initApkBean loads the
 * stored CacheBean and queues its CacheParts on waitingQueue, first probing the file size and
 * splitting it into 8 MB parts when the bean needs it. MainThread, started by startMainThread,
 * moves each part into the bounded downloading queue and calls startDownload, so at most
 * cacheThreads parts transfer at once. Each response is read on its own thread into one
 * RandomAccessFile at that part's offset, saving progress after every chunk. finishDownload and
 * failedDownload free the slot, and once every part is counted in downloadedPart the bean is
 * marked done and sendDownloaded fires.
 */
package com.renrador.luoyiwangluo.services.apkDownload

import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.ApkNewBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CachePart
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.network.DownloadApi
import com.renrador.luoyiwangluo.receivers.DownloadReceiver
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the queues shared by the polling thread, the Retrofit callbacks and the per-part writer
 * threads; a bound client reaches it through the static instance set in onCreate.
 */
class ApkDownloadService : Service() {

    // 最大线程数
    private val cacheThreads: Int = 4
    /**
     * Created and registered in onCreate and unregistered in onDestroy.
     */
    lateinit var downloadReceiver : NotificationBroadcasterReceiver

    /**
     * Sets instance before anything else, because ApkDownloadBinder.getService returns it.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this

        //取消下载
        downloadReceiver = NotificationBroadcasterReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("intent_action")
        // From API 33 a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED delivers "intent_action" only from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(downloadReceiver, intentFilter)
        }
    }

    /**
     * Each bind creates a new binder, but all of them return the same static instance.
     */
    override fun onBind(intent: Intent?): IBinder {
        return ApkDownloadBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    // 总的下载列表
    val waitingQueue = LinkedBlockingQueue<CachePart>()       // 等待队列
    /**
     * Its capacity (4) limits concurrency: MainThread blocks on put while four parts are in
     * flight, until finishDownload, failedDownload or removeAll removes one.
     */
    val downloading = ArrayBlockingQueue<CachePart>(cacheThreads)     // 下载队列
    /**
     * Maps each active part to its current call so removeAll can cancel it; a retry replaces the
     * entry.
     */
    internal val callMap = ConcurrentHashMap<CachePart, Call<ResponseBody>>()
    /**
     * Failure count per part, cleared on each successful response, so only failures in a row count
     * toward the limit of five.
     */
    internal val failedMap = ConcurrentHashMap<CachePart, Int>()  // 失败次数
    /**
     * Id of the running bean; -1 after a failure and 0 after a cancel send the next initApkBean
     * call down the restart branch instead of the completion check.
     */
    var downloaddingId = -1L

    // 下载进度提示
    var canRefresh = true
    /**
     * Last percent posted; refreshNotice posts only a strictly higher value.
     */
    var oldPercent = 0
    /**
     * Parts finished in this run, including already-finished parts passed through startDownload;
     * its size decides completion, so initApkBean must clear it.
     */
    val downloadedPart = ArrayList<CachePart>()

    /**
     * 下载流程
     * 1. initApkBean：获取Apk实体bean，并将相应的CachePart加入待下载队列
     * 2. 当队列不为空时，取出队头CachePart，并加入下载队列
     * 3. 当下载队列不满时，执行CachePart的下载操作
     */
    override fun onDestroy() {
        // MainThread checks this flag only between parts, after its take and put return.
        threadOn = false
        mainThread = null
        // Unregister errors are swallowed so super.onDestroy still runs.
        try{
            unregisterReceiver(downloadReceiver)
        }catch (e : Exception){
        }

        super.onDestroy()
    }

    /**
     * Empties waitingQueue first so MainThread gets no new parts, then cancels the active calls,
     * whose failure paths skip retry because isCanceled is true, then clears downloading so a
     * blocked put can go on.
     */
    fun removeAll(){
        waitingQueue.clear()
        for (part in callMap.keys){
            callMap[part]?.cancel()
        }
        downloading.clear()
    }

    /**
     * Resets the per-run progress state and posts notification 1 at 0% before the bean is loaded.
     */
    fun initApkBean(url: String, version: String) {
        oldPercent = 0
        canRefresh = true
        downloadedPart.clear()

        LywlApplication.instance.notificationBuilder = LywlApplication.instance.initDownloadNotification("下载更新")
        LywlApplication.instance.notification = LywlApplication.instance.notificationBuilder?.build()
        LywlApplication.instance.apkNotificationView?.setTextViewText(R.id.notification_title, "下载更新${getString(R.string.app_name)}:${version}")
        LywlApplication.instance.apkNotificationView?.setProgressBar(R.id.notification_progress, 0, 100, false)
        LywlApplication.instance.apkNotificationView?.setTextViewText(R.id.notification_percent, "正在下载: 0%")
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(1, LywlApplication.instance.notification)

        val apkNewBean = ApkNewBean.getApk(url, version)
        // A new id means a fresh or restarted download: states -2, -1 and 0 need the size probe
        // and split, while 1 and 2 already have parts and are queued again as they are.
        if (apkNewBean.id != downloaddingId) {
            downloaddingId = apkNewBean.id
            when ((apkNewBean.bean.target as CacheBean).state) {
                -2, -1, 0 -> initBean(apkNewBean.bean.target as CacheBean);       // 初始化bean
                1, 2 -> {
                    val list = (apkNewBean.bean.target as CacheBean).parts
                    if (!list.isNullOrEmpty()) {
                        waitingQueue.addAll(list)                           // 添加到等待下载的队列
                    }
                }
            }
        } else {
            // Same id as the running download: nothing is queued again; if every part has state 2
            // the completion broadcast is sent again.
            var finishedCount = 0
            for (part in (apkNewBean.bean.target as CacheBean).parts){
                if (part.state == 2){
                    finishedCount++
                }
            }

            if (finishedCount == (apkNewBean.bean.target as CacheBean).parts.size){
                //所有part下载完成，系统提示下载完成
                sendDownloaded(apkNewBean.bean.target as CacheBean)
            }

        }
    }

    /**
     * 初始化bean
     * 发送一次Range为bytes=0-0的请求，获取文件大小，并按照每块8MB对文件分段
     */
    private fun initBean(bean: CacheBean) {
        // Requests only the first byte; a reply such as "bytes 0-0/20000000" splits on "/" to
        // 20000000, and the one-byte body length is only the fallback.
        RetrofitDownloadManager.instance.getFileDownloadService(DownloadApi::class.java, bean.url, "bytes=0-0")
                .download("bytes=0-0", bean.url!!).enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        initFailed(bean)      // 初始化失败
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (!response.isSuccessful) {
                            initFailed(bean)
                            return
                        }
                        var fileSize = response.body()?.contentLength() ?: 0L
                        if (response.headers().get("Content-Range") != null) {
                            fileSize = response.headers().get("Content-Range")?.split("/")?.last()!!.toLong()
                        }
                        bean.size = fileSize
                        // 8388608 is 8 MiB. Example: 20,000,000 bytes gives 2 + 1 = 3 parts,
                        // 0..8388607, 8388608..16777215 and 16777216..19999999; En is exclusive,
                        // hence En - 1.
                        val part = fileSize / 8388608L + 1
                        LogerUtils.e("当前需要下载的大小：$fileSize")

                        // 为该bean进行分割
                        if (!bean.parts.isNullOrEmpty()) {
                            // Old parts are deleted from the store before the split, so stale
                            // ranges do not remain.
                            CachePart.box.remove(bean.parts)
                        }
                        bean.parts.clear()
                        for (i in 0 until part) {
                            val St = i * 8388608L
                            val En = if (i + 1 == part) bean.size else (i + 1) * 8388608L
                            val item = CachePart.init(bean, St, En - 1)
                            bean.parts.add(item)
                        }
                        // State 1 marks the bean as split; initFinish saves it and queues its
                        // parts.
                        bean.state = 1
                        initFinish(bean)        // 初始化完成
                    }
                })
    }

    /**
     * Runs on the Retrofit callback thread; adding to the blocking queue wakes MainThread if it is
     * waiting.
     */
    private fun initFinish(bean: CacheBean) {
        CacheBean.box.put(bean)
        LogerUtils.e("apk下载: 当前下载初始化完成！")

        val list = bean.parts
        if (!list.isNullOrEmpty()) {
            waitingQueue.addAll(list)
        }
    }

    // 初始化CacheBean失败
    private fun initFailed(bean: CacheBean) {
        // State -2 makes the next initApkBean probe again, and the id reset lets that call pass
        // the id check.
        bean.state = -2
        downloaddingId = -1L
        LogerUtils.e("apk下载: 当前下载出现失败")
        CacheBean.box.put(bean)
    }

    var mainThread: MainThread? = null

    /**
     * 在连续轮询中不断的读取待下载的队列，若对队列有内容，则放入下载队列中，并执行下载
     */
    fun startMainThread() {
        // Reuses one thread object and starts it only when it is not alive.
        LogerUtils.e("apk下载: 开始下载任务")
        if (mainThread == null) {
            mainThread = MainThread()
        }
        threadOn = true
        if (mainThread?.isAlive != true) {
            mainThread?.start()
        }
    }

    var threadOn = false
    /**
     * take blocks until a part is queued and put blocks until a slot is free; startDownload only
     * enqueues the request, so the loop soon takes the next part.
     */
    inner class MainThread : Thread() {
        override fun run() {
            super.run()
            while (threadOn) {
                val poll = waitingQueue.take()      // 取出待下载列表的队头
                LogerUtils.e("运行到这里了")
                downloading.put(poll)               // 放入下载列表中（下载列表已满时等待）
                startDownload(poll)
            }
        }
    }

    /**
     * Parts already at state 2, or written up to their end, are finished without a request; this
     * is how queued finished parts reach downloadedPart.
     */
    private fun startDownload(part: CachePart) {
        LogerUtils.e("apk下载: 开始下载" + part.id)
        if (part.state == 2 || part.start + part.downloaded >= part.end) {
            finishDownload(part)
            return
        }
        val url = (part.bean.target as CacheBean).url
        // Resumes from start + downloaded. A full part, start 0 and end 8388607, gets
        // "bytes=0-8388607"; a shorter last part, start 16777216 and end 19999999, fails the check
        // and gets "bytes=16777216-".
        val range = "bytes=${part.start + part.downloaded}-${if (part.start + 8388608L == part.end + 1) part.end else ""}"
        val call = RetrofitDownloadManager.instance.getFileDownloadService(DownloadApi::class.java, url, range).download(range, url!!)
        // The writer loop runs only while state is 1, so this must be set first.
        part.state = 1
        callMap[part] = call
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Calls cancelled by removeAll are not retried.
                if (!call.isCanceled) failedDownload(part)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!response.isSuccessful || response.body() == null) {
                    failedDownload(part)
                    return
                }
                // recordUri is used as a file path; missing parent directories are made so
                // RandomAccessFile can create the file.
                var uriTmp = (part.bean.target as CacheBean).recordUri
                val file = File(uriTmp)

                if (!file.exists()) {
                    if (!File(file.parent).exists()) File(file.parent).mkdirs()
                }
                val rasf = RandomAccessFile(file.absolutePath, "rw")
                val stream = response.body()?.byteStream()
                val bytes = ByteArray(8192)

                failedMap.remove(part)

                // Reading moves off the callback thread onto a new thread per part, so several
                // parts write to the same file at once, each at its own offset.
                object : Thread() {
                    override fun run() {
                        super.run()
                        try {
                            while (part.state == 1) {
                                // 从流中读取8k的数据
                                val len = stream?.read(bytes) ?: -1
                                // 读完了
                                if (len < 0) {
                                    LogerUtils.e("下载结束")
                                    finishDownload(part)
                                    break
                                } else {
                                    // 保存下载记录
                                    val data = bytes.copyOfRange(0, len)
                                    // 定位到需要下载的位置
                                    val call_seek = part.start + part.downloaded
                                    // Seeking before every chunk keeps this part's bytes at its
                                    // own offset.
                                    rasf.seek(call_seek)
                                    rasf.write(data)
                                    // downloaded grows only after the write and is saved just
                                    // after, so a restart resumes from the last written chunk.
                                    part.downloaded += len

                                    refreshNotice((part.bean.target as CacheBean))

                                    CachePart.box.put(part)
                                }
                            }
                        } catch (e: Exception) {
                            // Read or write errors on a call that was not cancelled go through the
                            // retry logic.
                            if (!call.isCanceled) failedDownload(part)
                        } finally {
                            call.cancel()
                            rasf.close()
                            // The two-argument remove drops the entry only while it still maps to
                            // this call, so a newer retry call is kept.
                            callMap.remove(part, call)
                        }
                    }
                }.start()
            }
        })
    }

    // 下载失败时响应
    internal fun failedDownload(part: CachePart){
        LogerUtils.e("failedDownload")
        try {
            // If the bean's source has state 2, the part only leaves its slot, with no retry and
            // no state change.
            if(((part.bean.target as CacheBean).source.target as CacheSource?)?.state == 2){
                downloading.remove(part)
                return
            }
            // 若失败次数不够，则再次尝试
            val count = (failedMap[part] ?: 0) + 1
            failedMap[part] = count
            if (count < 5) {
                callMap.remove(part)
                startDownload(part)
            } else {
                // The part and its bean become -1 and the slot is freed; the id reset makes the
                // next initApkBean re-probe and re-split the file.
                part.state = -1
                CachePart.box.put(part)
                callMap.remove(part)
                downloading.remove(part)

                // 表明当前bean下载失败
                downloaddingId = -1L
                (part.bean.target as CacheBean).state = -1
                CacheBean.box.put((part.bean.target))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Called by the writer threads after every chunk.
     */
    internal fun refreshNotice(bean: CacheBean) {
        if (!canRefresh) return
        // Truncated whole-bean percent, e.g. 4,194,304 of 20,000,000 bytes gives 20; a size of 0
        // gives 0 instead of dividing by zero.
        val percent = if (bean.size == 0L) 0 else (bean.getDownloaded() * 100 / bean.size).toInt()
        if (percent > oldPercent) {

            LywlApplication.instance.apkNotificationView?.setProgressBar(R.id.notification_progress, 100, percent, false)
            LywlApplication.instance.apkNotificationView?.setTextViewText(R.id.notification_percent, "下载进度:$percent%")
            // Builds the notification again so notify posts the updated view.
            LywlApplication.instance.notification = LywlApplication.instance.notificationBuilder?.build()
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(1, LywlApplication.instance.notification)

            oldPercent = percent
        }
    }

    /**
     * Called from MainThread for already-finished parts and from writer threads at end of stream.
     */
    internal fun finishDownload(part: CachePart) {
        part.state = 2
        LogerUtils.e("finishDownload")
        downloading.remove(part)
        CachePart.box.put(part)
        callMap.remove(part)

        downloadedPart.add(part)

        // Completion is by count only: once the parts finished in this run equal the bean's part
        // count, the bean becomes 2 and is announced.
        if (downloadedPart.size == (part.bean.target as CacheBean).parts.size) {
            (part.bean.target as CacheBean).state = 2
            CacheBean.box.put(part.bean.target)

            sendDownloaded((part.bean.target as CacheBean))
        }
    }

    /**
     * 发送系统事件广播
     */
    private fun sendDownloaded(bean: CacheBean) {
        LogerUtils.e("发送系统广播: " + bean.recordUri)
        // The explicit component sends the broadcast to DownloadReceiver, with recordUri under
        // "uri".
        val intent = Intent("com.renrador.jike.ApkDownloaded").apply {
            component = ComponentName(LywlApplication.appContext , DownloadReceiver::class.java)
            val bundle = Bundle()
            bundle.putString("uri", bean.recordUri)
            putExtras(bundle)
        }
        sendBroadcast(intent)
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws.
         */
        lateinit var instance: ApkDownloadService
    }

    /**
     * getService returns the companion instance read at call time, not a reference captured when
     * binding.
     */
    class ApkDownloadBinder : Binder() {
        fun getService(): ApkDownloadService {
            return instance
        }
    }

    /**
     * Acts only on "intent_action" with ButtonId 11; a missing extra reads as 0 and does nothing.
     */
    inner class NotificationBroadcasterReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "intent_action" -> {
                    val buttonId = intent.getIntExtra("ButtonId", 0)
                    when (buttonId) {
                        11 -> {
                            removeAll()

                            // canRefresh false keeps running writer threads from posting the
                            // cancelled notification again, and id 0 sends a later initApkBean
                            // down the restart branch for any bean id other than 0.
                            canRefresh = false
                            downloaddingId = 0
                            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(1)
                        }
                    }
                }
            }
        }
    }
}
