/*
 * Holds the paging state for the leave list and turns model responses into LiveData that the
 * fragment observes. A response code of 0 posts the response data. Any other code posts the
 * message to error and null to list or typeList, which the fragment handles as a failure.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.askForLeave

import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.mvvm.tools.SingleMediatorLiveData

class SonLeaveViewModel : ViewModel() {

    var sonId = -1L

    private val model = SonLeaveModel()

    var pageNo = 1
    /**
     * Five rows per request. pageNo is a 1-based page index that the fragment decrements after
     * empty or failed pages.
     */
    val pageSize = 5
    var totalPage = 1
    val error = SingleMediatorLiveData<String>()
    val list = SingleMediatorLiveData<Entity2028>()
    val typeList = SingleMediatorLiveData<Entity2026>()


    fun initList() {
        pageNo = 1
        loadList()
    }

    fun getMore() {
        pageNo++
        loadList()
    }

    private fun loadList() {
        list.addSource(model.getList(pageNo, pageSize, sonId)){
            if (it.code == 0) {
                list.postValue(it.data)
            } else {
                error.postValue(it.message)
                list.postValue(null)
            }
        }
    }

    fun loadTypeList() {
        typeList.addSource(model.getTypeList()) {
            if (it.code == 0) {
                typeList.postValue(it.data)
            } else {
                error.postValue(it.message)
                typeList.postValue(null)
            }
        }
    }
}
