/*
 * Keeps paging state for a report list and turns each page response from ReportListModel into
 * either an item list posted on listGet or a message posted on error. The caller sets pageNo
 * before calling getList, and doReview hands its arguments straight to the model and returns the
 * model's LiveData.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.dataBeans.Entity3230
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

class ReportListViewModel : ViewModel() {

    private val model = ReportListModel()

    var totalPage = 0

    var pageNo = 1
    val pageSize = 10
    val listGet : SingleMediatorLiveData<ArrayList<Entity3230.SchoolTipListItem>> = SingleMediatorLiveData()
    val error : SingleMediatorLiveData<String> = SingleMediatorLiveData()

    fun getList(){
        listGet.addSource(model.getList(pageNo,pageSize,0,1),object : Observer<APIResponse<Entity3230>>{
            override fun onChanged(response: APIResponse<Entity3230>?) {
                if (response?.code == 0){
                    // A missing pageTotal becomes 1, so when no count comes back the first page is
                    // treated as the last.
                    totalPage = response.data?.pageTotal?:1
                    val s = ArrayList<Entity3230.SchoolTipListItem>()
                    response.data?.schoolTipList?.let {
                        s.addAll(it)
                    }
                    listGet.postValue(s)
                }else{
                    error.postValue(response?.message)
                    // Null, not an empty list, marks a failed request for observers.
                    listGet.postValue(null)
                }
            }
        })
    }

    fun doReview(id : Int,reply : String,status : Int) : LiveData<APIResponse<EntitySimple>>{
        return model.doReview(id,reply,status)
    }

}
