/*
 * Requests a new courseware id from the server. It wraps a JSON body with no fields in a
 * BaseRequestJson tagged with trade code 1904, then passes it to the Retrofit Apis service and
 * returns the resulting LiveData for the caller to observe.
 */
package com.renrador.luoyiwangluo.activities.courseWareCreate

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1904
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class CourseWareCreateModel(onEvent: OnEvent): BaseModel(onEvent){

    fun getNewId(): LiveData<APIResponse<Entity1904>> {

        val baseRequestJson = BaseRequestJson()
        // The trade code selects the server operation, so changing it changes which call is made.
        baseRequestJson.tradeCode = "1904"
        val requestJson = JSONObject()


        val gson = GsonBuilder()
            .create()
        // The request is built with org.json but must be converted to a Gson JsonObject before it
        // can go into the data field.
        val jsonObject: JsonObject = gson.fromJson(requestJson.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject


        return RetrofitManager.getInstance().getService(Apis::class.java).getNewCourseWareId(baseRequestJson)
    }



}
