/*
 * Builds and sends two network requests: a paged list query and a delete by broadcast id. Each
 * method fills a JSONObject, converts it to a Gson JsonObject through its string form, and
 * attaches it with a trade code to a BaseRequestJson. It then logs the serialized request and
 * returns the LiveData from the Apis service. No state is kept between calls.
 */
package com.renrador.luoyiwangluo.activities.liveTencent.fragment

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity4014
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class TencentLiveFModel {
    fun getList(pageNo: Int, pageSize: Int, nameLike: String?, categoryId: Long): LiveData<APIResponse<Entity4014>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "4014"
        val json = JSONObject()
        json.put("pageNo", pageNo)
        json.put("pageSize", pageSize)
        // org.json's put with a null value removes the key, so a null nameLike leaves the field
        // out of the request body.
        json.put("nameLike", nameLike)
        json.put("categoryId", categoryId)
        val json1 = GsonBuilder().create().fromJson<JsonObject>(json.toString(), JsonObject::class.java)
        requestJson.data = json1
        val s = GsonBuilder().create().toJson(requestJson)
        LogerUtils.e(s)
        val service = RetrofitManager.getInstance().getService(Apis::class.java)
        return service.getLiveList(requestJson)
    }

    /**
     * Builds the same request shape as getList, with only broadcastId in the data, a different
     * trade code and a different Apis method.
     */
    fun deleteLive(broadcastId: Long): LiveData<APIResponse<EntitySimple>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "4005"
        val json = JSONObject()
        json.put("broadcastId", broadcastId)
        val json1 = GsonBuilder().create().fromJson<JsonObject>(json.toString(), JsonObject::class.java)
        requestJson.data = json1
        val s = GsonBuilder().create().toJson(requestJson)
        LogerUtils.e(s)
        val service = RetrofitManager.getInstance().getService(Apis::class.java)
        return service.getVeri(requestJson)
    }
}
