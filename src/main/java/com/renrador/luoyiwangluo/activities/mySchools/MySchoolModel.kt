/*
 * Builds the request bodies for a school-management screen and hands them to the Retrofit service.
 * Each reply comes back as LiveData for the view model to observe. Every method follows the same
 * steps: create a BaseRequestJson and set its tradeCode, then collect parameters in an org.json
 * JSONObject. That object is converted to a Gson JsonObject for the data field, and the Apis
 * service from RetrofitManager's instance is called. No state is kept between calls, since each
 * call builds a fresh request and a fresh Gson.
 */
package com.renrador.luoyiwangluo.activities.mySchools

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.Entity1301
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

/**
 * onEvent is passed straight to BaseModel, and none of the methods below use it directly.
 */
class MySchoolModel(onEvent: OnEvent):BaseModel(onEvent) {

    fun getSchoolList(): LiveData<APIResponse<Entity1301>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "2605"
        }
        val paramsJson = JSONObject()
        // The empty JSONObject serializes to {}, so the request carries an empty data object
        // rather than none.
        baseRequestJson.data = GsonBuilder().create().fromJson(paramsJson.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getSchools(baseRequestJson)
    }

    fun getVeri(mobile: String, type: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "1102"
        }
        val paramsJson = JSONObject().apply {
            put("mobile",mobile)
            put("type",type)
        }
        baseRequestJson.data = GsonBuilder().create().fromJson(paramsJson.toString(), JsonObject::class.java)
        // Writes the whole serialized request, mobile number included, to the error log before
        // sending.
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }

    fun unBind(schoolId: Int, verificationCode:String): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "2607"
        }
        val paramsJson = JSONObject().apply {
            put("schoolId",schoolId)
            put("verificationCode",verificationCode)
        }
        baseRequestJson.data = GsonBuilder().create().fromJson(paramsJson.toString(), JsonObject::class.java)
        // Goes through the same getVeri service method as the code request, with only tradeCode
        // and data differing, and the reply is read as EntitySimple.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }

    fun changeOrg(schoolId: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "2606"
        }
        val paramsJson = JSONObject().apply {
            put("schoolId",schoolId)
        }
        baseRequestJson.data = GsonBuilder().create().fromJson(paramsJson.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }

    fun loginToken(): LiveData<APIResponse<Entity1203>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "1304"
        }
        val paramsJson = JSONObject().apply {
            // schoolCode is read from the request object just built, so it is whatever
            // BaseRequestJson assigns on construction, not a value supplied by the caller.
            put("schoolCode",baseRequestJson.schoolCode)
        }
        baseRequestJson.data = GsonBuilder().create().fromJson(paramsJson.toString(), JsonObject::class.java)
        // Unlike the other methods, this one goes to doLogin, and the reply is parsed as
        // Entity1203.
        return RetrofitManager.getInstance().getService(Apis::class.java).doLogin(baseRequestJson)
    }

    fun doubleCheck(schoolId: Int,userId: Long, device: String): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "12000"
        }
        val paramsJson = JSONObject().apply {
            put("schoolId",schoolId)
            put("userId",userId)
            put("device",device)
        }
        baseRequestJson.data = GsonBuilder().create().fromJson(paramsJson.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }
}
