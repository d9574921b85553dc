/*
 * Builds the request to modify a leave. The fields go into an org.json object under trade code
 * "2022" and are then reparsed into a Gson JsonObject for BaseRequestJson. The call returns its
 * response as LiveData from the Apis service.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveModify

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class AskForLeaveModifyModel(onEvent: OnEvent): BaseModel(onEvent) {
    fun doModify(
        content: String,
        deleteId: String,
        endDate: String,
        startDate: String,
        fileUrlList: String,
        leaveId: Long,
        teacherId: Long
    ):LiveData<APIResponse<EntitySimple>> {
        val request = BaseRequestJson()
        request.tradeCode = "2022"
        val obj = JSONObject()
        obj.put("deleteId",deleteId)
        obj.put("content",content)
        obj.put("teacherId",teacherId)
        obj.put("fileUrlList",fileUrlList)
        obj.put("startDate",startDate)
        obj.put("endDate",endDate)
        obj.put("leaveId",leaveId)
        // Serializing and reparsing bridges the two JSON libraries. Numeric ids stay numbers,
        // while fileUrlList stays a string that itself holds JSON.
        val data = GsonBuilder().create().fromJson(obj.toString(),JsonObject::class.java)
        request.data = data
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(request)
    }

}
