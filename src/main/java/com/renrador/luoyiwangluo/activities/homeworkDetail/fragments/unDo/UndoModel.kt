/*
 * Builds the request body for two calls and sends it through the Apis service from
 * RetrofitManager. Each call sets a trade code, puts its parameters into an org.json JSONObject,
 * converts that object to a Gson JsonObject and returns the LiveData of APIResponse that the
 * service gives back. The class keeps no state, so each call builds a fresh request.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class UndoModel {
    //获取列表
    fun getList(teacherCourseJobId:Long, pageSize:Int, pageNo:Int): LiveData<APIResponse<Entity2517>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.setTradeCode("2528")
        val jsonObject = JSONObject()
        jsonObject.put("teacherCourseJobId", teacherCourseJobId)
        jsonObject.put("pageSize", pageSize)
        jsonObject.put("pageNo", pageNo)
        // The JSONObject is turned into text and parsed again, because setData takes a Gson
        // JsonObject.
        val json = GsonBuilder().create().fromJson(
            jsonObject.toString(),
            JsonObject::class.java
        )
        baseRequestJson.setData(json)
        // The caller must observe the returned LiveData to get the response.
        return RetrofitManager.getInstance().getService(Apis::class.java).getStudentList(baseRequestJson)
    }

    //催交
    fun askFor(teacherCourseJobId: Long,userId: Long):LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.setTradeCode("2529")
        val jsonObject = JSONObject()
        jsonObject.put("teacherCourseJobId", teacherCourseJobId)
        jsonObject.put("userId", userId)
        val json = GsonBuilder().create().fromJson(
            jsonObject.toString(),
            JsonObject::class.java
        )
        baseRequestJson.setData(json)
        return  RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }
}
