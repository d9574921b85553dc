/*
 * Holds the state for a search-result list: the search key, the status-bar height used for layout,
 * a current type and the paging counters. Each fetched page is published through `list`. initList
 * and getMoreList set pageNo, then both call getList2, which subscribes to the model's result and
 * maps its code into data, a retry dialog or a toast.
 */
package com.renrador.luoyiwangluo.activities.liveTencentSearchResult

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity4014
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarUtils

class LiveTencentSearchResultViewModel : BaseViewModel() {
    private val model = LiveTencentSearchResultModel(this)
    val searchKey = MutableLiveData<String?>()

    val topHeight = MutableLiveData<Int>()

    val currentType = MutableLiveData<Int?>()

    /**
     * Starts at 1 and goes back to 1 only in initList; getMoreList increments it before fetching,
     * so the first call for more asks for page 2.
     */
    var pageNo = 1
    val pageSize = 10
    val list = MediatorLiveData<Entity4014>()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))

        // postValue applies later on the main thread, so a fetch made straight after construction
        // can still read a null key and type.
        searchKey.postValue(null)
        currentType.postValue(1)
    }

    fun initList() {
        pageNo = 1
        getList2()
    }

    fun getMoreList() {
        pageNo++
        getList2()
    }

    fun getList2() {
        // Each call adds the model's returned result as another source of `list`; the handler
        // posts to `list` whatever that result reports.
        list.addSource(
            model
            .getList(pageNo, pageSize, searchKey.value, 0L)) {
            when(it.code){
                0->{
                    this.list.postValue(it.data)
                }
                404->{
                    // network error: offer to retry the request
                    showDialog(
                        DialogType.TWO,
                        "警告",
                        "当前网络异常，是否重试",
                        callBack = object : OnAction {
                            override fun onAction(type: Int) {
                                if (type == 1) {
                                    // A retry asks again with the current pageNo and
                                    // searchKey.value, not the values from the failed call.
                                    getList2()
                                }
                            }
                        },
                        confirmStr = "重试",
                        cancelStr = "取消"
                    )
                    // Null marks a failed load, so observers of `list` must accept null as well as
                    // data.
                    this.list.postValue(null)
                }

                else->{
                    showToast(it.message)
                    this.list.postValue(null)
                }
            }
        }
    }
}
