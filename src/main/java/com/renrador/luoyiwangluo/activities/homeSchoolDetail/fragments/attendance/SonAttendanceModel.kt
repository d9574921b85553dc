/*
 * Builds the attendance-list request and returns the network response as LiveData. The page
 * number, page size and student id go into an org.json object, which is converted to a Gson
 * JsonObject. That object is wrapped in a BaseRequestJson tagged with trade code "2803" and passed
 * to the Retrofit service's getAttendanceList.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.attendance

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2803
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class SonAttendanceModel {
    fun getList(pageNo:Int,pageSize:Int,sonId:Long): LiveData<APIResponse<Entity2803>> {
        val allParams = JSONObject()
        allParams.put("pageNo",pageNo)
        allParams.put("pageSize",pageSize)
        allParams.put("sonId",sonId)
        val gson = GsonBuilder().create()
        // Converts the org.json object to Gson's JsonObject by writing it out as text and parsing
        // it back.
        val jsonObject = gson.fromJson(allParams.toString(), JsonObject::class.java)
        val request = BaseRequestJson().apply {
            tradeCode = "2803"
            data = jsonObject
        }
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .getAttendanceList(request)
    }
}
