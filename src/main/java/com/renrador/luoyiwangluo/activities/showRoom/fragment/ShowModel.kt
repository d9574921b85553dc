/*
 * Sends a trade code "1501" request for one page of show room resources, filtered by category and
 * source. It returns the Apis service's LiveData for the response. The school id comes from the
 * current user, or 0 when there is no user or school code.
 */
package com.renrador.luoyiwangluo.activities.showRoom.fragment

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1501
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ShowModel  {
    fun getAppResource(pageNo:Int,pageSize:Int,category:Long,source:Int): LiveData<APIResponse<Entity1501>>{
        val userJson = BaseRequestJson()
        userJson.tradeCode = "1501"
        val jsonObject= JSONObject()
        jsonObject.put("pageNo",pageNo)
        jsonObject.put("pageSize",pageSize)
        jsonObject.put("category",category)
        jsonObject.put("source",source)
        jsonObject.put("schoolId",AppHolder.getCurrentUser()?.schoolCode?:0)
        // The org.json object goes through its string form to become the Gson JsonObject that
        // BaseRequestJson.data holds.
        userJson.data = GsonBuilder().create().fromJson(jsonObject.toString(),JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getShowRoom(userJson)

    }
}
