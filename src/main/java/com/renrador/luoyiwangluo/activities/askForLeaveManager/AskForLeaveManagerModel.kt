/*
 * Builds a trade-code 2026 request envelope with an empty data object, logs it, and asks the
 * Retrofit service for the leave type list as LiveData.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveManager

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class AskForLeaveManagerModel(onEvent: OnEvent):BaseModel(onEvent){

    fun getTypeList():LiveData<APIResponse<Entity2026>>{
        var baseRequestJson=BaseRequestJson().also { request->
            request.tradeCode="2026"
            // The leave type request carries an empty data object
            val body=JSONObject()
            // The org.json object is serialized and reparsed with Gson, so the data field gets a
            // Gson JsonObject, here an empty one.
            request.data= GsonBuilder().create().fromJson(body.toString(),JsonObject::class.java)
            // Logs the whole request as JSON at error level.
            LogerUtils.e(GsonBuilder().create().toJson(request))
        }
        return RetrofitManager.getInstance().getService(Apis::class.java).getLeaveTypeList(baseRequestJson)
    }
}
