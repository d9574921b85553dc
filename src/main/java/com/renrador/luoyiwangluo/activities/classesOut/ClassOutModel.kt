/*
 * Sends the join-class request. require packs classId, content and schoolId into a BaseRequestJson
 * with trade code 1601. It returns the LiveData produced by Apis.getVeri through RetrofitManager's
 * service.
 */
package com.renrador.luoyiwangluo.activities.classesOut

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

class ClassOutModel(onEvent: OnEvent): BaseModel(onEvent) {
    fun require(classId: Long, content:String, schoolId:Int): LiveData<APIResponse<EntitySimple>>{
        val json = BaseRequestJson().apply {
            tradeCode = "1601"
            data = JSONObject().apply {
                put("classId",classId)
                put("content",content)
                put("schoolId",schoolId)
            }.let {
                GsonBuilder().create().fromJson(it.toString(), JsonObject::class.java)
            }
        }
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
