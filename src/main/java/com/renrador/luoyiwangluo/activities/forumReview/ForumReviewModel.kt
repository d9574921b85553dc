/*
 * Builds the submit request for ForumReviewViewModel: text, picture and prohibitId go into a JSON
 * body under a fixed trade code and are sent through Apis.getVeri, with the response returned as
 * LiveData.
 */
package com.renrador.luoyiwangluo.activities.forumReview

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

class ForumReviewModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun submit(text: String, picture: String, prohibitId: Long): LiveData<APIResponse<EntitySimple>> {
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(
            BaseRequestJson().apply {
                tradeCode = "3227"
                val json = JSONObject().apply {
                    put("text", text)
                    put("picture", picture)
                    put("prohibitId", prohibitId)
                }
                // The org.json object is serialized to a string and parsed back so that data
                // receives a Gson JsonObject.
                data = GsonBuilder().create().fromJson(json.toString(), JsonObject::class.java)
            }
        )
    }
}
