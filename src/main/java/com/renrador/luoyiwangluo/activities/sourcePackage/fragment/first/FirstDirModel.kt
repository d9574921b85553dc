/*
 * Builds request envelopes for the resource directory screen and passes them to the Apis service
 * from RetrofitManager, returning the service's LiveData of APIResponse without observing it.
 * Every method follows the same steps: create a BaseRequestJson, set its tradeCode, fill an
 * org.json JSONObject with parameters, convert that to a Gson JsonObject for the data field, log
 * the whole envelope, then call the service. Each call builds new objects and keeps no state, so
 * the methods can be called in any order.
 */
package com.renrador.luoyiwangluo.activities.sourcePackage.fragment.first

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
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

class FirstDirModel {

    /**
     * Asks, with trade code 1921, for one page of the children of fatherNodeId. searchKey defaults
     * to empty and is always put in, so the key is present even when no search is made.
     */
    fun getSource(fatherNodeId:Long, pageNo:Int,pageSize:Int,searchKey:String=""):LiveData<APIResponse<Entity1921>>{
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1921"
        val requestJson = JSONObject()
        requestJson.put("fatherNodeId",fatherNodeId)
        requestJson.put("pageNo",pageNo)
        requestJson.put("pageSize",pageSize)
        requestJson.put("searchKey",searchKey)
        // Round-tripping through the JSON string turns the org.json object into the Gson
        // JsonObject type that the data field holds.
        baseRequestJson.data = GsonBuilder().create().fromJson(requestJson.toString(), JsonObject::class.java)
        // Logs the full serialized request through LogerUtils.e on every call, before the request
        // is handed to the service.
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getSource(baseRequestJson)
    }

    /**
     * Sends trade code 1308 with an empty data object, because this check takes no parameters.
     */
    fun checkIsCardUser():LiveData<APIResponse<Entity1308>>{
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1308"
        val requestJson = JSONObject()
        baseRequestJson.data = GsonBuilder().create().fromJson(requestJson.toString(), JsonObject::class.java)
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).checkIsCardUser(baseRequestJson)
    }

    /**
     * Requests a resource's detail with trade code 1922, and the reply is decoded as Entity1916
     * through getResourceDetail.
     */
    fun getDetail(id: Long, type: Int): LiveData<APIResponse<Entity1916>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1922"
        val requestJson = JSONObject()
        requestJson.put("id", id)
        requestJson.put("type", type)
        val json = GsonBuilder().create().fromJson(requestJson.toString(), JsonObject::class.java)
        baseRequestJson.data = json
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getResourceDetail(baseRequestJson)
    }

    /**
     * Trade code 2520 with empty data; getManagedCourseList returns the course list as Entity2520.
     */
    fun getCourseList(): LiveData<APIResponse<Entity2520>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2520"
        val requestJson = JSONObject()
        var json = GsonBuilder().create().fromJson(requestJson.toString(), JsonObject::class.java)
        baseRequestJson.data = json
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getManagedCourseList(baseRequestJson)
    }

    /**
     * Trade code 2105 sends the id under the key resourceId, together with type, through the
     * getVeri endpoint, which answers with EntitySimple.
     */
    fun addToShelf(id: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "2105"
        val requestJson = JSONObject()
        requestJson.put("resourceId", id)
        requestJson.put("type", type)
        val json = GsonBuilder().create().fromJson(requestJson.toString(), JsonObject::class.java)
        baseRequestJson.data = json
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }


    /**
     * Shares getVeri with addToShelf, so only trade code 1919 and the data keys tell the two
     * requests apart. courseId is a String so it can carry the comma-joined ids that
     * FirstDirViewModel.addToCourse builds.
     */
    fun addToSource(courseId: String, id: Long, type: Int): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson = BaseRequestJson()
        baseRequestJson.tradeCode = "1919"
        val requestJson = JSONObject()
        requestJson.put("courseId", courseId)
        requestJson.put("resourceId", id)
        val json = GsonBuilder().create().fromJson(requestJson.toString(), JsonObject::class.java)
        baseRequestJson.data = json
        LogerUtils.e(GsonBuilder().create().toJson(baseRequestJson))
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(baseRequestJson)
    }
}
