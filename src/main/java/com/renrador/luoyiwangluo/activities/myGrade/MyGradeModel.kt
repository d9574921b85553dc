/*
 * Builds the request for trade code 2108 from the paging arguments, the search key and the current
 * user's id as sonId. It returns the LiveData produced by the Retrofit Apis service's getGradeList
 * call.
 */
package com.renrador.luoyiwangluo.activities.myGrade

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class MyGradeModel(onEvent: OnEvent): BaseModel(onEvent){

  fun getList(pageNo: Int, pageSize: Int, searchKey: String): LiveData<APIResponse<Entity2108>> {
    val json = BaseRequestJson()
    json.tradeCode = "2108"
    // The fields are assembled with org.json and then reparsed by Gson into a JsonObject, which is
    // the type passed to setData.
    json.setData(GsonBuilder().create()
      .fromJson(JSONObject().apply {
        put("pageNo", pageNo)
        put("pageSize", pageSize)
        put("searchKey", searchKey)
        put("sonId", AppHolder.currentUser?.userId)
      }.toString(), JsonObject::class.java))
    return RetrofitManager.getInstance().getService(Apis::class.java).getGradeList(json)
  }

}
