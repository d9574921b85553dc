/*
 * Builds requests for the course album. Each method wraps a trade code and a JSON payload in a
 * BaseRequestJson and returns the LiveData that the Retrofit service gives back. Callers observe
 * that LiveData for the reply instead of waiting on the call.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.album

import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.dataBeans.Entity2708
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class CourseAlbumModel {
    // 相册列表请求
    fun getAlbums(courseId:Long,pageSize:Int,pageNo:Int):LiveData<APIResponse<Entity2708>>{
        val params = BaseRequestJson()
        params.tradeCode = "2708"
        val jsonObject = JSONObject()
        jsonObject.put("courseId",courseId)
        jsonObject.put("pageSize",pageSize)
        jsonObject.put("pageNo",pageNo)
        // The org.json object is turned into a string and parsed again by Gson because data holds
        // a Gson JsonObject. For courseId 5, pageSize 15 and pageNo 1 it carries exactly those
        // three keys.
        params.data = GsonBuilder().create().fromJson(jsonObject.toString(),JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getCourseAlbum(params)
    }
    // 删除照片
    fun doDelete(picId:Long):LiveData<APIResponse<EntitySimple>> {
        val params = BaseRequestJson()
        // Same envelope as the list request, with trade code 2709 and only the picture id as
        // payload.
        params.tradeCode = "2709"
        val jsonObject = JSONObject()
        jsonObject.put("picId",picId)
        params.data = GsonBuilder().create().fromJson(jsonObject.toString(), JsonObject::class.java)
        return RetrofitManager.getInstance().getService(Apis::class.java).getVeri(params)
    }
}
