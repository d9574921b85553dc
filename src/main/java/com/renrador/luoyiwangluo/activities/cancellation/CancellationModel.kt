/*
 * Builds JSON requests for the cancellation flow and sends them through the shared Retrofit
 * service, returning that call's LiveData result. Each method wraps its fields in a
 * BaseRequestJson with a fixed tradeCode and converts an org.json object into a Gson JsonObject
 * for the data field.
 */
package com.renrador.luoyiwangluo.activities.cancellation

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class CancellationModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getVeri(mobile: String, type: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "1102"
        }
        // Goes through a JSON string to turn the org.json object into the Gson JsonObject that the
        // data field takes.
        baseRequestJson.data = GsonBuilder().create().fromJson(JSONObject().apply {
            put("mobile",mobile)
            put("type",type)
        }.toString(), JsonObject::class.java)
        // Logs the whole request, phone number included, at error level.
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.instance.getService(Apis::class.java).getVeri(baseRequestJson)
    }

    fun cancelAccount(verificationCode: String): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "2604"
        }
        baseRequestJson.data = GsonBuilder().create().fromJson(JSONObject().apply {
            put("verificationCode",verificationCode)
        }.toString(), JsonObject::class.java)
        return RetrofitManager.instance.getService(Apis::class.java).getVeri(baseRequestJson)
    }
}
