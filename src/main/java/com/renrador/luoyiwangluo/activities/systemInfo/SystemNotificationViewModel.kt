/*
 * Fetches one page of messages through SystemNotificationModel and republishes the result on
 * listGet, recording the server's page count in totalPage. A success yields a fresh list, which is
 * empty when the payload carries none. A non-zero code shows the message as a toast and posts
 * null, so observers can tell a failure from an empty page.
 */
package com.renrador.luoyiwangluo.activities.systemInfo

import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2304
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class SystemNotificationViewModel : BaseViewModel() {
    private val model = SystemNotificationModel(this)
    val pageSize = 200
    var pageNo = 0
    var totalPage = 0

    /**
     * Posted once at construction with the status bar height, so the screen can offset its top
     * content.
     */
    val topHeight = SingleMutableLiveDate<Int>().apply {
        this.postValue(
            StatusBarUtils.getStatusBarHeight(
                LywlApplication.appContext
            )
        )
    }


    val listGet: SingleMediatorLiveData<ArrayList<Entity2304.MessageListItem>> =
        SingleMediatorLiveData()

    /**
     * Reads pageNo and pageSize at call time, so a caller paging forward sets pageNo before
     * calling.
     */
    fun getList() {
        listGet.addSource(
            model.getList(pageNo, pageSize),
            object : Observer<APIResponse<Entity2304>> {
                override fun onChanged(response: APIResponse<Entity2304>) {
                    if (response.code == 0) {
                        // A missing data or pageTotal falls back to 1, e.g. a success with no data
                        // still leaves totalPage = 1.
                        totalPage = response.data?.pageTotal ?: 1
                        val result = ArrayList<Entity2304.MessageListItem>()
                        response.data?.messageList?.let {
                            result.addAll(it)
                        }
                        listGet.postValue(result)
                    } else {
                        showToast(response.message)
                        listGet.postValue(null)
                    }
                }
            }
        )
    }
}
