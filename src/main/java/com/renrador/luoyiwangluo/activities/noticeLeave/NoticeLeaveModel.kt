/*
 * Builds the two requests this screen sends and hands the network call's LiveData back to the view
 * model. Each request is a BaseRequestJson whose tradeCode selects the operation: 2315 fetches a
 * page of notices and 2316 marks one read. The parameters become a Gson JsonObject in its data
 * field, and the request is logged before it is sent.
 */
package com.renrador.luoyiwangluo.activities.noticeLeave

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2315
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class NoticeLeaveModel(onEvent: OnEvent): BaseModel(onEvent) {
    fun getList(pageNo:Int,pageSize:Int):LiveData<APIResponse<Entity2315>>{
        val json = BaseRequestJson()
        json.tradeCode = "2315"
        val info = JSONObject()
        info.put("pageNo",pageNo)
        info.put("pageSize",pageSize)
        // The org.json object is turned into text and parsed again, so the payload is a Gson
        // JsonObject.
        val data = GsonBuilder().create().fromJson(info.toString(), JsonObject::class.java)
        json.data = data

        // This serialized string is only logged; the request object itself is what goes to the
        // service.
        val str = GsonBuilder().create().toJson(json)
        LogerUtils.e(str)
        return RetrofitManager.getInstance().getService(Apis::class.java).getLeaveNotice(json)
    }

    fun makeRead(id:Long):LiveData<APIResponse<EntitySimple>>{
        val json = BaseRequestJson()
        json.tradeCode = "2316"
        val info = JSONObject()
        info.put("id",id)
        val data = GsonBuilder().create().fromJson(info.toString(), JsonObject::class.java)
        json.data = data

        val str = GsonBuilder().create().toJson(json)
        LogerUtils.e(str)
        // Marking read goes through getVeri and yields an EntitySimple response rather than notice
        // data.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
