/*
 * Builds the network requests for the forum manager screen. Each method puts its arguments into a
 * JSON data object, wraps that in a BaseRequestJson tagged with a trade code, and sends it through
 * the Apis service from RetrofitManager. It then returns the response LiveData for the view model
 * to observe. The model keeps no state between calls.
 */
package com.renrador.luoyiwangluo.activities.forumManager

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3230
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ForumManagerModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getList(pageNo: Int, pageSize: Int, status: Int, type: Int): LiveData<APIResponse<Entity3230>> {
        val json = BaseRequestJson().also { it.tradeCode = "3230" }
        val jsonData = JSONObject().also {
            it.put("pageNo", pageNo)
            it.put("pageSize", pageSize)
            it.put("status", status)
            it.put("type", type)
        }
        // The org.json object is turned into a string and parsed by Gson because json.data is
        // assigned a Gson JsonObject.
        val data = GsonBuilder().create().fromJson(jsonData.toString(), JsonObject::class.java)
        json.data = data
        return RetrofitManager.getInstance().getService(Apis::class.java).getReportList(json)
    }

    /**
     * Sends only the prohibit id, and the response carries just a result code, which the view
     * model reads.
     */
    fun releive(prohibitId: Long): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson().also { it.tradeCode = "3225" }
        val jsonData = JSONObject().also {
            it.put("prohibitId", prohibitId)
        }
        val data = GsonBuilder().create().fromJson(jsonData.toString(), JsonObject::class.java)
        json.data = data
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
