/*
 * Holds the paging state and turns responses from UndoModel into LiveData that the fragment and
 * the data binding watch. The fragment sets currentPage and teacherCourseJobId and then calls
 * getList. Each response posts a success flag to loadOrRefresh, posts the list to refresh and sets
 * the empty-state values. On failure, or on an empty page after the first, it lowers currentPage
 * again.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate

class UndoViewModel:ViewModel() {
    private val model = UndoModel()
    var currentPage = 1
    val pageSize = 10
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val noneValue = SingleMutableLiveDate<String>()
    var teacherCourseJobId: Long = Long.MAX_VALUE
    val refresh = SingleMediatorLiveData<MutableList<Entity2517.UserListItem>>()
    val loadOrRefresh = SingleMutableLiveDate<Boolean>()



    //获取列表
    fun getList() {
        // Each call adds the new request as a source, and refresh only gets values from this
        // observer.
        refresh.addSource(model.getList(teacherCourseJobId, pageSize, currentPage), Observer {
            val code = it.getCode()
            if (code == 0) {
                loadOrRefresh.postValue(true)
                val data = it.getData()
                if (data != null) {
                    if (data.userList.isNullOrEmpty()){
                        // If page 1 is empty, an empty list is posted so the fragment clears its
                        // rows, and the empty state is shown. If page 3 is empty, currentPage goes
                        // back to 2, so the next load-more asks for page 3 again.
                        if (currentPage ==1) {
                            refresh.postValue(mutableListOf())
                            showNone.postValue(DataBinding.Visible.Visible)
                            noneValue.postValue("全部已交")
                        }else{
                            currentPage--
                            showNone.postValue(DataBinding.Visible.Gone)
                        }
                    }else{
                        refresh.postValue(data.userList?.toMutableList())
                        showNone.postValue(DataBinding.Visible.Gone)
                    }                }
            }else{
                loadOrRefresh.postValue(false)
                // A failure lowers the page the same way, so a retry asks for the same page again.
                currentPage-- }
        })
    }
    //催交
    fun askFor(teacherCourseJobId: Long,userId: Long) =
       model.askFor(teacherCourseJobId,userId)
}
