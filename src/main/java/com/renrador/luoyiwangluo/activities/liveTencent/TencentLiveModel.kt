/*
 * Builds backend requests for the Tencent live pages and returns each response as LiveData. Both
 * methods follow the same steps. Each puts its argument into an org.json object and converts it to
 * a Gson JsonObject. That object becomes the data of a BaseRequestJson tagged with a trade code.
 * The method then logs the full request and calls the Apis service obtained from RetrofitManager.
 */
package com.renrador.luoyiwangluo.activities.liveTencent

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1307
import com.renrador.luoyiwangluo.dataBeans.EntitySections
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class TencentLiveModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getSections(schoolId: Long): LiveData<APIResponse<EntitySections>> {
        val requestJson = BaseRequestJson()
        // Sent with trade code 4009 to getSections; the data is a single field, for example
        // {"schoolId":12}.
        requestJson.tradeCode = "4009"
        val `object` = JSONObject()
        `object`.put("schoolId", schoolId)
        // The payload goes through its string form to turn the org.json object into the Gson type
        // that BaseRequestJson carries.
        requestJson.data =
            GsonBuilder().create().fromJson(`object`.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(requestJson));
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getSections(requestJson)
    }

    /**
     * Sent with trade code 1307 to getRole, with type as the only data field; the reply is read as
     * Entity1307.
     */
    fun getIsManager(type: Int): LiveData<APIResponse<Entity1307>> {
        val requestJson = BaseRequestJson()
        requestJson.tradeCode = "1307"
        val `object` = JSONObject()
        `object`.put("type", type)
        requestJson.data =
            GsonBuilder().create().fromJson(`object`.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(requestJson));
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getRole(requestJson)
    }
}
