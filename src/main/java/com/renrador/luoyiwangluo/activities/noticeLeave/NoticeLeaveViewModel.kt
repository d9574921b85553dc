/*
 * Holds the paging state and exposes the results of the list and mark-read requests as LiveData
 * that the activity observes. Each request registers the model's returned LiveData as a source of
 * listGet or setRead. It then posts either the response data or, for a non-zero code, a toast of
 * the message followed by null.
 */
package com.renrador.luoyiwangluo.activities.noticeLeave

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2315
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class NoticeLeaveViewModel : BaseViewModel() {
    private val model = NoticeLeaveModel(this)

    /**
     * Shared with the activity, which decrements it after an empty or failed page; getMore
     * increments it before requesting.
     */
    var pageNo = 1
    val pageSize = 8

    val topHeight =
        SingleMutableLiveDate<Int>()

    val listGet = SingleMediatorLiveData<Entity2315>()
    val setRead = SingleMediatorLiveData<Entity2315.Message>()

    init {
        // Posted once at construction with the status bar height read from the application
        // context.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }

    fun initList(){
        pageNo = 1
        getList()
    }

    fun getMore(){
        pageNo++
        getList()
    }

    private fun getList() {
        // Each call adds the new request's LiveData as another source, so the results of every
        // fetch flow into the same listGet.
        listGet.addSource(model.getList(pageNo, pageSize), Observer<APIResponse<Entity2315>> {
            if (it.code == 0) {
                listGet.postValue(it.data)
            } else {
                showToast(it.message)
                listGet.postValue(null)
            }
        })
    }

    fun setRead(data:Entity2315.Message){
        setRead.addSource(model.makeRead(data.id), Observer<APIResponse<EntitySimple>> {
            if (it.code == 0) {
                // Posts the tapped Message itself rather than the response, so the activity
                // receives its type and leaveId to pick the detail screen.
                setRead.postValue(data)
            } else {
                showToast(it.message)
                setRead.postValue(null)
            }
        })
    }
}
