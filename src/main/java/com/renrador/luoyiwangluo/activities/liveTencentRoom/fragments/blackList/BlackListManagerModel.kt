/*
 * Builds the JSON request bodies for the blacklist operations and returns the network call's
 * LiveData. Each method wraps its fields in a BaseRequestJson with a trade code: 4017 loads by
 * school, and 4019 removes one entry by id. The org.json object is converted into a Gson
 * JsonObject so it can be set as the data field. The full request is serialized only to be logged.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.blackList

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity4017
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class BlackListManagerModel {
    /**
     * 获取学校的黑名单
     */
    fun getBlackList():LiveData<APIResponse<Entity4017>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "4017"
        var jsonObject = JSONObject()
        // A missing current user or school code sends 0 as schoolId.
        jsonObject.put("schoolId", AppHolder.currentUser?.schoolCode?:0)
        val data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)

        baseRequestJson.data = data
        val toJson = GsonBuilder().create().toJson(baseRequestJson)
        LogerUtils.e(toJson)
        return RetrofitManager.Companion.getInstance().getService(Apis::class.java).getBlackList(baseRequestJson)
    }
    /**
     * 移出黑名单
     */
    fun removeFromBlacklist(id:Long):LiveData<APIResponse<EntitySimple>>{
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "4019"
        var jsonObject = JSONObject()
        jsonObject.put("id",id)
        val data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        baseRequestJson.data = data
        val toJson = GsonBuilder().create().toJson(baseRequestJson)
        LogerUtils.e(toJson)
        // Removal goes through the getVeri service method, carrying trade code 4019 in its body.
        return RetrofitManager.Companion.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }
}
