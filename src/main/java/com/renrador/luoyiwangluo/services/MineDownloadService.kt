/*
 * Downloads files for a bound service in 8 MiB ranged parts and saves progress in boxes so that
 * downloads can resume. addDownload links each CacheBean to its CacheSource and queues it for
 * init. BeanInitThread probes each bean's size, splits the bean into CachePart records and, if the
 * source is registered in sourceToPartMap, moves those parts to waitingQueue. MainThread feeds
 * parts into the four-slot downloading queue, and startDownload writes each response at the part's
 * offset on its own thread. finishDownload or failedDownload then frees the slot and rolls
 * completion up from part to bean to source, while pause, remove and restart edit the same queues
 * and maps and cancel live calls.
 */
package com.renrador.luoyiwangluo.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.Ad
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CachePart
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource_
import com.renrador.luoyiwangluo.network.DownloadApi
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils

import java.io.File
import java.io.RandomAccessFile
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MineDownloadService : Service() {
    /**
     * Capacity of downloading, so at most this many parts hold a slot at once; MainThread blocks
     * on put while all slots are taken.
     */
    private val cacheThreads = 4

    /**
     * Parts ready to fetch; initFinish fills this queue and only MainThread drains it.
     */
    val waitingQueue = LinkedBlockingQueue<CachePart>()
    /**
     * A part stays here from the moment MainThread takes it until finishDownload, failedDownload,
     * pause or remove takes it out; a retry keeps the same slot.
     */
    val downloading = ArrayBlockingQueue<CachePart>(cacheThreads)
    /**
     * Live request for each part, so that pause and remove can cancel it; the entry is cleared on
     * finish, retry and removal.
     */
    internal val callMap = ConcurrentHashMap<CachePart, Call<ResponseBody>>()
    /**
     * A source is present with the value true when its parts should be queued after init; a
     * non-empty map also lets NetDog fire its prompt.
     */
    private val sourceToPartMap = ConcurrentHashMap<CacheSource, Boolean>()
    var canDownload = true

    /**
     * Beans waiting for their size probe; the 32-slot initDownloading below bounds how many probes
     * are open at once, and initFinish or initFailed frees a slot.
     */
    val initWaitingQueue = LinkedBlockingQueue<CacheBean>()
    val initDownloading = ArrayBlockingQueue<CacheBean>(32)

    /**
     * Last Wi-Fi result, starting true so that a first check finding no Wi-Fi still counts as a
     * change.
     */
    var isWifi = true
    /**
     * MainThread reads this flag only after take returns, so clearing it ends the loop only after
     * one more part arrives.
     */
    var threadOn = false
    var mainThread: MainThread? = null

    companion object{
        /**
         * Set in onCreate and returned by the binder; reading it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MineDownloadService
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Each bind gets a new binder, but every binder hands back the same instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return MineDownloadBinder()
    }

    /**
     * Creates MainThread once and starts it; the thread waits on waitingQueue, so nothing
     * downloads until initFinish queues parts.
     */
    fun startMainThread(){
        if(mainThread == null){
            mainThread = MainThread()
        }
        threadOn = true
        mainThread?.start()
    }

    inner class MainThread : Thread(){
        override fun run() {
            super.run()
            while (threadOn) {
                // take blocks until a part arrives and put blocks while four parts are in flight,
                // which is what caps how many parts download at once.
                val cachePart = waitingQueue.take()
                downloading.put(cachePart)
                startDownload(cachePart)
            }
        }
    }

    var initOn = false
    var initThread: BeanInitThread? = null

    fun startInitThread(){
        if(initThread == null){
            initThread = BeanInitThread()
        }
        initOn = true
        initThread?.start()
    }

    inner class BeanInitThread : Thread(){
        override fun run() {
            super.run()
            while (initOn){
                // Same blocking pattern as MainThread, with up to 32 beans probing at once.
                val cacheBean = initWaitingQueue.take()
                initDownloading.put(cacheBean)
                initBean(cacheBean)
            }
        }
    }

    /**
     * Queues every bean of the source for init. With isDownload false the beans are still probed
     * and split, but initFinish does not queue their parts and sets the source to state 2 once all
     * its beans are initialised.
     */
    fun addDownload(
        downloadSource: CacheSource,
        isDownload: Boolean,
    ) {
        if (isDownload) {
            sourceToPartMap[downloadSource] = true
        } else {
            sourceToPartMap.remove(downloadSource)
        }

        // 组装
        for (bean in downloadSource.getBean()) {
            // Points each bean back at this source so that initFinish and finishDownload can reach
            // it.
            bean.source.target = downloadSource
        }
        initWaitingQueue.addAll(downloadSource.getBean())
    }

    /**
     * Fetches the ad's file and saves the local path into recordUri; progress and errors are
     * ignored.
     */
    fun downloadAd(ad: Ad){
        startDirectDownload(ad.url, object : OnDirectDownload {
            override fun onProgress(percent: Int) {}

            override fun onFinish(uri: String) {
                Ad.box.put(ad.apply {
                    recordUri = uri
                })
            }

            override fun onFile(error: String) {

            }
        })
    }

    /**
     * Fetches the whole file in one request and saves it under downloadDir, named after the last
     * URL path segment. The body is copied on a new thread, so the Retrofit callback returns at
     * once.
     */
    fun startDirectDownload(url: String, actions: OnDirectDownload){
        RetrofitDownloadManager.getInstance().getFileDownloadService(DownloadApi::class.java, url, "bytes=0-")
            .download(
                "bytes=0-", url
            ).enqueue(object : Callback<ResponseBody>{
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    LogerUtils.e("报错了？")
                    actions.onFile(t.message ?: "网络错误")
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (!response.isSuccessful) {
                        actions.onFile("网络错误")
                        return
                    }
                    // Used only for the percentage; for example, 4096 bytes written of 16384 gives
                    // 25.
                    var fileSize: Long = response.body()?.contentLength() ?: 0
                    // For example, a URL ending in /a/b.mp4 is saved as downloadDir/b.mp4, so two
                    // URLs with the same last segment share one file.
                    val filePath = LywlApplication.instance.downloadDir + "/" + url.substring(url.lastIndexOf("/") + 1)

                    val file = File(filePath)
                    if (!file.exists()) {
                        val parentFile = file.parent
                        if (!File(parentFile).exists()) File(parentFile).mkdirs()
                    }
                    LogerUtils.e("file开始下载了？ fileSize = " + fileSize + " ,  filePath = " + file.absolutePath)
                    var flow = 0L
                    val randomAccessFile = RandomAccessFile(file.absolutePath, "rw")
                    val inputStream = response.body()?.byteStream()
                    val buffer = ByteArray(8 * 1024)
                    object : Thread(){
                        override fun run() {
                            super.run()
                            try {
                                var len = 0
                                while (true) {
                                    len = inputStream?.read(buffer) ?: -1
                                    if(len < 0){
                                        break
                                    }
                                    val part = buffer.copyOfRange(0, len)
                                    // Seeking to flow before each write places each chunk directly
                                    // after the one before it.
                                    randomAccessFile.seek(flow)
                                    randomAccessFile.write(part)
                                    flow += len
                                    //计算百分比，并更新组件
                                    val percent = flow * 100 / fileSize
                                    actions.onProgress(percent.toInt())
                                }
                                // Reached only when the stream ends without an exception. onFile
                                // is called from onFailure and for an error status, not for errors
                                // while writing.
                                actions.onFinish(file.absolutePath)
                            } catch (e: Exception) {
                                LogerUtils.e("file error ${e.message}")
                            } finally {
                                // Runs on every path, so the call is released and the file closed
                                // after both success and error.
                                call.cancel()
                                randomAccessFile.close()
                            }
                        }
                    }.start()
                }

            })
    }

    /**
     * Fetches one part, resuming at part.start + part.downloaded. A part already in state 2
     * finishes at once, which is how a restarted source skips parts that are already done.
     */
    private fun startDownload(part: CachePart) {
        if (part.state == 2) {
            finishDownload(part)
        } else {
            val url = part.bean.target.url
            // For a full part, start + 8 MiB equals end + 1, so the range is closed; for example,
            // start 0, end 8388607 and 1000 bytes downloaded gives bytes=1000-8388607. A shorter
            // last part gets an open range, such as bytes=16777216-.
            val dRange = "bytes=${part.start + part.downloaded}-${
                if (part.start + 8 * 1024 * 1024L == part.end + 1) part.end else ""
            }"
            val call = RetrofitDownloadManager.getInstance().getFileDownloadService(DownloadApi::class.java, url, dRange)
                .download(
                    dRange, url
                )

            // Stored before enqueue so that pause and remove can cancel the request even before it
            // answers.
            callMap[part] = call
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // A part with no bytes left is answered 416 and still finishes below.
                    if (!response.isSuccessful && part.start + part.downloaded <= part.end) {
                        failedDownload(part)
                        return
                    }
                    // Every part of a bean writes into this one file at its own offset, so parts
                    // can finish in any order.
                    val file = File(part.bean.target.recordUri)
                    //如果路径不存在
                    if (!file.exists()) {
                        val parentFile = file.parent
                        if (!File(parentFile).exists()) File(parentFile).mkdirs()
                    }
                    val randomAccessFile = RandomAccessFile(file.absolutePath, "rw")
                    val inputStream = response.body()?.byteStream()
                    val buffer = ByteArray(8 * 1024)
                    // A response that passes the status check resets the part's retry count.
                    failedMap.remove(part)
                    // 将响应内容写入该块在文件中的位置
                    object : Thread() {
                        override fun run() {
                            super.run()
                            try {
                                while (true) {
                                    val len = inputStream?.read(buffer) ?: -1
                                    if (len < 0) {
                                        break
                                    }
                                    // The offset is recomputed from downloaded on each chunk, and
                                    // saving the part after every chunk keeps downloaded current,
                                    // so a later start resumes from the last byte written.
                                    randomAccessFile.seek(part.start + part.downloaded)
                                    randomAccessFile.write(buffer, 0, len)
                                    part.downloaded += len
                                    CachePart.box.put(part)
                                }
                                finishDownload(part)
                            } catch (e: Exception) {
                                // A cancelled call fails while reading; the isCanceled check keeps
                                // pause and remove from counting as failures.
                                if (!call.isCanceled) failedDownload(part)
                            } finally {
                                call.cancel()
                                randomAccessFile.close()
                            }
                        }
                    }.start()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Cancels from pause or remove also arrive here and are ignored.
                    if (!call.isCanceled) failedDownload(part)
                }
            })
        }
    }

    /**
     * When the source is in state 2 the part only gives up its slot. Otherwise failNum values 1 to
     * 4 each trigger a new request for the same part. The fifth consecutive failure sets the part
     * and its bean to -1, saves both and frees the slot. While retrying, the part still holds one
     * of the four slots.
     */
    internal fun failedDownload(part: CachePart) {
        if (part.bean.target.source.target.state == 2) {
            // 任务暂停
            downloading.remove(part)
        } else {
            val failNum = (failedMap[part] ?: 0) + 1
            failedMap[part] = failNum
            if (failNum < 5) {
                // 继续请求
                callMap.remove(part)
                startDownload(part)
            } else {
                // 任务暂停
                part.state = -1
                CachePart.box.put(part)
                // 下次需要重新请求url
                callMap.remove(part)
                downloading.remove(part)
                part.bean.target.state = -1
                CacheBean.box.put(part.bean.target)
            }
        }
    }

    /**
     * Consecutive failures per part, cleared when the part gets a response that passes the status
     * check.
     */
    internal val failedMap = ConcurrentHashMap<CachePart, Int>()


    /**
     * Marks the part done and frees its slot, then scans all parts of the bean. When every part is
     * in state 2 the bean becomes 2, and when every bean of the source is 2 the source becomes 3
     * and leaves sourceToPartMap. Each finishing part repeats the full scan, so the last part to
     * finish promotes the bean and the source.
     */
    internal fun finishDownload(part: CachePart) {
        part.state = 2
        downloading.remove(part)
        CachePart.box.put(part)
        callMap.remove(part)
        //判读该文件下载完全部块
        var result = 0
        for (i in part.bean.target.parts) {
            if (i.state == 2) {
                ++result
            }
        }
        if (result == part.bean.target.parts.size) {
            part.bean.target.state = 2
            CacheBean.box.put(part.bean.target)
            // 判断一个CacheSource完成
            var rst = 0
            for (bean in part.bean.target.source.target.beans) {
                if (bean.state == 2) {
                    ++rst
                }
            }
            if (rst == part.bean.target.source.target.beans.size) {
                part.bean.target.source.target.state = 3
                sourceToPartMap.remove(part.bean.target.source.target)
                CacheSource.box.put(part.bean.target.source.target)
            }
        }
    }

    /**
     * For each source given, a registered entry with the same id has its parts dropped from both
     * queues and their calls cancelled. Then each bean's file and parts are deleted, followed by
     * the beans and the source itself. Matching is by id, not by instance.
     */
    fun removeDownload(list: ArrayList<CacheSource>) {
        list.forEach { remove ->
            // 先判断正在下载部分，如果包含，删除
            val it = sourceToPartMap.keys
            it.forEach { next ->
                if (next.id == remove.id) {
                    sourceToPartMap.remove(next)
                    for (bean in next.beans) {
                        waitingQueue.removeAll(bean.parts)
                        downloading.removeAll(bean.parts)
                        // remove returns the stored call, so only parts with a live request are
                        // cancelled, and onFailure ignores that cancel.
                        bean.parts.forEach { p -> callMap.remove(p)?.cancel() }
                    }
                }
            }
            // 将数据清理掉
            remove.beans.forEach { bean ->
                val file = File(bean.recordUri)
                if (file.exists()) {
                    file.delete()
                }
                CachePart.box.remove(bean.parts)
            }
            CacheBean.box.remove(remove.beans)
            remove.remove()
        }
    }

    /**
     * Unregisters the source, saves state 2 and pulls its parts from both queues, cancelling live
     * calls. Beans still waiting for init stay queued, but initFinish queues parts only for
     * sources that are still in sourceToPartMap.
     */
    fun pauseDownload(id: Long) {
        // 停止这一部分的下载
        var pause: CacheSource? = null
        val it = sourceToPartMap.keys
        it.forEach { next ->
            if (next.id == id) {
                pause = next
            }
        }
        if (pause == null) {
            // Used when no registered source has this id.
            pause = CacheSource.box.get(id)
        }
        sourceToPartMap.remove(pause!!)
        pause!!.state = 2
        CacheSource.box.put(pause)
        for (bean in pause!!.beans) {
            waitingQueue.removeAll(bean.parts)
            downloading.removeAll(bean.parts)
            bean.parts.forEach { p -> callMap.remove(p)?.cancel() }
        }
    }

    /**
     * Resets the source to 0 and registers it again. Beans in state 0 or -2 are probed again,
     * while the others go straight to initFinish. Parts already in state 2 then finish immediately
     * in startDownload, so only unfinished parts are fetched, each from its saved offset.
     */
    fun restartDownload(id: Long) {
        val source = CacheSource.box.get(id)
        source.state = 0
        CacheSource.box.put(source)
        addDownload(source, true)
    }

    fun pauseAll(){
        // Only writes state 2 to the current user's sources whose state is neither 3 nor 0, using
        // userId 0 when no user is set. It does not touch the queues or cancel calls.
        val query = CacheSource.box.query()
            .equal(CacheSource_.userId, AppHolder.currentUser?.userId ?: 0L)
            .and()
            .notEqual(CacheSource_.state, 3)
            .and()
            .notEqual(CacheSource_.state, 0)
            .build().find()
        for (source in query){
            source.state = 2
            CacheSource.box.put(source)
        }
    }

    /**
     * Beans in state 0 or -2 get a bytes=0-0 probe and are split into 8 MiB parts; beans in any
     * other state keep their parts and go straight to initFinish.
     */
    private fun initBean(bean: CacheBean){
        if(bean.state == 0 || bean.state == -2){
            RetrofitDownloadManager.getInstance()
                .getFileDownloadService(DownloadApi::class.java, bean.url, "bytes=0-0")
                .download("bytes=0-0", bean.url)
                .enqueue(object : Callback<ResponseBody>{
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        var fileSize: Long = response.body()?.contentLength() ?: 0
                        // In a ranged answer the total follows the slash, so bytes 0-0/20000000
                        // gives 20000000; without the header, the body's content length is kept.
                        val contentRange = response.headers()["Content-Range"]
                        contentRange?.let {
                            val split = it.split("/")
                            fileSize = split.last().toLong()
                        }

                        bean.size = fileSize

                        // For example, 20000000 bytes gives 3 parts: 0-8388607, 8388608-16777215
                        // and 16777216-19999999. When the size is an exact multiple of 8 MiB, the
                        // last part starts one past its end and holds no bytes.
                        val partCount: Long = fileSize / (8 * 1024 * 1024) + 1
                        if (bean.parts.isNotEmpty()) {
                            // Old parts are deleted from the box, so a new probe never leaves
                            // stale offsets behind.
                            CachePart.box.remove(bean.parts)
                        }
                        bean.parts.clear()
                        for (i in 0 until partCount) {
                            bean.parts.add(
                                CachePart.init(
                                    bean,
                                    i * 8 * 1024 * 1024,
                                    if (i + 1 == partCount) bean.size - 1
                                    else ((i + 1) * 8 * 1024 * 1024 - 1)
                                )
                            )
                        }

                        bean.state = 1
                        initFinish(bean)
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        initFailed(bean)
                    }
                })
        } else {
            initFinish(bean)
        }
    }

    /**
     * Marks the bean and its whole source -2, so a restart probes this bean again, and frees its
     * init slot.
     */
    fun initFailed(bean: CacheBean) {
        bean.state = -2
        bean.source.target.state = -2
        CacheSource.box.put(bean.source.target)
        CacheBean.box.put(bean)
        initWaitingQueue.remove(bean)
        initDownloading.remove(bean)
    }

    /**
     * Saves the bean and frees its init slot. Once every bean of the source is in a state above 0,
     * the source becomes 1 if it is registered and 2 otherwise. Parts are queued only for a
     * registered source, and finished parts are queued too; startDownload then skips them.
     */
    fun initFinish(bean: CacheBean){
        CacheBean.box.put(bean)
        initDownloading.remove(bean)
        bean.source.target.let { cacheSource ->
            var haveInit = 0
            cacheSource.beans.forEach {
                if (it.state > 0) haveInit++
            }
            if(haveInit == cacheSource.beans.size){
                if(sourceToPartMap[cacheSource] == true){
                    if(cacheSource.state != 1){
                        cacheSource.state = 1
                        CacheSource.box.put(cacheSource)
                    }
                } else {
                    if(cacheSource.state != 2){
                        cacheSource.state = 2
                        CacheSource.box.put(cacheSource)
                    }
                }
            }
            if(sourceToPartMap[cacheSource] == true){
                waitingQueue.addAll(bean.parts)
            }
        }
    }


    class MineDownloadBinder: Binder(){
        /**
         * Returns the companion instance rather than an outer object of the binder.
         */
        fun getService(): MineDownloadService{
            return instance
        }
    }

    /**
     * Polls every five seconds and calls onNeedNetworkPermission only on a change from Wi-Fi to no
     * Wi-Fi while some source is registered; staying off Wi-Fi does not repeat the call.
     */
    inner class NetDog: Thread(){
        override fun run() {
            super.run()
            while (true){
                val newNet = checkNetWork()
                if(isWifi && !newNet){
                    if(sourceToPartMap.isNotEmpty()){
                        onNeedNetworkPermission?.onNeedNetwork()
                    }
                }
                isWifi = newNet
                try {
                    sleep(5 * 1000)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun checkNetWork(): Boolean {
        // True only when the reported type string equals "Wi-Fi" exactly.
        return NetWorkUtils.getCurrentNetworkType(LywlApplication.appContext) == "Wi-Fi"
    }

    var onNeedNetworkPermission: OnNeedNetworkPermission? = null

    interface OnNeedNetworkPermission{
        fun onNeedNetwork()
    }

    /**
     * Callbacks of startDirectDownload; onProgress and onFinish run on its copy thread, and onFile
     * runs in the Retrofit callback.
     */
    interface OnDirectDownload{
        fun onProgress(percent: Int)
        fun onFinish(uri: String)
        fun onFile(error: String)
    }
}
