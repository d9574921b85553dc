/*
 * Builds the requests for the student binding screen and returns the service's LiveData responses
 * without keeping any state. Every method follows the same steps. It creates a BaseRequestJson
 * with a fixed trade code and puts the request fields in an org.json JSONObject. It converts that
 * object to a Gson JsonObject through its string form and sets it as the data. It logs the whole
 * request, then passes it to a Retrofit service method obtained from RetrofitManager. Callers
 * observe the returned LiveData for the reply.
 */
package com.renrador.luoyiwangluo.activities.bindStudent

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1311
import com.renrador.luoyiwangluo.dataBeans.Entity2309
import com.renrador.luoyiwangluo.dataBeans.Entity2314
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class BindStudentModel(onEvent: OnEvent) : BaseModel(onEvent) {
    /**
     * Sends uid under "id" and type under "type" with trade code "2310".
     */
    fun bindUser(uid: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2310"
        val jsonO = JSONObject()
        jsonO.apply {
            put("id", uid)
            put("type", type)
        }
        // Round-tripping through the string turns the org.json object into the Gson JsonObject
        // that the data field takes.
        val params: JsonObject = GsonBuilder().create().fromJson(jsonO.toString(), JsonObject::class.java)
        json.data = params
        // Logs the complete serialized request before it is sent.
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).bindUser(json)
    }

    /**
     * Uses the same bindUser service method as bindUser, and only the trade code "2311" and the
     * fields "id" and "status" differ. The view model passes a bind record id with status -1 or 1.
     */
    fun modifyBind(tpId: Long, status: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2311"
        val jsonO = JSONObject()
        jsonO.apply {
            put("id", tpId)
            put("status", status)
        }
        val params: JsonObject = GsonBuilder().create().fromJson(jsonO.toString(), JsonObject::class.java)
        json.data = params
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).bindUser(json)
    }


    /**
     * Searches by the given mobile string under trade code "2309".
     */
    fun search(mobile: String): LiveData<APIResponse<Entity2309>> {
        val json = BaseRequestJson()
        json.tradeCode = "2309"
        val jsonO = JSONObject()
        jsonO.apply {
            put("mobile", mobile)
        }
        val params: JsonObject = GsonBuilder().create().fromJson(jsonO.toString(), JsonObject::class.java)
        json.data = params
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).searchUser(json)
    }

    fun isParentShtUp(): LiveData<APIResponse<Entity1311>> {
        val json = BaseRequestJson()
        json.tradeCode = "1311"
        val jsonO = JSONObject()
        // The JSONObject is empty, so the data becomes an empty JsonObject ("{}") and not null.
        val params: JsonObject = GsonBuilder().create().fromJson(jsonO.toString(), JsonObject::class.java)
        json.data = params
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).canCommunit(json)
    }

    /**
     * Uses the same empty-body pattern as isParentShtUp, with trade code "2314".
     */
    fun getTypeList(): LiveData<APIResponse<Entity2314>> {
        val json = BaseRequestJson()
        json.tradeCode = "2314"
        val jsonO = JSONObject()
        val params: JsonObject = GsonBuilder().create().fromJson(jsonO.toString(), JsonObject::class.java)
        json.data = params
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getReleationShipTypeList(json)
    }

}
