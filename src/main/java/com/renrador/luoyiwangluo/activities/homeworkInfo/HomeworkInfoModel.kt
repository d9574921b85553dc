/*
 * Builds and sends the requests for one homework record: its detail, a page of comments, a score,
 * a new comment, deletion and the chosen flag. Each method packs its arguments into a new
 * BaseRequestJson with its own trade code and returns the service's LiveData as is. Nothing is
 * cached or shared between calls, so they can be made in any order. The detail and comment reads
 * have their own service methods, while the four writes all go through getVeri and differ only in
 * trade code and data fields.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3337
import com.renrador.luoyiwangluo.dataBeans.EntityInfoDetail
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

/**
 *
 * 作业详情model
 * 包含
 * 获取作业详情
 * 获取评论
 * 修改打分状态
 * 发送评论
 * 提交评分
 * 删除作业
 *
 **/

class HomeworkInfoModel(onEvent: OnEvent) : BaseModel(onEvent) {

    /**
     * Sends only studentCourseJobId, and the service result is typed as EntityInfoDetail.
     */
    fun getInfo(
        id: Long
    ): LiveData<APIResponse<EntityInfoDetail>> {
        val json = BaseRequestJson()
        json.tradeCode = "3336"
        val temp = JSONObject()
        temp.put("studentCourseJobId", id)
        // The parameters are built with org.json, turned into a string and parsed again by Gson,
        // because data holds a Gson JsonObject. A Long id of 42 ends up as the number 42 in the
        // body. Every method below repeats this round trip.
        json.data = GsonBuilder().create().fromJson(
            temp.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.instance.getService(Apis::class.java).getHomeworkDetailInfo(json)
    }

    /**
     * score is a String, so it is sent as a JSON string ("95", not 95), while both ids are sent as
     * numbers.
     */
    fun doScore(
        studentCourseJobId: Long,
        resourceId: Long,
        score: String
    ): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "3342"
        val temp = JSONObject()
        temp.put("studentCourseJobId", studentCourseJobId)
        temp.put("resourceId", resourceId)
        temp.put("score", score)
        json.data = GsonBuilder().create().fromJson(
            temp.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.instance.getService(Apis::class.java).getVeri(json)
    }

    /**
     * pageSize and pageNo are sent unchecked, so the caller must use whatever page numbering the
     * server expects.
     */
    fun getComment(
        studentCourseJobId: Long,
        pageSize: Int,
        pageNo: Int
    ): LiveData<APIResponse<Entity3337>> {
        val json = BaseRequestJson()
        json.tradeCode = "3337"
        val temp = JSONObject()
        temp.put("studentCourseJobId", studentCourseJobId)
        temp.put("pageSize", pageSize)
        temp.put("pageNo", pageNo)
        json.data = GsonBuilder().create().fromJson(
            temp.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.instance.getService(Apis::class.java).getCommentList(json)
    }

    /**
     * Posts through the same getVeri endpoint as scoring and deletion, and only the trade code
     * tells the server which action it is.
     */
    fun sendMessage(
        content: String,
        studentCourseJobId: Long,
        type: Int
    ): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "3340"
        val temp = JSONObject()
        temp.put("studentCourseJobId", studentCourseJobId)
        temp.put("content", content)
        temp.put("type", type)
        json.data = GsonBuilder().create().fromJson(
            temp.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.instance.getService(Apis::class.java).getVeri(json)
    }

    fun delete(
        studentCourseJobId: Long
    ): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2009"
        val temp = JSONObject()
        temp.put("studentCourseJobId", studentCourseJobId)
        json.data = GsonBuilder().create().fromJson(
            temp.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.instance.getService(Apis::class.java).getVeri(json)
    }

    /**
     * chosen is sent as the caller's Int with no range check in this method.
     */
    fun setChosen(studentCourseJobId: Long, chosen: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2513"
        val temp = JSONObject()
        temp.put("studentCourseJobId", studentCourseJobId)
        temp.put("chosen", chosen)
        json.data = GsonBuilder().create().fromJson(
            temp.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.instance.getService(Apis::class.java).getVeri(json)
    }
}
