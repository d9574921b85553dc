/*
 * Builds the leave request for the network layer. The fields go into an org.json object, Gson
 * reparses that object into a JsonObject for the envelope's data, and the call's LiveData is
 * returned for the caller to observe.
 */
package com.renrador.luoyiwangluo.activities.askForLeave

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

class AskForLeaveModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun doAskForLive(content:String,classId:Long,teacherId:Long,fileUrlList:String,startDate:String,endDate:String):LiveData<APIResponse<EntitySimple>>{
        val baseData = BaseRequestJson()
        baseData.tradeCode = "2004"
        val jsonObject = JSONObject()
        jsonObject.put("classId", classId)
        jsonObject.put("content", content)
        jsonObject.put("teacherId", teacherId)
        // fileUrlList is put as a string, so the already serialized file list is sent as a JSON
        // string value, not as a nested array.
        jsonObject.put("fileUrlList", fileUrlList)
        jsonObject.put("startDate", startDate)
        jsonObject.put("endDate", endDate)
        val gson = GsonBuilder().create()
        val json = gson.fromJson(jsonObject.toString(), JsonObject::class.java)
        baseData.data = json
        return RetrofitManager.instance.getService(Apis::class.java).getVeri(baseData)
    }

}
