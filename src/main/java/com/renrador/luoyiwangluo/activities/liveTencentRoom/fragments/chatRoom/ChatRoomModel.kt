/*
 * Builds and sends two chat room moderation requests: muting a member for a number of days and
 * adding a member to the blacklist. Each method fills a BaseRequestJson with its own trade code,
 * builds the fields as an org.json JSONObject, converts it to a Gson JsonObject, logs the whole
 * request and returns the LiveData from the service's getVeri. The caller observes that LiveData
 * for the result instead of getting it back directly.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ChatRoomModel {

    /**
     * 禁言
     * @param mobile 目标用户的手机号
     * @param groupId 所在群组的腾讯群组id
     * @param appUserId 目标用户的id
     * @param day 禁言天数 , 0 , 1-1天 , 7-1周 , 30-1月
     * */
    fun shutup(mobile: String, groupId: String = "", appUserId: Long = 0, day: Int): LiveData<APIResponse<EntitySimple>> {
        val data = BaseRequestJson()
        data.tradeCode = "4034"
        val json = JSONObject()
            .put("appUserId", appUserId)
            .put("day", day)//禁言天数
            .put("mobile", mobile)//用户手机号
            .put("groupId", groupId)
        // This round trip through a string is needed because data holds a Gson JsonObject, while
        // the fields were built with org.json.
        data.data = GsonBuilder().create().fromJson(json.toString(), JsonObject::class.java)
       LogerUtils.e(GsonBuilder().create().toJson(data))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(data)
    }

    /**
     * 添加用户到黑名单
     * */
    fun addToBlackList(mobile:String): LiveData<APIResponse<EntitySimple>> {
        val data=BaseRequestJson()
        data.tradeCode="4018"
        // The mobile number alone identifies the target here. appUserId is always 0, and schoolId
        // falls back to 0 when there is no current user or no school code.
        val json= JSONObject()
            .put("mobile",mobile)
            .put("appUserId",0L)
            .put("schoolId",AppHolder.currentUser?.schoolCode?:0)
        data.data=GsonBuilder().create().fromJson(json.toString(),JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(data))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(data)
    }
}
