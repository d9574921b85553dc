/*
 * Holds the shared state of the add-content screen and sends the chosen resources to a course. The
 * selected map gathers the picked items by id. addItems joins their ids with commas and passes
 * them, with courseId and resourceType, to model.addCourse. It then posts true to added when the
 * reply code is 0; on any other code it shows the reply message and posts false.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap

class CourseAddContentViewModel : BaseViewModel() {
    private val model = CourseAddContentModel(this)
    val topHeight = SingleMutableLiveDate<Int>().apply { postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext)) }
    val alreadyText = SingleMutableLiveDate<String>().apply { postValue("查看已选") }
    var ids = arrayListOf<Long>()
    val selected = ConcurrentHashMap<Long, Entity2706.AppResourceListItem>()
    val idStatusChanged = SingleMutableLiveDate<Long>()
    var courseId = Long.MAX_VALUE
    var resourceType = 1

    val added = SingleMediatorLiveData<Boolean>()

    fun addItems() {
        var idString = ""
        // The ids follow the map's iteration order: for items 5 and 9 this builds ",5,9"; with
        // none selected, the string stays empty.
        selected.iterator().forEach {
            idString += ",${it.value.id}"
        }
        // drop the leading comma
        if (idString.isNotEmpty() && idString.length > 1) {
            idString = idString.removeRange(0, 1)
        }
        // Each call registers the new response LiveData as another source of added.
        added.addSource(model.addCourse(courseId, idString, resourceType)) {
            if (it.code != 0) {
                showToast(it.message)
            }
            added.postValue(it.code == 0)
        }
    }

}
