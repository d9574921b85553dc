/*
 * Builds the request envelopes for the silence list screen's three calls and returns the Retrofit
 * service's LiveData for each. Every method sets a tradeCode on a BaseRequestJson, fills an
 * org.json object with its parameters, converts it to a Gson JsonObject for the data field, and
 * sends it through the shared RetrofitManager instance.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.silence

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.dataBeans.Entity3226
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class SilenceModel {

    fun getList(pageNo : Int,pageSize : Int) : LiveData<APIResponse<Entity3224>>{
        val re = BaseRequestJson()
        re.tradeCode = "3224"
        val json = JSONObject()
        json.put("pageNo",pageNo)
        json.put("pageSize",pageSize)
        json.put("searchKey","")

        // The org.json object is reparsed with Gson because re.data is given a Gson JsonObject;
        // the same round trip repeats in each method.
        val jsonObject : JsonObject = GsonBuilder().create().fromJson(json.toString(),JsonObject::class.java)

        re.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getSilenceList(re)
    }

    /**
     * Relieving returns only a simple status response, sent through getVeri.
     */
    fun releive(prohibitId : Long) : LiveData<APIResponse<EntitySimple>>{
        val re = BaseRequestJson()
        re.tradeCode = "3225"
        val json = JSONObject()
        json.put("prohibitId",prohibitId)

        val jsonObject : JsonObject = GsonBuilder().create().fromJson(json.toString(),JsonObject::class.java)

        re.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(re)
    }

    /**
     * Review details for one silence record are keyed by the same prohibitId that relieve uses.
     */
    fun getReview(prohibitId: Long) : LiveData<APIResponse<Entity3226>>{
        val re = BaseRequestJson()
        re.tradeCode = "3226"
        val json = JSONObject()
        json.put("prohibitId",prohibitId)

        val jsonObject : JsonObject = GsonBuilder().create().fromJson(json.toString(),JsonObject::class.java)

        re.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getReviewList(re)
    }

}
