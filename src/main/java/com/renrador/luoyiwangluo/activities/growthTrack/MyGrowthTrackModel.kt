/*
 * Builds a paged request with trade code 2201, puts pageNo and pageSize in its data object, and
 * returns the service's LiveData response.
 */
package com.renrador.luoyiwangluo.activities.growthTrack

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2201
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class MyGrowthTrackModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getList(pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2201>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2201"
        val json = JSONObject()
        json.put("pageNo",pageNo)
        json.put("pageSize",pageSize)
        // Reparsing turns the org.json object into the Gson JsonObject assigned to data, for
        // example {"pageNo":1,"pageSize":25}.
        val data = GsonBuilder().create().fromJson(json.toString(),JsonObject::class.java)
        baseRequestJson.data = data
        return RetrofitManager.getInstance().getService(Apis::class.java).getGrowth(baseRequestJson)
    }
}
