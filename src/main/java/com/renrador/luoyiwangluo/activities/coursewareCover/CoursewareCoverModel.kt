/*
 * Builds request bodies for three server calls about one resource and passes each to the
 * Retrofit-created Apis service. It returns that call's LiveData without observing it. Each method
 * fills a BaseRequestJson with a trade code and a data object holding the resource id and a type.
 * The data is first assembled as an org.json JSONObject, then reparsed into a Gson JsonObject. The
 * methods share no state, so they can be called in any order.
 */
package com.renrador.luoyiwangluo.activities.coursewareCover

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class CoursewareCoverModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getInfo(resourceId: Long, type: Int): LiveData<APIResponse<Entity1916>> {
        val json = BaseRequestJson()
        json.tradeCode = "1922"
        val params = JSONObject()
        params.put("id", resourceId)
        params.put("type", type)
        // Reparses the org.json text into a Gson JsonObject, the type assigned to data; a new Gson
        // instance is created on every call.
        val jsonData = GsonBuilder().create().fromJson(params.toString(), JsonObject::class.java)
        json.data = jsonData

        return RetrofitManager.getInstance().getService(Apis::class.java).getResourceDetail(json)
    }

    fun addToShelf(resourceId: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2105"
        val params = JSONObject()
        // The key here is resourceId, while getInfo sends the same value under id.
        params.put("resourceId", resourceId)
        params.put("type", type)
        val jsonData = GsonBuilder().create().fromJson(params.toString(), JsonObject::class.java)
        json.data = jsonData

        // Adding and removing both go through getVeri, so only the trade code tells the two
        // requests apart.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    fun removeShelf(resourceId: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2107"
        val params = JSONObject()
        params.put("resourceId", resourceId)
        params.put("type", type)
        val jsonData = GsonBuilder().create().fromJson(params.toString(), JsonObject::class.java)
        json.data = jsonData

        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
