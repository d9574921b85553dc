/*
 * Builds the JSON requests for a call-name record's explain detail and its status changes, then
 * sends them through the Retrofit Apis service. Each method fills a BaseRequestJson with a trade
 * code and turns an org.json payload into a Gson JsonObject through its string form. It logs the
 * whole request with LogerUtils.e and returns the service call's result, which
 * ExplainDetailViewModel observes.
 */
package com.renrador.luoyiwangluo.activities.explainDetail

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class ExplainDetailModel(onEvent: OnEvent) : BaseModel(onEvent) {

    /**
     * also returns the filled request, and let then replaces it with the service result, so the
     * method yields the network call rather than the request.
     */
    fun getDetail(
        callNameId: Long
    ) = BaseRequestJson().also { json ->
        json.tradeCode = "2522"
        val jo = JSONObject().also {
            it.put("callNameId", callNameId)
        }


        json.data =
            GsonBuilder().create().fromJson(jo.toString(), JsonObject::class.java)
    }.let { json ->
        LogerUtils.e(GsonBuilder().create().toJson(json))

        RetrofitManager.instance.getService(Apis::class.java).getExplainDetail(json)

    }

    /**
     * Sends the same callNameId-only payload as getDetail, but with trade code 2020 and through
     * getVeri.
     */
    fun rewardExplain(
        callNameId: Long
    ) = BaseRequestJson().also { json ->
        json.tradeCode = "2020"
        val jo = JSONObject().also {
            it.put("callNameId", callNameId)

        }

        json.data =
            GsonBuilder().create().fromJson(jo.toString(), JsonObject::class.java)
    }.let { json ->
        LogerUtils.e(GsonBuilder().create().toJson(json))

        RetrofitManager.instance.getService(Apis::class.java).getVeri(json)

    }

    fun exChangeStatus(
        callNameId: Long,
        explainBeforeStatus: Int,
        status: Int,
        reason: String? = null,
        teacherId: Long
    ) = BaseRequestJson().also { json ->
        json.tradeCode = "2525"
        val jo = JSONObject().also {
            it.put("callNameId", callNameId)
            it.put("explainBeforeStatus", explainBeforeStatus)
            it.put("status", status)
            it.put("teacherId", teacherId)
            // The reason key is written only when a reason is given, so a null reason leaves the
            // key out of the payload.
            reason?.let { re ->
                it.put("reason", re)
            }
        }

        json.data =
            GsonBuilder().create().fromJson(jo.toString(), JsonObject::class.java)
    }.let { json ->
        LogerUtils.e(GsonBuilder().create().toJson(json))

        RetrofitManager.instance.getService(Apis::class.java).getVeri(json)

    }
}
