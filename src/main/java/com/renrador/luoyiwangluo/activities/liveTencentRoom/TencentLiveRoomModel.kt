/*
 * Builds two live-room requests for a broadcastId, a detail query and a custom-section query, and
 * returns the service's LiveData for each. Both wrap {broadcastId} in a BaseRequestJson with a
 * trade code, log its JSON and pass it to the Apis service. onEvent is passed only to BaseModel.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class TencentLiveRoomModel(onEvent: OnEvent) : BaseModel(onEvent) {

    // 获取直播详情
    fun getInfo(broadcastId: Long): LiveData<APIResponse<EntityBroadcastInfo>> {
        val baseRequest = BaseRequestJson()
        baseRequest.tradeCode = "4015"
        val dataJson = JSONObject()
        dataJson.put("broadcastId", broadcastId)
        // The round trip through a string converts the org.json object into the Gson JsonObject
        // assigned to data.
        val data = GsonBuilder().create().fromJson(dataJson.toString(), JsonObject::class.java)
        baseRequest.data = data
        val jsonS = GsonBuilder().create().toJson(baseRequest)
        LogerUtils.e(jsonS)
        return RetrofitManager.getInstance().getService(Apis::class.java).getBroadcastInfo(baseRequest)
    }

    // 获取自定义板块内容
    fun getCustomSections(broadcastId: Long): LiveData<APIResponse<EntityBroadcastMoreInfos>> {
        val baseRequest = BaseRequestJson()
        // This matches SectionData.getCustomSections line for line; editing one leaves the other
        // unchanged.
        baseRequest.tradeCode = "4016"
        val dataJson = JSONObject()
        dataJson.put("broadcastId", broadcastId)
        val data = GsonBuilder().create().fromJson(dataJson.toString(), JsonObject::class.java)
        baseRequest.data = data
        val jsonS = GsonBuilder().create().toJson(baseRequest)
        LogerUtils.e(jsonS)
        return RetrofitManager.getInstance().getService(Apis::class.java).getCustomSections(baseRequest)
    }

}
