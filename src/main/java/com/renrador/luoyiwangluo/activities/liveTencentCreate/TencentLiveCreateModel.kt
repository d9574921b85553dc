/*
 * Builds the JSON requests for the live-creation screen and returns each server call as LiveData.
 * Every method follows one sequence: it wraps a trade code and an org.json payload in
 * BaseRequestJson, converts the payload to a Gson JsonObject, logs the whole request and then
 * calls the Retrofit Apis service. getSections and getInfo have their own response types, while
 * modifySection and submit both go through getVeri and return EntitySimple.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.dataBeans.EntityContent
import com.renrador.luoyiwangluo.dataBeans.EntitySections
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TencentLiveCreateModel(onEvent: OnEvent) : BaseModel(onEvent) {

    //region getSections
    fun getSections(schoolId: Int): LiveData<APIResponse<EntitySections>> {
        val json = BaseRequestJson()
        json.setTradeCode("4009")
        val data = JSONObject()
        data.put("schoolId", schoolId)
        // The payload is built with org.json and passed through its string form because setData
        // takes a Gson JsonObject.
        json.setData(GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java))
        // Logs the complete request JSON, trade code included, before it is sent.
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java)
                .getSections(json)
    }
    //endregion

    //region modifySection
    fun modifySection(
            deleteId: String,
            list: ArrayList<EntitySections.Section>,
            schoolId: Long
    ): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.setTradeCode("4010")
        val data = JSONObject()
        data.put("deleteId", deleteId)
        data.put("schoolId", schoolId)
        // Gson serializes the list and JSONArray then parses it, so the payload holds a nested
        // array rather than a quoted string.
        data.put("list", JSONArray(GsonBuilder().create().toJson(list)))
        json.setData(GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java))
        LogerUtils.e(GsonBuilder().create().toJson(json))
        // Uses the same getVeri endpoint method as submit, so only an EntitySimple comes back.
        return RetrofitManager.getInstance().getService(Apis::class.java)
                .getVeri(json)
    }
    //endregion

    //region submit
    fun submit(
            broadcastId: Long,
            broadcastTime: Long,
            broadcasterId: String,
            categoryId: Long,
            closedTime: Long,
            coverUrl: String,
            display: Int,
            list: ArrayList<EntityContent>,
            type: Int,
            price: Int,
            student: Int,
            vip: Int,
            retail: Int,
            schoolId: Long,
            title: String
    ): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.setTradeCode("4007")
        val data = JSONObject()
        data.put("broadcastId", broadcastId)
        // A zero timestamp is sent as an empty string; any other value is formatted as yyyy-MM-dd
        // HH:mm:ss in the device's default time zone.
        data.put(
                "broadcastTime",
                if (broadcastTime != 0L)
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(broadcastTime))
                else
                    ""
        )
        data.put("broadcasterId", broadcasterId)
        data.put("categoryId", categoryId)
        // closedTime follows the same rule as broadcastTime, where zero means an empty string.
        data.put(
                "closedTime",
                if (closedTime != 0L)
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(closedTime))
                else
                    ""
        )
        data.put("coverUrl", coverUrl)
        data.put("display", display)
        data.put("type", type)
        data.put("price", price)
        data.put("student", student)
        data.put("vip", vip)
        data.put("retail", retail)
        data.put("schoolId", schoolId)
        data.put("title", title)
        // Content entries are nested as a JSON array in the same way as the section list in
        // modifySection.
        data.put("list", JSONArray(GsonBuilder().create().toJson(list)))
        json.setData(GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java))
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java)
                .getVeri(json)
    }
    //endregion

    //region getInfo
    fun getInfo(
            broadcastId: Long
    ): LiveData<APIResponse<EntityBroadcastInfo>> {
        // Only broadcastId is sent, and the response is parsed as EntityBroadcastInfo.
        val json = BaseRequestJson()
        json.setTradeCode("4011")
        val data = JSONObject()
        data.put("broadcastId", broadcastId)
        json.setData(GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java))
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java)
                .getBroadcastInfo(json)
    }
    //endregion

}
