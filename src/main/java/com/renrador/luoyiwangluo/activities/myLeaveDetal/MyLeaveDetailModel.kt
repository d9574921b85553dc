/*
 * Builds trade-coded JSON requests for a leave-detail screen and sends them through a Retrofit
 * service, returning each reply as LiveData for the caller to observe. Each request method follows
 * the same path: it fills an org.json JSONObject, converts it to a Gson JsonObject, sets that as
 * the data of a BaseRequestJson tagged with a trade code, logs the serialized request, and calls
 * an Apis method. The only state is permissionIndex, which checkPermission uses to step through a
 * fixed permission list across recursive calls. The first missing permission is reported through
 * the OnEvent callback given to the constructor.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2029
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.Event
import com.renrador.mvvm.EventType
import com.renrador.mvvm.OnEvent
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

class MyLeaveDetailModel internal constructor(onEvent: OnEvent) : BaseModel(onEvent){
    /**
     * checkPermission tests these in this order, and each call reports only the first one found
     * denied.
     */
    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Index of the next permission to test. It is reset to 0 only when a permission is found
     * missing.
     */
    private var permissionIndex = 0
    fun operate(
        id: Long,
        status: Int,
        input: String? = null,
        type: Int
    ): LiveData<APIResponse<EntitySimple>> {
        var request = BaseRequestJson()
        request.setTradeCode("2033")
        var data = JSONObject()
        data.put("id", id)
        data.put("status", status)
        // When input is null, no "reason" key is sent at all, rather than a null value.
        if (input != null) data.put("reason", input)
        data.put("type",type)
        // Round-tripping through JSON text turns the org.json object into the Gson JsonObject
        // passed to setData.
        request.setData(
            GsonBuilder().create().fromJson(
                data.toString(),
                JsonObject::class.java
            )
        )
        // The string is only logged. The Retrofit call receives the request object itself.
        var string = GsonBuilder().create().toJson(request)
        LogerUtils.e(string)
        // The reply type is EntitySimple, as for cancelLeave, cancCancel, askCanc and modify,
        // which all go through getVeri.
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .getVeri(request)
    }

    fun cancelLeave(id: Long):LiveData<APIResponse<EntitySimple>>{
        var request = BaseRequestJson()
        request.setTradeCode("2030")
        var data = JSONObject()
        data.put("id", id)
        request.setData(
            GsonBuilder().create().fromJson(
                data.toString(),
                JsonObject::class.java
            )
        )
        var string = GsonBuilder().create().toJson(request)
        LogerUtils.e(string)
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .getVeri(request)
    }

    fun cancCancel(id: Long):LiveData<APIResponse<EntitySimple>>{
        var request = BaseRequestJson()
        request.setTradeCode("2035")
        var data = JSONObject()
        data.put("id", id)
        request.setData(
            GsonBuilder().create().fromJson(
                data.toString(),
                JsonObject::class.java
            )
        )
        var string = GsonBuilder().create().toJson(request)
        LogerUtils.e(string)
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .getVeri(request)
    }

    /**
     * Unlike the EntitySimple calls, this one uses getLeaveDetail, whose reply is typed as
     * Entity2029.
     */
    fun getLeaveDetailInfo(id: Long): LiveData<APIResponse<Entity2029>> {
        var request = BaseRequestJson()
        request.setTradeCode("2029")
        var data = JSONObject()
        data.put("id", id)
        request.setData(
            GsonBuilder().create().fromJson(
                data.toString(),
                JsonObject::class.java
            )
        )
        var string = GsonBuilder().create().toJson(request)
        LogerUtils.e(string)
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .getLeaveDetail(request)
    }

    fun getTypeList(): LiveData<APIResponse<Entity2026>>{
        var request = BaseRequestJson()
        request.setTradeCode("2026")
        // No fields are added, so the request carries an empty {} object as its data.
        var data = JSONObject()
        request.setData(
            GsonBuilder().create().fromJson(
                data.toString(),
                JsonObject::class.java
            )
        )
        var string = GsonBuilder().create().toJson(request)
        LogerUtils.e(string)
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .getLeaveTypeList(request)
    }

    // Walks the permission list recursively; the first missing permission is reported
    // and false returned. Running past the end of the list lands in the catch and yields true.
    fun checkPermission(): Boolean {
        return try {
            // Example: if the first five permissions are granted and CAMERA is denied, recursion
            // advances the index 0→1→2→3→4→5. The call then reports CAMERA and returns false.
            if (ContextCompat.checkSelfPermission(
                    LywlApplication.getAppContext(),
                    permissionList[permissionIndex]
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                onEvent.onEvent(
                    Event(
                        EventType.CheckPermission,
                        Bundle().apply {
                            // The message holds a one-element array naming only the permission
                            // that was denied.
                            putStringArray("message", arrayOf(permissionList[permissionIndex]))
                        }
                    )
                )
                // Resetting here makes the next call start again from the first permission.
                permissionIndex = 0
                false
            } else {
                permissionIndex++
                checkPermission()
            }
        }catch (e:Exception){
            // Any exception returns true here, not only the index running past the end of the
            // list.
            true
        }

    }

    /**
     * All four fields are sent as given. The parameters are non-null, so no key is ever left out.
     */
    fun askCanc(id: Long, address: String,photo:String,text:String):LiveData<APIResponse<EntitySimple>>{
        var request = BaseRequestJson()
        request.setTradeCode("2034")
        var data = JSONObject()
        data.put("id", id)
        data.put("address",address)
        data.put("photo",photo)
        data.put("text",text)
        request.setData(
            GsonBuilder().create().fromJson(
                data.toString(),
                JsonObject::class.java
            )
        )
        var string = GsonBuilder().create().toJson(request)
        LogerUtils.e(string)
        return RetrofitManager.getInstance()
            .getService(Apis::class.java)
            .getVeri(request)
    }

    /**
     * Every field is always sent, including the string fields as passed. Unlike operate, no key is
     * optional.
     */
    fun modify(delete:String,endDate:Long,startDate:Long,id: Long,photo:String,text:String,video:String,type:Int):LiveData<APIResponse<EntitySimple>>{
        var request = BaseRequestJson()
        request.setTradeCode("2031")
        var data = JSONObject()
        data.put("delete",delete)
        data.put("endDate",endDate)
        data.put("startDate",startDate)
        data.put("id", id)
        data.put("photo",photo)
        data.put("text",text)
        data.put("video",video)
        data.put("type",type)

        request.setData(GsonBuilder().create().fromJson(data.toString(),JsonObject::class.java))
        var string = GsonBuilder().create().toJson(request)
        LogerUtils.e(string)
        return  RetrofitManager.getInstance().getService(Apis::class.java).getVeri(request)
    }
}
