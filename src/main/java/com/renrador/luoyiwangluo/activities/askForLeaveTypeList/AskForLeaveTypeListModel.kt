/*
 * Builds JSON request bodies for two server calls and returns each response as LiveData. Each
 * method fills a BaseRequestJson with a trade code and a Gson JsonObject as its data, logs the
 * serialized request, and passes it to the Apis service obtained from RetrofitManager. getTypeList
 * sends paging values, while getStudentClasses sends an empty data object. Callers observe the
 * returned LiveData to get the result.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveTypeList

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.EntityClassAlreadyIn
import com.renrador.luoyiwangluo.dataBeans.EntityLeaveType
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class AskForLeaveTypeListModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getTypeList(pageNo: Int, pageSize: Int): LiveData<APIResponse<EntityLeaveType>> {
        val json = BaseRequestJson()
        json.tradeCode = "2023"

        // The paging values are built with org.json and reparsed by Gson because data is a Gson
        // JsonObject; for example, pageNo 2 and pageSize 5 become {"pageSize":5,"pageNo":2}.
        val j = JSONObject()
        j.put("pageSize", pageSize)
        j.put("pageNo", pageNo)

        json.data = GsonBuilder()
                .create()
                .fromJson(j.toString(), JsonObject::class.java)

        // Logs the whole request, including the trade code, at error level.
        LogerUtils.e(GsonBuilder().create().toJson(json))

        return RetrofitManager.getInstance()
                .getService(Apis::class.java)
                .getLeaveTypes(json)
    }

    fun getStudentClasses(): LiveData<APIResponse<EntityClassAlreadyIn>> {
        val json = BaseRequestJson()
        json.tradeCode = "2025"

        // Nothing is put in it, so this request carries an empty data object {}.
        val j = JSONObject()

        json.data = GsonBuilder()
                .create()
                .fromJson(j.toString(), JsonObject::class.java)

        LogerUtils.e(GsonBuilder().create().toJson(json))

        return RetrofitManager.getInstance()
                .getService(Apis::class.java)
                .getSelfClass(json)
    }
}
