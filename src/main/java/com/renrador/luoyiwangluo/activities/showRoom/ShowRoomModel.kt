/*
 * Sends a trade code "1502" request with an empty data object through the Retrofit Apis service.
 * It returns the service's LiveData, so the caller observes the category response. No state is
 * kept between calls.
 */
package com.renrador.luoyiwangluo.activities.showRoom

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1502
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ShowRoomModel(onEvent: OnEvent) : BaseModel(onEvent) {



    fun getShowRoomCategory(): LiveData<APIResponse<Entity1502>> {
        val userJson = BaseRequestJson()
        userJson.tradeCode = "1502"
        val jsonObject = JSONObject()
        // An empty JSONObject serialises to "{}", so data becomes an empty Gson JsonObject, not
        // null.
        userJson.data =  GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        val response=
            RetrofitManager.getInstance().getService(Apis::class.java).getGategories(userJson)
        return response

    }


}
