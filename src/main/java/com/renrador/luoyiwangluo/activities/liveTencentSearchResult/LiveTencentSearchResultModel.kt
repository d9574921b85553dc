/*
 * Builds a paged list request with a name filter and a category id, and wraps it under a fixed
 * tradeCode in a BaseRequestJson. It logs the serialized envelope and returns the Retrofit
 * service's LiveData for the caller to observe.
 */
package com.renrador.luoyiwangluo.activities.liveTencentSearchResult

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity4014
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class LiveTencentSearchResultModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getList(
        pageNo:Int,
        pageSize:Int,
        nameLike:String?,
        categoryId:Long
    ): LiveData<APIResponse<Entity4014>> {
        val request = BaseRequestJson()
        request.tradeCode = "4014"
        val json = JSONObject()
        json.put("pageNo",pageNo)
        json.put("pageSize",pageSize)
        // A null nameLike makes JSONObject.put remove the key, so the field is left out of the
        // request instead of being sent as null.
        json.put("nameLike",nameLike)
        json.put("categoryId",categoryId)
        // Parsing the text back yields the Gson JsonObject type that setData takes.
        val jsonObject = GsonBuilder().create().fromJson(json.toString(), JsonObject::class.java)
        request.setData(jsonObject)
        val newJson = GsonBuilder().create().toJson(request)
        LogerUtils.e(newJson)
        return RetrofitManager.getInstance().getService(Apis::class.java).getLiveList(request)
    }
}
