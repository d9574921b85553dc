/*
 * Builds the request for looking up a user by mobile number and hands it to the Retrofit service.
 * The request carries trade code "2309" and a data object holding the mobile, and it is logged
 * before sending. The returned LiveData delivers the APIResponse that the view model observes.
 */
package com.renrador.luoyiwangluo.activities.bindStudentSearch

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2309
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class BindStudentSearchModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun search(mobile: String): LiveData<APIResponse<Entity2309>> {
        val index = BaseRequestJson().apply {
            tradeCode = "2309"
        }
        val data: JSONObject = JSONObject().apply {
            put("mobile", mobile)
        }
        // The org.json object is turned into a Gson JsonObject by way of its string form, because
        // BaseRequestJson.data takes the Gson type.
        index.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(index))
        return RetrofitManager.getInstance().getService(Apis::class.java).searchUser(index)
    }
}
