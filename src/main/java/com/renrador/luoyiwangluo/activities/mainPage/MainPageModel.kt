/*
 * Builds a trade-code 1304 request carrying the school code, logs it as JSON and sends it through
 * the Retrofit login service. The caller gets a LiveData of the typed response.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class MainPageModel(onEvent: OnEvent) : BaseModel(onEvent){

    fun loginToken() : LiveData<APIResponse<Entity1203>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1304"
        val jsonObject = JSONObject()
        jsonObject.put("schoolCode",baseRequestJson.schoolCode)
        // The payload is built with org.json, then reparsed into a Gson JsonObject for the data
        // field, giving a single schoolCode entry copied from the fresh request object.
        baseRequestJson.data = GsonBuilder().create().fromJson(jsonObject.toString(),
            JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.instance.getService(Apis::class.java).doLogin(baseRequestJson)
    }
}
