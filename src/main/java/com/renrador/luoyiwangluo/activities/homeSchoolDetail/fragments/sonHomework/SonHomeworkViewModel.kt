/*
 * Holds paging state for the homework list and turns each API response into either a list or an
 * error. getList requests the current pageNo with a fixed type of 1. On code 0 it stores pageTotal
 * into totalPage before posting the items to listGet, so observers see the updated totalPage.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.sonHomework

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2007
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

class SonHomeworkViewModel : ViewModel() {
    private val model = SonHomeworkModel()
    /**
     * Starts at 1. The fragment moves it up and down around each request.
     */
    var pageNo: Int = 1
    val pageSize: Int = 20
    var totalPage: Int = 1

    val listGet = SingleMediatorLiveData<ArrayList<TeacherCourseJobListItem>>()
    val error = SingleMediatorLiveData<String>()

    fun getList(
        sonId: Long
    ) {
        listGet.addSource(model.getList(pageNo, pageSize, sonId, 1), object : Observer<APIResponse<Entity2007>> {
            override fun onChanged(it: APIResponse<Entity2007>) {
                if (it.code == 0) {
                    // A missing pageTotal falls back to 1, which makes the fragment treat the
                    // current page as the last.
                    totalPage=it.data?.pageTotal?:1
                    // Missing data or a missing list yields an empty list rather than null, so
                    // null on listGet only signals the error branch.
                    listGet.postValue(ArrayList<TeacherCourseJobListItem>().apply { it.data?.let { it1 ->
                        it1.teacherCourseJobList?.let { it2 -> addAll(it2) }
                    } })
                } else {
                    error.postValue(it.message)
                    // Posting null tells the fragment the request failed, so it rolls pageNo back
                    // and ends the loading states.
                    listGet.postValue(null)
                }
            }
        })
    }
}
