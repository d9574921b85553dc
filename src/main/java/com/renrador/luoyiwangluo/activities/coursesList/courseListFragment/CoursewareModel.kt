/*
 * Builds the request bodies for the courseware list and course detail calls and sends them through
 * the shared Retrofit service. Each method wraps its parameters in a BaseRequestJson tagged with a
 * trade code. It returns the service's LiveData unchanged, so the caller receives the response by
 * observing it.
 */
package com.renrador.luoyiwangluo.activities.coursesList.courseListFragment

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1901
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class CoursewareModel {
    fun getList(
        pageSize: Int,
        pageNo: Int,
        type: Int,
        searchKey: String = ""
    ): LiveData<APIResponse<Entity1901>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "1901"
        }
        JSONObject().apply {
            put("type", type)
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            put("searchKey", searchKey)
        }.also {
            // The org.json object becomes a Gson JsonObject by printing it to text and parsing
            // that text again.
            baseRequestJson.data = GsonBuilder().create().fromJson(
                it.toString(),
                JsonObject::class.java
            )
        }
        // The whole request is serialized here only for logging; the object itself is what gets
        // passed to the service.
        GsonBuilder().create().toJson(baseRequestJson).also {
            LogerUtils.e(it)
        }
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getBookShelf(baseRequestJson)
    }

    fun getCourse(id: Long, type: Int): LiveData<APIResponse<Entity1916>> {
        val baseRequestJson = BaseRequestJson().apply {
            tradeCode = "1922"
        }
        JSONObject().apply {
            put("id", id)
            put("type", type)
        }.also {
            baseRequestJson.data = GsonBuilder().create().fromJson(
                it.toString(),
                JsonObject::class.java
            )
        }
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getResourceDetail(baseRequestJson)
    }

}
