/*
 * Builds the request for trade code 2920 from a page number and page size, logs it, and sends it
 * through the Retrofit Apis service. It returns the LiveData of the response for the view model to
 * observe.
 */
package com.renrador.luoyiwangluo.activities.chatUnCheckList

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2920
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ChatUnCheckListModel(onEvent: OnEvent) :BaseModel(onEvent){
    fun getList(pageNo: Int, pageSize: Int) : LiveData<APIResponse<Entity2920>>{
        val requestJson = BaseRequestJson().apply {
            tradeCode = "2920"
            // The page fields go into an org.json object first, and that object is parsed into a
            // Gson JsonObject so data holds a Gson tree; pageNo 1 and pageSize 20 become
            // {"pageNo":1,"pageSize":20}.
            data = GsonBuilder()
                .create()
                .fromJson(
                    JSONObject().apply {
                        put("pageNo", pageNo)
                        put("pageSize", pageSize)
                    }.toString(),
                    JsonObject::class.java
                )
        }
        // The request is serialised only so it can be logged; the request object itself is what
        // gets sent.
        val toJson = GsonBuilder()
            .create()
            .toJson(requestJson)
        LogerUtils.e(toJson)
        return RetrofitManager
            .getInstance()
            .getService(Apis::class.java)
            .getUnCheckList(requestJson)
    }
}
