/*
 * Builds the request bodies for three server calls and returns the LiveData that the Retrofit
 * `Apis` service produces for each. Every method follows the same path. It fills a
 * `BaseRequestJson` with a trade code, puts the parameters into an org.json `JSONObject`, and
 * turns that into a Gson `JsonObject` by a string round trip. It then logs the serialized request
 * and hands it to the service from `RetrofitManager`. No state is kept between calls, and the
 * caller gets the server's answer only by observing the returned LiveData.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2024
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class AskForLeaveCreateModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getTypeList(): LiveData<APIResponse<Entity2026>> {
        val request = BaseRequestJson()
        request.tradeCode = "2026"
        val data = JSONObject()
        // The parameters are built with org.json, but `request.data` is a Gson `JsonObject`, so
        // they go through `toString()` and are parsed back. An empty `JSONObject` becomes "{}",
        // which sends an empty object and not a missing field.
        request.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(request))
        return RetrofitManager.getInstance().getService(Apis::class.java).getLeaveTypeList(request)
    }

    /**
     * Both ids go into the body as numbers under "classId" and "id"; `id` arrives from the
     * ViewModel's `leaveModelId`.
     */
    fun getDetailInfo(id: Long,classId:Long): LiveData<APIResponse<Entity2024>> {
        val request = BaseRequestJson()
        request.tradeCode = "2024"
        val data = JSONObject()
        data.put("classId",classId)
        data.put("id",id)
        request.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(request))
        return RetrofitManager.getInstance().getService(Apis::class.java).getLeaveInfo(request)
    }


    /**
     * Both `photo` and `video` are always sent. The ViewModel passes an empty string for whichever
     * one is not in use, and `photo` may hold several comma-joined URLs.
     */
    fun submit(classId:Long,
               endDate:Long,
               startDate:Long,
               id:Long,
               photo:String,
               text:String,
               video:String,
               type:Int
    ):LiveData<APIResponse<EntitySimple>>{
        val request = BaseRequestJson()
        request.tradeCode = "2027"
        val data = JSONObject()
        data.put("classId",classId)
        data.put("endDate",endDate)
        data.put("startDate",startDate)
        data.put("id",id)
        data.put("photo",photo)
        data.put("text",text)
        data.put("video",video)
        data.put("type",type)
        request.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(request))
        // Posted through `getVeri`, with the reply typed as `EntitySimple`. Only its code and
        // message are read by the caller.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(request)
    }





}
