/*
 * Builds the request bodies for three server calls and returns the Retrofit service's LiveData of
 * the typed response. Each method sets a tradeCode on a BaseRequestJson, puts its arguments in an
 * org.json JSONObject, and then parses that text with Gson into the JsonObject the request
 * carries.
 */
package com.renrador.luoyiwangluo.activities.innerSource.fragments

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class InnerDirModel {
    fun getPrivateDataBank(type: Int): LiveData<APIResponse<Entity1907>> {
        val reqJson = BaseRequestJson()
        reqJson.tradeCode = "1907"
        val jsData = JSONObject()
        jsData.put("type", type)
        // The round trip through JSON text converts between the two JSON libraries; a new Gson
        // instance is built on each call.
        reqJson.data = GsonBuilder().create().fromJson(jsData.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getPrivateBank(reqJson)
    }

    fun getListBank(categoryId: Long, pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2706>> {
        val reqJson = BaseRequestJson()
        reqJson.tradeCode = "2706"
        val jsData = JSONObject()
        // For example, categoryId 5, pageNo 2 and pageSize 10 give the data object
        // {"categoryId":5,"pageNo":2,"pageSize":10}.
        jsData.put("categoryId", categoryId)
        jsData.put("pageNo", pageNo)
        jsData.put("pageSize", pageSize)
        reqJson.data = GsonBuilder().create().fromJson(jsData.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getListBank(reqJson)
    }

    fun getCourseList(schoolId: Int): LiveData<APIResponse<Entity1605>> {
        val reqJson = BaseRequestJson()
        reqJson.tradeCode = "2011"
        val jsData = JSONObject()
        // schoolId is sent as given, including the 0 the view model falls back to when there is no
        // current user.
        jsData.put("schoolId", schoolId)
        reqJson.data = GsonBuilder().create().fromJson(jsData.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getCourseList(reqJson)
    }
}
