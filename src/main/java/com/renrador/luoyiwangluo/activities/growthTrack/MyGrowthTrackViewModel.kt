/*
 * Holds the paging state for the growth list and turns each page response into a listGet update.
 * Success posts a list, which may be empty, and failure posts null, which the activity uses to
 * undo its page step. topHeight carries the status bar height and is posted once at construction.
 */
package com.renrador.luoyiwangluo.activities.growthTrack

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2201
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class MyGrowthTrackViewModel : BaseViewModel() {
    private val model: MyGrowthTrackModel = MyGrowthTrackModel(this)
    var pageNo = 1
    val pageSize = 25
    var totalPage = 0
    val topHeight = SingleMutableLiveDate<Int>()
    val listGet = SingleMediatorLiveData<ArrayList<Entity2201.OperationListItem>>()
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }
    fun getList(){
        listGet.addSource(model.getList(pageNo,pageSize), Observer {
            if(it.code==0){
                // A missing page total falls back to 1, so the activity's last-row flag then
                // applies to page 1.
                totalPage = it.data?.pageTotal?: 1
                val list = ArrayList<Entity2201.OperationListItem>()
                it.data?.operationList?.run {
                    if(isNotEmpty())
                        list.addAll(this)
                }
                listGet.postValue(list)
            }else{
                listGet.postValue(null)
                showToast(it.message)
            }
        })
    }
}
