/*
 * Builds request envelopes for course-detail list, selected-list, delete, resource-detail and
 * permission calls and hands each to the Retrofit service, returning that call's LiveData
 * response. Every method creates a BaseRequestJson, sets a trade code string, fills an org.json
 * JSONObject with its parameters, then converts it to a Gson JsonObject by serializing and
 * reparsing the text before assigning it as data. No state is kept between calls, and each method
 * asks RetrofitManager for the service again.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.list

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1801
import com.renrador.luoyiwangluo.dataBeans.Entity1804
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1917
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class DetailListModel {
    fun getList(courseId:Long, pageSize:Int, pageNo:Int): LiveData<APIResponse<Entity1801>> {
        val bean = BaseRequestJson()
        bean.tradeCode = "1805"
        val data = JSONObject()
        data.put("courseId", courseId)
        data.put("pageSize", pageSize)
        data.put("pageNo", pageNo)
        // bean.data holds a Gson JsonObject, so the org.json object goes through its text form;
        // courseId 5, pageSize 6, pageNo 1 becomes a JSON object with those three keys and values.
        bean.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        // Only this method logs the whole serialized request envelope, and it uses the error-level
        // logger.
        LogerUtils.e(GsonBuilder().create().toJson(bean))
        return RetrofitManager.getInstance()
                .getService(Apis::class.java)
                .getCourseDetailList(bean)
    }

    fun getAlreadyInList(courseId: Long): LiveData<APIResponse<Entity1804>> {
        val bean = BaseRequestJson()
        bean.tradeCode = "1804"
        val data = JSONObject()
        data.put("courseId", courseId)
        bean.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance()
                .getService(Apis::class.java)
                .getAlreadyInList(bean)
    }

    fun delete(courseDetailId: Long): LiveData<APIResponse<EntitySimple>> {
        val bean = BaseRequestJson()
        bean.tradeCode = "2703"
        val data = JSONObject()
        data.put("courseDetailId", courseDetailId)
        bean.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        // Deletion goes through getVeri with the trade code set above, and its response is read as
        // EntitySimple.
        return RetrofitManager.getInstance()
                .getService(Apis::class.java)
                .getVeri(bean)
    }

    fun getDetail(id: Long, resourceType: Int): LiveData<APIResponse<Entity1916>> {
        val bean = BaseRequestJson()
        bean.tradeCode = "1922"
        val data = JSONObject()
        data.put("id", id)
        // The resource type is sent under the key "type", not "resourceType".
        data.put("type", resourceType)
        bean.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance()
                .getService(Apis::class.java)
                .getResourceDetail(bean)
    }

    fun getInnerPermission(): LiveData<APIResponse<Entity1917>> {
        val bean = BaseRequestJson()
        bean.tradeCode = "1917"
        val data = JSONObject()
        // An empty JSONObject still parses to an empty Gson object, so data is sent as {} rather
        // than null.
        bean.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance()
                .getService(Apis::class.java)
                .getInnerPermission(bean)
    }
}
