/*
 * Builds and sends the two course-creation requests: one fetching teachers under trade code 2701
 * and one creating a class or course under trade code 2702. Each method fills a JSONObject,
 * converts it to a Gson JsonObject as the request body, and returns the LiveData that the Apis
 * service produces through RetrofitManager. There is no shared state, so the calls can happen in
 * any order.
 */
package com.renrador.luoyiwangluo.activities.courseCreate

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import java.util.ArrayList

import org.json.JSONObject

class CourseCreateModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getTeacherList(classId:Long): LiveData<APIResponse<Entity2701>> {
        val mRequest = BaseRequestJson()
            .apply { tradeCode = "2701" }
        val jsonObject = JSONObject()
            .apply {
                // A classId of 0 leaves the key out, so the teacher query is sent with no class
                // filter.
                if(classId != 0L)
                    put("classId", classId)
            }
        // Round-trips through a string because the request body must be a Gson JsonObject, not an
        // org.json one.
        mRequest.data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .getTeacherList(mRequest)
    }

    fun doComplete(classId:Long,courseName:String,photoUrl:String,teacherIdList:ArrayList<Long>,source:Int,type:Int): LiveData<APIResponse<EntitySimple>> {
        val mRequest = BaseRequestJson()
            .apply { tradeCode = "2702" }
        val jsonObject = JSONObject()
            .apply {
                // With classId 0 the key is left out; the view model passes 0 for open and online
                // courses.
                if(classId != 0L)
                    put("classId", classId)
                put("courseName", courseName)
                put("photoUrl", photoUrl)
                // The list goes in as a JSON string, so ids 5 and 7 are sent as the text "[5,7]"
                // rather than as a nested array.
                put("teacherIdList", GsonBuilder().create().toJson(teacherIdList))
                put("source", source)
                // A type of 0 is left out.
                if(type != 0)
                    put("type",type)
            }
        mRequest.data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .createClass(mRequest)
    }
}
