/*
 * Builds and sends three course requests. Each method creates a BaseRequestJson with a trade code
 * and fills an org.json object with fields. It then turns that object into a Gson JsonObject by a
 * string round trip and sends it through the Retrofit Apis service. The caller gets the reply as a
 * LiveData of APIResponse, which it must observe to get a result.
 */
package com.renrador.luoyiwangluo.activities.openClass.fragments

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

class OpenClassListModel {
    fun getList(pageNo: Int, pageSize: Int, schoolId: Int, source: Int, type: Int,searchKey: String?): LiveData<APIResponse<Entity1605>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1605"
        val data = JSONObject()
            data.put("pageNo", pageNo)
            data.put("pageSize", pageSize)
            data.put("schoolId", schoolId)
            data.put("type", type)
        // searchKey is left out of the body only when it is null. An empty string is still sent.
        searchKey?.let {
            data.put("searchKey", searchKey)
        }
        data.put("source", source)
        // The data field takes a Gson JsonObject, so the org.json text is parsed again into that
        // type.
        baseRequestJson.data = GsonBuilder().create().fromJson(
            data.toString(),
            JsonObject::class.java
        )
        return RetrofitManager.getInstance().getService(Apis::class.java).getCourseList(baseRequestJson!!)
    }

    /**
     * The caller passes the trade code. OpenClassListViewModel passes "3403". The request uses the
     * same getVeri endpoint as deleteCourse.
     */
    fun addToMyList(tradCode: String, courseId: Long): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = tradCode
        val data = JSONObject()
        data.put("courseId", courseId)
        baseRequestJson.data = GsonBuilder().create().fromJson(
            data.toString(),
            JsonObject::class.java
        )
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson!!)
    }

    /**
     * The trade code is fixed here, and the only field sent is courseId.
     */
    fun deleteCourse(courseId: Long): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2710"
        val data = JSONObject()
        data.put("courseId", courseId)
        baseRequestJson.data = GsonBuilder().create().fromJson(
            data.toString(),
            JsonObject::class.java
        )
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson!!)
    }

}
