/*
 * Builds the two server requests behind the teacher detail screen and hands their responses back
 * as LiveData. Each method fills a BaseRequestJson with a trade code and a payload. The payload is
 * written as an org.json JSONObject, serialised to text and reparsed by Gson into the JsonObject
 * that the request field holds. The request then goes to the Retrofit service obtained from
 * RetrofitManager.
 */
package com.renrador.luoyiwangluo.activities.teacherDetail

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2524
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class TeacherDetailModel(onEvent: OnEvent) : BaseModel(onEvent) {
    /**
     * Sends trade code 2524 with the class and roll-call total ids, and passes the LiveData from
     * getCallDetailInfo straight back to the caller to observe.
     */
    fun getDetailInfo(
        classId: Long,
        callNameTotalId: Long
    ): LiveData<APIResponse<Entity2524>> {
        val req = BaseRequestJson()
        req.tradeCode = "2524"
        req.data = GsonBuilder().create().fromJson(
            JSONObject().apply {
                this.put("classId", classId)
                this.put("callNameTotalId", callNameTotalId)
            }.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getCallDetailInfo(req)
    }


    /**
     * Sends trade code 2525 with the before and new status values and the three ids through the
     * service's getVeri method, and returns that LiveData untouched.
     */
    fun exchange(
        callNameId: Long,
        callNameTotalId: Long,
        explainBeforeStatus: Int,
        status: Int,
        teacherId: Long,
    ): LiveData<APIResponse<EntitySimple>> {
        val req = BaseRequestJson()
        req.tradeCode = "2525"
        req.data = GsonBuilder().create().fromJson(
            JSONObject().apply {
                this.put("callNameId", callNameId)
                this.put("explainBeforeStatus", explainBeforeStatus)
                this.put("status", status)
                this.put("teacherId", teacherId)
                this.put("callNameTotalId", callNameTotalId)
            }.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(req)
    }
}
