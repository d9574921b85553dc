/*
 * Builds the paged news request for trade code 2301 and passes it to the Retrofit service,
 * returning the LiveData that carries the typed response.
 */
package com.renrador.luoyiwangluo.activities.newsList

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2301
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class NewListModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getNews(pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2301>> {
        val json = BaseRequestJson()
        json.tradeCode = "2301"
        val map = JSONObject()
        map.put("pageNo", pageNo)
        map.put("pageSize", pageSize)
        // The page fields are first put into an org.json object, then parsed from its string form
        // into a Gson JsonObject, which is what gets assigned to the request's data.
        val data = GsonBuilder().create().fromJson(map.toString(), JsonObject::class.java)
        json.data = data
        return RetrofitManager.getInstance().getService(Apis::class.java).getNews(json)
    }
}
