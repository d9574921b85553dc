/*
 * Builds two requests for the Retrofit Apis service and returns the LiveData it gives back: a
 * paged list query with a search key, and a call that carries a group id and a prohibit id. Both
 * methods take the same path. They fill an org.json JSONObject, re-parse it into a Gson
 * JsonObject, and attach it to a BaseRequestJson under a fixed tradeCode. They then log the
 * serialized envelope and pass the request object to the service.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.shutUp

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ShutUpManagerModel {
    fun getShutupList(
        pageNo: Int,
        pageSize: Int,
        searchKey: String = ""
    ): LiveData<APIResponse<Entity3224>> {
        val jsonRequest = BaseRequestJson()
        jsonRequest.tradeCode = "3224"
        val json = JSONObject()
        json.put("pageNo", pageNo)
        json.put("pageSize", pageSize)
        json.put("searchKey",searchKey)
        // Turning the org.json object into text and parsing it back produces the Gson JsonObject
        // type that setData accepts.
        val jsonObject = GsonBuilder().create().fromJson(json.toString(), JsonObject::class.java)
        jsonRequest.setData(jsonObject)
        // This string is built only for the log; the service receives jsonRequest itself, not this
        // text.
        val newJson = GsonBuilder().create().toJson(jsonRequest)
        LogerUtils.e(newJson)
        return RetrofitManager.getInstance().getService(Apis::class.java).getSilenceList(jsonRequest)
    }

    fun unShutUp(
        groupId:String = "",
        prohibitId:Long
    ):LiveData<APIResponse<EntitySimple>>{
        val jsonRequest = BaseRequestJson()
        jsonRequest.tradeCode = "4035"
        val json = JSONObject()
        json.put("groupId",groupId)
        // prohibitId goes in as a JSON number, and a groupId left at its default goes in as an
        // empty string.
        json.put("prohibitId",prohibitId)
        val jsonObject = GsonBuilder().create().fromJson(json.toString(), JsonObject::class.java)
        jsonRequest.setData(jsonObject)
        val newJson = GsonBuilder().create().toJson(jsonRequest)
        LogerUtils.e(newJson)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(jsonRequest)
    }
}
