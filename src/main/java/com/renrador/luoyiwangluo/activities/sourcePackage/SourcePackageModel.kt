/*
 * Builds a request body with trade code 1920 and an empty data object, then returns the LiveData
 * response of the Retrofit getTopDir call for a ViewModel to observe.
 */
package com.renrador.luoyiwangluo.activities.sourcePackage

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1920
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class SourcePackageModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getTopDirInfo(): LiveData<APIResponse<Entity1920>> {
        val body = BaseRequestJson()
        body.tradeCode = "1920"
        // The empty JSONObject is turned into a Gson JsonObject through its string form, so the
        // body carries an empty object as data.
        val data = JSONObject()

        body.data =
            GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getTopDir(body)
    }

}
