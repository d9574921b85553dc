/*
 * Builds the homework list request. The course id, page number and page size go into a JSON
 * payload under trade code 2007, and the Retrofit service returns LiveData for the paged reply.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.homework

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2007
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class HomeWorkModel {

    // 作业列表
    fun getHomeworkList(courseId: Long, pageNo: Int, pageSize: Int): LiveData<APIResponse<Entity2007>> {
        val params = BaseRequestJson()
        params.tradeCode = "2007"
        val json = JSONObject()
        json.put("courseId", courseId)
        json.put("pageNo", pageNo)
        json.put("pageSize", pageSize)
        // Parsed again by Gson because data holds a Gson JsonObject. The parameters arrive here in
        // the order pageNo, pageSize, which is the reverse of the album model's order.
        params.data = GsonBuilder().create().fromJson(json.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getHomeworkList(params)
    }
}
