/*
 * Builds a shelf request for a resource id and type and sends it through the shared Retrofit
 * service, returning the response as LiveData for the caller to observe. The add flag selects
 * which of two trade codes the request carries.
 */
package com.renrador.luoyiwangluo.activities.audioPlayer

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class AudioMainModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun addToShelf(id: Long, type: Int, add: Boolean): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = if (add) "2105" else "2107"
        val jsonObject = JSONObject()
        jsonObject.put("resourceId", id)
        jsonObject.put("type", type)
        val gson = GsonBuilder()
            .create()
        // The fields are first collected in an org.json JSONObject, then reparsed by Gson into a
        // JsonObject so they can be assigned to the request's data field.
        val jsonObj = gson.fromJson<JsonObject>(jsonObject.toString(), JsonObject::class.java)

        baseRequestJson.data = jsonObj
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }
}
