/*
 * Builds class-member requests and passes them to the shared Retrofit service, returning its
 * LiveData untouched. Each method sets a trade code on a BaseRequestJson, fills an org.json
 * JSONObject, converts it to a Gson JsonObject for the data field and calls an Apis endpoint.
 * Listing uses getMemberList with trade code 2719, while operate and silentAll share getVeri and
 * differ by trade code and fields.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.member

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2719
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class MemberListModel {
    fun getMemberList(classId: Long): LiveData<APIResponse<Entity2719>> {
        val json = BaseRequestJson()
        json.tradeCode = "2719"
        val `object` = JSONObject()
        `object`.put("classId", classId)
        val jsonObject = GsonBuilder().create().fromJson(`object`.toString(), JsonObject::class.java)
        json.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getMemberList(json)
    }

    /**
     * Updates a class member relation (trade code 2722); only the non-null fields are sent.
     */
    fun operate(isMater: Int? = null,opType:Int?=null, relationId: Long, shutUp: Int? = null, status: Int? = null): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2722"
        val `object` = JSONObject()
        // relationId is the only key always present; a call with every optional argument null
        // sends relationId alone.
        `object`.put("relationId", relationId)
        isMater?.let {
            `object`.put("isMater", it)
        }
        opType?.let{
            `object`.put("opType",it)
        }
        shutUp?.let {
            `object`.put("shutUp", it)
        }
        status?.let {
            `object`.put("status", it)
        }
        // The JSON round trip yields the Gson JsonObject type that the data field is assigned.
        val jsonObject = GsonBuilder().create().fromJson(`object`.toString(), JsonObject::class.java)
        json.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    /**
     * shutUp 1 开启全员禁言
     * shutUp 0 关闭全员禁言
     */
    fun silentAll(classId: Long, silence: Boolean): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        // Addresses the whole class by classId, unlike operate, which targets a single relation.
        json.tradeCode = "2731"
        val `object` = JSONObject()
        `object`.put("classId", classId)
        `object`.put("shutUp", if (silence) 1 else 0)
        val jsonObject = GsonBuilder().create().fromJson(`object`.toString(), JsonObject::class.java)
        json.data = jsonObject
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
