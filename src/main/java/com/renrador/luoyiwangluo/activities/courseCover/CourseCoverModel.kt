/*
 * Builds the two course-cover requests. Each wraps the course id in a data object under a
 * BaseRequestJson with a trade code, passes it to the Apis Retrofit service and returns that
 * LiveData response for the view model to observe. The join request takes its trade code from the
 * caller, while the detail request uses a fixed code and logs the request JSON first.
 */
package com.renrador.luoyiwangluo.activities.courseCover

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class CourseCoverModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun addToMyList(tradCode: String, courseId: Long): LiveData<APIResponse<EntitySimple>> {
        val base = BaseRequestJson().also {
            it.tradeCode = tradCode
        }
        val data = JSONObject().also {
            it.put("courseId", courseId)
        }
        // The org.json object is written to text and parsed again as a Gson JsonObject, the type
        // assigned to the data field.
        base.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(base)
    }

    fun getDetail(courseId: Long): LiveData<APIResponse<Entity1605.CourseListBean>> {
        val base = BaseRequestJson().also {
            it.tradeCode = "3319"
        }
        val data = JSONObject().also {
            it.put("courseId", courseId)
        }
        base.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(base))
        return RetrofitManager.getInstance().getService(Apis::class.java).getCourseDetail(base)
    }

}
