/*
 * Builds the request bodies for two server calls and returns their results as LiveData from the
 * Retrofit Apis service. Each method makes a new BaseRequestJson and sets its trade code. It then
 * writes the school code taken from that same object into a JSONObject, converts it to a Gson
 * JsonObject and assigns it as data before calling the service. No state is kept between calls, so
 * each call builds everything again.
 */
package com.renrador.luoyiwangluo.activities.aboutUs

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.dataBeans.Entity1312
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class AboutUsModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getQr(): LiveData<APIResponse<Entity1312>> {     // 获取二维码地址
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1312"
        val data = JSONObject()
        data.put("code", baseRequestJson.realSchoolCode)
        val gson = GsonBuilder().create()
        // The round trip through the JSON string turns the org.json object into the Gson
        // JsonObject that data is assigned.
        val dataJson = gson.fromJson(data.toString(), JsonObject::class.java)
        baseRequestJson.data = dataJson
        return RetrofitManager.getInstance().getService(Apis::class.java).getQr(baseRequestJson)
    }

    fun checkVersion(): LiveData<APIResponse<Entity1104>> {     // 检查版本更新
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1104"
        val data = JSONObject()
        data.put("schoolCode", baseRequestJson.realSchoolCode)
        // customized is always sent as 0.
        data.put("customized", 0)
        val gson = GsonBuilder().create()
        val dataJson = gson.fromJson(data.toString(), JsonObject::class.java)
        baseRequestJson.data = dataJson
        return RetrofitManager.getInstance().getService(Apis::class.java).checkUpdata(baseRequestJson)
    }
}
