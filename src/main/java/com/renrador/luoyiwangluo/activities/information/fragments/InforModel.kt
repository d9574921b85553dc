/*
 * Sends the request with trade code "2402" for one page of items in a category and returns the
 * service's LiveData holding an APIResponse of Entity2402. The three parameters go into an
 * org.json object, which is then parsed back as a Gson JsonObject for BaseRequestJson.
 */
package com.renrador.luoyiwangluo.activities.information.fragments

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2402
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class InforModel {
    fun getInfoDetail(
        schoolExaminationCategoryId: Long, pageNo: Int, pageSize: Int
    ): LiveData<APIResponse<Entity2402>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.setTradeCode("2402")
        val jsonData = JSONObject()
        // For category 7, page 2 and size 20, the data holds schoolExaminationCategoryId 7, pageNo
        // 2 and pageSize 20; the caller supplies pageNo starting from 1.
        jsonData.put("schoolExaminationCategoryId", schoolExaminationCategoryId)
        jsonData.put("pageNo", pageNo)
        jsonData.put("pageSize", pageSize)
        val jsonData2 = GsonBuilder().create().fromJson(
            jsonData.toString(),
            JsonObject::class.java
        )
        baseRequestJson.setData(jsonData2)
        return RetrofitManager.getInstance().getService(Apis::class.java).getInformationDetail(
            baseRequestJson
        )
    }
}
