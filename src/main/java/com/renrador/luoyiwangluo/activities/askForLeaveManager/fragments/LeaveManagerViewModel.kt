/*
 * Fetches paged leave lists for each integer `which`, storing results, page numbers and errors per
 * key in concurrent maps. Callers must first put LiveData entries into requestMap and errors,
 * because getList only feeds entries that already exist. initList restarts at page 1, and getMore
 * moves to the next page.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveManager.fragments

import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.mvvm.tools.SingleMediatorLiveData

import java.util.concurrent.ConcurrentHashMap

class LeaveManagerViewModel:ViewModel() {
    private val model = LeaveManagerModel()
    val requestMap = ConcurrentHashMap<Int, SingleMediatorLiveData<Entity2028>>()
    val pageNos = ConcurrentHashMap<Int, Int>()
    val pageSize = 5
    val errors = ConcurrentHashMap<Int, SingleMediatorLiveData<String>>()
    fun initList(which: Int) {
        pageNos[which] = 1
        getList(which)
    }

    fun getMore(which: Int) {
        pageNos[which] = (pageNos[which]?:0) + 1
        getList(which)
    }


    private fun getList(which: Int) {
        requestMap[which]?.addSource(model.getList(pageNos[which] ?:1 ,pageSize, which)) {
            // On failure the message goes to errors and null is posted, so observers of the list
            // also learn that the request ended.
            if (it.code == 0) requestMap[which]?.postValue(it.data)
            else {
                errors[which]?.postValue(it.message)
                requestMap[which]?.postValue(null)
            }
        }
    }

}
