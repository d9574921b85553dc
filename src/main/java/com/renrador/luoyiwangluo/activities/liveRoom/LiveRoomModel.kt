/*
 * Builds server requests for a single broadcast. Each method puts the broadcastId into a JSON
 * object, converts it to a Gson JsonObject, tags a BaseRequestJson with a trade code and passes it
 * to the matching call on the Retrofit Apis service. Results come back as LiveData of APIResponse,
 * so callers observe them rather than block. The methods share no state, so they can be called in
 * any order.
 */
package com.renrador.luoyiwangluo.activities.liveRoom

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2908
import com.renrador.luoyiwangluo.dataBeans.Entity2909
import com.renrador.luoyiwangluo.dataBeans.Entity2918
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class LiveRoomModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getLiveInfo(broadcastId: Long): LiveData<APIResponse<Entity2918>> {
        val baseRequest = BaseRequestJson()
        baseRequest.tradeCode = "2918"
        val id = JSONObject()
        id.put("broadcastId", broadcastId)
        // The org.json object is turned into text and parsed back so the data field receives a
        // Gson JsonObject. serializeNulls changes nothing here because the only value is a
        // non-null long.
        val data = GsonBuilder().serializeNulls().create().fromJson(id.toString(), JsonObject::class.java)
        baseRequest.data = data
        return RetrofitManager.instance.getService(Apis::class.java).getCurrentLive(baseRequest)
    }

    //获取直播流
    fun getPusherUrl(broadcastId: Long): LiveData<APIResponse<Entity2909>> {
        val baseRequest = BaseRequestJson()
        // Trade code 2917 goes with the push-address call and returns Entity2909.
        baseRequest.tradeCode = "2917"
        val id = JSONObject()
        id.put("broadcastId", broadcastId)
        val data = GsonBuilder().serializeNulls().create().fromJson(id.toString(), JsonObject::class.java)
        baseRequest.data = data
        return RetrofitManager.instance.getService(Apis::class.java).getBroadCastPushUrl(baseRequest)
    }


    fun getLiveUrl(broadcastId: Long): LiveData<APIResponse<Entity2908>> {
        val baseRequest = BaseRequestJson()
        // Trade code 2916 goes with the live-address call and returns Entity2908.
        baseRequest.tradeCode = "2916"
        val id = JSONObject()
        id.put("broadcastId", broadcastId)
        val data = GsonBuilder().serializeNulls().create().fromJson(id.toString(), JsonObject::class.java)
        baseRequest.data = data
        return RetrofitManager.instance.getService(Apis::class.java).getLiveUrl(baseRequest)
    }

    fun stopLive(broadcastId: Long): LiveData<APIResponse<EntitySimple>> {
        val request = BaseRequestJson()
        // Trade code 2910 is sent through the getVeri call and returns only an EntitySimple.
        request.tradeCode = "2910"
        val id = JSONObject()
        id.put("broadcastId", broadcastId)
        val data = GsonBuilder().serializeNulls().create().fromJson(id.toString(), JsonObject::class.java)
        request.data = data
        return RetrofitManager.instance.getService(Apis::class.java).getVeri(request)
    }
}
