/*
 * Builds the sign-up network requests and returns each service call's LiveData response. Each
 * method wraps a JSON payload in a BaseRequestJson tagged with a trade code. getModel sends an
 * empty payload, while submit packs the form fields and the selection array. Payloads are built
 * with org.json and then converted to a Gson JsonObject, because that is the type the request's
 * data field is assigned.
 */
package com.renrador.luoyiwangluo.activities.signUp

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity3001
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.dataBeans.TimeBean
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class SignUpModel(onEvent: OnEvent) : BaseModel(onEvent) {

    fun getModel(): LiveData<APIResponse<Entity3001>> {
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getSignUpModel(BaseRequestJson().apply {
                tradeCode = "3001"
                // An empty JSONObject serializes to {}, so the request carries an empty Gson
                // object rather than null.
                data = GsonBuilder().create().fromJson(JSONObject().run { toString() }, JsonObject::class.java)
            })
    }

    fun submit(
        signName: String,
        signMobile: String,
        signModelId: Long,
        arriveSchoolTime: String,
        qq: String,
        wechat: String,
        remark: String,
        content: JSONArray
    ): LiveData<APIResponse<EntitySimple>> {
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .signUp(BaseRequestJson().apply {
                tradeCode = "3003"
                data = GsonBuilder().create().fromJson(JSONObject().run {
                    this.put("signName", signName)
                    this.put("signMobile", signMobile)
                    this.put("signModelId", signModelId)
                    val timeBean = TimeBean()
                    // The date must be in yyyy-MM-dd form. Input that cannot be parsed makes parse
                    // throw ParseException, which aborts building the request.
                    val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(arriveSchoolTime)
                    timeBean.time = date.time
                    timeBean.date = date.date
                    timeBean.day = date.day
                    timeBean.hours = date.hours
                    timeBean.minutes = date.minutes
                    timeBean.month = date.month
                    timeBean.seconds = date.seconds
                    timeBean.timezoneOffset = date.timezoneOffset
                    timeBean.year = date.year
                    // The raw input string, not the parsed date, is what goes into the payload.
                    this.put("arriveSchoolTime", arriveSchoolTime)
                    this.put("qq", qq)
                    this.put("wechat", wechat)
                    this.put("remark", remark)
                    // Putting a JSONArray makes content a nested JSON array rather than a quoted
                    // string.
                    this.put("content", content)
                    // run returns the filled object, whose toString output Gson then parses.
                    this
                }.toString(), JsonObject::class.java)
            })
    }
}
