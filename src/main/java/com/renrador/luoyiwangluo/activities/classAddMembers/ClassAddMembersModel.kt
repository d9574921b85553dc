/*
 * Fetches members that can be added to a class and submits the chosen ones, as two independent
 * requests with no shared state. Each method puts its fields into an org.json object and tags a
 * BaseRequestJson with its trade code. It turns that object into the request's Gson data and
 * returns the LiveData that the Retrofit service call yields, so the caller observes the response.
 */
package com.renrador.luoyiwangluo.activities.classAddMembers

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

class ClassAddMembersModel(onEvent:OnEvent):BaseModel(onEvent) {
    /**
     * 获取人员列表，用于添加
     */
    fun getMemberList(classId:Long,roleType:Int,pageNo:Int,pageSize:Int,nameLike:String?):LiveData<APIResponse<Entity2720>>{
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "2720"

        val json = JSONObject()
        json.put("classId",classId)//班级id
        json.put("roleType",roleType)
        json.put("pageNo",pageNo)//页号
        json.put("pageSize",pageSize)//每页显示条数
        // nameLike is sent only when non-null, so a null search leaves the key out entirely; an
        // empty string is still sent.
        if (nameLike!=null){
            json.put("nameLike",nameLike)//搜索关键字
        }
        // The org.json object is written to text and parsed back by Gson, because the request's
        // data field is given a Gson JsonObject.
        requestJson.data = GsonBuilder().create().fromJson(
            json.toString(),
            JsonObject::class.java
        )
        LogerUtils.e("获取用户列表: ${GsonBuilder().create().toJson(requestJson)}")
        return RetrofitManager.getInstance().getService(Apis::class.java).getMemberOutList(requestJson)
    }

    /**
     * memberList is put as a plain string, so the ids travel as JSON text inside a string field;
     * the view model passes something like "[3,7]".
     */
    fun doEnsure(memberList:String,classId:Long):LiveData<APIResponse<EntitySimple>>{
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "2721"

        val json = JSONObject()
        json.put("classId",classId)//班级id
        json.put("memberList",memberList)//班级成员Id列表
        requestJson.data = GsonBuilder().create().fromJson(
            json.toString(),
            JsonObject::class.java
        )
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(requestJson)
    }
}
