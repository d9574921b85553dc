/*
 * Builds the request bodies for two calls on the add-to-course screen and hands them to the
 * Retrofit Apis service, which returns LiveData responses. Each method sets a trade code on a
 * BaseRequestJson, then fills an org.json object. It turns that object into a string and has Gson
 * reparse the string into the JsonObject that data is assigned.
 */
package com.renrador.luoyiwangluo.activities.itemAddToCourse

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1920
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ItemAddToCourseModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getTopDirInfo(): LiveData<APIResponse<Entity1920>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1920"
        // Trade code 1920 sends an empty data object, which serializes to {} before Gson parses
        // it.
        val eJsonFile = JSONObject()
        val strRet = eJsonFile.toString()
        val gson = GsonBuilder().create()
        val muser = gson.fromJson(strRet, JsonObject::class.java)
        baseRequestJson.data = muser
        return RetrofitManager.getInstance().getService(Apis::class.java).getTopDir(baseRequestJson)
    }

    fun addCourse(courseId: Long, resourceId: String, resourceType: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2727"
        val eJsonFile = JSONObject()
        // The resourceId here is the comma-joined id string that the view model's addItems builds,
        // for example "5,9".
        eJsonFile.put("courseId", courseId)
        eJsonFile.put("resourceId", resourceId)
        eJsonFile.put("resourceType", resourceType)
        val strRet = eJsonFile.toString()
        val gson = GsonBuilder().create()
        val muser = gson.fromJson(strRet, JsonObject::class.java)
        baseRequestJson.data = muser
        // The EntitySimple reply only has its code and message read, by the view model's added
        // flag.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }
}
