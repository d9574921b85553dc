/*
 * Builds request bodies for two server calls and returns the LiveData produced by the Retrofit
 * service from RetrofitManager. Both methods fill a BaseRequestJson with a trade code ("3230" for
 * the list, "3229" for a review) plus a parameter object. They return at once; the response
 * arrives later through the LiveData.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.report

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3230
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ReportListModel {

    fun getList(
        pageNo:Int,
        pageSize:Int,
        status:Int,
        type:Int
    ):LiveData<APIResponse<Entity3230>>{
        val json = BaseRequestJson()
        json.tradeCode = "3230"

        // The status and type values are passed to the server unchanged, as given by the caller.
        val j = JSONObject().apply {
            put("pageNo",pageNo)
            put("pageSize",pageSize)
            put("status",status)
            put("type",type)
        }

        // The parameters are built with org.json, turned into a string and parsed back by Gson as
        // a JsonObject, which is the form assigned to data.
        json.data = GsonBuilder().create().fromJson(j.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getReportList(json)
    }

    /**
     * Here status is the action code picked in the review dialog (1 or 2), and reply is the
     * moderator's typed reason.
     */
    fun doReview(
        id:Int,
        reply:String,
        status:Int
    ):LiveData<APIResponse<EntitySimple>>{
        val json = BaseRequestJson()
        json.tradeCode = "3229"

        val j = JSONObject().apply {
            put("id",id)
            put("reply",reply)
            put("status",status)
        }

        json.data = GsonBuilder().create().fromJson(j.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(json)
    }
}
