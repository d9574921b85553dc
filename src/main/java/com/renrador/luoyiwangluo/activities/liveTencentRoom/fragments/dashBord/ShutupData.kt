/*
 * Holds the ban dialog's duration flags, submit state and message as LiveData, with cancel and
 * confirm callbacks for its buttons. It also sends the ban request itself: DashBoradViewModel
 * reads the day flags, calls shutUp, and observes the returned LiveData. The request uses the same
 * envelope flow as DashBoradModel, with trade code "4034".
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

/**
 * As a data class, equality compares the LiveData instances, not the values they hold.
 */
data class ShutupData(
    val is1D: MutableLiveData<Boolean> = MutableLiveData(),
    val is7D: MutableLiveData<Boolean> = MutableLiveData(),
    val is30D: MutableLiveData<Boolean> = MutableLiveData(),
    val isAlawysD: MutableLiveData<Boolean> = MutableLiveData(),
    val canSubmit: MutableLiveData<Boolean> = MutableLiveData(),
    val message: MutableLiveData<String> = MutableLiveData()
) {
    /**
     * Null until a host assigns it, so the buttons do nothing before then.
     */
    var action: Action? = null
    interface Action{

        fun onCancel(v: View)
        fun onEnsure(v: View)
    }
    /**
     * day is sent as given; the view model passes 0 when none of the 1, 7 or 30 flags is set.
     */
    fun shutUp(
        appUserId: Long,
        day: Int,
        groupId : String?=null,
        mobile:String? = null
    ): LiveData<APIResponse<EntitySimple>> {
        val baseRequestJson =
            BaseRequestJson()
        baseRequestJson.tradeCode = "4034"
        val json = JSONObject()

        json.put("appUserId", appUserId)
        json.put("day", day)
        // Null groupId or mobile is sent as an empty string, so both keys are always present in
        // the data.
        json.put("groupId", groupId ?: "")
        json.put("mobile", mobile?:"")

        val jsonObject = GsonBuilder().create()
            .fromJson(json.toString(), JsonObject::class.java)
        baseRequestJson.data = jsonObject

        val requestJson = GsonBuilder().create().toJson(baseRequestJson)
        LogerUtils.e(requestJson)
        // DashBoradViewModel.shutUp treats response code 0 as success.
        return RetrofitManager.getInstance().getService(
            Apis::class.java
        ).getVeri(baseRequestJson)
    }
}
