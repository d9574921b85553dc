/*
 * Builds the chat page's requests. Each method makes a BaseRequestJson and stamps its trade code.
 * It puts the parameters into an org.json JSONObject, turns that into a Gson JsonObject through
 * its string form and stores it as data. It then returns the LiveData from the Retrofit Apis
 * service. The methods share no state and can be called in any order, and each call gives the
 * caller a new LiveData to observe.
 */
package com.renrador.luoyiwangluo.activities.chatPage

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.Entity1310
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class ChatModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getPermission(): LiveData<APIResponse<Entity1310>> {

        val json = BaseRequestJson()

        json.tradeCode = "1310"

        val jsonObject = JSONObject()

        // The empty JSONObject serializes to {}, so the request still carries an empty Gson object
        // as its data.
        val json2 = GsonBuilder().create().fromJson<JsonObject>(
            jsonObject.toString(),
            JsonObject::class.java
        )

        json.data = json2

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .addPermission(json)
    }

    fun getVeri(mobile: String, type: Int): LiveData<APIResponse<EntitySimple>> {

        //取验证码
        val json = BaseRequestJson()

        json.tradeCode = "1102"

        val jsonObject = JSONObject()
        // Both fields go into the payload under the exact key names that the request body uses.
        jsonObject.put("mobile", mobile)//手机号

        jsonObject.put("type", type)

        val json2 = GsonBuilder().create().fromJson<JsonObject>(
            jsonObject.toString(),
            JsonObject::class.java
        )

        json.data = json2

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(json)
    }

    ///绑定手机号提交
    fun releat(
        mobile: String,
        verificationCode: String,
    ): LiveData<APIResponse<EntitySimple>>? {

        val json = BaseRequestJson()

        json.tradeCode = "2801"

        val jsonObject = JSONObject()
        jsonObject.put("mobile", mobile)//手机号

        jsonObject.put("verificationCode", verificationCode)//验证码

        val json2 = GsonBuilder().create().fromJson<JsonObject>(
            jsonObject.toString(),
            JsonObject::class.java
        )

        json.data = json2

        // This request goes through the same getVeri service method as verification-code requests.
        // Only trade code 2801 and the verificationCode field set it apart.
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(json)
    }

    //学生与家长的关聯关系
    fun getRelation(): LiveData<APIResponse<Entity2911>> {

        val json = BaseRequestJson()

        json.tradeCode = "2919"

        val jsonObject = JSONObject()

        val json2 = GsonBuilder().create().fromJson<JsonObject>(
            jsonObject.toString(),
            JsonObject::class.java
        )

        json.data = json2

        // Trade code 2919 is sent through getRelationShip, and the reply is typed as Entity2911.
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getRelationShip(json)
    }


    //登陆
    fun loginToken(): LiveData<APIResponse<Entity1203>> {
        val json = BaseRequestJson()
        json.tradeCode = "1304"

        val jsonObject = JSONObject()

        // schoolCode is copied from the request wrapper's own value into the data payload.
        jsonObject.put("schoolCode", json.schoolCode)

        val json2 = GsonBuilder().create().fromJson<JsonObject>(
            jsonObject.toString(),
            JsonObject::class.java
        )

        json.data = json2
        // The whole request is serialized only so it can be logged at error level before doLogin
        // sends it.
        val toJson = GsonBuilder().create().toJson(json)
        LogerUtils.e(toJson)

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .doLogin(json)
    }
}
