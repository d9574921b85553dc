/*
 * Builds the request bodies for the class screens and sends them through the Retrofit service.
 * Each method fills a new BaseRequestJson with a trade code and collects its fields in an org.json
 * JSONObject. It turns that object into a Gson JsonObject by serializing and reparsing the text,
 * then hands the request to the Apis service from the RetrofitManager instance. Callers observe
 * the returned LiveData for the APIResponse, and no state is kept between calls.
 */
package com.renrador.luoyiwangluo.activities.classes

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1307
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class ClassesModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getRole(): LiveData<APIResponse<Entity1307>> {
        val baseRequestJson =
            BaseRequestJson()
        baseRequestJson.setTradeCode("1307")
        val jsonObject = JSONObject()
        jsonObject.put("type", 5)
        // setData receives a Gson JsonObject made by reparsing the org.json text, and every method
        // here repeats this round trip.
        baseRequestJson.setData(
            GsonBuilder().create()!!.fromJson(
                jsonObject.toString(),
                JsonObject::class.java
            )
        )
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getRole(baseRequestJson)
    }

    fun getList(
        pageNo: Int, pageSize: Int, schoolId: Int,
        nameLike: String? = null
    ): LiveData<APIResponse<Entity1604>> {
        val baseRequestJson =
            BaseRequestJson()
        baseRequestJson.setTradeCode("1604")
        val jsonObject = JSONObject()
        jsonObject.put("pageNo", pageNo)
        jsonObject.put("pageSize", pageSize)
        jsonObject.put("schoolId", schoolId)
        // nameLike is added only when given, so a null search sends no name filter at all rather
        // than a null field.
        if (null != nameLike) {
            jsonObject.put("nameLike", nameLike)
        }
        baseRequestJson.setData(
            GsonBuilder().create()!!.fromJson(
                jsonObject.toString(),
                JsonObject::class.java
            )
        )
        // Logs the whole serialized request at error level before it is sent.
        LogerUtils.e(GsonBuilder().create()!!.toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getClasses(baseRequestJson)
    }

    fun deleteClass(classId: Long): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson =
            BaseRequestJson()
        baseRequestJson.setTradeCode("2712")
        val jsonObject = JSONObject()
        jsonObject.put("classId", classId)

        baseRequestJson.setData(
            GsonBuilder().create()!!.fromJson(
                jsonObject.toString(),
                JsonObject::class.java
            )
        )
        // The delete request goes through getVeri, and the view model checks only the code of its
        // EntitySimple answer.
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(baseRequestJson)
    }

    fun getMyList(): LiveData<APIResponse<Entity1604>> {
        val baseRequestJson =
            BaseRequestJson()
        baseRequestJson.setTradeCode("2001")
        // No fields are added, so the data is an empty JSON object and no paging values are sent.
        val jsonObject = JSONObject()

        baseRequestJson.setData(
            GsonBuilder().create()!!.fromJson(
                jsonObject.toString(),
                JsonObject::class.java
            )
        )
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getClasses(baseRequestJson)
    }
}
