/*
 * Builds the request bodies for the login screen's server calls and returns each call's LiveData
 * response. Each method creates a BaseRequestJson, sets a trade code, fills an org.json object
 * with that call's fields, converts it to a Gson JsonObject and stores it as the request data. The
 * Apis service from RetrofitManager then sends it. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.renrador.luoyiwangluo.activities.login

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class LoginModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getVeri(mobile: String): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "1102"
        val data = JSONObject()
        data.put("mobile", mobile)
        data.put("type", 7)
        // Round-trips through the string form to turn the org.json object into the Gson JsonObject
        // that json.data receives.
        val mapData = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        json.data = mapData
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    fun login(
        mobile: String,
        key: String,
        psw: String,
        tradcode: String
    ): LiveData<APIResponse<Entity1203>> {
        val json = BaseRequestJson()
        // The caller supplies the trade code, so one method serves several login variants.
        json.tradeCode = tradcode
        val data = JSONObject()
        data.put("mobile", mobile)
        // key names the field that carries psw, so the caller chooses which credential field is
        // sent.
        data.put(key, psw)
        // Copies the schoolCode already held by the new BaseRequestJson into the data payload.
        data.put("schoolCode", json.schoolCode)
        data.put("txim", 1)//是否是腾讯IM接口返回
        val mapData = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        json.data = mapData
        return RetrofitManager.getInstance().getService(Apis::class.java).login(json)
    }


    fun loginToken(): LiveData<APIResponse<Entity1203>> {
        val json = BaseRequestJson()
        // Sends only the schoolCode and posts through doLogin rather than login.
        json.tradeCode = "1304"
        val data = JSONObject()
        data.put("schoolCode", json.schoolCode)
        val mapData = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        json.data = mapData
        return RetrofitManager.getInstance().getService(Apis::class.java).doLogin(json)
    }


    fun doubleCheck(schoolId: Int, userId: Long, device: String): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "12000"
        val data = JSONObject()
        data.put("schoolId", schoolId)
        data.put("userId", userId)
        data.put("device", device)
        val mapData = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        json.data = mapData
        // Reuses the getVeri service method with trade code 12000, so the reply is typed as
        // EntitySimple.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
