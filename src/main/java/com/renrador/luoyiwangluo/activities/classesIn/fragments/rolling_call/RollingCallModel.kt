/*
 * Builds and sends the request bodies for the two roll-call list endpoints, returning the
 * service's LiveData response unchanged. Each method puts the trade code and a payload of classId
 * and paging values into a BaseRequestJson. The payload is built as an org.json JSONObject and
 * turned into a Gson JsonObject by passing it through its string form.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.rolling_call

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2002
import com.renrador.luoyiwangluo.dataBeans.Entity2506
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class RollingCallModel {

    /**
     * Unlike getAllList, this also sends the current user's schoolCode as "schoolId"; with no
     * current user the value is null, and org.json's put then leaves the key out.
     */
    fun getSelfList(tradCode: String, classId: Long, pageSize: Int, pageNo: Int): LiveData<APIResponse<Entity2002>> {
        return RetrofitManager.getInstance().getService(Apis::class.java).getSelfList(BaseRequestJson().apply {
            this.tradeCode = tradCode
            // The round trip through toString is what turns the org.json object into the Gson
            // JsonObject type that data is given.
            this.data = GsonBuilder().create().fromJson(JSONObject().apply {
                put("classId", classId)
                put("pageNo", pageNo)
                put("pageSize", pageSize)
                put("schoolId", AppHolder.getCurrentUser()?.schoolCode)
            }.toString(), JsonObject::class.java)
        })
    }

    /**
     * Same request shape as getSelfList but without schoolId; the order of keys in the JSON does
     * not matter.
     */
    fun getAllList(tradCode: String, classId: Long, pageSize: Int, pageNo: Int): LiveData<APIResponse<Entity2506>> {
        return RetrofitManager.getInstance().getService(Apis::class.java).getAllList(BaseRequestJson().apply {
            this.tradeCode = tradCode
            this.data = GsonBuilder().create().fromJson(JSONObject().apply {
                put("classId", classId)
                put("pageSize", pageSize)
                put("pageNo", pageNo)
            }.toString(), com.google.gson.JsonObject::class.java)
        })
    }
}
