/*
 * Builds and sends each forum-detail request to the server: every method fills a fresh
 * BaseRequestJson with a fixed trade code and a data payload, then passes it to the Apis service
 * from RetrofitManager and returns that call's LiveData untouched. The payload is first built as
 * an org.json JSONObject, turned into text, and parsed back by Gson into a JsonObject, because
 * setData takes Gson's type. The methods keep no state of their own here, so they can be called in
 * any order and any number of times. Observing the returned LiveData and handling the APIResponse
 * is left to the caller.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.renrador.luoyiwangluo.dataBeans.Entity3214
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class ForumDetailModel(onEvent: OnEvent) : BaseModel(onEvent){
    /**
     * Fetches one post by id. The current user's schoolId goes along as schoolCode, falling back
     * to an empty string when there is no current user or its schoolId is null.
     */
    fun getCurrentPost(postId: Long): LiveData<APIResponse<Entity3201.ForumData>> {
        val requestJson = BaseRequestJson()
        requestJson.setTradeCode("3202")
        val dataJson = JSONObject()
        dataJson.put("postId", postId)
        dataJson.put("schoolCode", AppHolder.currentUser?.schoolId ?: "")
        val gsonBuilder1 = GsonBuilder()
        gsonBuilder1.serializeNulls()
        val gson2 = gsonBuilder1.create()
        // The JSONObject-to-text-to-JsonObject round trip is how every method here converts its
        // payload to the type setData expects.
        requestJson.setData(gson2.fromJson<JsonObject>(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getCurrentPost(requestJson)
    }
    /**
     * Asks the server to blacklist a user by id. Like most actions here, it goes through getVeri,
     * so the reply is read only as an EntitySimple.
     */
    fun doAddToBlackList(userId: Long):LiveData<APIResponse<EntitySimple>>{
        val requestJson = BaseRequestJson()
        requestJson.setTradeCode("3232")
        val dataJson = JSONObject()
        dataJson.put("userId",userId)
        val gsonBuilder1 = GsonBuilder()
        gsonBuilder1.serializeNulls()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson<JsonObject>(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }
    /**
     * The post id is sent under the key "id", not "postId", and isElite is passed on as given with
     * no range check.
     */
    fun setBrilliantType(postId: Long, isElite: Int): LiveData<APIResponse<EntitySimple>> {
        val requestJson = BaseRequestJson()
        requestJson.setTradeCode("3215")
        val dataJson = JSONObject()
        dataJson.put("id", postId)
        dataJson.put("isElite", isElite)
        val gsonBuilder1 = GsonBuilder()
        gsonBuilder1.serializeNulls()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson<JsonObject>(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }
    /**
     * Only the post id is sent; no check is made here that the current user may delete it.
     */
    fun deletePost(postId: Long):LiveData<APIResponse<EntitySimple>>{
        val requestJson = BaseRequestJson()
        requestJson.setTradeCode("3211")
        val dataJson = JSONObject()
        dataJson.put("postId",postId)

        val gsonBuilder1 = GsonBuilder()
        gsonBuilder1.serializeNulls()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson<JsonObject>(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }
    /**
     * The user id is sent under "appUserId", and day goes out unchanged, so zero or negative
     * values reach the server as they are.
     */
    fun silence(userId:Long,day:Int):LiveData<APIResponse<EntitySimple>>{
        val requestJson = BaseRequestJson()
        requestJson.setTradeCode("3216")
        val dataJson = JSONObject()
        dataJson.put("appUserId",userId)
        dataJson.put("day",day)

        val gsonBuilder1 = GsonBuilder()
        gsonBuilder1.serializeNulls()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson<JsonObject>(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }
    /**
     * Fetches one page of replies to a post; pageNo and pageSize are forwarded unchecked, so the
     * paging base is whatever the server expects.
     */
    fun getReply(pageNo: Int, pageSize: Int, postId: Long): LiveData<APIResponse<Entity3203>> {
        val requestJson = BaseRequestJson()
        requestJson.setTradeCode("3203")
        val dataJson = JSONObject()
        dataJson.put("pageNo", pageNo)
        dataJson.put("pageSize", pageSize)
        dataJson.put("postId", postId)
        val gsonBuilder1 = GsonBuilder()
        gsonBuilder1.serializeNulls()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson<JsonObject>(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getReplies(requestJson)
    }
    /**
     * Unlike the other queries, the result is a raw JsonObject, so the caller has to pick the
     * fields out itself.
     */
    fun getScoreList(postId: Long): LiveData<APIResponse<JsonObject>> {
        val requestJson = BaseRequestJson()
        requestJson.setTradeCode("3205")
        val json = JSONObject()
        json.put("postId", postId)
        val gson = GsonBuilder()
        val gson2 = gson.create()
        requestJson.setData(gson2.fromJson<JsonObject>(json.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getScoreList(requestJson)
    }


    /**
     * Asks whether the post or item with this id has already been scored; the id goes under the
     * key "id".
     */
    fun getIsScored(id: Long): LiveData<APIResponse<Entity3214>> {
        var requestJson = BaseRequestJson()
        requestJson.setTradeCode("3214")
        var dataJson = JSONObject()
        dataJson.put("id", id)

        val gsonBuilder1 = GsonBuilder()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getIsScored(requestJson)

    }

    /**
     * scoreType goes through JSONObject's generic put, so its JSON form follows its runtime type:
     * an Int 2 is written as 2, a String "2" as "2". score is always sent as a string.
     */
    fun doScore(score: String, id: Long, scoreType: Any, type: Int): LiveData<APIResponse<EntitySimple>> {
        var requestJson = BaseRequestJson()
        requestJson.setTradeCode("3213")
        var dataJson = JSONObject()
        dataJson.put("id", id)
        dataJson.put("score", score)
        dataJson.put("scoreType", scoreType)
        dataJson.put("type", type)
        val gsonBuilder1 = GsonBuilder()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }

    /**
     * Posts a comment on a post; type is passed through as given, and the reply is only an
     * EntitySimple.
     */
    fun postComment(content: String, postId: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        var requestJson = BaseRequestJson()
        requestJson.setTradeCode("3209")
        var dataJson = JSONObject()
        dataJson.put("postId", postId)
        dataJson.put("content", content)
        dataJson.put("type", type)
        val gsonBuilder1 = GsonBuilder()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)

    }


    /**
     * Sends a reply. The target is identified by id, and the replied-to user by both replyUserId
     * and replyUserName, which the caller must keep consistent.
     */
    fun doReplay(content: String, id: Long, name: String, userId: Long): LiveData<APIResponse<EntitySimple>> {
        var requestJson = BaseRequestJson()
        requestJson.setTradeCode("3210")
        var dataJson = JSONObject()
        dataJson.put("content", content)
        dataJson.put("replyUserName", name)
        dataJson.put("replyUserId", userId)
        dataJson.put("id", id)
        val gsonBuilder1 = GsonBuilder()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }

    /**
     * Sends the post id with an integer status on trade code 3218, with no check on the status
     * value.
     */
    fun hor(postId: Long, status: Int): LiveData<APIResponse<EntitySimple>> {
        var requestJson = BaseRequestJson()
        requestJson.setTradeCode("3218")
        var dataJson = JSONObject()
        dataJson.put("postId", postId)
        dataJson.put("status", status)
        val gsonBuilder1 = GsonBuilder()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }

    /**
     * Deletes by id together with type, which tells the server which kind of item the id refers
     * to.
     */
    fun deleteReply(id: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val requestJson = BaseRequestJson()
        requestJson.setTradeCode("3212")
        val dataJson = JSONObject()
        dataJson.put("id", id)
        dataJson.put("type", type)
        val gsonBuilder1 = GsonBuilder()
        val gson2 = gsonBuilder1.create()
        requestJson.setData(gson2.fromJson(dataJson.toString(), JsonObject::class.java))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }

}
