/*
 * Builds the request for one page of homework and hands it to the Retrofit service from
 * RetrofitManager, returning that service's LiveData of the response. The four arguments go into
 * an org.json JSONObject, which is turned into a string and parsed back into a Gson JsonObject for
 * the data field.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonHomework

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2007
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class SonHomeworkModel {
    /**
     * Arguments are sent as given with no checks. The view model passes pageNo values starting at
     * 1.
     */
    fun getList(
        pageNo: Int,
        pageSize: Int,
        sonId: Long,
        type: Int
    ): LiveData<APIResponse<Entity2007>> {
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getHomeworkList(
                BaseRequestJson().apply {
                    tradeCode = "2805"
                    data = GsonBuilder().create()
                        .fromJson(
                            JSONObject().apply {
                                put("pageNo", pageNo)
                                put("pageSize", pageSize)
                                put("sonId", sonId)
                                put("type", type)
                            }.toString(),
                            JsonObject::class.java
                        )
                }
            )
    }
}
