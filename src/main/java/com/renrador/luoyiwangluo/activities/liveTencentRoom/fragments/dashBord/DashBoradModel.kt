/*
 * Builds request envelopes for the live-room dashboard's comment, send, ban-list calls and returns
 * the network service's LiveData responses. Each method sets a trade code on a fresh
 * BaseRequestJson and puts its parameters into an org.json object. It then converts that object to
 * Gson's JsonObject through its text and stores it as the envelope's data. It logs the serialized
 * envelope and passes the envelope to an Apis method. No state is kept between calls, and the
 * caller observes the returned LiveData for the outcome.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity4031
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class DashBoradModel {

    fun getBroadcastComment(broadcastId: Long, commentId: Long, pageSize: Int)
            : LiveData<APIResponse<Entity4031>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "4031"
        val json = JSONObject()
        json.put("broadcastId", broadcastId)
        // A commentId of 0 is what DashBoradViewModel.initList sends to load from the start.
        json.put("commentId", commentId)
        json.put("pageSize", pageSize)

        // The parameters are built with org.json, so they are reparsed from text to get the Gson
        // JsonObject type the envelope carries.
        val jsonObject = GsonBuilder().create()
            .fromJson(json.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject

        // This string feeds only the log line; the request itself is sent as the envelope object.
        val requestJson = GsonBuilder().create().toJson(baseRequestJson)
        LogerUtils.e(requestJson)
        return RetrofitManager.getInstance().getService(Apis::class.java).getBroadcastCommentList(baseRequestJson)
    }

    fun sendToBroadcast(broadcastId: Long, comment: String, pageSize: Int)
            : LiveData<APIResponse<Entity4031>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "4032"
        val json = JSONObject()
        json.put("broadcastId", broadcastId)
        json.put("comment", comment)
        json.put("pageSize", pageSize)

        val jsonObject = GsonBuilder().create()
            .fromJson(json.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject

        val requestJson = GsonBuilder().create().toJson(baseRequestJson)
        LogerUtils.e(requestJson)
        return RetrofitManager.getInstance().getService(Apis::class.java).sendComment(baseRequestJson)
    }

    fun addToBlackList(id: Long): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "4018"
        val json = JSONObject()
        // Mobile is sent as an empty string, so only appUserId identifies the user.
        json.put("mobile", "")
        json.put("appUserId", id)
        // With no current user, or a null schoolCode, schoolId is sent as 0.
        json.put("schoolId", AppHolder.currentUser?.schoolCode ?: 0)

        val jsonObject = GsonBuilder().create()
            .fromJson(json.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject

        val requestJson = GsonBuilder().create().toJson(baseRequestJson)
        LogerUtils.e(requestJson)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }
}
