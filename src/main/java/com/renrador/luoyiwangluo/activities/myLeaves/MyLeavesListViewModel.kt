/*
 * Holds the page state and LiveData for the leave list screen. initList and getMore set pageNo and
 * then fetch that page through the model, while loadTypeList fetches the leave types. When the
 * response code is 0, its data is re-posted into a mediator LiveData. Otherwise a toast is shown
 * and null is posted, which the activity reads as failure.
 */
package com.renrador.luoyiwangluo.activities.myLeaves

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2028
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class MyLeavesListViewModel:BaseViewModel() {

    private val model: MyLeavesListModel = MyLeavesListModel(this)
    /**
     * Counts from 1. initList and getMore change it here, and the activity steps it back when a
     * page is empty or fails.
     */
    var pageNo = 1
    val pageSize = 5
    val topHeight = SingleMutableLiveDate<Int>()
    val showAdd = SingleMutableLiveDate<DataBinding.Visible>()
    val showManager = SingleMutableLiveDate<DataBinding.Visible>()

    val list: SingleMediatorLiveData<Entity2028> =
        SingleMediatorLiveData()
    val typeList: SingleMediatorLiveData<Entity2026> = SingleMediatorLiveData()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        // The add button shows only when a user is set and that user's roleType is 1.
        showAdd.postValue(
            if (AppHolder.currentUser != null
                && AppHolder.currentUser!!.roleType == 1
            ) DataBinding.Visible.Visible
            else DataBinding.Visible.Gone
        )
        showManager.postValue(DataBinding.Visible.Visible)
    }

    fun initList() {
        pageNo = 1
        getMyLeaveList()
    }

    fun getMore() {
        pageNo++
        getMyLeaveList()
    }

    private fun getMyLeaveList() {
        // Each call adds a new network LiveData as a source, built with the pageNo value at the
        // time of the call.
        list.addSource(model.getMyLeavesList(pageNo, pageSize), object : Observer<APIResponse<Entity2028>> {
            override fun onChanged(response: APIResponse<Entity2028>) {
                if (response.code == 0) {
                    list.postValue(response.data)
                } else {
                    showToast(response.message)
                    list.postValue(null)
                }
            }

        })
    }

    fun loadTypeList() {
        typeList.addSource(model.getTypeList(), object : Observer<APIResponse<Entity2026>> {
            override fun onChanged(response: APIResponse<Entity2026>) {
                if (response.code == 0) {
                    typeList.postValue(response.data)
                } else {
                    showToast(response.message)
                    typeList.postValue(null)
                }
            }
        })
    }
}
