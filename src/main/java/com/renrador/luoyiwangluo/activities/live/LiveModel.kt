/*
 * Builds the live-permission request for trade code 2906 and returns the service's response as
 * LiveData, which the caller observes to learn the outcome.
 */
package com.renrador.luoyiwangluo.activities.live

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2906
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class LiveModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun checkLivePermission(): LiveData<APIResponse<Entity2906>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2906"
        val jsonObject = JSONObject()
        // An empty org.json object serialises to "{}", so the request carries an empty Gson
        // JsonObject as its data.
        baseRequestJson.data = GsonBuilder().create().fromJson<JsonObject>(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java)
                .checkLiveManager(baseRequestJson)
    }
}
