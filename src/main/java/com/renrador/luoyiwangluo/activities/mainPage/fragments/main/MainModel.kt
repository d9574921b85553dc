/*
 * Wraps backend calls that each return the Retrofit service's LiveData of an APIResponse. Every
 * method repeats the same steps: create a BaseRequestJson, set its trade code, build parameters in
 * an org.json JSONObject (empty when the call takes none), convert that to a Gson JsonObject for
 * the data field, log the whole request, and pass it to one Apis method. No state is kept between
 * calls, so each call builds a new request and a new Gson instance.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.main

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1206
import com.renrador.luoyiwangluo.dataBeans.Entity1305
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1917
import com.renrador.luoyiwangluo.dataBeans.Entity2312
import com.renrador.luoyiwangluo.dataBeans.Entity3401
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class MainModel {
    fun getPageContent(): LiveData<APIResponse<Entity1305>> {
        val json = BaseRequestJson()
        json.tradeCode = "1305"
        val msg = JSONObject().apply {

        }
        // The parameters pass through their string form because they are built with org.json,
        // while data holds a Gson JsonObject. An empty JSONObject becomes "{}" and so gives an
        // empty data object.
        json.data = GsonBuilder().create().fromJson(msg.toString(), JsonObject::class.java)
        // Each request, including its trade code and parameters, is logged at error level before
        // it is sent.
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getPageContent(json)
    }

    fun getOfficeUrl(): LiveData<APIResponse<Entity1206>> {
        val json = BaseRequestJson()
        json.tradeCode = "1406"
        val msg = JSONObject().apply {

        }
        json.data = GsonBuilder().create().fromJson(msg.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getOfficeUrl(json)
    }

    fun getInnerPermission(): LiveData<APIResponse<Entity1917>> {
        val json = BaseRequestJson()
        json.tradeCode = "1917"
        val msg = JSONObject().apply {
        }
        json.data = GsonBuilder().create().fromJson(msg.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getInnerPermission(json)
    }

    fun getClassInfo(classId: Long): LiveData<APIResponse<Entity1604.SchoolClass>> {
        val json = BaseRequestJson()
        json.tradeCode = "2018"
        val msg = JSONObject().apply {
            // classId is stored as a number, so a classId of 42 gives data {"classId":42}.
            put("classId", classId)
        }
        json.data = GsonBuilder().create().fromJson(msg.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getClassInfo(json)
    }

    fun getCourseware(id: Long, type: Int): LiveData<APIResponse<Entity1916>> {
        val json = BaseRequestJson()
        json.tradeCode = "1922"
        val msg = JSONObject().apply {
            // With id 5 and type 2, data holds both as numeric fields, and they stay numbers after
            // the Gson conversion.
            put("id", id)
            put("type", type)
        }
        json.data = GsonBuilder().create().fromJson(msg.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getResourceDetail(json)
    }


    fun checkPermission(): LiveData<APIResponse<Entity3401>> {
        val json = BaseRequestJson()
        json.tradeCode = "3401"
        val msg = JSONObject().apply {
        }
        json.data = GsonBuilder().create().fromJson(msg.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(json))
        // checkPermission and checkManager both call getOpenClassPermission and return Entity3401.
        // They differ only in their trade code and in checkManager's type parameter.
        return RetrofitManager.getInstance().getService(Apis::class.java).getOpenClassPermission(json)
    }

    fun checkManager(type: Int): LiveData<APIResponse<Entity3401>> {
        val json = BaseRequestJson()
        json.tradeCode = "1307"
        val msg = JSONObject().apply {
            put("type", type)
        }
        json.data = GsonBuilder().create().fromJson(msg.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getOpenClassPermission(json)
    }

    fun getUnReadCount():LiveData<APIResponse<Entity2312>>{
        val json = BaseRequestJson()
        json.tradeCode = "2312"
        val msg = JSONObject().apply {

        }
        json.data = GsonBuilder().create().fromJson(msg.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getSystemUnReadCount(json)
    }

}
