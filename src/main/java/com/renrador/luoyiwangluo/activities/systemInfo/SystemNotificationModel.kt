/*
 * Builds the request for one page of notices from the trade code and a data object holding pageNo
 * and pageSize. It sends this through the Retrofit Apis service and returns that call's LiveData
 * response to the caller.
 */
package com.renrador.luoyiwangluo.activities.systemInfo

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2304
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class SystemNotificationModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getList(pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2304>> {
        val baseRequestJson = BaseRequestJson()
            .apply {
                tradeCode = "2304"
            }
        val jsonObject = JSONObject().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
        }
        // The org.json object is serialised and reparsed with Gson because the request's data
        // field takes a Gson JsonObject.
        val data = GsonBuilder().create()
            .fromJson(jsonObject.toString(), JsonObject::class.java)
        baseRequestJson.data = data
        return RetrofitManager.getInstance().getService(Apis::class.java).getNoticeList(baseRequestJson)
    }
}
