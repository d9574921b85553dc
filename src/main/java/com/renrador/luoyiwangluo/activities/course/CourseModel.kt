/*
 * Builds a JSON request that links an uploaded image to a business item, and sends it through the
 * shared Retrofit service. The fields go into an org.json object, which is then converted to a
 * Gson JsonObject for the envelope. The envelope is posted and the caller observes the returned
 * LiveData.
 */
package com.renrador.luoyiwangluo.activities.course

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class CourseModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun uploadImage(businessId: Long, key: String, source: Int, type: Int, url: String): LiveData<APIResponse<EntitySimple>> = BaseRequestJson().run {
        tradeCode = "1103"
        data = JSONObject().run {
            put("businessId", businessId)
            put("key", key)
            put("source", source)
            put("type", type)
            put("url", url)
            // The org.json text is reparsed by Gson because the envelope's data field is assigned
            // a Gson JsonObject. This expression is the run block's result.
            GsonBuilder().create().fromJson(toString(), JsonObject::class.java)
        }
        RetrofitManager
            .getInstance()
            .getService(Apis::class.java)
            .getVeri(this)
    }
}
