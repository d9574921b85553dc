/*
 * Builds the request for trade code "1921" and passes it to the Retrofit Apis service, returning
 * the response as LiveData for the view model to observe. The parameters are first put into an
 * org.json JSONObject, then turned into text and parsed again into a Gson JsonObject, which is the
 * form BaseRequestJson's data field takes.
 */
package com.renrador.luoyiwangluo.activities.sourceSearch

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class SourceSearchModel(onEvent: OnEvent):BaseModel(onEvent) {
    fun getSource(
        fatherNodeId:Long = 0,
        pageNo:Int,
        pageSize:Int,
        searchKey:String = ""
    ):LiveData<APIResponse<Entity1921>>{
        val jsonData = BaseRequestJson().apply {
            tradeCode = "1921"
            data = JSONObject().apply {
                put("fatherNodeId",fatherNodeId)
                put("pageNo",pageNo)
                put("pageSize",pageSize)
                put("searchKey",searchKey)
            }.run {
                GsonBuilder().create().fromJson(toString(),JsonObject::class.java)
            }
        }
        // The whole request is serialized with Gson and logged through LogerUtils.e before the
        // call is made.
        LogerUtils.e(GsonBuilder().create().toJson(jsonData))
        return RetrofitManager.getInstance().getService(Apis::class.java).getSource(jsonData)
    }
}
