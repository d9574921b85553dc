/*
 * Builds the schedule request and sends it through the Retrofit Apis service, returning that
 * call's LiveData for the view model to observe. The request carries tradeCode "2730" and a data
 * object holding only classId.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2730
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class ScheduleModel {
    fun getSchedule(classId: Long): LiveData<APIResponse<Entity2730>> {
        val json = BaseRequestJson().apply {
            tradeCode = "2730"
            val obj = JSONObject()
            obj.put("classId", classId)
            // The org.json object is reparsed into a Gson JsonObject, the type the data field is
            // assigned here.
            data = GsonBuilder().create().fromJson(obj.toString(), JsonObject::class.java)
        }
        LogerUtils.e(GsonBuilder().create().toJson(json))
        return RetrofitManager.getInstance().getService(Apis::class.java).getScheduleImage(json)
    }
}
