/*
 * Builds the request for trade code 2919, which carries an empty data object. It logs the request
 * and returns the LiveData from the Apis relationship call, typed as Entity2911.
 */
package com.renrador.luoyiwangluo.activities.chats

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ChatsModel(onEvent: OnEvent) : BaseModel(onEvent){
    fun getRelation() : LiveData<APIResponse<Entity2911>>{
        val requestJson = BaseRequestJson().apply {
            tradeCode = "2919"
            // An empty org.json object serialises to {}, which Gson parses into an empty
            // JsonObject, so data is sent as {} rather than left null.
            data = GsonBuilder()
                .create()
                .fromJson(
                    JSONObject().apply {

                    }.toString(),
                    JsonObject::class.java
                )
        }
        // Serialised only for the log line below; the service receives requestJson itself.
        val toJson = GsonBuilder()
            .create()
            .toJson(requestJson)
        LogerUtils.e(toJson)
        return RetrofitManager
            .getInstance()
            .getService(Apis::class.java)
            .getRelationShip(requestJson)
    }
}
