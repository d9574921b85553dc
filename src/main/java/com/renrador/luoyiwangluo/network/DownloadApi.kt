/*
 * Retrofit endpoint that streams a file body from a full URL, asking for a byte range through the
 * Range header.
 */
package com.renrador.luoyiwangluo.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 文件下载，range如"bytes=0-"，url为完整的文件地址
 */
interface DownloadApi {
    @Streaming
    @GET
    fun download(@Header("Range") range: String, @Url url: String): Call<ResponseBody>
}
