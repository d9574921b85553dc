/*
 * Builds the JSON requests for the bookshelf pages and sends them through the shared Retrofit Apis
 * service, each method returning the call's LiveData unchanged. Every request is a BaseRequestJson
 * whose tradeCode picks the operation and whose data field holds the parameters. The parameters
 * are built as an org.json JSONObject and then converted to a Gson JsonObject. getList and
 * removeShelf also log the serialized request at error level.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf.fragments

import androidx.lifecycle.LiveData

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity1308
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity2601
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager

import org.json.JSONObject

class ShelfDirModel {
    fun getList(pageNo: Int, pageSize: Int, type: Int, searchKey: String = ""):
            LiveData<APIResponse<Entity2601>> {
        val json = BaseRequestJson().apply {
            // Type -1 selects trade code 2109, which sends searchKey and no type field; any other
            // type uses 1901, which sends type and no searchKey. For example, getList(1, 20, 4)
            // sends type 4, pageNo 1 and pageSize 20, while getList(1, 20, -1, "abc") sends pageNo
            // 1, pageSize 20 and searchKey "abc".
            tradeCode = if (type == -1) "2109" else "1901"
        }
        val jsonObject = JSONObject()
        if (type != -1)
            jsonObject.put("type", type)
        jsonObject.put("pageNo", pageNo)
        jsonObject.put("pageSize", pageSize)
        if (type == -1)
            jsonObject.put("searchKey", searchKey)
        // Round-tripping through a string turns the org.json object into the Gson JsonObject that
        // data holds.
        json.data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        GsonBuilder().create().toJson(json).apply {
            LogerUtils.e(this)
        }
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getCollection(json)
    }

    fun getCourse(id: Long, resourceType: Int): LiveData<APIResponse<Entity1916>> {
        val json = BaseRequestJson().apply {
            tradeCode = "1922"
        }
        val jsonObject = JSONObject().apply {
            put("id", id)
            put("type", resourceType)
        }
        json.data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getCourseware(json)
    }

    fun checkIsCardUser(): LiveData<APIResponse<Entity1308>> {
        val json = BaseRequestJson().apply {
            tradeCode = "1308"
        }
        val jsonObject = JSONObject()
        // An empty object is still converted and sent, so the request always carries a data field.
        json.data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .checkIsCardUser(json)
    }

    fun removeShelf(resourceId: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val json = BaseRequestJson().apply {
            tradeCode = "2107"
        }
        val jsonObject = JSONObject().apply {
            put("resourceId", resourceId)
            put("type", type)
        }
        json.data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        GsonBuilder().create().toJson(json).apply {
            LogerUtils.e(this)
        }
        // Removal goes through getVeri with trade code 2107, not through a removal-specific
        // service method.
        return RetrofitManager.getInstance().getService(Apis::class.java)
            .getVeri(json)
    }
}
