/*
 * Builds the request bodies for two remote calls used when creating a class: fetching a page of
 * teachers and submitting a new class. Each method sets a trade code on a BaseRequestJson and
 * gathers its fields in an org.json object. It then converts those fields to a Gson JsonObject for
 * the data field and passes the request to the Apis service from RetrofitManager. Results come
 * back as LiveData wrapping an APIResponse, and the model keeps no state between calls.
 */
package com.renrador.luoyiwangluo.activities.classesCreate

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class ClassCreateModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getTeacherList(pageSize: Int, pageNo: Int, nameLike: String? = null): LiveData<APIResponse<Entity2701>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "2701"
        //put other values
        val jsonObjectData = JSONObject()
        jsonObjectData.put("pageNo", pageNo)
        jsonObjectData.put("pageSize", pageSize)
        // A null filter leaves the key out entirely, so the server gets no name filter rather than
        // a null value.
        if (nameLike != null)
            jsonObjectData.put("nameLike", nameLike)

        // Serializing and reparsing turns the org.json object into Gson's JsonObject, the type
        // assigned to the request's data.
        val data = GsonBuilder().create().fromJson(jsonObjectData.toString(), JsonObject::class.java)
        requestJson.data = data
        val requestStr = GsonBuilder().create().toJson(requestJson)
        // Only the teacher-list request is logged before sending.
        LogerUtils.e(requestStr)
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getTeacherList(requestJson)
    }

    fun createClass(photoUrl: String, name: String,
                    description: String, teacherId: Long): LiveData<APIResponse<EntitySimple>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "2729"
        //put other values
        val jsonObject = JSONObject()
        jsonObject.put("photoUrl",photoUrl)
        jsonObject.put("name",name)
        jsonObject.put("description",description)
        jsonObject.put("teacherId",teacherId)

        val data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        requestJson.data = data
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .createClass(requestJson)
    }
}
