/*
 * Builds the requests for the settings screen, using the same envelope pattern: a new
 * BaseRequestJson, a trade code, and an org.json payload reparsed into a Gson JsonObject. getVeri
 * and changePass build the same payloads and trade codes as the account-and-security model and
 * hand them to the service's getVeri call. checkVersion sends trade code 1104 through checkUpdata
 * instead and returns an Entity1104 response. Nothing is stored between calls.
 */
package com.renrador.luoyiwangluo.activities.setting

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class SettingModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getVeri(mobile: String, type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "1102"
        val jsonData = JSONObject()
        jsonData.put("mobile", mobile)
        jsonData.put("type", type)
        json.data = GsonBuilder().create().fromJson<JsonObject>(jsonData.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    fun changePass(mobile: String, password: String, verificationCode: String): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "1201"
        val jsonData = JSONObject()
        jsonData.put("mobile", mobile)
        jsonData.put("password", password)
        jsonData.put("verificationCode", verificationCode)
        json.data = GsonBuilder().create().fromJson<JsonObject>(jsonData.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    /**
     * The caller reads appVersion from the returned Entity1104. When the data or the version is
     * missing, SettingViewModel posts null.
     */
    fun checkVersion(): LiveData<APIResponse<Entity1104>>{
        val json = BaseRequestJson()
        json.tradeCode = "1104"
        val jsonData = JSONObject()
        // The school code is read from the envelope just built, so realSchoolCode must be filled
        // in when BaseRequestJson is created. "customized" is always sent as 0.
        jsonData.put("schoolCode",json.realSchoolCode)
        jsonData.put("customized", 0)
        json.data = GsonBuilder().create().fromJson<JsonObject>(jsonData.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).checkUpdata(json)
    }

}
