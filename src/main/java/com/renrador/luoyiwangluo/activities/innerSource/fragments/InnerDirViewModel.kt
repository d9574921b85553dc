/*
 * Page state for an inner directory list: it turns InnerDirModel responses into LiveData the
 * fragment can observe. A response with code 0 posts its payload, and any other code posts the
 * server message to error, which the fragment shows as a toast. currentId and idMap record which
 * category is shown and its page number.
 */
package com.renrador.luoyiwangluo.activities.innerSource.fragments

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PrivateBankAdapter
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import java.util.concurrent.ConcurrentHashMap

open class InnerDirViewModel : ViewModel()  {
    val model = InnerDirModel()
    val showTabs = SingleMutableLiveDate<DataBinding.Visible>()
    val titleText = SingleMutableLiveDate<String>()
    var leftAdapter: PrivateBankAdapter? = null
    val refresh = SingleMediatorLiveData<List<Entity1907.ListItem>>()
    val refreshRight = SingleMediatorLiveData<List<Entity2706.AppResourceListItem>>()
    val error = SingleMediatorLiveData<String>()

    //左侧当前展示的id,默认 Long.MAX_VALUE（自定义类型，无特殊意义）
    var currentId: Long = Long.MAX_VALUE
    //右侧展示列表的分页数据，key为id
    val idMap = ConcurrentHashMap<Long, Int>()
    val pageSize = 10

    val courseList = SingleMediatorLiveData<ArrayList<Entity1605.CourseListBean>>()

    fun loadCourseList() {
        // With no current user the school code falls back to 0.
        val source = model.getCourseList(AppHolder.currentUser?.schoolCode ?: 0)
        courseList.addSource(source
        ) {
            if (it.code == 0) {
                // A success without a course list counts as an error and posts a fixed message
                // instead of an empty list.
                it.data?.courseList?.let { courseList ->
                    val list = ArrayList<Entity1605.CourseListBean>()
                    list.addAll(courseList)
                    this.courseList.postValue(list)
                } ?: kotlin.run {
                    error.postValue("您没有管理课程")
                }
            } else {
                error.postValue(it.message)
            }
        }
    }

    fun getListBank(categoryId: Long) {
        currentId = categoryId
        // The first request for a category starts at page 1; for example, getListBank(7) with no
        // entry stores 1 and asks for page 1 with size 10.
        if (idMap[categoryId] == null) idMap[categoryId] = 1
        val source = model.getListBank(categoryId, idMap[categoryId] ?: 1, pageSize)
        refreshRight.addSource(source, {
            if (it.code == 0) {
                val data = it.data?.appResourceList
                // The posted list is null when the response has no appResourceList.
                refreshRight.postValue(data)
            } else {
                error.postValue(it.message)
            }
        })
    }

}
