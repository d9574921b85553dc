/*
 * Holds the paging state and turns each attendance response into a plain item list for the
 * fragment. getList sends the current pageNo and pageSize through SonAttendanceModel and adds the
 * returned LiveData as a source of listGet. On success it records the page total and posts the
 * call-name items. On a nonzero code it posts the message to error and null to listGet, which the
 * fragment treats as a failure.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.attendance

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.dataBeans.Entity2002
import com.renrador.luoyiwangluo.dataBeans.Entity2803
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

class SonAttendanceViewModel : ViewModel() {
    private val model = SonAttendanceModel()
    /**
     * Set by the fragment before each getList call; it is read when the request is built.
     */
    var pageNo = 1
    val pageSize = 20
    var totalPage = 1
    val listGet = SingleMediatorLiveData<ArrayList<Entity2002.CallNameListItem>>()
    val error = SingleMediatorLiveData<String>()
    fun getList(sonId:Long){
        // Each call adds another source to listGet for the new request.
        listGet.addSource(model.getList(pageNo,pageSize,sonId), Observer<APIResponse<Entity2803>> {
            if (it.code == 0){
                // A missing pageTotal falls back to 1, so the fragment treats the list as
                // complete.
                totalPage = it?.data?.pageTotal?:1
                val list = ArrayList<Entity2002.CallNameListItem>()
                // A missing callNameList yields an empty list rather than null, so the fragment
                // sees an empty page rather than a failure.
                it.data?.callNameList?.let { it1 -> list.addAll(it1) }
                listGet.postValue(list)
            }else{
                error.postValue(it.message)
                listGet.postValue(null)
            }
        })
    }
}
