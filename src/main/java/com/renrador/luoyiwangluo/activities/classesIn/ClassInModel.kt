/*
 * Builds the requests for two remote calls on the class screen: loading a class's master by class
 * id, and registering an uploaded image against a business id. Both methods set a trade code, put
 * their fields into an org.json object and convert it to a Gson JsonObject for BaseRequestJson's
 * data. They return the Apis call's LiveData unchanged and keep no state between calls.
 */
package com.renrador.luoyiwangluo.activities.classesIn

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2005
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONException
import org.json.JSONObject

class ClassInModel(onEvent: OnEvent): BaseModel(onEvent) {
    /**
     * Tells Java callers that building the payload with JSONObject.put may throw JSONException.
     */
    @Throws(JSONException::class)
    fun getMaster(classId: Long): LiveData<APIResponse<Entity2005>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "2005"
        //put other values
        val jsonObject = JSONObject()
        jsonObject.put("classId",classId)

        val data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        requestJson.data = data

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getMaster(requestJson)
    }
    fun uploadImage(
            businessId: Long,
            key: String,
            source: Int,
            type: Int,
            url: String
    ): LiveData<APIResponse<EntitySimple>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "1103"
        //put other values
        val jsonObject = JSONObject()
        jsonObject.put("businessId",businessId)
        jsonObject.put("key",key)
        jsonObject.put("source",source)
        jsonObject.put("type",type)
        jsonObject.put("url",url)

        // The string round trip converts the payload to Gson's type. Key, source, type and url
        // pass through as given, with no checking here.
        val data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        requestJson.data = data
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(requestJson)
    }


}
