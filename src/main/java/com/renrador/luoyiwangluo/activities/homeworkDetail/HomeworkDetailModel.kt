/*
 * Builds request bodies for the homework detail screen and returns the server's reply as LiveData.
 * Each method fills a BaseRequestJson with a fixed trade code and a data object holding a single
 * id. It then hands the request to the Apis service obtained from RetrofitManager, and no state is
 * kept between calls.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.EntityCourseJob
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class HomeworkDetailModel(onEvent: OnEvent) : BaseModel(onEvent) {
    /**
     *  获取当前班级所有学生信息
     */
    fun getStudentList(courseId: Long): LiveData<APIResponse<Entity2517>> {
        val json = BaseRequestJson()
        json.tradeCode = "2527" // 交易码
        // The parameters are assembled with org.json and re-parsed into a Gson JsonObject, because
        // data holds a Gson tree; for example, courseId 12 becomes {"courseId":12}.
        json.data = GsonBuilder().create().fromJson(JSONObject().apply {
            put("courseId", courseId)   // 课程ID
        }.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getStudentList(json)
    }

    /**
     *  根据老师课程id获取作业信息
     */
    fun getHomeworkList(teacherCourseId: Long): LiveData<APIResponse<EntityCourseJob>> {
        val json = BaseRequestJson()
        json.tradeCode = "2532" // 交易码
        json.data = GsonBuilder().create().fromJson(JSONObject().apply {
            put("teacherCourseId", teacherCourseId) // 老师课程ID
        }.toString(), JsonObject::class.java)
        // Logs the whole serialized request, trade code included, before it is sent.
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getHomeworkInfo(json)
    }
}
