/*
 * Provides Retrofit service proxies for the backend, all sharing one OkHttpClient that uses the
 * HttpConfig timeouts. The Retrofit instance is cached and rebuilt when HttpConfig.baseUrl reads
 * differently, so services created afterwards use the new address. Callbacks are posted to the
 * main thread, and LiveData return types go through LiveDataCallAdapterFactory.
 */
package com.renrador.network.commonRetrofit

import android.os.Handler
import android.os.Looper
import com.renrador.network.httpConfig.HttpConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 通用网络请求管理，地址取自HttpConfig
 */
class RetrofitManager private constructor() {

    private var retrofit: Retrofit? = null

    private val client = OkHttpClient.Builder()
        .connectTimeout(HttpConfig.timeout, TimeUnit.SECONDS)
        .readTimeout(HttpConfig.timeout, TimeUnit.SECONDS)
        .writeTimeout(HttpConfig.timeout, TimeUnit.SECONDS)
        .build()

    // 回调在主线程执行，与手机上相同
    private val main = Handler(Looper.getMainLooper())

    /**
     * 服务器地址改变后重新创建Retrofit
     */
    @Synchronized
    private fun retrofit(): Retrofit {
        val baseUrl = HttpConfig.baseUrl
        // The cache is reused only when the stored base URL string equals the current one; any
        // change to the port property forces a new Retrofit.
        retrofit?.let { if (it.baseUrl().toString() == baseUrl) return it }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor { main.post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .also { retrofit = it }
    }

    /**
     * Services created earlier keep their old Retrofit, so only services obtained after an address
     * change use the new one.
     */
    fun <T> getService(clazz: Class<T>): T = retrofit().create(clazz)

    companion object {
        // Kotlin's lazy is synchronized by default, so one manager exists per process.
        val instance by lazy { RetrofitManager() }

        @JvmName("obtainInstance")
        fun getInstance() = instance
    }
}
