/*
 * Builds the two network requests used by the homework list screen. Each call wraps a trade code
 * and a JSON body in BaseRequestJson and hands it to the Apis service from RetrofitManager,
 * returning that service's LiveData response. The body is built as an org.json JSONObject, turned
 * into a string and reparsed by Gson into a JsonObject for setData.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class MineModel {

    fun getList(
        teacherCourseJobId: Long,
        sonId: Long
    ): LiveData<APIResponse<Entity2008>> =
        RetrofitManager.getInstance().getService(Apis::class.java)
            .getHomeworkDetailList(BaseRequestJson().also {
                // Trade code "2008" goes with the list request, whose response is typed as
                // Entity2008.
                it.setTradeCode("2008")
                it.setData(
                    GsonBuilder().create().fromJson(
                        JSONObject().also {
                            // With sonId 7 the body is {"teacherCourseJobId":…,"sonId":7}; with
                            // sonId 0 it carries teacherCourseJobId alone.
                            it.put("teacherCourseJobId", teacherCourseJobId)
                            // sonId is only sent when one is set
                          if (sonId != 0L){
                              it.put("sonId", sonId)
                          }
                        }.toString(),
                        JsonObject::class.java
                    )
                )
            })

    /**
     * Sends the like status through getVeri under trade code "3339". For example, sayGood(42, 1)
     * sends {"studentCourseJobId":42,"status":1}.
     */
    fun sayGood(studentCourseJobId: Long, status: Int): LiveData<APIResponse<EntitySimple>> =
        RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(BaseRequestJson().also {
                it.setTradeCode("3339")
                it.setData(
                    GsonBuilder().create().fromJson(
                        JSONObject().also {
                            it.put("studentCourseJobId", studentCourseJobId)
                            it.put("status", status)
                        }.toString(),
                        JsonObject::class.java
                    )
                )
            })
}
