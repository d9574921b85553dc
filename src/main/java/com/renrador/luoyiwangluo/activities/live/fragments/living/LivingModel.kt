/*
 * Builds the request body for one page of the living list and returns the Retrofit service's
 * LiveData response for it.
 */
package com.renrador.luoyiwangluo.activities.live.fragments.living

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class LivingModel {
    fun getLivingList(
        pageNum: Int,
        pageSize: Int,
        status: Int,
    ): LiveData<APIResponse<Entity2903>> {
        // The page parameters are written as JSON text and then parsed into a Gson JsonObject, the
        // type that the data field receives here.
        val json = BaseRequestJson().apply {
            tradeCode = "2903"
            data = GsonBuilder().create().fromJson(JSONObject().apply {
                put("pageNum", pageNum)
                put("pageSize", pageSize)
                put("status", status)
            }.toString(), JsonObject::class.java)
        }
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getLivingData(json)
    }
}
