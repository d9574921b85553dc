/*
 * Uploads files to OSS through UploaderManager with one resumable task for each local path, and
 * passes progress, success and failure on to one UploadListener. addTask builds the callbacks,
 * creates the SDK task and keeps it in a concurrent map keyed by path. The SDK callbacks post to
 * the main thread, and success or failure removes the path from the map. The service stores itself
 * in the companion instance in onCreate, and the binder returns that instance.
 */
package com.renrador.luoyiwangluo.services

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.network.uploader.UploadSourceType
import com.renrador.network.uploader.UploaderManager

import java.util.concurrent.ConcurrentHashMap

class UploadService : Service() {

    /**
     * The property setter gets another JVM name so the explicit setUploadListener below does not
     * clash with it.
     */
    @set:JvmName("applyUploadListener")
    var uploadListener: UploadListener? = null
    fun setUploadListener(uploadListener: UploadListener?) { this.uploadListener = uploadListener }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onBind(intent: Intent): IBinder = UploaderBinder()

    /**
     * Keyed by local file path, so there is at most one task for each file.
     */
    val tasks = ConcurrentHashMap<String, UploaderTask>()

    // The OSS callbacks come on the SDK's own threads; the listener is called on the main thread.
    private val main = Handler(Looper.getMainLooper())

    fun addTask(path: String, type: UploadSourceType, isDelete: Boolean) {
        // Adding a path that is already queued cancels and removes the old task, so the new one
        // replaces it.
        if (tasks[path] != null) {
            tasks[path]?.task?.cancel()
            tasks.remove(path)
        }
        // Without a logged-in user nothing is created or stored; schoolId must be non-null or the
        // !! throws.
        AppHolder.currentUser?.let { user ->
            val task = UploaderTask()
            task.progress =
                object : OSSProgressCallback<ResumableUploadRequest> {
                    override fun onProgress(
                        request: ResumableUploadRequest,
                        currentSize: Long,
                        totalSize: Long
                    ) {
                        // Percentage of bytes uploaded so far
                        if (totalSize > 0) {
                            // Integer division gives whole percent, for example 512 of 2048 bytes
                            // gives 25.
                            main.post { uploadListener?.onProgress(path, (currentSize * 100 / totalSize).toInt()) }
                        }
                    }
                }
            task.stateCallback =
                object :
                    OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
                    override fun onSuccess(
                        request: ResumableUploadRequest,
                        result: ResumableUploadResult
                    ) {
                        main.post { uploadListener?.onFinish(path, result.location, result.objectKey) }
                        tasks.remove(path)
                    }

                    override fun onFailure(
                        request: ResumableUploadRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // A missing exception shows as "null" in the message, for example "timeout
                        // + null".
                        main.post { uploadListener?.onFailed(
                            path,
                            "${clientException?.message} + ${serviceException?.message}"
                        ) }
                        tasks.remove(path)
                    }

                }

            task.task = UploaderManager.instance.createTask(
                user.schoolId!!,
                user.id,
                type,
                path,
                isDelete,
                task.progress!!,
                task.stateCallback!!
            )

            // The task is stored only after createTask returns it.
            tasks[path] = task
        }
    }

    fun startTask(path: String) {
        // Waits on the task made by addTask; a path with no task does nothing.
        tasks[path]?.task?.waitUntilFinished()
    }

    fun cancelTask(path: String) {
        // Cancelling leaves the entry in the map; only the callbacks or cancelAllTask remove it.
        tasks[path]?.task?.let {
            if (!it.isCanceled)
                it.cancel()
        }
    }

    fun cancelAllTask() {
        tasks.forEach {
            it.value.task?.let { task ->
                if (!task.isCanceled)
                    it.value.task?.cancel()
            }
        }
        // Clears the map right after cancelling, so callbacks that arrive later only remove keys
        // that are already gone.
        tasks.clear()
    }

    class UploaderBinder : Binder() {
        val service: UploadService
            get() = instance
    }

    interface UploadListener {
        fun onProgress(path: String, percent: Int)
        fun onFinish(path: String, url: String, objectKey: String)
        fun onFailed(path: String, message: String)
    }

    class UploaderTask {
        var progress: OSSProgressCallback<ResumableUploadRequest>? = null
        var stateCallback: OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>? =
            null
        var task: OSSAsyncTask<ResumableUploadResult>? = null
    }


    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: UploadService
    }
}
