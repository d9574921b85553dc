/*
 * Builds request bodies for two trade codes and sends them through the Retrofit Apis service,
 * returning LiveData of the wrapped response. Each method puts its parameters into an org.json
 * JSONObject, turns it into a string and parses that with Gson into a JsonObject. That JsonObject
 * becomes the data of a BaseRequestJson next to the trade code.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.course

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class CourseModel {
    /**
     * Sends trade code 1605 with all five arguments as given; the caller chooses page number, page
     * size, school and source.
     */
    fun getCourseList(
        classId: Long,
        pageNo: Int,
        pageSize: Int,
        schoolId: Int, source: Int
    ): LiveData<APIResponse<Entity1605>> {
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getCourseList(
                BaseRequestJson().apply {
                    tradeCode = "1605"
                    // The JSONObject to string to JsonObject round trip turns the org.json map
                    // into the Gson type that data holds.
                    data = GsonBuilder().create().fromJson(JSONObject().apply {
                        put("classId", classId)
                        put("pageNo", pageNo)
                        put("pageSize", pageSize)
                        put("schoolId", schoolId)
                        put("source", source)
                    }.toString(), JsonObject::class.java)
                }
            )
    }

    /**
     * Sends trade code 2710 with only courseId, through getVeri, and the reply is typed as
     * EntitySimple.
     */
    fun deleteCourse(
        courseId: Long
    ): LiveData<APIResponse<EntitySimple>> {
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(
                BaseRequestJson().apply {
                    tradeCode = "2710"
                    data = GsonBuilder().create().fromJson(JSONObject().apply {
                        put("courseId", courseId)
                    }.toString(), JsonObject::class.java)
                }
            )
    }
}
