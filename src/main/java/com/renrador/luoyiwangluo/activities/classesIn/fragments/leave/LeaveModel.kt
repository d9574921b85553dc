/*
 * Builds request bodies for the leave screens and hands them to the shared Retrofit service,
 * returning each call's LiveData unchanged. Every method follows the same steps. It sets a trade
 * code on a BaseRequestJson, fills an org.json JSONObject, converts that into a Gson JsonObject as
 * the request data, and calls an Apis endpoint. Listing uses getLeaveList, while delete and
 * confirm share getVeri and differ only by trade code and fields.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.leave

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2003
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class LeaveModel {

    /**
     * The trade code comes from the caller, so one method serves both list variants; pageNo and
     * pageSize pass through exactly as given.
     */
    fun getLeaveList(tradCode: String, classId: Long, pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2003>> {
        val json = BaseRequestJson()
        json.tradeCode = tradCode
        val `object` = JSONObject()
        `object`.put("classId", classId)
        `object`.put("pageNo", pageNo)
        `object`.put("pageSize", pageSize)
        // A null current user or school code leaves schoolId out, since JSONObject.put with a null
        // value removes the key.
        `object`.put("schoolId", AppHolder.currentUser?.schoolCode)
        // Serializing and re-parsing turns the org.json object into the Gson JsonObject type that
        // the data field is assigned.
        val jsonObject = GsonBuilder().create().fromJson(`object`.toString(), JsonObject::class.java)
        json.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getLeaveList(json)
    }

    fun delete(id: Long): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2021"
        val `object` = JSONObject()
        `object`.put("leaveId", id)
        val jsonObject = GsonBuilder().create().fromJson(`object`.toString(), JsonObject::class.java)
        json.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    fun confirm(leaveId: Long, status: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2505"
        val `object` = JSONObject()
        `object`.put("leaveId", leaveId)
        `object`.put("status", status)
        val jsonObject = GsonBuilder().create().fromJson(`object`.toString(), JsonObject::class.java)
        json.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
