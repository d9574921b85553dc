/*
 * Builds request bodies for two trade codes and returns the Retrofit LiveData response for each.
 * Each method fills an org.json JSONObject, converts it through its string form into a Gson
 * JsonObject, sets that as request.data along with tradeCode, and calls the Apis service.
 */
package com.renrador.luoyiwangluo.activities.videoList.videoListFragment

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1901
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class VideoModel {
    fun getList(pageSize: Int, pageNo: Int, type: Int, searchKey: String = ""): LiveData<APIResponse<Entity1901>> {
        val request = BaseRequestJson()
        // Trade code 1901 takes the paging fields and the searchKey, which is empty by default.
        request.tradeCode = "1901"
        val obj = JSONObject().apply {
            put("type", type)
            put("pageNo", pageNo)
            put("pageSize", pageSize)
            put("searchKey", searchKey)
        }
        val gson = GsonBuilder().create()
        val root : JsonObject = gson.fromJson(obj.toString(), JsonObject::class.java)
        request.data = root
        return RetrofitManager.getInstance().getService(Apis::class.java).getBookShelf(request)
    }

    fun getCourse(id: Long): LiveData<APIResponse<Entity1916>> {
        val request = BaseRequestJson()
        // Trade code 1922 sends the resource id with type fixed at 2.
        request.tradeCode = "1922"
        val obj = JSONObject().apply {
            put("id", id)
            put("type", 2)
        }
        val gson = GsonBuilder().create()
        val root : JsonObject = gson.fromJson(obj.toString(), JsonObject::class.java)
        request.data = root
        return RetrofitManager.getInstance().getService(Apis::class.java).getResourceDetail(request)
    }
}
