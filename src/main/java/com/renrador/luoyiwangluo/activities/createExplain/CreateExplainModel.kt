/*
 * Builds and posts the request that submits an appeal. It uses trade code "2006", the call name
 * id, the reason text and a string of file URLs. The response is returned as LiveData from the
 * Retrofit Apis.getVeri call.
 */
package com.renrador.luoyiwangluo.activities.createExplain

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class CreateExplainModel(onEvent: OnEvent) :BaseModel(onEvent) {

    fun doExplained(callNameId:Long,content:String,fileUrlList:String): LiveData<APIResponse<EntitySimple>> {
        val request = BaseRequestJson()
        request.tradeCode = "2006"
        val jo = JSONObject()
        jo.put("callNameId",callNameId)
        jo.put("content",content)
        jo.put("fileUrlList",fileUrlList)
        val gson = GsonBuilder().create()
        // The org.json object is round-tripped through its string form to produce the Gson
        // JsonObject that request.data holds.
        val jsonObject = gson.fromJson(jo.toString(), JsonObject::class.java)
        request.data = jsonObject
        return RetrofitManager.instance.getService(Apis::class.java).getVeri(request)
    }

}
