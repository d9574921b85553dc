/*
 * Builds the request for the class relationship data and returns the server response as LiveData.
 * The request carries trade code "2919" and an empty data object, and it goes through the Apis
 * service from RetrofitManager without being logged.
 */
package com.renrador.luoyiwangluo.activities.askQuestions

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class AskForQuestionsModel(onEvent: OnEvent) : BaseModel(onEvent){
    fun getRelation(): LiveData<APIResponse<Entity2911>>{
        val json = BaseRequestJson()
        json.tradeCode = "2919"

        // Left empty, so the data field is serialized as {}.
        val j = JSONObject()

        json.data = GsonBuilder()
                .create()
                .fromJson(j.toString(), JsonObject::class.java)

        return RetrofitManager.getInstance()
                .getService(Apis::class.java)
                .getRelationShip(json)
    }
}
