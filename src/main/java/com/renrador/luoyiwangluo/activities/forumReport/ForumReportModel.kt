/*
 * Builds request envelopes for the report screen and sends them through the shared Retrofit
 * service. Each call comes back as LiveData for the caller to observe. Every method sets a trade
 * code on a BaseRequestJson and fills a JSONObject with its arguments. That object becomes the
 * Gson JsonObject in the data field, and the whole envelope is logged before the call is made. The
 * methods share no state, so they can be called in any order.
 */
package com.renrador.luoyiwangluo.activities.forumReport

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity3228
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ForumReportModel(onEvent: OnEvent) : BaseModel(onEvent) {

    /**
     * Fetches the report reasons for the given target type, which is the only field in the data
     * payload.
     */
    fun getTypeList(type:Int): LiveData<APIResponse<Entity3228>> {
        val json = BaseRequestJson()
        json.tradeCode="3228"
        val obj=JSONObject()
        obj.put("type",type)
        // The fields are collected in an org.json JSONObject but data is a Gson JsonObject, so the
        // payload goes through a string to cross between the two libraries.
        json.data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        // This string is used only for the log line; the service receives the json object itself.
        val request=GsonBuilder().create().toJson(json)
        LogerUtils.e(request)
        return RetrofitManager.getInstance().getService(Apis::class.java).getReportTypeList(json)
    }

    fun submit(
        text: String,
        picture: String,
        postId: Long,
        type: Int,
        value: String,
        violationId: Long
    ): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode="3223"
        val obj= JSONObject()
        obj.put("text",text)
        obj.put("picture",picture)
        obj.put("postId",postId)
        obj.put("value",value)
        obj.put("violationId",violationId)
        obj.put("type",type)
        json.data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        val request=GsonBuilder().create().toJson(json)
        LogerUtils.e(request)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    /**
     * Same payload and service call as submit, but it uses a different trade code and names the
     * target by a string identifier instead of a numeric postId.
     */
    fun submitUserOrGroup(
        text: String,
        picture: String,
        identifier: String,
        type: Int,
        value: String,
        violationId: Long
    ): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode="20000"
        val obj= JSONObject()
        obj.put("text",text)
        obj.put("picture",picture)
        obj.put("identifier",identifier)
        obj.put("value",value)
        obj.put("violationId",violationId)
        obj.put("type",type)
        json.data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        val request=GsonBuilder().create().toJson(json)
        LogerUtils.e(request)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
