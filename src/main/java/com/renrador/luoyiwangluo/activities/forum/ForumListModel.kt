/*
 * Builds the request for the Apis getForumTypeList call, with trade code "3206" and an empty data
 * body, and returns what that Retrofit service call returns.
 */
package com.renrador.luoyiwangluo.activities.forum

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ForumListModel(onEvent:OnEvent): BaseModel(onEvent) {

    fun getForumList()
            = BaseRequestJson().apply {
        tradeCode = "3206"
        // An empty org.json object prints as "{}", so Gson turns it into an empty JsonObject and
        // the request carries no parameters.
        data = JSONObject().run {
            GsonBuilder().create().fromJson(toString(), JsonObject::class.java)
        }
    }.let { RetrofitManager.getInstance().getService(Apis::class.java).getForumTypeList(it) }
}
