/*
 * Builds the two leave requests for the network layer and returns the Retrofit service's LiveData
 * responses. Each call wraps its parameters in a BaseRequestJson with a tradeCode. It converts an
 * org.json JSONObject into a Gson JsonObject by serialising it to a string and parsing it back.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.askForLeave

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class SonLeaveModel {
    fun getList(pageNo:Int, pageSize:Int, sonId:Long) : LiveData<APIResponse<Entity2028>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2808"
        val req = JSONObject()
        req.put("pageNo", pageNo)
        req.put("pageSize", pageSize)
        // sonId stays -1 in SonLeaveViewModel until the fragment copies it from the activity view
        // model.
        req.put("sonId", sonId)
        baseRequestJson.data = GsonBuilder().create().fromJson(req.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getMyLeavesList(baseRequestJson)
    }

    fun getTypeList() : LiveData<APIResponse<Entity2026>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2026"
        val req = JSONObject()
        // An empty JSONObject gives an empty data object, and the whole request is logged at error
        // level before it is sent.
        baseRequestJson.data = GsonBuilder().create().fromJson(req.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getLeaveTypeList(baseRequestJson)
    }
}
