/*
 * Builds JSON requests for courseware detail and for adding to or removing from the bookshelf, and
 * returns each Retrofit call as LiveData of APIResponse. Each method puts its parameters into an
 * org.json JSONObject. It converts that into a Gson JsonObject, which becomes the data of a
 * BaseRequestJson carrying a trade code. The request then goes to the Apis service from the shared
 * RetrofitManager. Each call builds a new request object; nothing is cached here.
 */
package com.renrador.luoyiwangluo.activities.videoReader

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class VideoReaderModel(onEvent: OnEvent) : BaseModel(onEvent) {


    /**
     * 获取课件详情
     */
    fun getResourceDetail(resourceId: Long): LiveData<APIResponse<Entity1916>> {
        BaseRequestJson().apply {
            tradeCode = "1922"
            val data = JSONObject()
            data.put("id", resourceId)
            data.put("type", 2)
            // The org.json object is re-parsed through Gson because the data field takes a Gson
            // JsonObject. The type is fixed at 2 in this request.
            this.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        }.let {
            return RetrofitManager.getInstance().getService(Apis::class.java)
                .getResourceDetail(it)
        }
    }

    //请求课件信息
    fun getInfo(resourceId: Long): LiveData<APIResponse<Entity1916>> {
        // This sends the same body as getResourceDetail (trade code 1922, id plus type 2) to the
        // same endpoint, so both return the same Entity1916 response.
        BaseRequestJson().apply {
            tradeCode = "1922"
            val data = JSONObject()
            data.put("id", resourceId)
            data.put("type", 2)
            this.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        }.let {
            return RetrofitManager.getInstance().getService(Apis::class.java)
                .getResourceDetail(it)
        }
    }

    /**
     * 课件加入书架
     */
    fun addToShelf(resourceId: Long,type:Int):LiveData<APIResponse<EntitySimple>> {
        // Adding uses trade code 2105 and the key resourceId rather than id. The caller's type is
        // passed through unchanged, and the reply is read through getVeri as an EntitySimple.
        BaseRequestJson().apply {
            tradeCode = "2105"
            val data = JSONObject()
            data.put("resourceId", resourceId)
            data.put("type", type)
            this.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        }.let {
            return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(it)
        }
    }

    //课程从书架中移除
    fun removeShelf(resourceId:Long,type:Int):LiveData<APIResponse<EntitySimple>> {
        // Removal mirrors addToShelf except for trade code 2107. Both go through the same getVeri
        // endpoint, so the trade code is the only field that differs between the two request
        // bodies.
        BaseRequestJson().apply {
            tradeCode = "2107"
            val data = JSONObject()
            data.put("resourceId", resourceId)
            data.put("type", type)
            this.data = GsonBuilder().create().fromJson(data.toString(), JsonObject::class.java)
        }.let {
            return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(it)
        }
    }



}
