/*
 * Builds the paged homework-list request and returns the Retrofit LiveData that will carry its
 * response.
 */
package com.renrador.luoyiwangluo.activities.myHomework

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2007
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class MyHomeworkModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getHomeworkList(
        code: String,
        pageNo: Int,
        pageSize: Int
    ): LiveData<APIResponse<Entity2007>> {
        val requestJson = BaseRequestJson().apply {
            tradeCode = code
        }
        // The parameters are built with org.json and then re-parsed by Gson into a JsonObject for
        // the request's data field. For example, pageNo 2 and pageSize 10 give
        // {"pageNo":2,"pageSize":10,"type":1}.
        requestJson.data = JSONObject().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            put("type", 1)
        }.run { GsonBuilder().create().fromJson(toString(), JsonObject::class.java) }

        return RetrofitManager.getInstance().getService(Apis::class.java).getHomeworkList(requestJson)
    }
}
