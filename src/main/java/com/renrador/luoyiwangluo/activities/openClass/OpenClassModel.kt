/*
 * Fetches the getDicList answer for one trade code through the shared Retrofit service and returns
 * it as LiveData of APIResponse<Entity3402>.
 */
package com.renrador.luoyiwangluo.activities.openClass

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3402
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class OpenClassModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getDicList(code: String): LiveData<APIResponse<Entity3402>> {
        val js = BaseRequestJson()
        js.tradeCode = code
        // JSONObject().toString() gives "{}", so data is an empty Gson JsonObject and not null.
        // The request carries only its trade code.
        js.data = GsonBuilder().create().fromJson<JsonObject>(JSONObject().toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getDicList(js)
    }
}
