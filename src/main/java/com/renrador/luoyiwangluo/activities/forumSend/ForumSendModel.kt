/*
 * Builds the requests behind the forum posting screen. Each method fills a BaseRequestJson with a
 * trade code and puts its fields into an org.json JSONObject. It then re-parses that text into a
 * Gson JsonObject, stores it as the request data and returns the LiveData the Apis service gives
 * for the call.
 */
package com.renrador.luoyiwangluo.activities.forumSend

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3206
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ForumSendModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getForumList(): LiveData<APIResponse<Entity3206>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "3206"
        val requestBody = JSONObject()
        // The body is empty here, so the request carries an empty JSON object; the text round trip
        // only changes the org.json object into the Gson type that the data field takes.
        val jsonParser = GsonBuilder().create().fromJson(requestBody.toString(), JsonObject::class.java)
        requestJson.data = jsonParser
        return RetrofitManager.getInstance().getService(Apis::class.java).getForumTypeList(requestJson)
    }

    fun sendForum(blockId: Long, blockName: String, isScore: Int, picture: String, video: String, text: String)
            : LiveData<APIResponse<EntitySimple>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "3207"
        val requestBody = JSONObject()
        requestBody.put("blockId", blockId)
        requestBody.put("blockName", blockName)
        requestBody.put("isScore", isScore)
        requestBody.put("picture", picture)
        requestBody.put("video", video)
        requestBody.put("text", text)
        // JSONObject.put keeps the values' types, so blockId and isScore go out as JSON numbers
        // and the rest as strings.
        val jsonParser = GsonBuilder().create().fromJson(requestBody.toString(), JsonObject::class.java)
        requestJson.data = jsonParser
        // This goes through the getVeri endpoint with EntitySimple as the result; among the calls
        // shown, only the trade code and body set it apart from doScore.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }
}
