/*
 * Sends the request with trade code "2401" for the information category tree and returns the
 * LiveData that the Retrofit service supplies, holding an APIResponse of Entity2401. The caller
 * observes that LiveData to get the result.
 */
package com.renrador.luoyiwangluo.activities.information

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2401
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class InformationModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getPrimary(): LiveData<APIResponse<Entity2401>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.setTradeCode("2401")
        val jsonData = JSONObject()
        // The data field of BaseRequestJson takes a Gson JsonObject, so the empty org.json object
        // is turned into a string and parsed back with Gson; 2401 sends no parameters.
        val jsonData2 = GsonBuilder().create().fromJson(
            jsonData.toString(),
            JsonObject::class.java
        )
        baseRequestJson.setData(jsonData2)
        return RetrofitManager.getInstance().getService(Apis::class.java).getInformation(
            baseRequestJson
        )
    }
}
