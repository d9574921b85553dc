/*
 * Builds a paged request for the broadcaster list of one school and returns the LiveData from the
 * Retrofit service. The parameters are collected with org.json, then parsed into a Gson JsonObject
 * and stored as the request data under trade code "4008".
 */
package com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class LiveTencentBroadcasterSelectionModel(onEvent: OnEvent) : BaseModel(onEvent) {

    /**
     * 获取主播数据
     *
     * @param schoolId 学校ID
     * @param searchKey 搜索关键字
     * @param pageNo
     * @param pageSize
     */
    fun getAllBroadcaster(schoolId: Long,pageNo:Int,pageSize:Int,searchKey: String? = null) : LiveData<APIResponse<EntityBroadcaster>>{
        val request = BaseRequestJson()
        request.tradeCode = "4008"
        val data = JSONObject()
            .put("schoolId",schoolId)
            .put("pageNo",pageNo)
            .put("pageSize",pageSize)
            .apply {
                // The searchKey field is only put into the body when the argument is non-null, so
                // a plain page load carries no search field.
                searchKey?.let {
                    put("searchKey",it)
                }
            }
        // The body is turned into text and parsed again so that the org.json values become the
        // Gson JsonObject type that request.data is given below.
        val jsonObject = GsonBuilder().create().fromJson<JsonObject>(data.toString(), JsonObject::class.java)
        // 填充请求数据
        request.data = jsonObject
        // Logs the whole serialized request, including schoolId and searchKey, at error level.
        LogerUtils.e(GsonBuilder().create().toJson(request))
        // The result is not awaited here. The response comes later through the returned LiveData,
        // which the caller must add as a source or observe.
        return RetrofitManager.getInstance().getService(Apis::class.java).getAllBroadcaster(request)
    }
}
