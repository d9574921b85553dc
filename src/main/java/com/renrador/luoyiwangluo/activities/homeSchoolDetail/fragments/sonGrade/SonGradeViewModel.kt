/*
 * Holds the paging state that the fragment reads and writes, and turns model responses into list
 * results. Each `getList` call adds the model's `LiveData` as a source of `listGet`. Code 0 posts
 * a non-null list and updates `totalPage`; any other code posts the message to `error` and null to
 * `listGet`.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonGrade

import androidx.lifecycle.ViewModel

import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.mvvm.tools.SingleMediatorLiveData

class SonGradeViewModel(): ViewModel(){
    private val model = SonGradeModel()
    var pageNo = 1
    val pageSize = 20
    var totalPage = 1

    val listGet = SingleMediatorLiveData<ArrayList<Entity2108.ListItem>?>()
    val error = SingleMediatorLiveData<String>()

    fun getList(sonId: Long){
        // `pageNo` is read here, when the call is made, so callers set it first.
        listGet.addSource(model.getList(pageNo , pageSize, sonId, "")){
            if(it.code == 0){
                // A response without data leaves `totalPage` at 1, which makes the fragment close
                // load-more.
                totalPage = it.data?.pageTotal ?: 1
                // Missing `data` or `list` still posts an empty list, not null, so the fragment
                // does not treat it as a failure.
                listGet.postValue(ArrayList<Entity2108.ListItem>().apply {
                    it.data?.list?.let {
                        addAll(it)
                    }
                })
            }else{
                error.postValue(it.message)
                listGet.postValue(null)
            }
        }
    }
}
