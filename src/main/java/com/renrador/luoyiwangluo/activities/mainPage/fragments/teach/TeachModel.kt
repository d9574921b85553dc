/*
 * Builds request bodies for three backend calls and returns each response as LiveData. Each method
 * creates a BaseRequestJson with its own trade code and fills an org.json JSONObject with the
 * parameters. It converts that object into a Gson JsonObject for the data field, then calls the
 * matching Apis method on the RetrofitManager singleton's service.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.teach

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1307
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class TeachModel {

    /**
     * pageNo, pageSize and schoolId are sent exactly as given. Paging arithmetic is left to the
     * caller.
     */
    fun getCourseList(pageNo: Int, pageSize: Int, schoolId: Int): LiveData<APIResponse<Entity1605>> {
        val base = BaseRequestJson().apply {
            tradeCode = "2011"
        }
        val jsonObject = JSONObject()
        jsonObject.put("schoolId", schoolId)
        jsonObject.put("pageNo", pageNo)
        jsonObject.put("pageSize", pageSize)
        // The data field takes a Gson JsonObject, so the org.json object is serialized to a string
        // and parsed back.
        base.data = GsonBuilder().create()
            .fromJson(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager
            .getInstance()
            .getService(Apis::class.java)
            .getCourseList(base)
    }

    fun getRole(): LiveData<APIResponse<Entity1307>> {
        val base = BaseRequestJson().apply {
            tradeCode = "1307"
        }
        val jsonObject = JSONObject()
        // The request carries a fixed type value and no other parameters.
        jsonObject.put("type", 5)
        base.data = GsonBuilder().create()
            .fromJson(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager
            .getInstance()
            .getService(Apis::class.java)
            .getRole(base)
    }

    /**
     * The course id is sent as courseId through the getVeri endpoint, and the result is parsed as
     * EntitySimple.
     */
    fun deleteCourse(id: Long): LiveData<APIResponse<EntitySimple>> {
        val base = BaseRequestJson().apply {
            tradeCode = "2710"
        }
        val jsonObject = JSONObject()
        jsonObject.put("courseId", id)
        base.data = GsonBuilder().create()
            .fromJson(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager
            .getInstance()
            .getService(Apis::class.java)
            .getVeri(base)
    }
}
