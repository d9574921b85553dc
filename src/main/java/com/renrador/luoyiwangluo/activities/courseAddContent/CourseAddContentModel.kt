/*
 * Sends a request that attaches one resource to a course and hands back the server reply as
 * LiveData. Each call builds a request with trade code "2727" and a data object of `courseId`,
 * `resourceId` and `resourceType`, then posts it through `Apis.getVeri`.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent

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

class CourseAddContentModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun addCourse(courseId: Long, resourceId: String, resourceType: Int):
            LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.setTradeCode("2727")
        // The fields are gathered in an org.json object. That object is then converted to a Gson
        // `JsonObject` through its string form, because `setData` is given the Gson type.
        val jsonObject = JSONObject()
        jsonObject.put("courseId", courseId)
        jsonObject.put("resourceId", resourceId)
        jsonObject.put("resourceType", resourceType)
        baseRequestJson.setData(
            GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        )
        // No caching is done, so each call issues its own request. The caller must observe the
        // returned LiveData to get the result.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(
            baseRequestJson
        )
    }


}
