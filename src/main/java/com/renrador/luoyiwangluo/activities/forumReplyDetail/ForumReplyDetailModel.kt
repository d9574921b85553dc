/*
 * Builds requests for the reply-detail screen: loading one page of replies, blacklisting a user,
 * silencing a user, deleting a reply and posting a reply. Every method fills a fresh
 * BaseRequestJson with a tradeCode and a data object assembled in org.json and reparsed as a Gson
 * JsonObject. It then hands that request to the Apis service and returns its LiveData unobserved.
 * All but getReplies go through getVeri and return EntitySimple, so the caller tells them apart
 * only by which LiveData it observes. The OnEvent passed in goes to BaseModel and is not used
 * directly here.
 */
package com.renrador.luoyiwangluo.activities.forumReplyDetail

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3204
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ForumReplyDetailModel(onEvent: OnEvent) : BaseModel(onEvent) {
    /**
     * id comes from the view model's PostComment, and the paging values come from its pageNo and
     * pageSize.
     */
    fun getReplies(id: Long, pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity3204>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode= "3204"
        val j = JSONObject()
        j.put("id", id)
        j.put("pageNo", pageNo)
        j.put("pageSize", pageSize)
        val jsonObject: JsonObject = GsonBuilder().create().fromJson(j.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getSecondaryReply(baseRequestJson)
    }

    fun doAddToBlackList(userId: Long): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode= "3232"
        val j = JSONObject()
        // The user id goes out under the key userId here, while silence sends its id under
        // appUserId, so keys are not interchangeable between requests.
        j.put("userId", userId)
        val jsonObject: JsonObject = GsonBuilder().serializeNulls().create().fromJson(
            j.toString(), JsonObject::class.java
        )
        baseRequestJson.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(baseRequestJson)
    }

    fun silence(userId: Long, day: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode= "3216"
        val j = JSONObject()
        j.put("appUserId", userId)
        // day is sent as given; the view model labels 0 differently when reporting success.
        j.put("day", day)
        val jsonObject: JsonObject = GsonBuilder().serializeNulls().create().fromJson(
            j.toString(), JsonObject::class.java
        )
        baseRequestJson.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(baseRequestJson)
    }

    fun deleteReply(id: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode= "3212"
        val j = JSONObject()
        j.put("id", id)
        // The view model stores the same type in its own field before calling this, so the delete
        // observer can read it.
        j.put("type", type)
        val jsonObject: JsonObject = GsonBuilder().create().fromJson(j.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(baseRequestJson)
    }

    /**
     * Parameter order is content, id, name, userId; id and userId are both Long, so swapping them
     * at a call site still compiles.
     */
    fun doReplay(
        content: String,
        id: Long,
        name: String,
        userId: Long
    ): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode= "3210"
        val j = JSONObject()
        j.put("content", content)
        // name and userId go out as replyUserName and replyUserId, while id is sent under its own
        // key.
        j.put("replyUserName", name)
        j.put("replyUserId", userId)
        j.put("id", id)
        val jsonObject: JsonObject = GsonBuilder().create().fromJson(j.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(baseRequestJson)
    }
}
