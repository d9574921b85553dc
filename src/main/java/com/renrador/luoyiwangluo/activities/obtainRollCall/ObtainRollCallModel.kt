/*
 * Builds the requests for a class roll-call screen and returns each server reply as LiveData for
 * the caller to observe. Each method puts its parameters into an org.json JSONObject and wraps
 * them in a BaseRequestJson with a fixed tradeCode. It then sends that body through the Apis
 * Retrofit service from RetrofitManager. No state is kept between calls, so each call starts a
 * separate request.
 */
package com.renrador.luoyiwangluo.activities.obtainRollCall

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.Entity2732
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ObtainRollCallModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getUserList(classId: Long): LiveData<APIResponse<Entity2517>> {
        val reqBody = BaseRequestJson()
        reqBody.tradeCode = "2517"
        val data = JSONObject()
        data.put("classId", classId)
        // The JSONObject is turned into a string and parsed back as a Gson JsonObject, which is
        // what gets stored in reqBody.data.
        reqBody.data = GsonBuilder().create().fromJson(data.toString(), JsonObject().javaClass)
        return RetrofitManager.getInstance().getService(Apis::class.java).getStudentList(reqBody)
    }

    fun doSubmit(callNameList: String, classId: Long, totalStatus: Int, photoUrl: String? = null): LiveData<APIResponse<EntitySimple>> {
        val reqBody = BaseRequestJson()
        reqBody.tradeCode = "2508"
        val data = JSONObject()
        data.put("classId", classId)
        data.put("callNameList", callNameList)
        data.put("totalStatus", totalStatus)
        // A null photoUrl is sent as an empty string, so the key is always in the payload.
        data.put("photoUrl", photoUrl ?: "")
        reqBody.data = GsonBuilder().create().fromJson(data.toString(), JsonObject().javaClass)
        // Logs the full serialized request body at error level before it is sent.
        LogerUtils.e(GsonBuilder().create().toJson(reqBody))
        // The same body shape is used as in the other methods, with only the trade code and the
        // fields differing.
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(reqBody)
    }

    fun getLeaveUser(classId: Long): LiveData<APIResponse<Entity2732>> {
        val reqBody = BaseRequestJson()
        reqBody.tradeCode = "2732"
        val data = JSONObject()
        data.put("classId", classId)
        reqBody.data = GsonBuilder().create().fromJson(data.toString(), JsonObject().javaClass)
        return RetrofitManager.getInstance().getService(Apis::class.java).getClassLeaveUser(reqBody)
    }

}
