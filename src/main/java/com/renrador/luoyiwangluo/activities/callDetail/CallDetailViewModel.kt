/*
 * Holds the detail screen's state. refresh asks CallDetailModel for the record with the current
 * callNameId and forwards it into detail, which the activity observes to fill createTime, name,
 * status and showBottom. Every display field starts with a posted default, and callNameId must be
 * set before refresh is called.
 */
package com.renrador.luoyiwangluo.activities.callDetail

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2531
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class CallDetailViewModel : BaseViewModel() {

    private val model = CallDetailModel(this)

    val topHeight = SingleMutableLiveDate<Int>().apply {
        // The status bar height is read from the application context when the view model is
        // created.
        postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    val createTime = SingleMutableLiveDate<String>().apply {
        postValue("")
    }

    val name = SingleMutableLiveDate<String>().apply {
        postValue("")
    }

    val status = SingleMutableLiveDate<String>().apply {
        postValue("")
    }

    val showBottom = SingleMutableLiveDate<DataBinding.Visible>().apply {
        postValue(DataBinding.Visible.Gone)
    }

    val detail = SingleMediatorLiveData<Entity2531>()

    var callNameId = -1L

    fun refresh() {
        detail.addSource(model.getDetail(callNameId), object : Observer<APIResponse<Entity2531>> {
            override fun onChanged(response: APIResponse<Entity2531>) {
                // Only code 0 counts as success; otherwise the server message is toasted and null
                // is posted, so the activity's observer leaves the screen unchanged.
                if (response.code == 0) {
                    detail.postValue(response.data)
                } else {
                    showToast(response.message)
                    detail.postValue(null)
                }
            }
        })
    }


}
