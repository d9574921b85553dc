/*
 * Holds the splash screen's permission check and its three server requests. checkAppPermission
 * tests a fixed permission list, and when any permission is missing it reports this through the
 * OnEvent callback instead of requesting it. Each request method fills a BaseRequestJson with a
 * trade code and a small JSON body. It converts that body to a Gson JsonObject and returns the
 * Retrofit service's LiveData response for the caller to observe.
 */
package com.renrador.luoyiwangluo.activities.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.Entity1205
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.Event
import com.renrador.mvvm.EventType
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class SplashModel(onEvent: OnEvent) : BaseModel(onEvent) {

    /**
     * checkAppPermission returns true only when all five are granted, and the event it emits
     * carries the whole array, not just the missing entries.
     */
    private val permissionList = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION)

    fun checkAppPermission(): Boolean {
        var permissionOk = true
        for (s in permissionList)
            if (ContextCompat.checkSelfPermission(LywlApplication.appContext, s) != PackageManager.PERMISSION_GRANTED)
                permissionOk = false

        if (!permissionOk) {
            onEvent.onEvent(Event(EventType.CheckPermission, Bundle().apply {
                putStringArray("message", permissionList)
            }))
        }
        return permissionOk
    }

    fun checkUpdata(): LiveData<APIResponse<Entity1104>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1104"
        val jsonDetail = JSONObject()
        // This request sends realSchoolCode, while doLoginToken sends schoolCode.
        jsonDetail.put("schoolCode", baseRequestJson.realSchoolCode)
        jsonDetail.put("customized", 0)
        // The body is built as an org.json object and round-tripped through its string form to get
        // the Gson JsonObject that the data field holds.
        baseRequestJson.data = GsonBuilder().create().fromJson(jsonDetail.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).checkUpdata(baseRequestJson)
    }

    fun doLoginToken():LiveData<APIResponse<Entity1203>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1304"
        val jsonDetail = JSONObject()
        jsonDetail.put("schoolCode", baseRequestJson.schoolCode)
        baseRequestJson.data = GsonBuilder().create().fromJson(jsonDetail.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).doLogin(baseRequestJson)
    }

    fun checkAd(screenType: Int): LiveData<APIResponse<Entity1205>> {

        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1205"
        val jsonDetail = JSONObject()
        jsonDetail.put("schoolCode", baseRequestJson.realSchoolCode)
        // screenType goes out unchanged as the type field; the screen type the activity computes
        // is 1, 2 or 3.
        jsonDetail.put("type", screenType)
        baseRequestJson.data = GsonBuilder().create().fromJson(jsonDetail.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getAd(baseRequestJson)
    }
}
