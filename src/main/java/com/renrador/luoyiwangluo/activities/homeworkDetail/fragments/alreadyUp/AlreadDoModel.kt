/*
 * Builds the requests behind the submitted-homework list: a paged list of submissions for one
 * teacher course job filtered by student ids, the class's student list, and a like toggle on one
 * submission. Each method packs its arguments into a BaseRequestJson with its own trade code and
 * converts them to a Gson JsonObject. It then returns the Apis call's LiveData directly, and the
 * class holds no state.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2008
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

/**
 * Unlike HomeworkDetailModel, it takes no OnEvent and extends no base model.
 */
class AlreadDoModel {

    /**
     *      向服务器获取已提交作业详情
     */
    fun getList(
        teacherCourseJobId: Long,
        pageSize: Int,
        pageNo: Int,
        studentIdList: ArrayList<Long>) : LiveData<APIResponse<Entity2008>> {
        val json = BaseRequestJson()
        json.tradeCode = "2501"
        json.data = GsonBuilder().create().fromJson(JSONObject().apply {
            put("teacherCourseJobId", teacherCourseJobId)// 老师课程作业ID
            put("pageSize", pageSize)                   //  一页有多少条信息
            put("pageNo", pageNo)                       //  页码,从一开始
            // The ids are serialized to text first, so studentIdList is sent as a string such as
            // "[3,7]", not as a nested JSON array; an empty list becomes "[]".
            put("studentIdList",
                GsonBuilder().create().toJson(studentIdList)) // 学生id列表
        }.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getHomeworkDetailList(json)
    }

    /**
     *  获取当前班级所有学生信息
     */
    fun getStudentList (courseId: Long) : LiveData<APIResponse<Entity2517>> {
        val json = BaseRequestJson()
        json.tradeCode = "2527" // 交易码
        json.data = GsonBuilder().create().fromJson(JSONObject().apply {
            put("courseId", courseId)   // 课程ID
        }.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getStudentList(json)
    }

    /**
     *      点赞接口
     */
    fun sayGood(studentCourseJobId: Long, status: Int) : LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "3339"
        json.data = GsonBuilder().create().fromJson(JSONObject().apply {
            put("studentCourseJobId", studentCourseJobId)
            put("status", status)
        }.toString(), JsonObject::class.java)
        // The like request goes through getVeri, and status is passed on unchanged from the
        // caller.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
