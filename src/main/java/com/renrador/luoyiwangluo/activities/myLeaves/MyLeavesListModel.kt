/*
 * Builds the two leave requests sent to the backend and returns their responses as LiveData, which
 * the view model observes. Each call fills a BaseRequestJson with a trade code and converts its
 * parameters from an org.json object into a Gson JsonObject through a string. It then logs the
 * full request body and calls the matching Apis method.
 */
package com.renrador.luoyiwangluo.activities.myLeaves

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class MyLeavesListModel:BaseModel {

    constructor(onEvent: OnEvent) : super(onEvent)

    fun getTypeList(): LiveData<APIResponse<Entity2026>> {
        val data = BaseRequestJson().apply {
            tradeCode = "2026"
        }
        val jsonData = JSONObject()
        // The type request carries an empty parameter object.
        data.data = GsonBuilder().create().fromJson(jsonData.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(data))
        return RetrofitManager.getInstance().getService(Apis::class.java).getLeaveTypeList(data)
    }

    fun getMyLeavesList(pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2028>> {
        val data = BaseRequestJson().apply {
            tradeCode = "2028"
        }
        // Paging values are sent as given. The view model supplies pageNo starting at 1 and a
        // pageSize of 5.
        val jsonData = JSONObject().apply {
            put("pageNo", pageNo)
            put("pageSize", pageSize)
        }
        data.data = GsonBuilder().create().fromJson(jsonData.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(data))
        return RetrofitManager.getInstance().getService(Apis::class.java).getMyLeavesList(data)
    }
}
