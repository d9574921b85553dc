/*
 * Builds request envelopes for three remote calls: the broadcaster list, one live broadcast looked
 * up by id, and creating or updating a broadcast. Each method sets a trade code on a
 * BaseRequestJson and assembles the payload in an org.json JSONObject. It converts that payload to
 * a Gson JsonObject through its string form, then returns the Retrofit service's LiveData without
 * changing it.
 */
package com.renrador.luoyiwangluo.activities.createLive

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2902
import com.renrador.luoyiwangluo.dataBeans.Entity2918
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class CreateLiveModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getBroadcasterList(): LiveData<APIResponse<Entity2902>> {
        //获取主播列表
        val bean = BaseRequestJson().let {
            it.tradeCode = "2902"
            val obj = JSONObject()
            // An empty JSONObject serialises to {}, so the payload is an empty Gson object rather
            // than null.
            it.data = GsonBuilder().create().fromJson<JsonObject>(obj.toString(), JsonObject::class.java)
            it
        }.let {
            RetrofitManager.getInstance().getService(Apis::class.java).getBroadcasterList(it)
        }
        return bean
    }
    fun getCurrventLive(broadcastId:Long): LiveData<APIResponse<Entity2918>> {
        //查询指定直播信息
        val bean = BaseRequestJson().let {
            it.tradeCode = "2918"
            val obj = JSONObject().let {
                it.put("broadcastId",broadcastId)
                it
            }
            it.data = GsonBuilder().create().fromJson<JsonObject>(obj.toString(), JsonObject::class.java)
            it
        }.let {
            RetrofitManager.getInstance().getService(Apis::class.java).getCurrentLive(it)
        }
        return bean
    }
    fun createLive(broadcastId:Long?=null,title:String,coverUrl:String,broadcasterId:Long,passWord:String?,description:String,broadcastTime:String):
            LiveData<APIResponse<EntitySimple>>{
        val bean =  BaseRequestJson().let {
            it.tradeCode = "2901"
            val obj = JSONObject()
            // A null id leaves the key out entirely. A non-null id is sent, which is what the view
            // model does when it edits an existing broadcast.
            if (broadcastId != null) {
                obj.put("broadcastId",broadcastId)
            }
            obj.put("title",title)
            obj.put("coverUrl",coverUrl)
            obj.put("broadcasterId",broadcasterId)
            // A missing password is sent as an empty string, so the password key is always
            // present.
            obj.put("password",passWord?:"")
            obj.put("description",description)
            // Appends seconds to the yyyy-MM-dd HH:mm text. For example, a value ending in 14:30
            // is sent ending in 14:30:00.
            obj.put("broadcastTime",broadcastTime.let {
                "$it:00"
            })
            val data = GsonBuilder().create().fromJson<JsonObject>(obj.toString(), JsonObject::class.java)
            it.data = data
            // the password is masked before logging
            val logged = JSONObject(obj.toString())
            logged.put("password", "***")
            LogerUtils.e("data:::tradeCode=" + it.tradeCode + " data=" + logged.toString())
            it
        }.let {
            RetrofitManager.getInstance().getService(Apis::class.java).getVeri(it)
        }
        return bean
    }
}
