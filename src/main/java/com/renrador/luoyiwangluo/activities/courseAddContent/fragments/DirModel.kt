/*
 * Builds and sends the two requests the directory pages load: the private data bank for a type
 * (trade code "1907") and one page of resources in a category (trade code "2706"). Both methods
 * put their parameters in an org.json object, reparse its text into a Gson JsonObject, attach that
 * as the request data and call the Apis service from RetrofitManager. They return the call's
 * LiveData without reading it.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent.fragments

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class DirModel {
    fun getPrivateDataBank(type: Int): LiveData<APIResponse<Entity1907>> {
        val baseRequest = BaseRequestJson().apply { tradeCode = "1907" }

        val params = JSONObject().apply {
            put("type", type)
        }
        val gson = GsonBuilder().create()
        // The parameters are reparsed from their JSON text so the request data receives Gson's
        // JsonObject form.
        val cmdElement: JsonObject = gson.fromJson(params.toString(), JsonObject::class.java)

        baseRequest.data = cmdElement
        val api = RetrofitManager.getInstance().getService(Apis::class.java)
        return api.getPrivateBank(baseRequest)
    }

    /**
     * pageNo comes from the caller; DirViewModel starts each category at 1.
     */
    fun getListBank(categoryId: Long, pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2706>> {
        val baseRequest = BaseRequestJson().apply { tradeCode = "2706" }

        val params = JSONObject().apply {
            put("categoryId", categoryId)
            put("pageNo", pageNo)
            put("pageSize", pageSize)
        }
        val gson = GsonBuilder().create()
        val cmdElement: JsonObject = gson.fromJson(params.toString(), JsonObject::class.java)

        baseRequest.data = cmdElement
        val api = RetrofitManager.getInstance().getService(Apis::class.java)
        return api.getListBank(baseRequest)
    }
}
