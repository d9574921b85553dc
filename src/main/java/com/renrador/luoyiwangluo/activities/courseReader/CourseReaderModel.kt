/*
 * Builds the JSON requests for the course-list, add-to-course and add-to-album calls and returns
 * Retrofit LiveData for each. Every method fills a BaseRequestJson with a trade code, collects its
 * parameters in an org.json JSONObject, converts that into a Gson JsonObject for the data field,
 * logs the whole request and sends it through the Apis service.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2520
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class CourseReaderModel(onEvent: OnEvent) : BaseModel(onEvent) {
    /**
     * 获取课程列表
     */
    fun getCourseList(): LiveData<APIResponse<Entity2520>> {
        // Sends an empty data object, so the trade code alone selects the request.
        val json = BaseRequestJson()
        json.tradeCode = "2520"

        val jsonO = JSONObject()
        // The round trip through a string turns the org.json object into a Gson JsonObject, which
        // Gson can embed when it serialises the request.
        val js = GsonBuilder().create().fromJson(jsonO.toString(), JsonObject::class.java)
        json.data = js
        val ss = GsonBuilder().create().toJson(json)
        LogerUtils.e(ss)
        return RetrofitManager.getInstance().getService(Apis::class.java).getManagedCourseList(json)

    }


    fun addToSource(courseId: String, id: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        // Type 1 uses trade code 1919 with courseId and resourceId. Any other type uses 1909 with
        // lower-case courseid, id, the type as resourceType and privateid 0. Both variants are
        // sent through getVeri.
        if(type == 1) {
            json.tradeCode = "1919"

        } else {

            json.tradeCode = "1909"
        }

        val jsonO = JSONObject()
        if(type == 1) {
            jsonO.put("courseId", courseId)
            jsonO.put("resourceId", id)

        } else {

            jsonO.put("courseid", courseId)
            jsonO.put("id", id)
            jsonO.put("resourceType", type)
            jsonO.put("privateid", 0)
        }

        val js = GsonBuilder().create().fromJson(jsonO.toString(), JsonObject::class.java)
        json.data = js
        val ss = GsonBuilder().create().toJson(json)
        LogerUtils.e(ss)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)

    }

    fun addToCourseAlbum(courseId: String, url: String): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()


        // Sends courseId and url under trade code 2521, also through getVeri.
        json.tradeCode = "2521"


        val jsonO = JSONObject()


        jsonO.put("courseId", courseId)
        jsonO.put("url", url)

        val js = GsonBuilder().create().fromJson(jsonO.toString(), JsonObject::class.java)
        json.data = js
        val ss = GsonBuilder().create().toJson(json)
        LogerUtils.e(ss)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)

    }
}
