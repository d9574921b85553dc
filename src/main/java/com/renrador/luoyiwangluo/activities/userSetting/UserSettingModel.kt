/*
 * Builds the user-setting requests: a profile update, a request sent with a mobile number and
 * type, and a mobile change. Each method fills a BaseRequestJson with its trade code and a
 * payload. The payload is written as an org.json JSONObject and turned into a Gson JsonObject
 * through its text form. The method then returns the LiveData from the Retrofit service. The
 * profile update reads AppHolder.currentUser for each field the caller leaves out, so that user
 * should be loaded before it is called.
 */
package com.renrador.luoyiwangluo.activities.userSetting

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1106
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class UserSettingModel(onEvent: OnEvent) : BaseModel(onEvent) {
    /**
     * userId defaults to the current user's id, or to Long.MAX_VALUE when there is no current
     * user.
     */
    fun exchange(
        originalFileUrl: String? = null,
        name: String? = null,
        sex: Int? = null,
        userId: Long = AppHolder.currentUser?.userId ?: Long.MAX_VALUE,
    ): LiveData<APIResponse<Entity1106>> {
        val req = BaseRequestJson()
        req.tradeCode = "1106"
        req.data = GsonBuilder().create().fromJson(
            JSONObject().apply {
                // Values not given fall back to those of the current user
                if (originalFileUrl == null || this.put("originalFileUrl", originalFileUrl) == null) {
                    this.put("originalFileUrl", AppHolder.currentUser?.photoUrl)
                }
                if (name == null || this.put("name", name) == null) {
                    this.put("name", AppHolder.currentUser?.name)
                }
                if (sex == null || this.put("sex", sex) == null) {
                    this.put("sex", AppHolder.currentUser?.sex)
                }
                this.put("userId", userId)
            }.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .modifyUser(req)
    }

    fun getVeri(
        mobile: String,
        type: Int
    ): LiveData<APIResponse<EntitySimple>> {
        val req = BaseRequestJson()
        req.tradeCode = "1102"
        req.data = GsonBuilder().create().fromJson(
            JSONObject().apply {
                this.put("mobile", mobile)
                this.put("type", type)
            }.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(req)
    }

    /**
     * Uses trade code 2601 but is sent through the service's getVeri method, like the 1102 request
     * above, so both come back as EntitySimple responses.
     */
    fun changeMobile(
        changeInfo: String,
        vivaldInfo: String,
        type: Int
    ): LiveData<APIResponse<EntitySimple>> {
        val req = BaseRequestJson()
        req.tradeCode = "2601"
        req.data = GsonBuilder().create().fromJson(
            JSONObject().apply {
                this.put("type", type)
                this.put("changeInfo", changeInfo)
                this.put("vivaldInfo", vivaldInfo)
            }.toString(),
            JsonObject::class.java
        )

        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(req)
    }
}
