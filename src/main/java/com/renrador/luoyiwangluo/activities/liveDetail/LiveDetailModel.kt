/*
 * Builds the server requests for the live detail screen. Each method wraps a broadcastId in a
 * BaseRequestJson tagged with a trade code and sends it through the Retrofit Apis service. It
 * returns that call's LiveData, which the caller observes for the APIResponse.
 */
package com.renrador.luoyiwangluo.activities.liveDetail

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2918
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class LiveDetailModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getCurrentLive(broadcastId: Long): LiveData<APIResponse<Entity2918>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2918"
        val request = JSONObject()
        request.put("broadcastId", broadcastId)
        // The org.json object is converted through its string form into a Gson JsonObject, so data
        // becomes {"broadcastId": id}.
        baseRequestJson.data = GsonBuilder().create().fromJson(request.toString(), JsonObject::class.java)
        return RetrofitManager.instance.getService(Apis::class.java).getCurrentLive(baseRequestJson)
    }

    fun deleteCurrentLive(broadcastId: Long): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        // Delete sends the same payload shape under trade code 2913 via getVeri and answers with
        // EntitySimple.
        baseRequestJson.tradeCode = "2913"
        val request = JSONObject()
        request.put("broadcastId", broadcastId)
        baseRequestJson.data = GsonBuilder().create().fromJson(request.toString(), JsonObject::class.java)
        return RetrofitManager.instance.getService(Apis::class.java).getVeri(baseRequestJson)
    }

}
