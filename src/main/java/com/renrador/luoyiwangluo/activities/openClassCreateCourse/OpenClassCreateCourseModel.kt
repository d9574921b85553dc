/*
 * Builds request bodies for two backend trade codes and returns the Retrofit service's LiveData
 * responses. getTeacherList sends trade code "2701" with an empty data object. doComplete sends
 * "3308" with the course fields and a joined teacher-id string. In both methods, fields are
 * collected in an org.json JSONObject and then re-parsed into a Gson JsonObject, because that is
 * the type BaseRequestJson.data holds.
 */
package com.renrador.luoyiwangluo.activities.openClassCreateCourse

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class OpenClassCreateCourseModel(onEvent: OnEvent) : BaseModel(onEvent) {
    fun getTeacherList(): LiveData<APIResponse<Entity2701>> {
        val baseRequestEntity = BaseRequestJson()
        baseRequestEntity.tradeCode = "2701"
        // An empty JSONObject serializes to "{}", so data becomes an empty JSON object rather than
        // null.
        baseRequestEntity.data = GsonBuilder().create().fromJson(JSONObject().toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getTeacherList(baseRequestEntity)
    }

    fun doComplete(cover:String,laber:String,type:Int, name:String, status:Int, teacher:ArrayList<Long>): LiveData<APIResponse<EntitySimple>> {
        val baseRequest = BaseRequestJson()
        baseRequest.tradeCode = "3308"
        // comma-separated teacher ids, leading comma stripped below
        var ids = ""
        teacher.forEach {
            ids += ("," + it)
        }
        // For example, ids [3, 7] build ",3,7" and become "3,7"; an empty list leaves ""
        // untouched, so the teacher field is sent empty.
        if (ids.length>1){
            ids = ids.replaceRange(0,1,"")
        }
        val data = JSONObject()
        data.put("cover", cover)
        data.put("laber", laber)
        data.put("type", type)
        data.put("teacher", ids)
        data.put("name", name)
        data.put("status",status)
        baseRequest.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        val temp = GsonBuilder().create().toJson(baseRequest)
        // Logs the full serialized request body, including every course field, before it is sent.
        LogerUtils.e(temp)
        val loginResponse = RetrofitManager.getInstance().getService(Apis::class.java).createClass(baseRequest)
        return loginResponse
    }
}
