/*
 * Builds Retrofit services for downloading files by absolute URL. Each call creates a fresh
 * Retrofit whose base is the file URL's scheme, host and port, falling back to the server address
 * when parsing fails. A shared client allows long reads. The ranged variant derives a client that
 * adds the given Range header to requests that lack one.
 */
package com.renrador.network.ossDownloader

import android.os.Handler
import android.os.Looper
import com.renrador.network.httpConfig.HttpConfig
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * 文件下载管理，请求使用完整的文件地址，Retrofit的地址取自文件地址的主机部分
 */
class RetrofitDownloadManager private constructor() {

    /**
     * The five-minute read timeout suits large files, while the connect timeout follows
     * HttpConfig.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(HttpConfig.timeout, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.MINUTES)
        .build()

    //文件地址的 scheme://host:port/ ，无法解析时用服务器地址
    private fun baseUrl(url: String): HttpUrl =
        HttpUrl.parse(url)?.resolve("/") ?: HttpUrl.get(HttpConfig.baseUrl)

    private val main = Handler(Looper.getMainLooper())

    //回调在主线程，与RetrofitManager相同
    fun <T> getService(clazz: Class<T>, url: String): T =
        Retrofit.Builder().baseUrl(baseUrl(url)).client(client).callbackExecutor { main.post(it) }.build().create(clazz)

    /**
     * 按range分段下载，每个请求都带上Range头
     */
    fun <T> getFileDownloadService(clazz: Class<T>, url: String, range: String): T =
        Retrofit.Builder().baseUrl(baseUrl(url)).client(client.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            // A Range header already set by the service method wins; for example, range
            // "bytes=0-1023" is added only when the request carries no Range header.
            chain.proceed(if (request.header("Range") == null) request.newBuilder().header("Range", range).build() else request)
        }.build()).build().create(clazz)

    companion object {
        val instance by lazy { RetrofitDownloadManager() }

        @JvmName("obtainInstance")
        fun getInstance() = instance
    }
}
