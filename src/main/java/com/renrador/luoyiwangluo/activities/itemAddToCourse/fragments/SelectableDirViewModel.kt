/*
 * Turns SelectableDirModel calls into LiveData updates for the directory fragments. Most state
 * sits in ConcurrentHashMaps keyed by a root id. A caller must put a LiveData into the matching
 * map before calling getSource, checkUser or getDetail, or those calls do nothing. Each call adds
 * the model's reply as a source of a mediator, and the callback posts the result or null there;
 * failure messages go to the shared error.
 */
package com.renrador.luoyiwangluo.activities.itemAddToCourse.fragments

import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2520
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import java.util.concurrent.ConcurrentHashMap

class SelectableDirViewModel : ViewModel() {
    private val model = SelectableDirModel()
    /**
     * Holds, for each root, the node whose children getSource requests; a missing entry or a null
     * value requests node 0.
     */
    val fatherNodeId = ConcurrentHashMap<Long, SingleMutableLiveDate<Long>>()
    /**
     * Page number per root, 1 when absent; pageSize is shared by all roots.
     */
    var pageNo = ConcurrentHashMap<Long, Int>()
    var pageSize = 10
    val sourceList = ConcurrentHashMap<Long, SingleMediatorLiveData<Entity1921>>()
    val dirs = ConcurrentHashMap<Long, SingleMediatorLiveData<Entity1921.AppResourceCategoryListItem>>()
    val isCardUser = ConcurrentHashMap<Long, SingleMediatorLiveData<Entity1921.AppResourceListItem>>()
    val detail = ConcurrentHashMap<Long, SingleMediatorLiveData<Entity1916>>()
    val error = SingleMediatorLiveData<String>()
    val courseList = SingleMediatorLiveData<ArrayList<Entity2520.CourseListItem>>()
    val added = SingleMediatorLiveData<Boolean>()
    val addToCourse = SingleMediatorLiveData<Boolean>()

    fun getSource(rootId: Long) {
        sourceList[rootId]?.run {
            // Example: if fatherNodeId[7] holds 42 and pageNo has no entry for 7, getSource(7)
            // requests node 42, page 1, size 10.
            this.addSource(model.getSource(fatherNodeId[rootId]?.value ?: 0, pageNo[rootId] ?: 1, pageSize)) {
                // Any code other than 0 posts null and sends no message to error.
                if (it.code == 0) sourceList[rootId]?.postValue(it.data)
                else sourceList[rootId]?.postValue(null)
            }
        }
    }

    fun checkUser(id:Long, resource: Entity1921.AppResourceListItem) {
        isCardUser[id]?.run {
            this.addSource(model.checkIsCardUser()) {
                // A failed request and a card value other than 1 both post null, so a non-null
                // value means the user may go on with that resource.
                if (it.code != 0 || it.data?.card != 1)
                    isCardUser[id]?.postValue(null)
                else
                    isCardUser[id]?.postValue(resource)
            }
        }
    }

    fun getDetail(rootId: Long, id: Long) {
        detail[rootId]?.run {
            // Always requests type 1; a failure posts null to the root's detail and the message to
            // error.
            this.addSource(model.getDetail(id, 1)) {
                if (it.code == 0) detail[rootId]?.postValue(it.data)
                else {
                    detail[rootId]?.postValue(null)
                    error.postValue(it.message)
                }
            }
        }
    }

    fun loadCourseList() {
        courseList.addSource(model.getCourseList()) {
            if (it.code == 0) {
                // A successful reply with no course list goes to error with a fixed message, and
                // courseList stays unchanged.
                if (it.data?.courseList == null)
                    error.postValue("您没有管理课程")
                else {
                    courseList.postValue(ArrayList<Entity2520.CourseListItem>().also { list -> list.addAll(it.data!!.courseList!!) })
                }
            } else error.postValue(it.message)
        }
    }

    fun addToShelf(id: Long) {
        added.addSource(model.addToShelf(id, 1)) {
            added.postValue(it.code == 0)
            if (it.code != 0) error.postValue(it.message)
        }
    }

    fun addToCourse(selected: ArrayList<Entity2520.CourseListItem>, id: Long) {
        // Comma-separated course ids, leading comma stripped
        var courseId = ""
        // Example: ids 3 and 7 build ",3,7", which becomes "3,7" below.
        selected.forEach { courseId += "," + it.id }
        if (courseId.length > 1) courseId = courseId.removeRange(0, 1)
        addToCourse.addSource(model.addToSource(courseId, id, 1)) {
            addToCourse.postValue(it.code == 0)
            if (it.code != 0) error.postValue(it.message)
        }
    }
}
