/*
 * Builds the request body for creating a homework and sends it through the Apis service, returning
 * the response as LiveData.
 */
package com.renrador.luoyiwangluo.activities.createHomework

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

class CreateHomeworkModel(onEvent: OnEvent) : BaseModel(onEvent)
{
    fun doCreateHomework(courseId: Long, content: String, startDate: String, endDate: String, fileUrlList: String): LiveData<APIResponse<EntitySimple>>
    {
        val json = BaseRequestJson()
        json.tradeCode = "2526"
        // fileUrlList is put as a plain string, so an already-serialized JSON array ends up as a
        // quoted string value inside data, not a nested array.
        val json1 = JSONObject().apply {
            put("courseId", courseId)
            put("content", content)
            put("startDate", startDate)
            put("endDate", endDate)
            put("fileUrlList", fileUrlList)
        }
        // The org.json object is reparsed into a Gson JsonObject through its string form, because
        // that is the type assigned to data.
        val obj = GsonBuilder().create().fromJson(json1.toString(), JsonObject::class.java) as JsonObject
        json.data = obj
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
