/*
 * Builds the two requests this screen sends and returns each response as LiveData from the shared
 * Retrofit service. Each request is a BaseRequestJson with a trade code and a data object carrying
 * the parameters. getList sends the course job id and the paging values. sayGood sends a
 * submission id and the like status. The model holds no state, so paging and retries are left to
 * the caller.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen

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

class ChosenModel {
    fun getList(
        teacherCourseJobId: Long,
        pageNo: Int,
        pageSize: Int
    ): LiveData<APIResponse<Entity2008>> {
        return BaseRequestJson().also {
            it.tradeCode = "2010"
            // The parameters are built with org.json and then re-parsed by Gson, because the data
            // field takes a Gson JsonObject rather than a JSONObject.
            it.data = GsonBuilder().create()
                .fromJson(JSONObject().apply {
                    put("teacherCourseJobId", teacherCourseJobId)
                    put("pageSize", pageSize)
                    put("pageNo", pageNo)
                }.toString(), JsonObject::class.java)
        }.let {
            // The service call's LiveData is returned unchanged. Whatever it emits, including
            // error codes, is handled by the observer that ChosenViewModel attaches.
            RetrofitManager.getInstance()
                .getService(Apis::class.java).getHomeworkDetailList(it)
        }
    }

    fun sayGood(studentCourseJobId: Long, status: Int): LiveData<APIResponse<EntitySimple>> {
        return BaseRequestJson().also {
            it.tradeCode = "3339"
            it.data = GsonBuilder().create()
                .fromJson(JSONObject().apply {
                    put("studentCourseJobId", studentCourseJobId)
                    put("status", status)
                }.toString(), JsonObject::class.java)
        }.let {
            RetrofitManager.getInstance()
                .getService(Apis::class.java).getVeri(it)
        }
    }

}
