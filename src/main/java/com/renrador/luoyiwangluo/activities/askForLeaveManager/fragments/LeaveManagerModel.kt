/*
 * Builds and sends the paged leave-list request with trade code "2032". The page number, page size
 * and status are put into an org.json object and converted to a Gson JsonObject. That object is
 * set as the data of a BaseRequestJson, logged as JSON and posted through the Apis service from
 * RetrofitManager. The call returns the service's LiveData response.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveManager.fragments

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class LeaveManagerModel {
    fun getList(
        pageNo: Int,
        pageSize: Int,
        status: Int
    ): LiveData<APIResponse<Entity2028>>{
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode="2032"
        val jsonObject = JSONObject().also {
            it.put("pageNo", pageNo)
            it.put("pageSize", pageSize)
            it.put("status", status)
        }
        // The org.json object goes through its string form to become the Gson tree type that
        // BaseRequestJson.data holds.
        val data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        baseRequestJson.data=data
        LogerUtils.e( GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getMyLeavesList(baseRequestJson)
    }
}
