/*
 * Keeps paging state for each tab, keyed by course type, and turns the model's replies into
 * LiveData updates. getList posts a new list or null into the LiveData for that type in
 * fragmentMap. On failure it also posts the message to error. addToMyList reports success through
 * added, and delete returns the model's LiveData directly.
 */
package com.renrador.luoyiwangluo.activities.openClass.fragments

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1605.CourseListBean
import com.renrador.mvvm.tools.SingleMediatorLiveData
import java.util.concurrent.ConcurrentHashMap

class OpenClassListViewModel : ViewModel() {
    val model = OpenClassListModel()
    /**
     * getList does nothing for a type that has no entry here.
     */
    val fragmentMap = ConcurrentHashMap<Int, SingleMediatorLiveData<ArrayList<CourseListBean>>>()
    /**
     * This class reads this map but never writes to it. A missing entry means page 1 is requested.
     */
    val pageNoMap = ConcurrentHashMap<Int, Int>()
    val totalPageMap = ConcurrentHashMap<Int, Int>()
    val pageSize = 10
    val error = SingleMediatorLiveData<String>()
    var isOnline = false
    val added = SingleMediatorLiveData<Boolean>()

    fun getList(type: Int, searchKey: String?) {
        val liveDate = fragmentMap.get(type)
        liveDate?.let {
            it.addSource(
                model.getList(
                    pageNo = pageNoMap.get(type)?:1,
                    pageSize,
                    schoolId = AppHolder.currentUser?.schoolCode?: 0,
                    if (isOnline) 2 else 3,
                    type,
                    searchKey
                )
            ) {
                if (it.code == 0) {
                    // pageTotal defaults to 1 when the reply leaves it out.
                    totalPageMap[type] = it?.data?.pageTotal?: 1
                    val temp = ArrayList<CourseListBean>()
                    temp.addAll(it?.data?.courseList?: arrayListOf())
                    // Only the fetched page is posted, not added to earlier pages, so observers
                    // must join pages themselves.
                    fragmentMap[type]?.postValue(temp)
                } else {
                    error.postValue(it.message)
                    fragmentMap[type]?.postValue(null)
                }
            }
        }
    }

    fun addToMyList(courseId: Long) {
        // Any non-zero code posts false. Each call adds another source to added.
        added.addSource(model.addToMyList("3403", courseId)) {
            added.postValue(
                if (it.code == 0) true else false
            )
        }
    }

    fun delete(id: Long) = model.deleteCourse(id)
}
