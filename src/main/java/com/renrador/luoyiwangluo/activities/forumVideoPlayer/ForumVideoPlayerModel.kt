/*
 * Builds the score requests for the forum video player: listing the scores on a post, checking
 * whether an item is scored, and submitting a score. Each method puts its arguments into an
 * org.json body and re-parses that text into a Gson JsonObject. It stores this object under its
 * own trade code in a BaseRequestJson and returns the Apis call's LiveData unchanged.
 * ForumVideoPlayerViewModel adds these LiveData as sources of its mediators and turns the
 * responses into display values.
 */
package com.renrador.luoyiwangluo.activities.forumVideoPlayer

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3214
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ForumVideoPlayerModel(onEvent: OnEvent) : BaseModel(onEvent) {

    /**
     * The response data stays a raw JsonObject; the view model reads each key as a post id and
     * each value as an array of score entries.
     */
    fun getScoreList(postId: Long): LiveData<APIResponse<JsonObject>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "3205"
        val requestBody = JSONObject()
        requestBody.put("postId", postId)
        val jsonParser = GsonBuilder().create().fromJson(requestBody.toString(), JsonObject::class.java)
        requestJson.data = jsonParser
        return RetrofitManager.getInstance().getService(Apis::class.java).getScoreList(requestJson)
    }

    fun getIsScored(id: Long): LiveData<APIResponse<Entity3214>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "3214"
        val requestBody = JSONObject()
        // The item is sent under "id", while getScoreList sends it under "postId".
        requestBody.put("id", id)
        val jsonParser = GsonBuilder().create().fromJson(requestBody.toString(), JsonObject::class.java)
        requestJson.data = jsonParser
        return RetrofitManager.getInstance().getService(Apis::class.java).getIsScored(requestJson)
    }

    fun doScore(score: String, id: Long, scoreType: Any, type: Int): LiveData<APIResponse<EntitySimple>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "3213"
        val requestBody = JSONObject()
        requestBody.put("id", id)
        requestBody.put("score", score)
        // scoreType is typed Any and goes straight to JSONObject.put, so its runtime type decides
        // the JSON value the server receives.
        requestBody.put("scoreType", scoreType)
        requestBody.put("type", type)
        val jsonParser = GsonBuilder().create().fromJson(requestBody.toString(), JsonObject::class.java)
        requestJson.data = jsonParser
        // Like sendForum in the posting model, this uses getVeri and returns EntitySimple; only
        // the trade code and body differ.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }
}
