/*
 * Top-level request builders for the live room: a pull-url call that carries a share flag and room
 * counters, a key fetch with no parameters, and an add-to-schedule call. Each one builds a
 * JSONObject and converts it to a Gson JsonObject through its string form. It then stores that
 * object with a trade code in a BaseRequestJson, logs the JSON and returns the LiveData from the
 * matching Apis method. None of them keeps state, so they can be called in any order.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.EntityAccessKey
import com.renrador.luoyiwangluo.dataBeans.EntityPullUrl
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject


// 拉取直播分享及详情链接
fun in5Min(interactId: Long, comment: Int, likes: Int, status: Int, time: Long, share: Int): LiveData<APIResponse<EntityPullUrl>> {
    val baseRequest = BaseRequestJson()
    baseRequest.tradeCode = "4029"
    val dataJson = JSONObject()
    // Uses the same trade code and getPullUrl endpoint as SectionData.shared, which sends only
    // share = 1 and interactId; this call also passes comment, likes, status and time.
    dataJson.put("share", share)
    dataJson.put("interactId", interactId)
    dataJson.put("comment", comment)
    dataJson.put("likes", likes)
    dataJson.put("status", status)
    dataJson.put("time", time)
    val data = GsonBuilder().create().fromJson(dataJson.toString(), JsonObject::class.java)
    baseRequest.data = data
    val jsonS = GsonBuilder().create().toJson(baseRequest)
    LogerUtils.e(jsonS)
    return RetrofitManager.getInstance().getService(Apis::class.java).getPullUrl(baseRequest)
}

// 获取密钥
fun getKeys(): LiveData<APIResponse<EntityAccessKey>> {
    val baseRequest = BaseRequestJson()
    baseRequest.tradeCode = "4030"
    // No fields are put, so data becomes an empty JSON object {}, not null.
    val dataJson = JSONObject()
    val data = GsonBuilder().create().fromJson(dataJson.toString(), JsonObject::class.java)
    baseRequest.data = data
    val jsonS = GsonBuilder().create().toJson(baseRequest)
    LogerUtils.e(jsonS)
    return RetrofitManager.getInstance().getService(Apis::class.java).getAccessKey(baseRequest)
}

// 添加到日程
fun addToNotice(broadcastId: Long): LiveData<APIResponse<EntitySimple>> {
    val baseRequest = BaseRequestJson()
    baseRequest.tradeCode = "4033"
    val dataJson = JSONObject()
    dataJson.put("broadcastId", broadcastId)
    val data = GsonBuilder().create().fromJson(dataJson.toString(), JsonObject::class.java)
    baseRequest.data = data
    val jsonS = GsonBuilder().create().toJson(baseRequest)
    LogerUtils.e(jsonS)
    // Sent through getVeri, whose response is read here as EntitySimple.
    return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequest)
}
