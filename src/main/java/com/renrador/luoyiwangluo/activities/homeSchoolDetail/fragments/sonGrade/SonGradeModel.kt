/*
 * Builds a grade-list request with trade code "2108" and sends it through the shared Retrofit
 * service. Paging parameters, the search key and `sonId` are written into an org.json object. That
 * object is re-parsed into a Gson `JsonObject` for the request envelope, and the call's `LiveData`
 * is returned without being observed here.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonGrade

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class SonGradeModel {
    fun getList(pageNo: Int, pageSize: Int, sonId: Long, searchKey: String): LiveData<APIResponse<Entity2108>>{
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "2108"
            // The text round trip turns the org.json object into the Gson `JsonObject` type that
            // `data` is assigned.
            data = GsonBuilder().create().fromJson(JSONObject().apply {
                put("pageNo", pageNo)
                put("pageSize", pageSize)
                put("searchKey", searchKey)
                put("sonId", sonId)
            }.toString(), JsonObject::class.java)
        }
        return RetrofitManager.getInstance().getService(Apis::class.java).getGradeList(baseRequestJson)
    }

}
