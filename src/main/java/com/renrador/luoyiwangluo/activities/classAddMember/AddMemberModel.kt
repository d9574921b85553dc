/*
 * Builds request envelopes for the member list (trade code 2720) and the add-members call (2721),
 * and sends them through the shared Retrofit service. Each method puts its fields in an org.json
 * object and converts it to a Gson JsonObject for the envelope's data field. It returns the
 * service's LiveData response, which the view model observes.
 */
package com.renrador.luoyiwangluo.activities.classAddMember

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2720
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class AddMemberModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getMemberList(classId: Long, roleType: Int): LiveData<APIResponse<Entity2720>> {
        val json = BaseRequestJson()
        json.tradeCode = "2720"
        val requestObj = JSONObject()
        requestObj.put("classId", classId)
        requestObj.put("roleType", roleType)
        // Serialising to a string and parsing it back gives the Gson JsonObject type that the data
        // field holds.
        val parser = GsonBuilder().create().fromJson(requestObj.toString(), JsonObject::class.java)
        json.data = parser
        // Logs the whole request envelope as JSON before it is sent.
        LogerUtils.e("获取用户列表: ${GsonBuilder().create().toJson(json)}")
        return RetrofitManager.instance.getService(Apis::class.java)
                .getMemberOutList(json)
    }

    fun doEnsure(memberList: String, classId: Long): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2721"
        val requestObj = JSONObject()
        requestObj.put("classId", classId)
        // memberList is already JSON text, so it goes in as a string value: ids [3,7] travel as
        // the string "[3,7]", not a nested array.
        requestObj.put("memberList", memberList)
        val parser = GsonBuilder().create().fromJson(requestObj.toString(), JsonObject::class.java)
        json.data = parser
        return RetrofitManager.instance.getService(Apis::class.java)
                .getVeri(json)
    }
}
