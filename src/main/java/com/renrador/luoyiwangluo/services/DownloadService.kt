/*
 * Downloads files by URL in an Android service, keeping one database record per URL whose byte
 * ranges are each fetched with an HTTP Range request and written at their own offset into a single
 * record file. A worker thread moves URLs from an unbounded waiting queue into a one-slot
 * downloading queue, so it starts a new queued URL only after removeFromQueue empties that slot.
 * Active calls are kept per record id in callHashMap, which pause and stop use to cancel them.
 * Clients reach the service through DownloadBinder, which returns the static instance, so onCreate
 * must have run first.
 */
package com.renrador.luoyiwangluo.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.renrador.luoyiwangluo.dataBeans.database.DownloadFile
import com.renrador.luoyiwangluo.dataBeans.database.DownloadFile_
import com.renrador.luoyiwangluo.network.DownloadApi
import com.renrador.luoyiwangluo.network.IDownloading
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue

class DownloadService : Service(), LifecycleOwner {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var instance: DownloadService
    }

    lateinit var mLifecycleRegistry: LifecycleRegistry
    var onDownload: OnDownloadService? = null
    /**
     * The worker loop checks this only after finishing each URL, so the thread can still be
     * blocked inside take or put.
     */
    var threadOn = false
    /**
     * Keyed by record id; each list holds that record's range calls and is locked on itself
     * whenever it is changed or walked.
     */
    val callHashMap = ConcurrentHashMap<Long, ArrayList<Call<ResponseBody>>>()
    val waitingQueue = LinkedBlockingQueue<String>()
    /**
     * Capacity one makes put block while a URL still occupies the slot.
     */
    val downloadingQueue = ArrayBlockingQueue<String>(1)
    val thread = object : Thread() {
        override fun run() {
            super.run()
            while (threadOn) {
                // Blocks until addToQueue supplies a URL.
                val url = waitingQueue.take()
                // Waits for removeFromQueue to free the slot before the next URL is started.
                downloadingQueue.put(url)
                addDownloadTask(url)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mLifecycleRegistry.currentState = Lifecycle.State.STARTED
        // Set before the start check so the loop condition is already true when run begins.
        threadOn = true
        // The service may be started more than once; the worker thread can only be started once
        if (thread.state == Thread.State.NEW) {
            thread.start()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    interface OnDownloadService {
        fun onStarted(id: Long, url: String)
    }

    class DownloadBinder : Binder() {
        fun getService(): DownloadService {
            return instance
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return DownloadBinder()
    }

    fun addToQueue(url: String) {
        // The waiting queue is unbounded, so this never blocks the caller.
        waitingQueue.add(url)
    }

    fun removeFromQueue(url: String) {
        // Frees the single slot, letting the worker's pending put go through.
        downloadingQueue.remove(url)
    }

    /**
     * Starts each URL immediately, bypassing both queues.
     */
    fun addDownload(list: List<String>) {
        list.forEach {
            addDownloadTask(it)
        }
    }

    /**
     * When no record matches the URL, DownloadFile().set(url) is called and the method calls
     * itself to look the URL up again.
     */
    fun addDownloadTask(url: String) {
        val downloadFile =
            DownloadFile.box.query().equal(DownloadFile_.url, url).build().findUnique()
        if (downloadFile == null) {
            DownloadFile().set(url)
            addDownloadTask(url)
        } else {
            val list = callHashMap[downloadFile.id]
            // A non-empty call list means the record already has calls in flight, so a repeated
            // request for it does nothing.
            if (list.isNullOrEmpty()) {
                if (downloadFile.state == 1) {
                    downloadFile.state = 0
                }
                downloadFile.prepareToDownload(object : IDownloading {
                    // Once prepared, the range calls are registered and the listener is told the
                    // download started.
                    override fun onPrepared(id: Long) {
                        addCallToHash(id)
                        onDownload?.onStarted(id, url)
                    }

                    override fun onFinished(id: Long, path: String) {
                        // Dropping the id makes a later addDownloadTask for this URL prepare the
                        // record again.
                        removeFromHash(id)
                    }

                    override fun onFailed(id: Long, errorCode: Int, errorMessage: String) {
                        removeFromHash(id)
                    }
                })
            }
        }
    }

    /**
     * Builds and enqueues one Range call per download bean, registering each call under the record
     * id before it is enqueued.
     */
    private fun addCallToHash(id: Long) {
        //如果这个下载记录已经存储下载的call，那么先清除整个列表的call
        callHashMap[id]?.clear()
        //重新创建空集合
        callHashMap[id] = ArrayList()

        val downloadFile = DownloadFile.box.get(id)
        val list = downloadFile.downloadBeans
        list.forEach { bean ->
            val total = bean.start + bean.downloaded
            // Resumes after bytes already written: start 1000, downloaded 200, end 1999 gives
            // bytes=1200-1999.
            val range = "bytes=$total-${bean.end}"
            val call =
                RetrofitDownloadManager.instance.getFileDownloadService(
                    DownloadApi::class.java,
                    DownloadFile.box.get(id).url,
                    range
                ).download(
                    range, DownloadFile.box.get(id).url
                )
            // Added before enqueue, so pause or stop can already see and cancel the call.
            callHashMap[id]?.let { calls -> synchronized(calls) { calls.add(call) } }
            call.enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Only the bean is marked; the call stays in the record's list.
                    bean.state = -1
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // A null body takes the run branch below.
                    response.body()?.let {
                        val file =
                            File(DownloadFile.box.get(id).recordDir + "/" + id + ".jk")
                        if (!file.exists()) {
                            if (!File(file.parent!!).exists()) {
                                File(file.parent!!).mkdirs()
                            }
                        }
                        // Mode rw creates the file when missing and leaves existing bytes from
                        // other ranges in place.
                        val rasf = RandomAccessFile(file.absolutePath, "rw")
                        val fis = it.byteStream()
                        // An 8192-byte read buffer.
                        val buffer = ByteArray(4 * 1024 * 2)
                        // Retrofit delivers enqueue callbacks on the Android main thread, so the
                        // blocking copy runs on its own thread.
                        object : Thread() {
                            override fun run() {
                                // Each range is written into the shared record file at its own offset
                                try {
                                    // Uses the same sum as the Range header, so the first received
                                    // byte lands where it was requested from.
                                    rasf.seek((bean.start + bean.downloaded).toLong())
                                    var length = fis.read(buffer)
                                    while (length != -1) {
                                        rasf.write(buffer, 0, length)
                                        // Progress grows per chunk, letting a later resume start
                                        // from the last written byte.
                                        bean.downloaded += length
                                        length = fis.read(buffer)
                                    }
                                } catch (e: IOException) {
                                    // A paused or stopped call ends the read; progress stays recorded.
                                } finally {
                                    fis.close()
                                    rasf.close()
                                }
                                // Only this range's call is dropped; the record's list stays until
                                // onFinished, onFailed or pauseDownload removes it.
                                callHashMap[id]?.let { calls -> synchronized(calls) { calls.remove(call) } }
                            }
                        }.start()
                    } ?: run {
                        bean.state = -1
                        // Cancelled and removed so a dead call is not cancelled again by pause or
                        // stop.
                        call.cancel()
                        callHashMap[id]?.let { calls -> synchronized(calls) { calls.remove(call) } }
                    }
                }
            })
        }
    }

    private fun removeFromHash(id: Long) {
        // Removes the whole list; calls still running are not cancelled here.
        callHashMap.remove(id)
    }

    /**
     * Cancels every enqueued call of the record, forgets its list and sets state 2; because the
     * list is gone, restart prepares the record again and each range resumes from its downloaded
     * count.
     */
    fun pauseDownload(url: String) {
        val downloadFile =
            DownloadFile.box.query().equal(DownloadFile_.url, url).build().findUnique()
        if (downloadFile != null) {
            callHashMap[downloadFile.id]?.let { list ->
                synchronized(list) {
                    list.forEach {
                        // Enqueued calls report isExecuted as true, so every call registered by
                        // addCallToHash is cancelled.
                        if (it.isExecuted) {
                            it.cancel()
                        }
                    }
                }
            }
            callHashMap.remove(downloadFile.id)
            downloadFile.state = 2
        }
    }

    fun restart(url: String) {
        addDownloadTask(url)
    }

    /**
     * Cancels the record's calls like pauseDownload, then deletes the record from the database box
     * instead of changing its state.
     */
    fun stopDownload(url: String) {
        val downloadFile =
            DownloadFile.box.query().equal(DownloadFile_.url, url).build().findUnique()
        if (downloadFile != null) {
            callHashMap[downloadFile.id]?.let { list ->
                synchronized(list) {
                    list.forEach {
                        if (it.isExecuted) {
                            it.cancel()
                        }
                    }
                }
            }
            DownloadFile.box.remove(downloadFile.id)
        }
    }

    override fun getLifecycle(): Lifecycle {
        // Lifecycle observers see CREATED, STARTED and DESTROYED as set by the service callbacks.
        return mLifecycleRegistry
    }
}
