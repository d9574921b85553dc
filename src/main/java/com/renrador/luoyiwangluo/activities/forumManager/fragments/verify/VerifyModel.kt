/*
 * Builds paged-list and status-change requests for the verify screen and returns the service's
 * LiveData responses without observing them. Each method wraps its parameters in a BaseRequestJson
 * with its own tradeCode. The parameters are first put into an org.json object, which is then
 * turned into a Gson JsonObject before Apis is called.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.verify

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3220
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class VerifyModel {
    fun getList(pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity3220>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode= "3220"
        val j = JSONObject()
        j.put("pageNo", pageNo)
        j.put("pageSize", pageSize)
        // The org.json object is serialised to text and parsed back with Gson so that data can be
        // assigned a Gson JsonObject.
        val jsonObject: JsonObject = GsonBuilder().create().fromJson(j.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVerifyList(baseRequestJson)
    }

    /**
     * The status value is passed through unchecked; VerifyViewModel sends 1 for accept and 2 for
     * refuse.
     */
    fun changeStatus(postId: Int, status: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode= "3221"
        val j = JSONObject()
        j.put("postId", postId)
        j.put("status", status)
        val jsonObject: JsonObject = GsonBuilder().create().fromJson(j.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(baseRequestJson)
    }
}
