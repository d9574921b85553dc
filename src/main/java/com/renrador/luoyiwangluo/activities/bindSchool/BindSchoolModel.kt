/*
 * Builds request bodies for the bind-institution screen and sends them through the Retrofit Apis
 * service. The caller observes the returned LiveData of APIResponse. Each method puts a trade code
 * on a new BaseRequestJson and builds its data from an org.json object re-parsed into a Gson
 * JsonObject. getSchools and bindSchool also log the serialized request.
 */
package com.renrador.luoyiwangluo.activities.bindSchool

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.Entity1301
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class BindSchoolModel(onEvent: OnEvent) : BaseModel(onEvent) {

    /**
     * Sends the typed fragment as nameLike under trade code 1301 and yields an Entity1301
     * response.
     */
    fun getSchools(nameLike:String): LiveData<APIResponse<Entity1301>> {
        val json = BaseRequestJson()
        json.tradeCode = "1301"
        val jsonParam = JSONObject()
        jsonParam.put("nameLike",nameLike)
        // Gson re-parses the org.json text because data is given a Gson JsonObject.
        val dataObject = GsonBuilder().create().fromJson(jsonParam.toString(), JsonObject::class.java)
        json.data = dataObject
        val toJson = GsonBuilder().create().toJson(json)
        LogerUtils.e(toJson);

       return RetrofitManager.getInstance().getService(Apis::class.java).getSchools(json);
    }



    fun bindSchool(schoolCode:String,fromMy:Boolean): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        // The trade code is 1309 when binding from My and 1302 otherwise; both go through getVeri.
        json.tradeCode = if(fromMy) "1309" else "1302"
        val jsonParam = JSONObject()
        jsonParam.put("schoolCode",schoolCode)
        val dataObject = GsonBuilder().create().fromJson(jsonParam.toString(), JsonObject::class.java)
        json.data = dataObject
        val toJson = GsonBuilder().create().toJson(json)
        LogerUtils.e(toJson);

        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    /**
     * Uses trade code 1304 through doLogin and yields an Entity1203 response.
     */
    fun loginToken(): LiveData<APIResponse<Entity1203>> {

        val json = BaseRequestJson()
        json.tradeCode = "1304"
        val jsonParam = JSONObject()
        // schoolCode comes from the new BaseRequestJson itself, not from a parameter.
        jsonParam.put("schoolCode",json.schoolCode)
        val dataObject = GsonBuilder().create().fromJson(jsonParam.toString(), JsonObject::class.java)
        json.data = dataObject
        return RetrofitManager.getInstance().getService(Apis::class.java).doLogin(json)
    }
}
