/*
 * Builds a paged list request and passes it to the Retrofit service, which returns the result as
 * LiveData. The pageNum, pageSize and status values go into an org.json object. That object is
 * turned into a Gson JsonObject through its string form and set as the data of a BaseRequestJson
 * that carries trade code 2903.
 */
package com.renrador.luoyiwangluo.activities.live.fragments.reward

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class RewardModel {
    fun getLivingList(pageNum: Int, pageSize: Int,status: Int): LiveData<APIResponse<Entity2903>> {
        val json = BaseRequestJson()
        json.setTradeCode("2903")
        val useJson = JSONObject()
        useJson.put("pageNum", pageNum)
        useJson.put("pageSize", pageSize)
        useJson.put("status",status)
        val gson = GsonBuilder().create()
        val gsonObject: JsonObject = gson.fromJson(useJson.toString(), JsonObject::class.java)
        json.setData(gsonObject)
        return RetrofitManager.getInstance().getService(Apis::class.java).getLivingData(json)

    }
}
