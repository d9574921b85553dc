/*
 * Uploads local files as resumable uploads to an OSS endpoint at the backend address. OSSBuilder
 * must run first, because it sets the lateinit record directory and client. Calling createTask
 * before that throws UninitializedPropertyAccessException. Each task builds a timestamped object
 * key and attaches the caller's progress callback. It also wraps the completion callback so the
 * local file can be deleted before the caller hears of success.
 */
package com.renrador.network.uploader

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.renrador.network.httpConfig.HttpConfig
import java.io.File
import java.net.URI

/**
 * OSS上传管理，OSS的地址为HttpConfig中的服务器地址
 */
class UploaderManager private constructor() {

    /**
     * Set only by OSSBuilder; calling it again replaces both this client and the record directory.
     */
    private lateinit var oss: OSS
    private lateinit var recordDirectory: String

    /**
     * 初始化OSS客户端
     * @param recordDirectory 断点续传记录目录
     */
    fun OSSBuilder(context: Context, recordDirectory: String): UploaderManager {
        this.recordDirectory = recordDirectory
        // Missing parent directories are created too, and a failed mkdirs is not reported.
        File(recordDirectory).let { if (!it.exists()) it.mkdirs() }
        val conf = ClientConfiguration()
        // The OSS configuration takes milliseconds, so the 30-second HttpConfig timeout becomes
        // 30000.
        conf.connectionTimeout = HttpConfig.timeout.toInt() * 1000
        conf.socketTimeout = HttpConfig.timeout.toInt() * 1000
        conf.maxErrorRetry = 2
        // 地址为IP时按路径访问，Host头取自此项
        conf.ipWithHeader = URI(HttpConfig.baseUrl).authority
        // The endpoint is the backend base URL itself, and the client is authenticated with the
        // fixed key pair from HttpConfig.
        oss = OSSClient(context, HttpConfig.baseUrl,
            OSSPlainTextAKSKCredentialProvider(HttpConfig.ossAccessKeyId, HttpConfig.ossAccessKeySecret), conf)
        return this
    }

    /**
     * 创建并开始一个断点续传上传任务
     * 文件保存在 学校/用户/类型/时间_文件名 下；isDelete为true时上传成功后删除本地文件
     */
    fun createTask(
        schoolId: String, userId: Long, type: UploadSourceType, path: String, isDelete: Boolean,
        progress: OSSProgressCallback<ResumableUploadRequest>,
        callback: OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>
    ): OSSAsyncTask<ResumableUploadResult> {
        val file = File(path)
        // Example: schoolId "s1", userId 7, IMAGE, path "/sdcard/a.jpg" at time 1000 gives
        // "s1/7/image/1000_a.jpg". The time prefix separates repeated uploads of one file name
        // unless they start in the same millisecond.
        val objectKey = "$schoolId/$userId/${type.dir}/${System.currentTimeMillis()}_${file.name}"
        val request = ResumableUploadRequest(HttpConfig.ossBucket, objectKey, path, recordDirectory)
        request.progressCallback = progress
        return oss.asyncResumableUpload(request, object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
            override fun onSuccess(request: ResumableUploadRequest, result: ResumableUploadResult) {
                // Deletion runs before the caller's onSuccess, and its result is not checked.
                if (isDelete) file.delete()
                callback.onSuccess(request, result)
            }

            override fun onFailure(request: ResumableUploadRequest, clientException: ClientException?, serviceException: ServiceException?) {
                // Failures are forwarded unchanged, and the local file is kept.
                callback.onFailure(request, clientException, serviceException)
            }
        })
    }

    companion object {
        val instance by lazy { UploaderManager() }

        @JvmName("obtainInstance")
        fun getInstance() = instance
    }
}
