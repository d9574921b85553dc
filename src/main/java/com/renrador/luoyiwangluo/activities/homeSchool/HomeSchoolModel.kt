/*
 * Builds request envelopes for the home-school screen and sends them through the Retrofit `Apis`
 * service, returning each reply as LiveData for the view model to observe. Each method creates a
 * `BaseRequestJson`, sets its trade code, puts the parameters into an org.json `JSONObject`, and
 * converts that object to a Gson `JsonObject` by way of its string form. No state is kept between
 * calls, so each call builds a fresh request.
 */
package com.renrador.luoyiwangluo.activities.homeSchool

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2802
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class HomeSchoolModel(onEvent: OnEvent) : BaseModel(onEvent){

    fun getSonList(): LiveData<APIResponse<Entity2802>> {
        val json = BaseRequestJson()
        json.tradeCode = "2802"
        val obj = JSONObject()
        // An empty `JSONObject` serializes to "{}", so `data` becomes an empty object rather than
        // null.
        json.data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getSonList(json)
    }

    fun getVeri(mobile: String , type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "1102"
        val obj = JSONObject()
        obj.put("mobile", mobile)
        obj.put("type", type)
        // `type` is added as an int, so it reaches Gson as a JSON number, not a string.
        json.data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    fun releat(mobile: String , verificationCode: String): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2801"
        val obj = JSONObject()
        obj.put("mobile", mobile)
        obj.put("verificationCode", verificationCode)
        json.data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        // This call uses the same `getVeri` service method as the verification request; only the
        // trade code and fields differ.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

}
