/*
 * Builds the request envelopes for this screen's two calls and returns the Retrofit service's
 * LiveData responses. Each call sets a trade code on a BaseRequestJson and builds the fields in an
 * org.json JSONObject. It then converts that object to a Gson JsonObject through its string form
 * before sending.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.memberChosen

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

class MemberInfoChosenModel {
    fun getList(
        teacherCourseJobId: Long,
        pageSize: Int,
        pageNo: Int,
        studentIdList: java.util.ArrayList<Long>
    ): LiveData<APIResponse<Entity2008>> {
        val json = BaseRequestJson()
        json.tradeCode = "2501"
        val obj = JSONObject()
        obj.put("teacherCourseJobId", teacherCourseJobId)
        obj.put("pageSize", pageSize)
        obj.put("pageNo", pageNo)
        // The id list is put in as a JSON string rather than a nested array. For example, ids 3
        // and 5 become the string "[3,5]" inside the data object.
        obj.put("studentIdList", GsonBuilder().create().toJson(studentIdList))
        // The org.json object is serialized and parsed back with Gson, because data is set as a
        // Gson JsonObject.
        json.data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getHomeworkDetailList(json)
    }

    /**
     * Sends the urge-submission request for one user on a job. The caller reads the response code
     * to decide between success and failure.
     */
    fun askFor(teacherCourseJobId: Long, userId: Long):LiveData<APIResponse<EntitySimple>>{
        val json = BaseRequestJson()
        json.tradeCode = "2529"
        val obj = JSONObject()
        obj.put("teacherCourseJobId", teacherCourseJobId)
        obj.put("userId", userId)
        json.data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
