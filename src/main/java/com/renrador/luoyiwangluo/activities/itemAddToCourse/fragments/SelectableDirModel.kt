/*
 * Builds and sends the server requests for the add-to-course screens, and returns each reply as
 * the Retrofit service's LiveData of APIResponse. Every method follows the same path: it creates a
 * BaseRequestJson, sets its tradeCode, puts the parameters into an org.json JSONObject, converts
 * that into the Gson data field, and calls one Apis method on the RetrofitManager singleton. The
 * class keeps no state, so calls can come in any order.
 */
package com.renrador.luoyiwangluo.activities.itemAddToCourse.fragments

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1308
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2520
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class SelectableDirModel {
    /**
     * Sends the four arguments under keys with the same names; SelectableDirViewModel.getSource
     * supplies pageNo, which defaults to 1 there, and its shared pageSize.
     */
    fun getSource(fatherNodeId: Long, pageNo: Int, pageSize: Int, searchKey: String = ""): LiveData<APIResponse<Entity1921>> {
        val json = BaseRequestJson()
        json.tradeCode = "1921"
        val buffer = JSONObject()
        buffer.put("fatherNodeId", fatherNodeId)
        buffer.put("pageNo", pageNo)
        buffer.put("pageSize", pageSize)
        buffer.put("searchKey", searchKey)
        // The JSONObject is turned into text and parsed again by Gson because data holds a Gson
        // JsonObject; the keys and values pass through unchanged.
        json.data = GsonBuilder().create().fromJson(buffer.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getSource(json)
    }

    fun checkIsCardUser(): LiveData<APIResponse<Entity1308>> {
        val json = BaseRequestJson()
        json.tradeCode = "1308"
        val buffer = JSONObject()
        // With no parameters the buffer stays empty, so it becomes an empty JSON object and the
        // request carries only its trade code.
        json.data = GsonBuilder().create().fromJson(buffer.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).checkIsCardUser(json)
    }

    fun getDetail(id: Long, type: Int): LiveData<APIResponse<Entity1916>> {
        val json = BaseRequestJson()
        json.tradeCode = "1922"
        val buffer = JSONObject()
        buffer.put("id", id)
        buffer.put("type", type)
        json.data = GsonBuilder().create().fromJson(buffer.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getResourceDetail(json)
    }

    fun getCourseList(): LiveData<APIResponse<Entity2520>> {
        val json = BaseRequestJson()
        json.tradeCode = "2520"
        val buffer = JSONObject()
        json.data = GsonBuilder().create().fromJson(buffer.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getManagedCourseList(json)
    }

    /**
     * Sends the id under resourceId together with type, and reads the reply through getVeri as an
     * EntitySimple.
     */
    fun addToShelf(id: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "2105"
        val buffer = JSONObject()
        buffer.put("resourceId", id)
        buffer.put("type", type)
        json.data = GsonBuilder().create().fromJson(buffer.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }

    fun addToSource(courseId: String, id: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson()
        json.tradeCode = "1919"
        val buffer = JSONObject()
        // courseId is one string, which the view model builds from comma-separated ids such as
        // "3,7", so a single request can name several courses.
        buffer.put("courseId", courseId)
        buffer.put("resourceId", id)
        json.data = GsonBuilder().create().fromJson(buffer.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(json)
    }
}
