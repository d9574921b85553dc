/*
 * Builds the request for one roll-call detail. The call id is wrapped as JSON data under trade
 * code 2531, the request is logged, and the Retrofit Apis service returns a LiveData that delivers
 * the APIResponse.
 */
package com.renrador.luoyiwangluo.activities.callDetail

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2531
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class CallDetailModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getDetail(callNameId: Long): LiveData<APIResponse<Entity2531>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "2531"
            // The JSONObject is serialized and reparsed with Gson, so data holds a Gson JsonObject
            // that carries only callNameId.
            data = GsonBuilder().create().fromJson(JSONObject().apply {
                put("callNameId", callNameId)
            }.toString(), JsonObject::class.java)
        }
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getCallDetail(baseRequestJson)
    }

}
