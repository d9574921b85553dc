/*
 * Builds a trade-code 4028 request for one broadcast and returns the LiveData produced by
 * Apis.getInterviewList. The payload is built as an org.json object and converted to a Gson
 * JsonObject so it fits BaseRequestJson.data. The whole request is also serialized once, only to
 * be logged.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.interviewBillboard

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity4028
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class InterviewModel {
    fun getList(broadcastId:Long): LiveData<APIResponse<Entity4028>> {
        var request=BaseRequestJson()
        request.tradeCode="4028"
        val jsonData= JSONObject().apply {
            put("broadcastId",broadcastId.toLong())
        }
        // Converting through a JSON string turns the org.json object into the Gson JsonObject type
        // that request.data holds.
        request.data=GsonBuilder().create().fromJson(jsonData.toString(),JsonObject::class.java)
        val json= GsonBuilder().create().toJson(request)
        LogerUtils.e(json)
        return RetrofitManager.getInstance().getService(Apis::class.java).getInterviewList(request)
    }
}
