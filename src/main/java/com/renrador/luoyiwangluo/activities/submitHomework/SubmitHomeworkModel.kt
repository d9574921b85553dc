/*
 * Submits a homework answer: wraps the job id, text and a single file-URL string in a request
 * envelope tagged with trade code "2012", sends it through the Retrofit Apis service and returns
 * the LiveData response.
 */
package com.renrador.luoyiwangluo.activities.submitHomework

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

class SubmitHomeworkModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun doSumbitHomewor(
        teacherCourseJobId: Long,
        content: String,
        fileUrlList: String
    ): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.setTradeCode("2012")
        val `object` = JSONObject()
        `object`.put("teacherCourseJobId", teacherCourseJobId)
        `object`.put("content", content)
        `object`.put("fileUrlList", fileUrlList)
        val gsonBuilder = GsonBuilder()
        // Round-trips through the org.json string so data holds a Gson JsonObject; fileUrlList
        // stays one string field, not an array.
        baseRequestJson.data =
            gsonBuilder.create().fromJson(`object`.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }

}
