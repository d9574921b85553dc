/*
 * Builds the request for the relation list and returns the Retrofit call's result as LiveData.
 * getRelation wraps a fixed trade code and an empty data object in a BaseRequestJson, logs the
 * serialised request, and hands it to the Apis service.
 */
package com.renrador.luoyiwangluo.activities.simpleChatVideo

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class SimpleChatVideoModel(onEvent:OnEvent):BaseModel(onEvent) {
    /**
     * 获取所有关系列表
     */
    fun getRelation():LiveData<APIResponse<Entity2911>>{
        val base = BaseRequestJson()
        base.tradeCode = "2919"
        val json = JSONObject()
        // An empty JSONObject serialises to "{}", so the request carries an empty Gson object as
        // data rather than null.
        base.data = GsonBuilder().create().fromJson(json.toString(),JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(base))
        return RetrofitManager.getInstance().getService(Apis::class.java).getRelationShip(base)
    }
}
