/*
 * Keeps one app-wide, thread-safe map from a URL string to the list of Retrofit calls for that
 * URL.
 */
package com.renrador.luoyiwangluo.network

import okhttp3.ResponseBody
import retrofit2.Call
import java.util.concurrent.ConcurrentHashMap

object Download {
    val downloadPool = ConcurrentHashMap<String, List<Call<ResponseBody>>>()
    fun startDownload(url: String) {

    }
    fun pauseDownload(url: String) {

    }
    fun stopDownload(url: String) {

    }

}
